/*
 * Numbers the stages of a car purchase order as ints 1 to 4, from blind deposit to direct
 * purchase.
 */
package com.belnoria.belnoria.car.constants;

/**
 * 买车下单常量
 */
public class BuyCarCons{
    public static final int ORDER_STAGE_BLIND = 1;//支付盲定
    public static final int ORDER_STAGE_SMALL = 2;//支付小定
    public static final int ORDER_STAGE_BIG = 3;//支付大定
    public static final int ORDER_STAGE_DIRECT = 4;//直接购买
}
