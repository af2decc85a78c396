package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.ShareUtil;
import com.belnoria.belnoria.base.widget.share.shareTypeEnum;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.InvitationRegisterEntity;
import com.belnoria.belnoria.mine.presenter.impl.InvitationRegisterPresenter;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

/**
 * 邀请注册：展示邀请海报、邀请码和二维码，把海报区域生成图片分享到微信。
 */
public class InvitationRegisterView extends ComBaseIovView<InvitationRegisterPresenter> {

    private View mLayoutShare;
    private TextView mTvName;
    private TextView mTvInviteCode;
    private TextView mTvInvitedCount;
    private ImageView mImgQrCode;
    private InvitationRegisterEntity mData;
    /**
     * True until a share tap finds no data yet: the reload then shares as soon as the data comes
     * (InvitationRegisterPresenter.getRegisterData).
     */
    private boolean isFirstShare = true;
    private String mActivityId;

    @Override
    public Class<InvitationRegisterPresenter> onCreatePresenter() {
        return InvitationRegisterPresenter.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_invitation_register;
    }

    @Override
    public void onComplete() {
        mLayoutShare = getActivity().findViewById(R.id.layout_share);
        mTvName = getActivity().findViewById(R.id.tv_name);
        mTvInviteCode = getActivity().findViewById(R.id.tv_invite_code);
        mTvInvitedCount = getActivity().findViewById(R.id.tv_invited_count);
        mImgQrCode = getActivity().findViewById(R.id.img_qrcode);
        getActivity().findViewById(R.id.btn_share).setOnClickListener(v -> onShareClick());
        mActivityId = getmIntent().getStringExtra("id");
        showLoadingView();
        mPresenter.getRegisterData(mActivityId);
    }

    /**
     * Null means the load failed: the page keeps its placeholders.
     */
    public void showRegisterView(InvitationRegisterEntity data) {
        if (data == null) {
            showToast("获取邀请信息失败,请稍后重试");
            return;
        }
        mData = data;
        mTvName.setText(data.getNickname());
        mTvInviteCode.setText(String.format("邀请码：%s", data.getInviteCode()));
        mTvInvitedCount.setText(String.format("已邀请 %d 人", data.getInvitedCount()));
        if (data.getPosterImg() != null && !data.getPosterImg().isEmpty()) {
            IovImageUtils.bindImageViewNoReset(getActivity(), mLayoutShare.findViewById(R.id.img_share_cover), data.getPosterImg().get(0));
        }
    }

    public void setInviteQrCode(String qrCode) {
        IovImageUtils.bindImageViewNoReset(getActivity(), mImgQrCode, qrCode);
    }

    public boolean isFirstShare() {
        return isFirstShare;
    }

    public void onShareClick() {
        if (mData == null) {
            isFirstShare = false;
            showLoadingView();
            mPresenter.getRegisterData(mActivityId);
            return;
        }
        isFirstShare = true;
        mPresenter.saveShareCover(0, mLayoutShare);
    }

    public void doSharePicture(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            showToast("海报生成失败,请检查!");
            return;
        }
        ShareDialog dialog = new ShareDialog(getActivity());
        dialog.setShareSelectListener(shareType -> new ComTipDialog(getActivity())
                .setTitleText("是否允许跳转到微信")
                .setContentText("示例出行申请跳转至微信进行分享")
                .setLeftBtnText("不同意")
                .setRightBtnText("同意并跳转")
                .setOnBtnClickListener(() -> ShareUtil.shareImageOnly(getActivity(), shareType, ImageUtils.getBitmap(imageUrl), imageUrl))
                .show());
        dialog.setShareTypeData(shareTypeEnum.WeChatFriend, shareTypeEnum.WeChatCircle);
        dialog.show();
    }
}
