/*
 * Gathers app-wide settings in one object: a checkValue string, a float idiomDisplayAdPercent, a
 * uuid, five nested config blocks and a list of user-level rows. Each of the five blocks carries a
 * cfgId and cfgName, and the three step-related blocks hold lists of rows; none of the nested
 * classes extends BaseEntity. The outer getters hand back the stored references directly. A caller
 * reading a block that was never set therefore gets null and must check it before going deeper, as
 * in getStepRewardCfg().getCfgList().
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

import java.util.List;

/**
 * 配置
 */
public class ConfigResponse extends BaseEntity {

    public String checkValue;
    /**
     * Stored as a float that stays 0.0f when never set. The class puts no bound on it, so nothing
     * here keeps it between 0 and 1 or between 0 and 100.
     */
    public float idiomDisplayAdPercent;
    public String uuid;

    public AppUpdateCfgBean appUpdateCfg;
    public NewUserRewardCfgBean newUserRewardCfg;
    public StepRewardCfgBean stepRewardCfg;
    public StepScaleCfgBean stepScaleCfg;
    public TargetStepCfgBean targetStepCfg;
    /**
     * Holds UserLevelConfig rows in the order given; nothing here sorts them by userLevel or coin
     * range, so code picking a row for a coin total cannot rely on any order.
     */
    public List<UserLevelConfig> userLevelConfigVOList;

    public String getCheckValue() {
        return checkValue;
    }

    public float getIdiomDisplayAdPercent() {
        return idiomDisplayAdPercent;
    }

    public String getUuid() {
        return uuid;
    }

    public AppUpdateCfgBean getAppUpdateCfg() {
        return appUpdateCfg;
    }

    public NewUserRewardCfgBean getNewUserRewardCfg() {
        return newUserRewardCfg;
    }

    public StepRewardCfgBean getStepRewardCfg() {
        return stepRewardCfg;
    }

    public StepScaleCfgBean getStepScaleCfg() {
        return stepScaleCfg;
    }

    public TargetStepCfgBean getTargetStepCfg() {
        return targetStepCfg;
    }

    public List<UserLevelConfig> getUserLevelConfigVOList() {
        return userLevelConfigVOList;
    }

    public void setCheckValue(String checkValue) {
        this.checkValue = checkValue;
    }

    public void setIdiomDisplayAdPercent(float idiomDisplayAdPercent) {
        this.idiomDisplayAdPercent = idiomDisplayAdPercent;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAppUpdateCfg(AppUpdateCfgBean appUpdateCfg) {
        this.appUpdateCfg = appUpdateCfg;
    }

    public void setNewUserRewardCfg(NewUserRewardCfgBean newUserRewardCfg) {
        this.newUserRewardCfg = newUserRewardCfg;
    }

    public void setStepRewardCfg(StepRewardCfgBean stepRewardCfg) {
        this.stepRewardCfg = stepRewardCfg;
    }

    public void setStepScaleCfg(StepScaleCfgBean stepScaleCfg) {
        this.stepScaleCfg = stepScaleCfg;
    }

    public void setTargetStepCfg(TargetStepCfgBean targetStepCfg) {
        this.targetStepCfg = targetStepCfg;
    }

    public void setUserLevelConfigVOList(List<UserLevelConfig> userLevelConfigVOList) {
        this.userLevelConfigVOList = userLevelConfigVOList;
    }

    //新用户金币
    public static class NewUserRewardCfgBean {

        public int cfgId;
        public String cfgName;
        /**
         * coin is the only value this block adds beyond its id and name; when the block exists but
         * coin was never set, it reads 0.
         */
        public int coin;

        public int getCfgId() {
            return cfgId;
        }

        public String getCfgName() {
            return cfgName;
        }

        public int getCoin() {
            return coin;
        }

        public void setCfgId(int cfgId) {
            this.cfgId = cfgId;
        }

        public void setCfgName(String cfgName) {
            this.cfgName = cfgName;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    //每日步数金币奖励
    public static class StepRewardCfgBean {

        public int cfgId;
        public String cfgName;
        /**
         * Each CfgListBean pairs a step count with a coin reward. The list keeps whatever order it
         * was given in, so finding the highest step threshold reached means scanning or sorting
         * it.
         */
        public List<CfgListBean> cfgList;

        public int getCfgId() {
            return cfgId;
        }

        public String getCfgName() {
            return cfgName;
        }

        public List<CfgListBean> getCfgList() {
            return cfgList;
        }

        public void setCfgId(int cfgId) {
            this.cfgId = cfgId;
        }

        public void setCfgName(String cfgName) {
            this.cfgName = cfgName;
        }

        public void setCfgList(List<CfgListBean> cfgList) {
            this.cfgList = cfgList;
        }

        /**
         * Has only a two-argument constructor and no no-argument one, so creating an entry always
         * needs both values.
         */
        public static class CfgListBean {

            public int rewardCoin;
            public int stepNum;

            /**
             * Arguments come in the order stepNum, rewardCoin, the reverse of the field
             * declarations. For example, new CfgListBean(3000, 20) sets stepNum to 3000 and
             * rewardCoin to 20, while swapping them silently stores a step count as coins.
             */
            public CfgListBean(int stepNum, int rewardCoin) {
                this.stepNum = stepNum;
                this.rewardCoin = rewardCoin;
            }

            public int getRewardCoin() {
                return rewardCoin;
            }

            public int getStepNum() {
                return stepNum;
            }

            public void setRewardCoin(int rewardCoin) {
                this.rewardCoin = rewardCoin;
            }

            public void setStepNum(int stepNum) {
                this.stepNum = stepNum;
            }
        }
    }

    //计步器 观察视频
    public static class StepScaleCfgBean {

        public int cfgId;
        public String cfgName;
        /**
         * A list of boxed Integers rather than rows. Because the elements are objects, an entry
         * may be null, and unboxing such an entry into an int throws NullPointerException.
         */
        public List<Integer> cfgList;

        public int getCfgId() {
            return cfgId;
        }

        public String getCfgName() {
            return cfgName;
        }

        public List<Integer> getCfgList() {
            return cfgList;
        }

        public void setCfgId(int cfgId) {
            this.cfgId = cfgId;
        }

        public void setCfgName(String cfgName) {
            this.cfgName = cfgName;
        }

        public void setCfgList(List<Integer> cfgList) {
            this.cfgList = cfgList;
        }
    }

    //目标步数
    public static class TargetStepCfgBean {

        public int cfgId;
        public String cfgName;
        /**
         * Rows are CfgListBeanX, which add a charge and a maxCoin to the step count, unlike the
         * two-value rows of StepRewardCfgBean.
         */
        public List<CfgListBeanX> cfgList;

        public int getCfgId() {
            return cfgId;
        }

        public String getCfgName() {
            return cfgName;
        }

        public List<CfgListBeanX> getCfgList() {
            return cfgList;
        }

        public void setCfgId(int cfgId) {
            this.cfgId = cfgId;
        }

        public void setCfgName(String cfgName) {
            this.cfgName = cfgName;
        }

        public void setCfgList(List<CfgListBeanX> cfgList) {
            this.cfgList = cfgList;
        }

        public static class CfgListBeanX {

            public int charge;
            public int maxCoin;
            public int stepNum;

            /**
             * Takes stepNum, charge and maxCoin in that order, which also differs from the field
             * declaration order. For example, new CfgListBeanX(5000, 2, 100) gives stepNum 5000,
             * charge 2 and maxCoin 100. As with CfgListBean, this is the only constructor.
             */
            public CfgListBeanX(int stepNum, int charge, int maxCoin) {
                this.stepNum = stepNum;
                this.charge = charge;
                this.maxCoin = maxCoin;
            }

            public int getCharge() {
                return charge;
            }

            public int getMaxCoin() {
                return maxCoin;
            }

            public int getStepNum() {
                return stepNum;
            }

            public void setCharge(int charge) {
                this.charge = charge;
            }

            public void setMaxCoin(int maxCoin) {
                this.maxCoin = maxCoin;
            }

            public void setStepNum(int stepNum) {
                this.stepNum = stepNum;
            }
        }
    }

    //用户等级配置
    public static class UserLevelConfig {

        /**
         * allCoinMin and allCoinMax are stored as separate ints with no check that min does not
         * exceed max, and this class does not decide whether either bound is inclusive.
         */
        public int allCoinMax;
        public int allCoinMin;
        public int cashLimitDay;
        public int coinLimitDay;
        public int installDay;
        public int userLevel;

        public int getAllCoinMax() {
            return allCoinMax;
        }

        public int getAllCoinMin() {
            return allCoinMin;
        }

        public int getCashLimitDay() {
            return cashLimitDay;
        }

        public int getCoinLimitDay() {
            return coinLimitDay;
        }

        public int getInstallDay() {
            return installDay;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public void setAllCoinMax(int allCoinMax) {
            this.allCoinMax = allCoinMax;
        }

        public void setAllCoinMin(int allCoinMin) {
            this.allCoinMin = allCoinMin;
        }

        public void setCashLimitDay(int cashLimitDay) {
            this.cashLimitDay = cashLimitDay;
        }

        public void setCoinLimitDay(int coinLimitDay) {
            this.coinLimitDay = coinLimitDay;
        }

        public void setInstallDay(int installDay) {
            this.installDay = installDay;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }
    }

    //app 更新
    public static class AppUpdateCfgBean {

        /**
         * Carries the same fields as AppUpdateInfo except formCache, but is a separate static
         * class with no shared type. Values have to be copied field by field to move between the
         * two.
         */
        public int cfgId;
        public String cfgName;
        public boolean forceUpdate;
        public String minVersion;
        public int minVersionCode;
        public String newestVersion;
        public int newestVersionCode;
        public String newestVersionDesc;
        public String newestVersionUrl;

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
         * Returns the description unsplit, with any "#####" separators still in it, whereas
         * AppUpdateInfo.getNewestVersionDesc turns such text into a list of lines.
         */
        public String getNewestVersionDesc() {
            return newestVersionDesc;
        }

        public String getNewestVersionUrl() {
            return newestVersionUrl;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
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
}
