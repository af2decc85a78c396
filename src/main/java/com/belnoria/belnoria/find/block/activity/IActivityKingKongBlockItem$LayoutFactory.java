/*
 * Ignores its argument and builds a new king-kong layout on each call.
 */
package com.belnoria.belnoria.find.block.activity;

public final class IActivityKingKongBlockItem$LayoutFactory {
    public static ActivityKingKongBlockLayout create(Class type) {
        return new ActivityKingKongBlockLayout();
    }
}
