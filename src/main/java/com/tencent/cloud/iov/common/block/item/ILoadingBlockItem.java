/*
 * Marker block item type with no members beyond IBlockItem's own.
 */
package com.tencent.cloud.iov.common.block.item;

import com.tencent.cloud.iov.recycler.item.IBlockItem;

public interface ILoadingBlockItem extends IBlockItem {
}
