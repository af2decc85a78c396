/*
 * Supplies a layout for DynamicPkEntity: create ignores its class argument and returns a new
 * DynamicPkBlockLayout on every call.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.find.block.dynamic.DynamicPkBlockLayout;

public final class DynamicPkEntity$LayoutFactory {
    /**
     * 为 DynamicPkEntity 创建对应的 DynamicPkBlockLayout
     */
    public static DynamicPkBlockLayout create(Class cls) {
        return new DynamicPkBlockLayout();
    }
}
