package com.belnoria.belnoria.mall.block.order;

public final class IOrderAmountBlockItem$LayoutFactory {
  public static OrderAmountBlockItemLayout create(Class clazz) {
    return new OrderAmountBlockItemLayout();
  }
}
