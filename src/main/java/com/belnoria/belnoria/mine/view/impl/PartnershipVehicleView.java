/*
 * Runs a screen where the user picks a partner vehicle and shares a poster built from it with an
 * invitation QR code. onComplete starts both presenter requests. The vehicle list is stored for
 * the picker dialog, and the QR code URL is loaded by Glide into the share layout while
 * mQrCodeLoadStatues tracks the load. Submitting checks that a vehicle is chosen and that storage
 * permission is held. shareWhenQrReady then shares at once, fails, or sets requestShare so that
 * the next QR callback starts the share. The presenter captures the share layout and calls back
 * doSharePicture with the saved file path.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.ShareUtil;
import com.belnoria.belnoria.base.widget.share.shareTypeEnum;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.PartnershipVehicleEntity;
import com.belnoria.belnoria.mine.presenter.impl.PartnershipVehiclePresenter;
import com.belnoria.belnoria.mine.widgets.PartnershipVehicleDialog;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.image.GlideApp;
import com.tencent.cloud.uikit.ui.widget.StateToast;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PartnershipVehicleView extends ComBaseIovView<PartnershipVehiclePresenter> {

    @BindView(5290)
    TextView mTvVehicle;

    @BindView(4535)
    ImageView mImgCover;
    @BindView(5281)
    TextView mTvTips;
    @BindView(4635)
    ViewGroup mLayoutShare;

    private PartnershipVehicleDialog mVehicleDialog;
    private PartnershipVehicleEntity mCurrentVehicle;
    private List<PartnershipVehicleEntity> mVehicleEntities;


    String mQrCodeUrl;

    /**
     * QR code state is 0 before any result, 1 while Glide loads, 2 once the bitmap is ready, and 3
     * when the URL is empty or the load failed.
     */
    public int mQrCodeLoadStatues = 0;
    /**
     * Set when the user asks to share before the QR code is ready. Whichever QR callback comes
     * next clears it and either shares or shows the failure toast.
     */
    public boolean requestShare = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_partnership_vehicle;
    }

    @Override
    public void onComplete() {
        mPresenter.getShareQrCode();
        mPresenter.getVehicleShareData();
    }

    @Override
    public Class<PartnershipVehiclePresenter> onCreatePresenter() {
        return PartnershipVehiclePresenter.class;
    }

    /**
     * The prompt is coloured with black_40 and the vehicle name with black, and the two are
     * appended in that order into one TextView.
     */
    private void setInvitationTipsView(String name) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString promptSpan = new SpannableString("邀请用户购买");
        ForegroundColorSpan color = new ForegroundColorSpan(ResourcesUtils.getColor(R.color.black_40));
        promptSpan.setSpan(color, 0, promptSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString nameSpan = new SpannableString(name);
        ForegroundColorSpan colorBlack = new ForegroundColorSpan(ResourcesUtils.getColor(R.color.black));
        nameSpan.setSpan(colorBlack, 0, nameSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannableStringBuilder.append(promptSpan).append(nameSpan);

        mTvTips.setText(spannableStringBuilder);
    }

    @OnClick(5290)
    public void onClickRelationCar() {
        // Null means the request failed and empty means the list has no vehicles. Both cases show
        // the same toast and leave the dialog closed.
        if (mVehicleEntities == null || mVehicleEntities.isEmpty()) {
            showToast("车辆数据请求失败,请检查网络后重试!");
            return;
        }
        // The dialog and its listener are created once and reused. Only the data is refreshed on
        // each open, so a newer list is shown too.
        if (mVehicleDialog == null) {
            mVehicleDialog = new PartnershipVehicleDialog(getActivity());
            mVehicleDialog.setOnSelectListener(vehicleEntity -> {
                mCurrentVehicle = vehicleEntity;
                mTvVehicle.setText(mCurrentVehicle.getSeriesName());
                List<String> carouselPictureUrl = mCurrentVehicle.getCarouselPictureUrl();
                // The first carousel picture becomes the cover. A null or empty list passes null
                // to showVehicleCover.
                String URL = (carouselPictureUrl != null && !carouselPictureUrl.isEmpty()) ? carouselPictureUrl.get(0) : null;
                showVehicleCover(URL);
            });
        }
        mVehicleDialog.setVehicleData(mVehicleEntities);
        mVehicleDialog.show();
    }

    @OnClick(4339)
    public void onSubmitClick() {
        // The vehicle text signals that a vehicle was chosen, which showVehicleCover and
        // onStartShare rely on through mCurrentVehicle.
        if (TextUtils.isEmpty(mTvVehicle.getText().toString().trim())) {
            showToast("请选择车型");
            return;
        }

        // The poster is saved to storage, so sharing needs this permission. If it is granted
        // later, onPermissionsGranted resumes through shareWhenQrReady.
        if (!EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_EXTERNAL_STORAGE)) {
            requestPermission();
        } else {
            shareWhenQrReady();
        }
    }

    private void shareWhenQrReady() {
        // For example, with status 1 the loading view stays up and requestShare is set. When
        // onResourceReady later sets status 2, it hides the loading view and shares.
        if (mQrCodeLoadStatues == 3) {
            ToastUtils.showShort("分享海报生成失败");
            return;
        }

        if (mQrCodeLoadStatues == 2) {
            onStartShare();
        } else {
            showLoadingView();
            requestShare = true;
        }
    }

    private void requestPermission() {
        PermissionRequest request = new PermissionRequest
                .Builder(getActivity(), 200, PermissionConst.PERMISSION_EXTERNAL_STORAGE)
                .setTheme(R.style.dialog_permission_style)
                .setRationale("分享海报要先缓存到本地，需要存储权限")
                .setPositiveButtonText(R.string.setup)
                .build();
        EasyPermissions.requestPermissions(request);
    }

    private void onStartShare() {
        mPresenter.onSharePicture(mCurrentVehicle, mLayoutShare);
    }

    public void showVehicleCover(String imageUrl) {

        // The same cover URL is bound twice: once to the visible cover and once inside
        // mLayoutShare, which is the layout captured into the poster.
        IovImageUtils.bindImageViewNoReset(getActivity(), mImgCover, imageUrl, R.mipmap.bg_partner_ship_share);
        // mCurrentVehicle must already be set, as the selection listener does before calling this
        // method.
        setInvitationTipsView(mCurrentVehicle.getSeriesName());

        IovImageUtils.bindImageViewNoReset(getActivity(),
                (ImageView) mLayoutShare.findViewById(R.id.img_share_cover),
                imageUrl, R.mipmap.bg_partner_ship_share);

        IovImageUtils.bindImageViewNoReset(getActivity(),
                (ImageView) mLayoutShare.findViewById(R.id.img_avatar),
                AccountInfoUtils.getAccountInfo().getIcon(), R.drawable.ic_avatar_place_holder);
        ((TextView) mLayoutShare.findViewById(R.id.tv_name)).setText(AccountInfoUtils.getAccountInfo().getNickname());
    }

    public void showShareQrCodeView(String qrcode) {
        mQrCodeUrl = qrcode;
        // An empty or null URL, which the presenter sends for any failure, sets status 3. If a
        // share is waiting, it also stops the loading view and shows the failure toast.
        if (TextUtils.isEmpty(mQrCodeUrl)) {
            mQrCodeLoadStatues = 3;
            if (requestShare) {
                hideLoadingView();
                requestShare = false;
                ToastUtils.showShort("分享海报生成失败");
            }
            return;
        }

        // Status 1 makes shareWhenQrReady wait for the Glide callbacks below instead of sharing or
        // failing.
        mQrCodeLoadStatues = 1;

        GlideApp.with(getActivity()).asBitmap().load(mQrCodeUrl).addListener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                mQrCodeLoadStatues = 3;
                if (requestShare) {
                    hideLoadingView();
                    requestShare = false;
                    ToastUtils.showShort("分享海报生成失败");
                }

                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Status 2 lets later submits share immediately, and a share that has been waiting
                // since submit starts here.
                mQrCodeLoadStatues = 2;
                if (requestShare) {
                    hideLoadingView();
                    requestShare = false;
                    onStartShare();
                }

                // Returning false lets Glide go on to place the bitmap into the target image view.
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) mLayoutShare.findViewById(R.id.img_qrcode));
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Permission was the only thing blocking the submit, so the QR check continues from where
        // onSubmitClick stopped.
        shareWhenQrReady();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        StateToast.show(getActivity(), "已拒绝相关权限,请检查!");
    }

    public void doSharePicture(String PicturePath) {
        if (TextUtils.isEmpty(PicturePath)) {
            showToast("海报生成失败,请检查!");
            return;
        }
        ShareDialog shareDialog = new ShareDialog(getActivity());
        shareDialog.setShareSelectListener(shareTypeEnum -> {
            // The bitmap is read from the saved file only when a share type is picked, and both
            // the bitmap and its path go to ShareUtil.
            ShareUtil.shareImageOnly(getActivity(), shareTypeEnum, ImageUtils.getBitmap(PicturePath), PicturePath);
        });
        shareDialog.setShareTypeData(shareTypeEnum.WeChatFriend, shareTypeEnum.WeChatCircle);
        shareDialog.show();
    }

    public void setVehicleData(List<PartnershipVehicleEntity> vehicleEntities) {
        // A null list, which the presenter sends on failure, makes onClickRelationCar show its
        // toast instead of the dialog.
        mVehicleEntities = vehicleEntities;
    }
}
