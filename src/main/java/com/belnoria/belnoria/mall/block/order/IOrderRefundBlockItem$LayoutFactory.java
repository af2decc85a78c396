package com.belnoria.belnoria.mall.block.order;

public final class IOrderRefundBlockItem$LayoutFactory {
  public static OrderRefundBlockItemLayout create(Class clazz) {
    return new OrderRefundBlockItemLayout();
  }
}
