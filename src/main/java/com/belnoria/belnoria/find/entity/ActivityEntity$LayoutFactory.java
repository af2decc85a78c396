/*
 * Supplies activity list layouts. create ignores the requested class and returns a new
 * ActivityItemBlockLayout on every call.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.find.block.activity.ActivityItemBlockLayout;

public final class ActivityEntity$LayoutFactory {

    public static ActivityItemBlockLayout create(Class layoutType) {
        return new ActivityItemBlockLayout();
    }
}
