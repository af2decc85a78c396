/*
 * Activity list categories with int codes 1 to 8 and Chinese labels; getType scans values() and
 * returns the matching constant or null. Declaration order does not follow code order, since
 * TOPIC(8) comes before Mine(7).
 */
package com.belnoria.belnoria.find.constant;

public enum ActivityTypeEnum {
    CrossTown(1, "同城活动"),
    Before(2, "往期精彩"),
    Hot(3, "热门活动"),
    Recommend(4, "推荐活动"),
    Other(5, "其他活动"),
    Club(6, "俱乐部活动"),
    TOPIC(8, "话题活动"),
    Mine(7, "我的发布");

    private int code;

    private String tips;

    ActivityTypeEnum(int code, String tips) {
        this.code = code;
        this.tips = tips;
    }

    /**
     * 获取type
     */
    public static ActivityTypeEnum getType(int type) {
        for (ActivityTypeEnum ate : ActivityTypeEnum.values()) {
            if (ate != null && type == ate.getCode()) {
                return ate;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getTips() {
        return tips;
    }

    /**
     * setCode rewrites the shared constant, changing what getType matches for every caller.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
