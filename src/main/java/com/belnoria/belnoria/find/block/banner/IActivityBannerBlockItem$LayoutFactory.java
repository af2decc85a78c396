/*
 * Builds a new banner layout on each call, ignoring the class argument.
 */
package com.belnoria.belnoria.find.block.banner;

public final class IActivityBannerBlockItem$LayoutFactory {
    public static ActivityBannerBlockLayout create(Class type) {
        return new ActivityBannerBlockLayout();
    }
}
