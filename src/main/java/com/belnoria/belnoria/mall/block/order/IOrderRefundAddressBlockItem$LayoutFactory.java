package com.belnoria.belnoria.mall.block.order;

public final class IOrderRefundAddressBlockItem$LayoutFactory {
  public static OrderRefundAddressBlockItemLayout create(Class clazz) {
    return new OrderRefundAddressBlockItemLayout();
  }
}
