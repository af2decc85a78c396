/*
 * Marker interface that adds nothing to IBlockItem.
 */
package com.belnoria.belnoria.find.block.dynamic;

import com.tencent.cloud.iov.recycler.item.IBlockItem;

public interface IDynamicPkBlockItem extends IBlockItem {

}
