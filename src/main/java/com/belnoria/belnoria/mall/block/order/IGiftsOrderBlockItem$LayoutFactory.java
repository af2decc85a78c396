package com.belnoria.belnoria.mall.block.order;

public final class IGiftsOrderBlockItem$LayoutFactory {
  public static GiftsOrderBlockItemLayout create(Class clazz) {
    return new GiftsOrderBlockItemLayout();
  }
}
