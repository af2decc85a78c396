/*
 * Holds the list page size of 20 and the action name for the goods-share flow.
 */
package com.belnoria.belnoria.base.constant;

public class PageConstant {
    public static final int PAGE_SIZE = 20;

    //商品页分享流程
    public static final String ACTION_SHARE_ITEM = "ACTION_SHARE_ITEM";
}
