/*
 * Builds a new menu layout on each call, ignoring the class argument.
 */
package com.belnoria.belnoria.find.block.activity;

public final class IActivityMenuBlockItem$LayoutFactory {
    public static ActivityMenuBlockLayout create(Class type) {
        return new ActivityMenuBlockLayout();
    }
}
