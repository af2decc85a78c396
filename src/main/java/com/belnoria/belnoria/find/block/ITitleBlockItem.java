/*
 * Block item contract for a single titled block, adding only a title accessor to the base item.
 */
package com.belnoria.belnoria.find.block;

import com.belnoria.belnoria.base.block.base.IIovSingleBlockItem;

public interface ITitleBlockItem extends IIovSingleBlockItem {

    String getTitle();
}
