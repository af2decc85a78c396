/*
 * Interface for the coin order item; it adds nothing to IBlockItem.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

import com.tencent.cloud.iov.recycler.item.IBlockItem;

public interface ICoinOrderBlockItem extends IBlockItem {
}
