/*
 * Block item contract for information entries that also expose a string identifier.
 */
package com.belnoria.belnoria.find.block.Information;

import com.belnoria.belnoria.base.block.base.IIovBlockItem;

public interface IInformationBlockItem extends IIovBlockItem {

    String getId();
}
