/*
 * Shows the share-poster page opened from the partnership plan. onComplete reads the config id,
 * poster URL and config entity from the intent, requests the QR code, and fills the cover, avatar,
 * name and series tip. The share button either asks the presenter to render mLayoutShare into a
 * picture or re-requests the QR code, depending on isFirstShare. doSharePicture receives the
 * rendered image path, offers WeChat sharing behind a consent dialog and posts a result event.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.PartnerShipConfigEntity;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.ShareUtil;
import com.belnoria.belnoria.base.widget.share.shareTypeEnum;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.constant.QDEventMineConstant;
import com.belnoria.belnoria.mine.presenter.impl.PartnershipSharePresenter;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.HashMap;

public class PartnershipShareView extends ComBaseIovView<PartnershipSharePresenter> {
    @BindView(5066)
    ViewGroup mLayoutShare;
    @BindView(4665)
    PositiveButton mBtnPositive;
    private PartnerShipConfigEntity mExtra;
    /**
     * Chooses the share button's action; the presenter can read it through isFirstShare().
     */
    private boolean isFirstShare = true;
    private String shareConfigId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_partnership_share;
    }

    @Override
    public void onComplete() {
        // Setting the flag here has no lasting effect, because loadData, called next, sets it back
        // to false.
        isFirstShare = true;
        // The intent extras use the keys that PartnershipPlanView writes: id, details_key for the
        // poster URL, and type_key for the entity.
        shareConfigId = getmIntent().getStringExtra("id");
        String pictureUrl = getmIntent().getStringExtra("details_key");
        mExtra = (PartnerShipConfigEntity) getmIntent().getSerializableExtra("type_key");
        loadData();
        showDetailView(pictureUrl);
        loadShareVehicleCover();
    }

    /**
     * Clears isFirstShare and shows the loading view before asking for the QR code, so later
     * clicks also reload it while the flag stays false.
     */
    private void loadData() {
        isFirstShare = false;
        showLoadingView();
        mPresenter.getShareQrCode(shareConfigId);
    }

    @Override
    public Class<PartnershipSharePresenter> onCreatePresenter() {
        return PartnershipSharePresenter.class;
    }

    @OnClick(R2.id.btn_share)
    public void onShareClick() {
        // When the flag is true the layout is rendered and shared; otherwise the QR code is
        // requested again.
        if (isFirstShare) share();
        else loadData();
    }

    public void share() {
        onStartShare();
    }

    private void onStartShare() {
        mPresenter.onSharePicture(mLayoutShare);
    }

    public void showDetailView(String pictureUrl) {
        IovImageUtils.bindImageViewNoReset(getActivity(), mLayoutShare.findViewById(R.id.img_share_cover), pictureUrl);
    }

    public void showShareQrCodeView(String url) {
        // An empty URL shows a toast and returns early, leaving the positive button's enabled
        // state unchanged.
        if (TextUtils.isEmpty(url)) {
            StateToast.show(getActivity(), "二维码加载失败,请重试!");
            return;
        }
        if (!TextUtils.isEmpty(url) && mBtnPositive != null)
            mBtnPositive.setEnabled(true);
        IovImageUtils.bindImageViewNoReset(getActivity(), mLayoutShare.findViewById(R.id.img_qrcode), url);
    }

    /**
     * 加载分享封面图上的头像和姓名
     */
    public void loadShareVehicleCover() {
        IovImageUtils.bindImageView(getActivity(), mLayoutShare.findViewById(R.id.img_avatar),
                AccountInfoUtils.getAccountInfo().getIcon(), R.drawable.iv_avatar_default, R.drawable.iv_avatar_default);
        ((TextView) mLayoutShare.findViewById(R.id.tv_name)).setText(AccountInfoUtils.getAccountInfo().getNickname());
        // The series tip is written only when an entity came with the intent; otherwise the
        // layout's own text remains.
        if (mExtra != null)
            ((TextView) mLayoutShare.findViewById(R.id.tv_share_tips)).setText(String.format("邀请您订购\n%s", mExtra.getSeriesName()));
    }

    public void doSharePicture(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            showToast("海报生成失败,请检查!");
            return;
        }
        ShareDialog dialog = new ShareDialog(getActivity());
        // Each choice first shows a WeChat consent dialog, and only the right button shares the
        // image, decoded from the path and also passed as the path.
        dialog.setShareSelectListener(shareType -> new ComTipDialog(getActivity())
                .setTitleText("是否允许跳转到微信")
                .setContentText("示例出行申请跳转至微信进行分享")
                .setLeftBtnText("不同意")
                .setRightBtnText("同意并跳转")
                .setOnBtnClickListener(() -> {
                    ShareUtil.shareImageOnly(getActivity(), shareType, ImageUtils.getBitmap(imageUrl), imageUrl);
                })
                .show());
        dialog.setShareTypeData(shareTypeEnum.WeChatFriend, shareTypeEnum.WeChatCircle);
        dialog.show();
        // The result event is posted as soon as the dialog is shown, before the user picks a
        // target, and the car model is added only when mExtra exists.
        HashMap<String, Object> params = new HashMap<>();
        if (mExtra != null)
            params.put("recommend_car_model", mExtra.getSeriesName());
        params.put("submit_result", "成功");
        params.put("ret_info", "");
        QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_EXPLR_PRTNER_SHR_RSLT).addEventParams(params).postTrack();
    }

    public boolean isFirstShare() {
        return isFirstShare;
    }
}
