package com.belnoria.belnoria.mall.block.order;

public final class IOrderSerialNumberBlockItem$LayoutFactory {
  public static OrderSerialNumberBlockItemLayout create(Class clazz) {
    return new OrderSerialNumberBlockItemLayout();
  }
}
