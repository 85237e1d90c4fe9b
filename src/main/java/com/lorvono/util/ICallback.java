/*
 * Callback contract that NativeUtil's entry points hand to CleanerLib for reporting init status,
 * scan progress, results and cleanup progress.
 */
package com.lorvono.util;

import java.util.List;

public interface ICallback {
    //垃圾扫描结果
    void result(List<AppJunkPackageSets> appli);

    //应用残留垃圾扫码结果
    void result2(List<AppFileItem> appFiles);

    //内置动态库初始化
    void onInit(int result);

    //垃圾扫描动态更新
    void scan(String pkg, double junkSizeNew, float junkProg);

    //垃圾清理动态更新
    void result(double size);
}
