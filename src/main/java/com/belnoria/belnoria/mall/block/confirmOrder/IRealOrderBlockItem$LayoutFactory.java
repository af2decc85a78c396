/*
 * Creates a new RealOrderBlockItemLayout, ignoring the class argument.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

public final class IRealOrderBlockItem$LayoutFactory {
  public static RealOrderBlockItemLayout create(Class clazz) {
    return new RealOrderBlockItemLayout();
  }
}
