/*
 * Shows the user's paged reward list and collects a delivery address for a chosen prize. A row's
 * edit-address click stores the prize option id, then either asks the presenter for addresses or,
 * with an address cached, opens the address dialog. setAddress and onActivityResult both store an
 * address and open the dialog. Submitting sends the id and the entered details through the
 * presenter.
 */
package com.belnoria.belnoria.find.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.dialog.FillUserAddressDialog;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.find.adapter.MineRewardAdapter;
import com.belnoria.belnoria.find.presenter.impl.MineRewardListPresenter;
import com.tencent.cloud.uikit.ui.widget.StateToast;

public class MineRewardListView extends BaseRefreshView<MineRewardAdapter, MineRewardListPresenter> {

    private FillUserAddressDialog mFillAddressDialog;
    private MineAddressBean       mAddressBean;
    private String                raffleOptionId;

    private String mActivityId;
    private String exclusiveActivityId;

    @Override
    public Class<MineRewardListPresenter> onCreatePresenter() {
        return MineRewardListPresenter.class;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getMineRewardList(page);
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        exclusiveActivityId = getmIntent().getStringExtra("id");
        mActivityId = getmIntent().getStringExtra("selected_key");
        // Once an address is cached, later clicks skip the fetch and reuse it.
        mAdapter.setOnEditAddressClickListener(raffleOptionId -> {
            this.raffleOptionId = raffleOptionId;
            if (mAddressBean == null) {
                mPresenter.getMineAddressList();//获取地址列表
            } else {
                showSelectRewardAddressDialog();//打开修改地址界面
            }
        });
    }

    public void setAddress(MineAddressBean mAddressBean) {
        this.mAddressBean = mAddressBean;
        showSelectRewardAddressDialog();
    }

    private void showSelectRewardAddressDialog() {
        // Catches a dialog opened without a fresh row click, such as after a submit has cleared
        // the id.
        if (TextUtils.isEmpty(raffleOptionId)) {
            StateToast.show(getActivity(), "奖品信息获取失败,请检查后重试!");
            return;
        }

        // The dialog is built once and reused. Its listener reads the raffleOptionId field when
        // submit fires, not when the listener is made, so it sends the most recently clicked id.
        if (mFillAddressDialog == null) {
            mFillAddressDialog = new FillUserAddressDialog(
                    getActivity());
            mFillAddressDialog.setSubmitListener((receiverName, phone, detailAddress) -> {
                mFillAddressDialog.dismiss();
                showLoadingView();
                mPresenter.fillUserAddress( raffleOptionId, receiverName, phone, detailAddress);
                // Clearing the id makes the next open without a new row click show the error toast
                // instead of resubmitting the same prize.
                raffleOptionId = null;
            });
        }
        mFillAddressDialog.setAddress(mAddressBean);
        mFillAddressDialog.show();
    }

    public void hindFillUserAddress() {
        if (mFillAddressDialog != null) {
            mFillAddressDialog.hide();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 311 that carries data is handled.
        if (data != null && Activity.RESULT_OK == resultCode && RequestRelationConstant.REQUEST_SELECT_RECEIVE_ADDRESS == requestCode) {
            MineAddressBean DetailsBean = (MineAddressBean) data.getSerializableExtra("details_key");
            if (DetailsBean == null) {
                return;
            }
            setAddress(DetailsBean);
        }
    }

    /**
     * Holds the "selected_key" extra, which is read in initAfterComplete, and is null before that.
     */
    public String getActivityId() {
        return mActivityId;
    }

    public String getExclusiveActivityId() {
        return exclusiveActivityId;
    }
}
