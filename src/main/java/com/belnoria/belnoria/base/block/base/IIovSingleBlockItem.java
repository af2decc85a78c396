/*
 * Marks items kept once per key. By default, each class has one key.
 */
package com.belnoria.belnoria.base.block.base;

public interface IIovSingleBlockItem extends IIovBlockItem {
    /**
     * 单例模式 唯一key标识
     */
    default String getSingleKey() {
        return getClass().getSimpleName();
    }
}
