/*
 * Always returns a new NewsSearchAllLayout; the class argument is ignored.
 */
package com.belnoria.belnoria.find.block.search;

public final class NewsSearchAllBean$LayoutFactory {
  public static NewsSearchAllLayout create(Class clazz) {
    return new NewsSearchAllLayout();
  }
}
