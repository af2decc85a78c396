/*
 * Static factory that returns a new RecommendKingKongBlockLayout and ignores its class argument.
 */
package com.belnoria.belnoria.find.block.recommend;

public final class RecommendKingKongBlockItem$LayoutFactory {
    public static RecommendKingKongBlockLayout create(Class cls) {
        return new RecommendKingKongBlockLayout();
    }
}
