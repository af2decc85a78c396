/*
 * Holds the data for one address row: the address to show, or null for the empty hint, and a flag
 * that makes the row display-only so it ignores clicks.
 */
package com.belnoria.belnoria.mall.block.address;

import com.belnoria.belnoria.bean.map.MineAddressBean;

public class AddressBlockItem implements IAddressBlockItem {

    private boolean isOnlyShow;

    private MineAddressBean addressData;

    @Override
    public MineAddressBean getAddressData() {
        return addressData;
    }

    @Override
    public boolean isOnlyShow() {
        return isOnlyShow;
    }

    public void setAddressData(MineAddressBean addressData) {
        this.addressData = addressData;
    }

    public void setOnlyShow(boolean onlyShow) {
        isOnlyShow = onlyShow;
    }
}
