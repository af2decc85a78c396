/*
 * Returns a new EmptyBlockLayout on each call and ignores the class argument.
 */
package com.belnoria.belnoria.base.block.bean;

import com.belnoria.belnoria.base.block.layout.EmptyBlockLayout;

public final class EmptyBlankBlock$LayoutFactory {
    public static EmptyBlockLayout create(Class clazz) {
        return new EmptyBlockLayout();
    }
}
