/*
 * Hosts the address create/edit screen, handing AddressCreateEditView to the base activity as its
 * view class.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.AddressCreateEditView;

/**
 * @describe 新建和编辑收货地址
 */
public class AddressCreateEditActivity extends ComBaseActivity<AddressCreateEditView> {


    @Override
    protected String getActivityTitle() {
        // Only the presence of details_key matters, not its value; without that extra the title is
        // the one for a new address.
        if (getIntent().hasExtra("details_key")) {
            return "编辑收货地址";
        } else {
            return "新增收货地址";
        }
    }

    @Override
    protected Class<AddressCreateEditView> createView() {
        return AddressCreateEditView.class;
    }

}
