/*
 * Base item type for the block adapter. Items sort by getIovIndex, which defaults to -1.
 */
package com.belnoria.belnoria.base.block.base;

import com.tencent.cloud.iov.recycler.item.IBlockItem;

public interface IIovBlockItem extends IBlockItem {
    /**
     * 数据 排序
     */
    default int getIovIndex() {
        return -1;
    }
}
