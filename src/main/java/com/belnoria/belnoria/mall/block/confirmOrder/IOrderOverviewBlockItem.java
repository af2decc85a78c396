/*
 * Contract for an order overview item: its confirm order entity, a read-write privacy agreement
 * flag, and whether to draw a split line, which defaults to false.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

import com.belnoria.belnoria.mall.entity.ConfirmOrderEntity;
import com.tencent.cloud.iov.recycler.item.IBlockItem;

public interface IOrderOverviewBlockItem extends IBlockItem {

    ConfirmOrderEntity getOrderEntity();

    void setAgreePrivacy(boolean privacy);

    boolean getAgreePrivacy();

    default boolean isShowSplitLine(){
        return false;
    };

}
