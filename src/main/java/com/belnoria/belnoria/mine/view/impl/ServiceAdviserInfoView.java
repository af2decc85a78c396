/*
 * Shows a service adviser's card, built from an intent extra, with name, store, phone, avatar and
 * an optional QR code. It also lets the user save the QR image or copy the phone number.
 * onComplete reads "type_key" and "details_key" from the intent into mInvitationActionEntity, then
 * initView fills the bound views from it. Both click handlers read the same field and do nothing
 * while it is null. Saving is handed to the presenter's saveImage, while copying goes straight to
 * the clipboard with a toast. The bound view fields are assigned by
 * ServiceAdviserInfoView_ViewBinding.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.BuyCarTestDriveOrderBean;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.InvitationActionEntity;
import com.belnoria.belnoria.mine.presenter.impl.ServiceAdviserInfoPresenter;
import com.tencent.cloud.iov.util.StringUtils;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.io.Serializable;

/**
 * 服务顾问详情
 */
public class ServiceAdviserInfoView extends ComBaseIovView<ServiceAdviserInfoPresenter> {
    @BindView(R2.id.iv_bg)
    ImageView mIvBg;
    @BindView(R2.id.cl_shop_info)
    ConstraintLayout mClShopInfo;
    @BindView(R2.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R2.id.iv_user_avatar)
    ImageFilterView mIvUserAvatar;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R2.id.tv_save_pic)
    TextView mTvSavePic;
    @BindView(R2.id.tv_reservation_success)
    TextView mTvReservationSuccess;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;
    @BindView(R2.id.cl_qr)
    ConstraintLayout mClQr;
    @BindView(R2.id.tv_phone)
    TextView mTvPhone;
    @BindView(R2.id.tv_copy)
    ShapeTextView mTvCopy;
    @BindView(R2.id.cl_phone)
    ConstraintLayout mClPhone;


    /**
     * Records the data source read from "type_key": 1 means a test-drive order bean was passed,
     * and any other value (default 0) means an InvitationActionEntity was passed directly.
     * initView reads it again to pick the headline text.
     */
    private int fromType = 0;
    /**
     * Single source for every displayed value and both click handlers; stays null when no usable
     * extra arrived.
     */
    private InvitationActionEntity mInvitationActionEntity;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_adviser_info;
    }

    @Override
    public void onComplete() {
        // A missing extra yields 0, which takes the else branch below.
        fromType = getmIntent().getIntExtra("type_key", 0);
        if (fromType == 1){
            // For type 1 the extra is a BuyCarTestDriveOrderBean, and its adviser fields are
            // copied one by one into a fresh InvitationActionEntity so initView has one shape to
            // render. The cast requires the extra to be that class. A null extra leaves the entity
            // null.
            Serializable object = getmIntent().getSerializableExtra("details_key");
            if (object != null){
                BuyCarTestDriveOrderBean buyCarTestDriveOrderBean = (BuyCarTestDriveOrderBean) object;
                mInvitationActionEntity = new InvitationActionEntity();
                mInvitationActionEntity.setOrginModelName(buyCarTestDriveOrderBean.getOrginModelName());
                mInvitationActionEntity.setFollowEmpId(buyCarTestDriveOrderBean.getFollowEmpId());
                mInvitationActionEntity.setCustomerName(buyCarTestDriveOrderBean.getCustomerName());
                mInvitationActionEntity.setRelationName(buyCarTestDriveOrderBean.getRelationName());
                mInvitationActionEntity.setRelationQrCode(buyCarTestDriveOrderBean.getRelationQrCode());
                mInvitationActionEntity.setRelationAvatar(buyCarTestDriveOrderBean.getRelationAvatar());
                mInvitationActionEntity.setRelationPhone(buyCarTestDriveOrderBean.getRelationPhone());
                mInvitationActionEntity.setRelationStoreName(buyCarTestDriveOrderBean.getRelationStoreName());

            }
        }else {
            // Any type other than 1 expects the extra to already be an InvitationActionEntity; a
            // missing extra leaves the field null.
            mInvitationActionEntity = (InvitationActionEntity) getmIntent().getSerializableExtra("details_key");
        }
        initView();
    }

    private void initView() {
        // The background is bound before the null check, so it appears even when no adviser data
        // arrived.
        IovImageUtils.bindImageView(getActivity(), mIvBg, "https://static-assets.example/00_static/AAtemplate/HHRS7.jpg");
        // Without data, the rest of the card keeps its layout defaults.
        if (mInvitationActionEntity == null) {
            return;
        }
        // Only the headline differs by source: type 1 says the test drive was booked, otherwise it
        // says the referred customer got an adviser. The tip line is hidden in either case.
        if (fromType == 1){
            mTvReservationSuccess.setText("您已成功预约试驾");
            mTvTip.setVisibility(View.GONE);
        }else {
            mTvReservationSuccess.setText("您推荐的客户已分配销售顾问");
            mTvTip.setVisibility(View.GONE);
        }
        mTvName.setText(mInvitationActionEntity.getRelationName());
        mTvShopName.setText(mInvitationActionEntity.getRelationStoreName());
        // Example: phone "123" renders as "顾问手机号：123"; a null phone renders as the text "null",
        // since String.format prints null that way.
        mTvPhone.setText(String.format("顾问手机号：%s", mInvitationActionEntity.getRelationPhone()));
        IovImageUtils.bindImageView(getActivity(), mIvUserAvatar, mInvitationActionEntity.getRelationAvatar());
        // A non-empty QR URL loads the image and shows the QR block. With no URL both the QR and
        // phone blocks are hidden, so mClPhone ends up hidden on both paths.
        if (!TextUtils.isEmpty(mInvitationActionEntity.getRelationQrCode())) {
            IovImageUtils.bindImageView(getActivity(), mIvQrCode, mInvitationActionEntity.getRelationQrCode());
            mClQr.setVisibility(View.VISIBLE);
            mClPhone.setVisibility(View.GONE);
        } else {
            mClQr.setVisibility(View.GONE);
            mClPhone.setVisibility(View.GONE);
        }

    }

    @Override
    public Class<ServiceAdviserInfoPresenter> onCreatePresenter() {
        return  ServiceAdviserInfoPresenter.class;
    }

    /**
     * Passes the QR URL to the presenter's saveImage. Returns silently when there is no entity or
     * the QR URL is empty, which matches the case where initView hid the QR block.
     */
    @OnClick(R2.id.tv_save_pic)
    public void onSavePicClick(View view) {
        if (mInvitationActionEntity == null) {
            return;
        }

        if (TextUtils.isEmpty(mInvitationActionEntity.getRelationQrCode())) {
            return;
        }
        mPresenter.saveImage(mInvitationActionEntity.getRelationQrCode());
    }

    /**
     * Copies the adviser phone to the clipboard and confirms with a "copied" toast. A null entity
     * or an empty phone does nothing, so no toast appears.
     */
    @OnClick(R2.id.tv_copy)
    public void onCopyClick(View view) {

        if (mInvitationActionEntity == null) {
            return;
        }
        if (!StringUtils.isEmpty(mInvitationActionEntity.getRelationPhone())) {
            ClipboardUtils.copyText(mInvitationActionEntity.getRelationPhone());
            StateToast.show(getActivity(), "已复制");
        }
    }

}
