/*
 * Maps a content type code, held as a String, to a page path inside a WeChat mini program.
 */
package com.belnoria.belnoria.base.constant;

public enum WeChatMiniProgramPageEnum {
    ACTIVITY_DETAIL("2", "pagesFind/activity/activityCommonDetail"),
    DYNAMIC("8", "pagesFind/dynamic/dynamicDetail"),
    NEWS("6", "pagesFind/news/newsDetail"),
    Find("1", "pages/find/index"),
    PARTNERSHIP("12", "pagesMy/my/partnerPlan/index");

    private String page;
    private String type;

    /**
     * Takes type before page, the reverse of the field order; NEWS gets type "6" and page
     * "pagesFind/news/newsDetail".
     */
    WeChatMiniProgramPageEnum(String type, String page) {
        this.type = type;
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public String getType() {
        return type;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setType(String type) {
        this.type = type;
    }
}
