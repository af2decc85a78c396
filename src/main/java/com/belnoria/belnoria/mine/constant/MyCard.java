/*
 * Holds string and int codes for card and coupon states and for card-pack types.
 */
package com.belnoria.belnoria.mine.constant;

/**
 * 我的卡包
 */
public class MyCard {

    public static final String MINE_EQUITY_CARD_STATUS_NOT_USE = "1";                // 未使用
    public static final String MINE_EQUITY_CARD_STATUS_USED = "2";                   // 已使用
    public static final String MINE_EQUITY_CARD_STATUS_EXPIRE = "3";


    public static final String EQUITY_TYPE_OVERDUE = "0";

    public static final String EQUITY_TYPE_DEFUNCT = "1";

    public interface Type {
        public static final int MY_COUPON = 0;
        public static final int MY_EQUITY = 1;
    }

    /**
     * Coupon search codes differ from the card status codes above. Not used is "0" here but "1"
     * there, and used is "1" here but "2" there, while expired is "3" in both.
     */
    public interface  MyCouponSearchStatus{
        public static final String NOT_USE = "0"; //未使用
        public static final String USED = "1"; //已使用
        public static final String EXPIRE = "3"; //已过期
    }
}
