/*
 * Maps a content-type string to the relative API path of that content's comment list. Each path is
 * built from an ApiUrlConst prefix plus an endpoint, and getCommentRoute looks a type up.
 */
package com.belnoria.belnoria.base.constant;

import android.text.TextUtils;

public enum CommentRouteEnum {

    /**
     * The type strings match CommunityTypeConstant: 8 dynamic, 2 activity, 5 Q&A, 7 word of mouth,
     * 6 news.
     */
    DynamicDetail("8", "动态详情评论列表", ApiUrlConst.HOST_COMMUNITY_DYNAMIC_API + "exterior/comment/list"),          //动态
    ActivityDetail("2", "活动详情评论列表", ApiUrlConst.HOST_COMMUNITY_ACTIVITY_API + "exterior/activity/commentList"),       //社区活动
    QaDetail("5", "问答详情评论列表", ApiUrlConst.HOST_QUESTION_ACTIVITY_API + "exterior/answer/list"),           //问答
    WordMouthDetail("7", "口碑详情评论列表", ApiUrlConst.HOST_REPUTATION_ACTIVITY_API + "exterior/comment/list"),        //口碑
    NewsDetail("6", "资讯详情评论列表", ApiUrlConst.HOST_NEWS_ACTIVITY_API + "exterior/comment/list"),             //资讯
    ;

    private String type;
    private String tips;
    private String path;

    CommentRouteEnum(String type, String tips, String path) {
        this.type = type;
        this.tips = tips;
        this.path = path;
    }

    /**
     * Returns the first constant whose type equals the argument. TextUtils.equals makes a null
     * argument return null rather than throw. For example, "8" yields DynamicDetail with path
     * customer/app-dynamic/exterior/comment/list.
     */
    public static CommentRouteEnum getCommentRoute(String type) {
        for (CommentRouteEnum cre : CommentRouteEnum.values()) {
            if (cre != null && TextUtils.equals(cre.getType(), type)) {
                return cre;
            }
        }
        return null;
    }

    public String getPath() {
        return path;
    }

    public String getTips() {
        return tips;
    }

    public String getType() {
        return type;
    }

    /**
     * These setters change the shared enum instance, so later lookups everywhere see the new
     * value.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(String type) {
        this.type = type;
    }
}
