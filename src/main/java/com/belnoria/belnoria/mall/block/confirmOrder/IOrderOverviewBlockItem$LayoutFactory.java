/*
 * Creates a new OrderOverviewBlockItemLayout, ignoring the class argument.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

public final class IOrderOverviewBlockItem$LayoutFactory {
  public static OrderOverviewBlockItemLayout create(Class clazz) {
    return new OrderOverviewBlockItemLayout();
  }
}
