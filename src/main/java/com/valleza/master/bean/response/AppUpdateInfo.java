/*
 * Describes an available app update: config id and name, minimum and newest version strings with
 * their int codes, a force flag, a download link and a formCache flag. Most values are stored as
 * set and returned unchanged. The one exception is the newest-version description, which is kept
 * as a single string but read back as a list of lines. The class implements Serializable besides
 * extending BaseEntity, and every field it declares is a primitive or a String.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 更新信息
 */
public class AppUpdateInfo extends BaseEntity implements Serializable {

    /**
     * 配置ID
     */
    public int cfgId;
    /**
     * 配置名称
     */
    public String cfgName;
    /**
     * 强制更新
     */
    public boolean forceUpdate;
    /**
     * 最低版本
     */
    public String minVersion;
    /**
     * 最低版本Code
     */
    public int minVersionCode;
    /**
     * 最新版本
     */
    public String newestVersion;
    /**
     * 最新版本Code
     */
    public int newestVersionCode;
    /**
     * 最新版本描述，各行以"#####"分隔
     */
    public String newestVersionDesc;
    /**
     * 最新版本下载链接
     */
    public String newestVersionUrl;
    /**
     * 是否有缓存
     */
    public boolean formCache;

    public int getCfgId() {
        return cfgId;
    }

    public String getCfgName() {
        return cfgName;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public String getNewestVersion() {
        return newestVersion;
    }

    public int getNewestVersionCode() {
        return newestVersionCode;
    }

    /**
     * Splits the stored description on each "#####" using String.split, whose regex argument
     * matches literally here because # has no special meaning. For example, "Faster sync#####New
     * icons" yields ["Faster sync", "New icons"], and ten # in a row produce an empty entry
     * between the parts. Trailing empty pieces are dropped, and a null description throws
     * NullPointerException. The list from Arrays.asList is fixed-size, so add or remove on it
     * throws UnsupportedOperationException.
     */
    public List<String> getNewestVersionDesc() {
        return Arrays.asList(newestVersionDesc.split("#####"));
    }

    public String getNewestVersionUrl() {
        return newestVersionUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isFormCache() {
        return formCache;
    }

    public void setCfgId(int cfgId) {
        this.cfgId = cfgId;
    }

    public void setCfgName(String cfgName) {
        this.cfgName = cfgName;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setFormCache(boolean formCache) {
        this.formCache = formCache;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public void setNewestVersion(String newestVersion) {
        this.newestVersion = newestVersion;
    }

    public void setNewestVersionCode(int newestVersionCode) {
        this.newestVersionCode = newestVersionCode;
    }

    public void setNewestVersionDesc(String newestVersionDesc) {
        this.newestVersionDesc = newestVersionDesc;
    }

    public void setNewestVersionUrl(String newestVersionUrl) {
        this.newestVersionUrl = newestVersionUrl;
    }
}
