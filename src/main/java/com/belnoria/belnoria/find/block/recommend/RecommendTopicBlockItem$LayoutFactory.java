/*
 * Static factory that returns a new RecommendTopicBlockLayout and ignores its class argument.
 */
package com.belnoria.belnoria.find.block.recommend;

public final class RecommendTopicBlockItem$LayoutFactory {
    public static RecommendTopicBlockLayout create(Class cls) {
        return new RecommendTopicBlockLayout();
    }
}
