/*
 * Always returns a new UserSearchAllLayout; the class argument is ignored.
 */
package com.belnoria.belnoria.find.block.search;

public final class UserSearchAllBean$LayoutFactory {
  public static UserSearchAllLayout create(Class clazz) {
    return new UserSearchAllLayout();
  }
}
