/*
 * Links request URL paths to the event type name recorded for them, so a request path can be
 * turned into its event name by lookup.
 */
package com.belnoria.belnoria.base.enums;

import android.text.TextUtils;

/**
 * 产品功能性枚举
 */

public enum UrlEventEnum {
    bindCar("/customer/app-love-car/exterior/user-car/v1/bind-car", "carowner_certified"),
    evaluate("/customer/app-mall/exterior/product/interaction/evaluate", "shop_comment"),
    reputationAdd("/customer/app-reputation/exterior/reputation/add", "car_comments"),
    answerAdd("/customer/app-question/exterior/answer/add", "event_QandA_reply"),
    dynamicAdd("/customer/app-dynamic/exterior/dynamic/add", "event_post_release"),
    /**
     * Shares its event type with dynamicAdd, so both the short-post path and the article path give
     * the same name.
     */
    LongTextAdd("/customer/app-dynamic/exterior/dynamic/addArticle", "event_post_release"),
    signIn("/customer/app-vip-user/exterior/user/task/signIn", "sign_up"),
    personalInformation("/customer/app-vip-user/exterior/user/personalInformation/update", "info_submit"),;
    private String url;
    private String type;

    private UrlEventEnum(String url, String type) {
        this.url = url;
        this.type = type;
    }

    /**
     * Compares the given url with each constant's path by exact string equality and returns the
     * first match's type. A full URL that includes a host or a query string matches nothing and
     * returns null.
     */
    public static String getType(String url) {
        for (UrlEventEnum item : UrlEventEnum.values()) {
            if (TextUtils.equals(url, item.getUrl())) {
                return item.getType();
            }
        }
        return null;
    }


    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
