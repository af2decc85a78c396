/*
 * Holds the action strings a details item uses for its logistics and copy taps.
 */
package com.belnoria.belnoria.base.constant;

/**
 * @Description Item 跳转常量
 */
public class DetailsItemActionCons {
    //点击物流
    public static final String DETAILS_ACTION_LOGISTICS = "action_logistics";    //跳转物流界面
    public static final String DETAILS_ACTION_COPY = "action_copy";
}
