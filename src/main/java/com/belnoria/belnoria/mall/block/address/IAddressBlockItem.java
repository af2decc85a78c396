/*
 * Contract for an address item: the address, null meaning empty, plus a display-only flag.
 */
package com.belnoria.belnoria.mall.block.address;

import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.tencent.cloud.iov.recycler.item.IBlockItem;

public interface IAddressBlockItem extends IBlockItem {

    MineAddressBean getAddressData();

    boolean isOnlyShow();
}
