/*
 * Renders one address block in a recycler list from an IAddressBlockItem. bindView either fills
 * the address rows or shows only the empty hint. initView makes the whole block clickable, and a
 * click opens the address list in selection mode. The selected result returns to the hosting
 * Activity under REQUEST_SELECT_RECEIVE_ADDRESS. Display-only items ignore the click and hide the
 * trailing arrow.
 */
package com.belnoria.belnoria.mall.block.address;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AddressBlockItemLayout extends BaseIovBlockLayout<IAddressBlockItem> {

    @BindView(R2.id.btn_label)
    QMUIRoundButton mBtnLabel;
    @BindView(R2.id.tv_city)
    TextView mTvCity;
    @BindView(R2.id.tv_street)
    TextView mTvStreet;
    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R2.id.gp_address)
    Group mGpAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_address;
    }

    @Override
    protected void initView() {
        // getItem() is read when the click happens, not when the listener is set, so this single
        // listener follows whichever item was bound most recently.
        getRootContainer().setOnClickListener(v -> {
            if (getItem().isOnlyShow()) {
                return;
            }
            // The context is cast to Activity so ARouter can start the screen for a result; a
            // non-Activity context throws ClassCastException here.
            ARouter.getInstance().build("/mine/path_mine_address_activity")
                    .withBoolean("is_select_address", true)
                    .navigation((Activity) getContext(), RequestRelationConstant.REQUEST_SELECT_RECEIVE_ADDRESS);
        });
    }

    @Override
    protected void bindView(IAddressBlockItem item, int index) {
        MineAddressBean addressData = item.getAddressData();
        // The Group toggles every address view at once, so exactly one of the address views and
        // the empty hint is visible.
        if (addressData == null) {
            mGpAddress.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mGpAddress.setVisibility(View.VISIBLE);
            mTvEmpty.setVisibility(View.GONE);

            // The default label shows only when getIsDefault() is exactly 1; any other value hides
            // it.
            mBtnLabel.setVisibility(addressData.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
            // Region parts are joined with no separator, so province A, city B, district C and
            // village D display as "ABCD".
            mTvCity.setText(addressData.getProvinceName() +
                    addressData.getCityName() +
                    addressData.getDistrictName() +
                    addressData.getVillageName());

            // Both branches set all four drawables, so a recycled view does not keep the arrow
            // from an item bound earlier.
            if (item.isOnlyShow()) {
                mTvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                mTvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_next, 0);
            }

            mTvStreet.setText(addressData.getAddress());
            // Consignee name and mobile are shown on one line, separated by a single space.
            mTvTips.setText(addressData.getConsigneeName() + " " + addressData.getConsigneeMobile());
        }
    }
}
