/*
 * Always returns a new ClubSearchAllLayout; the class argument is ignored.
 */
package com.belnoria.belnoria.find.block.search;

public final class ClubSearchAllBean$LayoutFactory {
  public static ClubSearchAllLayout create(Class clazz) {
    return new ClubSearchAllLayout();
  }
}
