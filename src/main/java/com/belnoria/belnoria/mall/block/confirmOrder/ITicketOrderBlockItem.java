/*
 * Contract for a ticket order item that exposes its goods entity and address; isShowPostage
 * returns false unless an implementation overrides it.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.tencent.cloud.iov.recycler.item.IBlockItem;

public interface ITicketOrderBlockItem extends IBlockItem {

    GoodsOrderEntity getEntity();

    MineAddressBean getAddress();

    default boolean isShowPostage() {
        return false;
    }
}
