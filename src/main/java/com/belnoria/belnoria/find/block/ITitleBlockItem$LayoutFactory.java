/*
 * Returns a new TitleBlockLayout instance on each call to create.
 */
package com.belnoria.belnoria.find.block;

public final class ITitleBlockItem$LayoutFactory {

  public static TitleBlockLayout create(Class layout) {
    return new TitleBlockLayout();
  }
}
