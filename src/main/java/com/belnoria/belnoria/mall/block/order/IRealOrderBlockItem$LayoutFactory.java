package com.belnoria.belnoria.mall.block.order;

public final class IRealOrderBlockItem$LayoutFactory {
  public static RealOrderBlockItemLayout create(Class clazz) {
    return new RealOrderBlockItemLayout();
  }
}
