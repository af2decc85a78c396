/*
 * Block item type whose getOriginItem returns an underlying IBlockItem.
 */
package com.tencent.cloud.iov.common.block.item;

import com.tencent.cloud.iov.recycler.item.IBlockItem;

public interface IFillWindowBlockItem extends IBlockItem {
	IBlockItem getOriginItem();
}
