/*
 * Identifies which dealer QR control was tapped: 1 the avatar, 2 showing the QR code, 3 saving it.
 */
package com.belnoria.belnoria.base.constant;

public class ClueAddConst {
    /**
     * 点击经销商二维码相关按钮，自动获取点击的是哪个
     * 1.点击头像
     * 2.点击二维码
     * 3.点击保存二维码
     */
    public static final int CLUE_CLICK_DISTRIBUTOR_USER_HEAD = 1;
    public static final int CLUE_CLICK_DISTRIBUTOR_QR_SHOW = 2;
    public static final int CLUE_CLICK_DISTRIBUTOR_QR_SAVE = 3;

}
