/*
 * Describes one bubble: its id, coin amount, type id, description text and two flags, displayAd
 * and draw. Five int constants sit beside the fields as named values; the class itself never
 * compares bubbleTypeId or any other field against them.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

public class BubbleInfoBean extends BaseEntity {

    /**
     * These are static final int constants, so the compiler copies their values into any class
     * that uses them, and changing one means rebuilding those classes too.
     */
    public static final int BUBBLE_GIVE_STEP = 99;//赠送步数
    public static final int BUBBLE_RANDOM_FIRST = 10;//金币+计步器 随机数
    public static final int BUBBLE_RANDOM_SECOND = 11;//金币+观看视频 随机数
    public static final int BUBBLE_RANDOM_THIRD = 12;//金币+签到 随机数
    public static final int BUBBLE_STEP_CHARGE = 13;//充步数

    public int bubbleId;
    public int bubbleCoin;
    public int bubbleTypeId;
    public String bubbleDesc;
    public boolean displayAd;
    public boolean draw;

    public int getBubbleId() {
        return bubbleId;
    }

    public int getBubbleCoin() {
        return bubbleCoin;
    }

    public int getBubbleTypeId() {
        return bubbleTypeId;
    }

    public String getBubbleDesc() {
        return bubbleDesc;
    }

    public boolean isDisplayAd() {
        return displayAd;
    }

    public boolean isDraw() {
        return draw;
    }

    public void setBubbleId(int bubbleId) {
        this.bubbleId = bubbleId;
    }

    public void setBubbleCoin(int bubbleCoin) {
        this.bubbleCoin = bubbleCoin;
    }

    public void setBubbleTypeId(int bubbleTypeId) {
        this.bubbleTypeId = bubbleTypeId;
    }

    public void setBubbleDesc(String bubbleDesc) {
        this.bubbleDesc = bubbleDesc;
    }

    public void setDisplayAd(boolean displayAd) {
        this.displayAd = displayAd;
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
    }
}
