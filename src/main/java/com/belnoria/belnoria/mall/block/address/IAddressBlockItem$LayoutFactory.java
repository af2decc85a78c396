/*
 * Creates a new AddressBlockItemLayout for an address item and ignores the class argument.
 */
package com.belnoria.belnoria.mall.block.address;

public final class IAddressBlockItem$LayoutFactory {
  public static AddressBlockItemLayout create(Class clazz) {
    return new AddressBlockItemLayout();
  }
}
