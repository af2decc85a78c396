/*
 * Lists the order action buttons, each with its label and a style flag that picks normal or
 * emphasised rendering.
 */
package com.belnoria.belnoria.mall.constant;

/**
 * 订单按钮类型
 */
public enum  OrderBtnTypeEnum {

    Cancel("取消订单"),
    ToPay("去支付",1),
    ConfirmReceive("确认收货",1),
    CheckLogistics("查看物流"),
    CheckCoupon("查看卡券"),
    CheckInvoice("查看发票"),
    ApplyInvoice("申请发票"),
    ToEvaluate("去评价",1),
    DeleteOrder("删除订单"),
    LookComment("查看评价",1),
    ServiceOrder("查看服务单"),
    AfterSale("申请售后"),
    GroupBuyDetail("拼团详情",1),
    GroupBuyInvite("邀请好友",1),
    RealNameAgreement("查看协议",1);

    private String tips;
    private int style;//0 普通样式 1 强调样式


    /**
     * Constants built with this constructor, such as Cancel or DeleteOrder, keep style at the int
     * default of 0.
     */
    OrderBtnTypeEnum(String tips) {
        this.tips = tips;
    }

    OrderBtnTypeEnum(String tips, int style) {
        this.tips = tips;
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    public String getTips() {
        return tips;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
