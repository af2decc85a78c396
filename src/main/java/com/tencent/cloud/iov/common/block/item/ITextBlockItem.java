/*
 * Base block item type for items that expose a CharSequence text.
 */
package com.tencent.cloud.iov.common.block.item;

import com.tencent.cloud.iov.recycler.item.IBlockItem;

public interface ITextBlockItem extends IBlockItem {
	CharSequence getText();
}
