/*
 * Lists user action kinds, each with a display name and a numeric code; codes run 1 to 10 and then
 * jump to 21 for Login.
 */
package com.belnoria.belnoria.base.enums;

public enum UserAction {
    PostMessage("发动态", 1),
    MessageComment("帖子评论",2),
    MessageUpvote("帖子点赞",3),
    Questions("提问",4),
    RecommendedUserRegister("推荐用户注册",5),
    OrderComment("订单评论",6),
    PostLongMessage("发长文",7),
    Answers("答",8),
    RecommendedBuyCar("推荐购车",9),
    CouponReGift("卡券转赠",10),
    Login("登录",21);

    private int code;
    private String name;

    /**
     * The arguments come name first and then code, the reverse of the field order.
     */
    UserAction(String name, int code) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
