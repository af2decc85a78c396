/*
 * Holds one order line for the ticket confirm screen: the goods entity given at construction, plus
 * an address and a postage flag that can be set later and are read back through the interface
 * getters.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;

public class TicketOrderBlockItem implements ITicketOrderBlockItem {
    private MineAddressBean mAddressBean;
    /**
     * Postage stays hidden unless setShowPostage(true) is called.
     */
    private boolean isShowPostage = false;
    private GoodsOrderEntity mEntity;

    public TicketOrderBlockItem(GoodsOrderEntity entity) {
        mEntity = entity;
    }

    @Override
    public MineAddressBean getAddress() {
        return mAddressBean;
    }

    @Override
    public GoodsOrderEntity getEntity() {
        return mEntity;
    }

    @Override
    public boolean isShowPostage() {
        return isShowPostage;
    }

    public void setAddress(MineAddressBean addressBean) {
        mAddressBean = addressBean;
    }

    public void setShowPostage(boolean showPostage) {
        isShowPostage = showPostage;
    }
}
