/*
 * Shows a sharable poster for an activity: onComplete reads the "id" intent extra, closes the
 * screen if it is empty, and otherwise asks the presenter for details. showDetailView,
 * setQrCodeInviteImage and doSharePicture take the results, filling in the cover image, account
 * header, tip text and QR code. Tapping the picture button passes the id and the container layout
 * to the presenter and records a tracking event. doSharePicture takes the finished bitmap and
 * opens a share dialog limited to two WeChat targets; each pick shares the image and makes three
 * more presenter calls.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.ShareUtil;
import com.belnoria.belnoria.base.widget.share.shareTypeEnum;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.presenter.impl.activity.ActivityGameSharePresenter;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;

public class ActivityGameShareView extends ComBaseIovView<ActivityGameSharePresenter> {

    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.img_qrcode)
    ImageView mImgQrcode;
    @BindView(R2.id.accountView)
    AccountView mAccountView;
    @BindView(R2.id.btn_url)
    View mBtnUrl;
    @BindView(R2.id.btn_picture)
    PositiveButton mBtnPicture;
    @BindView(R2.id.fl_container)
    ConstraintLayout mContainer;

    /**
     * Set in onComplete before any presenter call; every later presenter call passes it.
     */
    private String mActivityId;
    /**
     * Both fields stay null until showDetailView receives a non-null entity, so a share tap before
     * that passes nulls to the tracking call.
     */
    private ActivityTypeEnum mActivityTypeEnum;// 当前活动类型
    private ActivityEntity mActivityEntity;// 当前页面展示对象

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_game_share;
    }

    @Override
    public void onComplete() {
        // TextUtils.isEmpty treats a missing extra (null) and "" the same, so either one ends the
        // screen before the presenter is asked for anything.
        mActivityId = getmIntent().getStringExtra("id");
        if (TextUtils.isEmpty(mActivityId)) {
            showToast("活动已结束,请检查!");
            finish();
            return;
        }
        mAccountView.setFollowBtnVisible(false);
        mPresenter.getDetailData(mActivityId);
    }

    @Override
    public Class<ActivityGameSharePresenter> onCreatePresenter() {
        return ActivityGameSharePresenter.class;
    }

    @OnClick(R2.id.btn_picture)
    public void onSharePictureClick() {
        onStartShare();
    }

    private void onStartShare() {
        // The container is handed over along with the id, and the bitmap comes back through
        // doSharePicture.
        mPresenter.onSharePicture(mActivityId, mContainer);
        mPresenter.postTrackShare("分享海报", mActivityTypeEnum, mActivityEntity);
    }

    public void showDetailView(ActivityEntity activityEntity) {
        // A null entity disables both buttons, so no share can start without activity data.
        if (activityEntity == null) {
            showToast("活动数据获取失败,请检查后重试!");
            mBtnUrl.setEnabled(false);
            mBtnPicture.setEnabled(false);
            return;
        }
        mActivityEntity = activityEntity;
        mActivityTypeEnum = ActivityTypeEnum.getType(activityEntity.getActivityType());
        String activityCover = activityEntity.getCoverPicture();
        String activityPicture;
        // activity type 2 prefers the poster picture when one is set
        if (activityEntity.getActivityType() == 2 && !TextUtils.isEmpty(activityEntity.getPosterPicture())) {
            activityPicture = activityEntity.getPosterPicture();
        } else {
            activityPicture = activityCover;
        }
        // SIZE_ORIGINAL decodes at the source's full size; PREFER_RGB_565 uses 2 bytes per pixel
        // instead of 4 and has no alpha. The placeholder image also serves as the error image.
        Glide.with(getActivity()).asBitmap()
                .load(activityPicture)
                .placeholder(R.mipmap.ic_cover_place)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565).error(R.mipmap.ic_cover_place).into(mImgCover);
        mAccountView.setAccountInfo(AccountInfoUtils.getAccountInfo());
        mTvTips.setText(String.format("我正在参与“%s“活动，识别二维码帮我助力一下吧", activityEntity.getActivityName()));
    }

    public void doSharePicture(Bitmap bitmap) {
        // A null bitmap shows a toast and opens no dialog.
        if (bitmap == null) {
            showToast("海报生成失败,请检查后重试!");
            return;
        }
        ShareDialog shareDialog = new ShareDialog(getActivity());
        // Each pick shares the image first, then records the URL share, asks for the enroll reward
        // and tracks the result with the chosen type's title.
        shareDialog.setShareSelectListener(shareType -> {
            ShareUtil.shareImageOnly(getActivity(), shareType, bitmap);
            mPresenter.shareActivityUrl(mActivityId);
            mPresenter.sendEnrollReward(mActivityId);
            mPresenter.postTrackShareRlt("分享海报", shareType.getTitle(), mActivityTypeEnum, mActivityEntity);
        });
        // Only WeChat friend and WeChat circle are offered as targets.
        shareDialog.setShareTypeData(shareTypeEnum.WeChatFriend, shareTypeEnum.WeChatCircle);
        shareDialog.show();
    }

    public void setQrCodeInviteImage(String url) {
        // The null checks cover a call that arrives after unbind has cleared the fields; when both
        // views are present, the picture button is enabled as the QR image load starts.
        if (mBtnPicture == null || mImgQrcode == null) return;
        mBtnPicture.setEnabled(true);
        Glide.with(getActivity()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImgQrcode);
    }

    @OnClick(R2.id.btn_url)
    public void onShareUrlClick() {
    }
}
