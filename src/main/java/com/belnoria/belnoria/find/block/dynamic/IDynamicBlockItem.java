/*
 * Block item contract that adds a string id getter.
 */
package com.belnoria.belnoria.find.block.dynamic;

import com.belnoria.belnoria.base.block.base.IIovBlockItem;

public interface IDynamicBlockItem extends IIovBlockItem {

    String getId();

}
