/*
 * Creates a new TicketOrderBlockItemLayout, ignoring the class argument.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

public final class ITicketOrderBlockItem$LayoutFactory {
  public static TicketOrderBlockItemLayout create(Class clazz) {
    return new TicketOrderBlockItemLayout();
  }
}
