/*
 * Always returns a new QuestionSearchAllLayout; the class argument is ignored.
 */
package com.belnoria.belnoria.find.block.search;

public final class QuestionSearchAllBean$LayoutFactory {
  public static QuestionSearchAllLayout create(Class clazz) {
    return new QuestionSearchAllLayout();
  }
}
