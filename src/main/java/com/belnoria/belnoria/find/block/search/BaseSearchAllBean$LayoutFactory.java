/*
 * Always returns a new DynamicSearchAllLayout; the class argument is ignored.
 */
package com.belnoria.belnoria.find.block.search;

public final class BaseSearchAllBean$LayoutFactory {
  public static DynamicSearchAllLayout create(Class clazz) {
    return new DynamicSearchAllLayout();
  }
}
