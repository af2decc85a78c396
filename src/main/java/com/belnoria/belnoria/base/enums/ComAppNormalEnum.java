/*
 * Maps numeric content type codes to in-app route paths, with one constant per content kind
 * pairing a fixed type with the path to open.
 */
package com.belnoria.belnoria.base.enums;

public enum ComAppNormalEnum {
    ACTIVITY_NORMAL(21, "/activity/activity_detail"),
    DYNAMIC(10, "/find/dynamic_detail"),
    QUESTION(30, "/find/issue_detail"),
    REPUTATION(50, "/find/word_of_mouth_details"),
    INFORMATION(40, "/find/information_detail"),
    INFORMATION_BRAND(41, "/find/information_brand"),
    INFORMATION_IMAGE_CHILD(43, "/find/information_picture_list"),
    CLUB(70, "/find/club_detail"),
    GOODS(200, "/mall/goods_detail"),
    GOODS_ACTIVITY(230, "/mall/live_zone_detail"),
    TOPIC(60, "/find/hot_topic_detail"),
    PARTNER(83, "/mine/partnership_plan");

    private final int type;
    private final String path;

    ComAppNormalEnum(int type, String path) {
        this.type = type;
        this.path = path;
    }

    /**
     * Scans every constant in declaration order and returns the first whose type matches, so 41
     * gives INFORMATION_BRAND. A code with no constant, such as 0, returns null, so callers must
     * check before reading the path.
     */
    public static ComAppNormalEnum getEnumByType(int type) {
        for (ComAppNormalEnum item : ComAppNormalEnum.values()) {
            if (item.getType() == type) {
                return item;
            }
        }
        return null;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
