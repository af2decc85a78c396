/*
 * Block item type giving an integer width and height.
 */
package com.tencent.cloud.iov.common.block.item;

import com.tencent.cloud.iov.recycler.item.IBlockItem;

public interface ISpaceBlockItem extends IBlockItem {
	int getWidth();
	int getHeight();
}
