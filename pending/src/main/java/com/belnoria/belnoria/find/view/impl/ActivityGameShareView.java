/*
 * Shows an activity poster the user can share as an image. onComplete reads the activity id and an
 * optional exposure-source enum from the intent, closes the screen when the id is empty, and
 * otherwise asks the presenter for the detail data. showDetailView, setQrCodeInviteImage and
 * doSharePicture are public entry points that take the detail entity, the QR image path and the
 * generated poster path. Tapping the picture button checks storage permission and requests it if
 * it is missing. Once permission is present, onStartShare has the presenter render mContainer into
 * a poster and record a tracking event. mActivityEntity stays null until non-null detail data
 * arrives, so tracking calls made before that pass null.
 */
package com.belnoria.belnoria.find.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.ShareUtil;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.presenter.impl.ActivityGameSharePresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.StateToast;

import java.io.Serializable;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class ActivityGameShareView extends ComBaseIovView<ActivityGameSharePresenter> {

    @BindView(R2.id.fl_container)
    ConstraintLayout mContainer;
    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.img_qrcode)
    ImageView mImgQrcode;
    @BindView(R2.id.accountView)
    AccountView mAccountView;
    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.btn_url)
    View mBtnUrl;
    @BindView(R2.id.btn_picture)
    View mBtnPicture;

    /**
     * Taken from the "id" extra; onComplete guarantees it is non-empty before any presenter call.
     */
    private String mActivityId;
    /**
     * Set only when showDetailView receives a non-null entity; otherwise it stays null and the
     * tracking calls get null.
     */
    private ActivityEntity mActivityEntity;

    /**
     * Stays null when the extra is missing or is not an ActivityTypeEnum; tracking calls then
     * receive null.
     */
    private ActivityTypeEnum mActivityTypeEnum;//曝光来源

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_game_share;
    }

    @Override
    public void onComplete() {
        mActivityId = getmIntent().getStringExtra("id");
        Serializable serializable = getmIntent().getSerializableExtra("qd_recommend_params");
        // instanceof is false for null, so a missing extra leaves the field null without a cast
        // failure.
        if (serializable instanceof ActivityTypeEnum) {
            mActivityTypeEnum = (ActivityTypeEnum) serializable;
        }
        // The early return after finish keeps the presenter from being called with an empty id.
        if (TextUtils.isEmpty(mActivityId)) {
            showToast("活动已结束,请检查!");
            finish();
            return;
        }
        mAccountView.setFollowBtnVisible(false);
        // Detail loading starts only after the id check passes.
        mPresenter.getDetailData(mActivityId);
    }

    @Override
    public Class<ActivityGameSharePresenter> onCreatePresenter() {
        return ActivityGameSharePresenter.class;
    }


    @OnClick(R2.id.btn_picture)
    public void onSharePictureClick() {
        // If permission is missing, sharing is deferred to onPermissionsGranted instead of running
        // here.
        boolean hasPerm = EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_EXTERNAL_STORAGE);
        if (!hasPerm) {
            requestPermission();
        } else {
            onStartShare();
        }
    }

    @OnClick(R2.id.btn_url)
    public void onShareUrlClick() {
    }

    //开始分享
    private void onStartShare() {
        // The poster is requested first and the share attempt is tracked right after, whether or
        // not poster generation later succeeds.
        mPresenter.onSharePicture(mActivityId, mContainer);
        mPresenter.postTrackShare("分享海报", mActivityTypeEnum, mActivityEntity);
    }

    //请求存储权限
    private void requestPermission() {
        final String rationale = ResourcesUtils.getString(R.string.permission_rationale, ResourcesUtils.getString(R.string.app_name));
        // Request code 200 is passed through, but onPermissionsGranted ignores requestCode, so any
        // grant delivered here starts a share.
        final PermissionRequest request = new PermissionRequest.Builder(getActivity(), 200, PermissionConst.PERMISSION_EXTERNAL_STORAGE)
                .setTheme(R.style.dialog_permission_style)
                .setRationale(rationale).setPositiveButtonText(R.string.setup).build();
        EasyPermissions.requestPermissions(request);
    }

    //授权成功
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Runs only after the base class has handled the grant.
        onStartShare();
    }

    //拒绝权限
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        StateToast.show(getActivity(), "已拒绝相关权限,请检查!");
    }


    //展示分享界面
    public void showDetailView(ActivityEntity entity) {
        // When there is no entity, both share buttons are disabled so no share can start without
        // data.
        if (entity == null) {
            showToast("活动数据获取失败,请检查后重试!");
            mBtnUrl.setEnabled(false);
            mBtnPicture.setEnabled(false);
        } else {
            mActivityEntity = entity;
            // The same image is used as the placeholder while loading and as the fallback if the
            // poster picture fails to load.
            Glide.with(getActivity()).asBitmap().load(entity.getPosterPicture()).placeholder(R.mipmap.ic_cover_place).error(R.mipmap.ic_cover_place).into(mImgCover);
            mAccountView.setAccountInfo(AccountInfoUtils.getAccountInfo());
            mTvTips.setText(String.format("我正在参与“%s“活动，识别二维码帮我助力一下吧", entity.getActivityName()));
        }
    }


    //分享 生成的海报
    public void doSharePicture(String path) {
        // An empty path means generation failed; a toast is shown and no dialog opens.
        if (TextUtils.isEmpty(path)) {
            showToast("海报生成失败,请检查后重试!");
        } else {
            ShareDialog dialog = new ShareDialog(getActivity());
            // For the share type the user picks, this shares the image, reports the share for the
            // activity id, and then tracks the result with that type's title.
            dialog.setShareSelectListener(shareType -> {
                // The bitmap is decoded from the file at path, and the path is passed along too.
                ShareUtil.shareImageOnly(getActivity(), shareType, ImageUtils.getBitmap(path), path);
                mPresenter.shareActivityUrl(mActivityId);
                mPresenter.postTrackShareRlt("分享海报", shareType.getTitle(), mActivityTypeEnum, mActivityEntity);
            });
            dialog.setNormalData();
            dialog.show();
        }
    }

    //设置二维码
    public void setQrCodeInviteImage(String imgPath) {
        Glide.with(getActivity()).load(imgPath).into(mImgQrcode);
    }
}
