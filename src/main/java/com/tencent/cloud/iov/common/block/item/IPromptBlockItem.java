/*
 * Block item type that supplies a text and a Drawable icon.
 */
package com.tencent.cloud.iov.common.block.item;

import android.graphics.drawable.Drawable;

import com.tencent.cloud.iov.recycler.item.IBlockItem;

public interface IPromptBlockItem extends IBlockItem {
	CharSequence getText();
	Drawable getIcon();
}
