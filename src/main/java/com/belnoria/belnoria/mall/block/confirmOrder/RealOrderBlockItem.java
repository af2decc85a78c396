/*
 * Data holder for one product line on the order confirmation screen, read through
 * IRealOrderBlockItem. The order entity is fixed at construction, while the address and the
 * postage flag are filled in later through the setters.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;

public class RealOrderBlockItem implements IRealOrderBlockItem{

    private GoodsOrderEntity mOrderEntity;
    /**
     * Stays null until setAddress is called, and the layout skips form prefilling while it is
     * null.
     */
    private MineAddressBean mAddressBean;
    /**
     * Read by the layout to decide whether the postage row is shown at all.
     */
    private boolean isShowPostage = false;

    public RealOrderBlockItem(GoodsOrderEntity orderEntity) {
        mOrderEntity = orderEntity;
    }

    @Override
    public MineAddressBean getAddress() {
        return mAddressBean;
    }

    @Override
    public GoodsOrderEntity getEntity() {
        return mOrderEntity;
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
