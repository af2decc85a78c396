/*
 * Static holder for the application context and the block layout factory. init must run before
 * createBlockLayout, which delegates to the stored factory. Both values are process-wide, and a
 * later init replaces them.
 */
package com.tencent.cloud.iov.block;

import android.content.Context;

public class BlockManager {

    private static Context sContext;

    private static IBlockLayoutFactory sFactory;

    public static void init(Context context, IBlockLayoutFactory factory) {
        if (context == null) {
            throw new RuntimeException("context is not allowed to be null!");
        }
        if (factory == null) {
            throw new RuntimeException("factory is not allowed to be null!");
        }

        // Stores the application context rather than the passed one, so the stored reference does
        // not tie up any single activity.
        sContext = context.getApplicationContext();
        sFactory = factory;
    }

    /**
     * Create {@link IBlockLayout}
     *
     * @param inflateType specify inflate type
     * @return block layout
     */
    public static <T> IBlockLayout<T> createBlockLayout(Class<? extends T> inflateType) {
        // Before init, sFactory is null, so this call throws a NullPointerException.
        return sFactory.create(inflateType);
    }

    public static Context getContext() {
        return sContext;
    }
}
