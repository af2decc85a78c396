package com.belnoria.belnoria.mall.block.order;

public final class IOrderPayAmountBlockItem$LayoutFactory {
  public static OrderPayAmountBlockItemLayout create(Class clazz) {
    return new OrderPayAmountBlockItemLayout();
  }
}
