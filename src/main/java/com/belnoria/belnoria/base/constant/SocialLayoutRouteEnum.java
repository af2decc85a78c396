/*
 * Pairs each social interaction with a Chinese label and a relative request path. ActivityLike and
 * ActivityDislike share one path, so only the constant tells them apart.
 */
package com.belnoria.belnoria.base.constant;

public enum SocialLayoutRouteEnum {
    // 动态-点赞
    NormalLike("动态-点赞", "exterior/interact/like"),
    // 动态-取消点赞
    NormalDislike("动态-取消点赞", "exterior/interact/dislike"),
    // 动态-收藏
    NormalCollect("动态-收藏", "exterior/interact/collection"),
    // 动态-取消收藏
    NormalUnCollect("动态-取消收藏", "exterior/interact/remove-collection"),
    //问答-取消收藏
    NormalUnQACollect("动态-取消收藏", "exterior/interact/removeCollection"),
    // 活动-点赞
    ActivityLike("活动-点赞", "exterior/activity/upOrCancelLike"),
    // 活动-取消点赞
    ActivityDislike("活动-取消点赞", "exterior/activity/upOrCancelLike"),
    // 活动-评论-点赞
    ActivityCommentLike("活动-评论-点赞", "customer/app-activity//exterior/comment/upOrCancelLike"),

    ActivityShare("活动-分享","exterior/interact/share");

    private String tips;
    private String path;

    /**
     * Enum constructors are implicitly private, so only the constants listed above exist.
     */
    SocialLayoutRouteEnum (String tips, String path) {
        this.tips = tips;
        this.path = path;
    }

    public String getPath () {
        return path;
    }

    public String getTips () {
        return tips;
    }

    /**
     * Each enum constant is a single shared instance. A path set here therefore changes for every
     * user of that constant until the process ends.
     */
    public void setPath (String path) {
        this.path = path;
    }

    public void setTips (String tips) {
        this.tips = tips;
    }
}
