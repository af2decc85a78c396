/*
 * Always returns a new TopicSearchAllLayout; the class argument is ignored.
 */
package com.belnoria.belnoria.find.block.search;

public final class TopicSearchAllBean$LayoutFactory {
  public static TopicSearchAllLayout create(Class clazz) {
    return new TopicSearchAllLayout();
  }
}
