/*
 * Creates a new CoinOrderBlockItemLayout and ignores the class argument.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

public final class ICoinOrderBlockItem$LayoutFactory {
  public static CoinOrderBlockItemLayout create(Class clazz) {
    return new CoinOrderBlockItemLayout();
  }
}
