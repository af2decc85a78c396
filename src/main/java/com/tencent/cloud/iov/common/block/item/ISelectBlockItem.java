/*
 * Text block item that also reports whether it is selected.
 */
package com.tencent.cloud.iov.common.block.item;

public interface ISelectBlockItem extends ITextBlockItem {
	boolean isSelected();
}
