/*
 * Shows a centred, almost full-window share card for an activity, with its poster image, the
 * signed-in account's nickname and avatar, and a QR image. The activity and QR source come in
 * through the constructor, and the constructor itself fills the card through initView. Close, save
 * and share clicks each call an optional listener first and then dismiss the dialog. The save
 * callback receives the card container.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

/**
 * 活动分享弹框
 */
public class ActivityMaintenanceShareDialog extends BaseDialog {

    @BindView(R2.id.tv_close)
    TextView mTvClose;
    @BindView(R2.id.fl_container)
    ViewGroup mFlContainer;
    @BindView(R2.id.iv_share_img)
    ImageView mIvShareImg;
    @BindView(R2.id.img_avatar)
    CircleImageView mImgAvatar;
    @BindView(R2.id.iv_qr)
    CircleImageView mIvQr;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_share_tips)
    TextView mTvShareTips;
    @BindView(R2.id.btn_save)
    ShapeButton mBtnSave;
    @BindView(R2.id.btn_share)
    ShapeButton mBtnShare;

    /**
     * Null until setOnClickListener is called. While it is null, each button only dismisses the
     * dialog.
     */
    private OnClickListener mListener;
    private ActivityEntity mActivityEntity;

    /**
     * Handed to Glide as its load model, so it can be anything Glide can load, such as a URL.
     */
    private String qrCode;

    public ActivityMaintenanceShareDialog(@NonNull Context context, ActivityEntity activityEntity, String qrCode) {
        super(context);
        this.mActivityEntity = activityEntity;
        this.qrCode = qrCode;
        // If the dialog has no window, the constructor returns here, so neither the layout and
        // padding nor initView are applied and the card stays empty.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        int padding = DensityUtils.dip2px(getContext(), 25);
        int paddingBottom = DensityUtils.dip2px(getContext(), 50);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The bottom padding is twice the side and top padding, which leaves extra room below the
        // card.
        window.getDecorView().setPadding(padding, padding, padding, paddingBottom);
        initView();
    }

    /**
     * Runs inside the constructor, so the bound view fields must already be set when
     * super(context) returns.
     */
    private void initView() {
        Glide.with(getContext())
                .asBitmap()
                .load(TextUtils.isEmpty(mActivityEntity.getPosterPicture()) ? mActivityEntity.getShareImage() : mActivityEntity.getPosterPicture())
                .placeholder(com.belnoria.belnoria.find.R.mipmap.ic_cover_place)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .error(com.belnoria.belnoria.find.R.mipmap.ic_cover_place)
                .into(mIvShareImg);
        mTvName.setText(AccountInfoUtils.getAccountInfo().getNickname());
        Glide.with(getContext())
                .load(AccountInfoUtils.getAccountInfo().getIcon())
                .error(com.belnoria.belnoria.find.R.drawable.iv_avatar_default)
                .into(mImgAvatar);
        // The QR load has no placeholder or error image, so the view stays blank until the image
        // arrives, and stays blank if the load fails.
        Glide.with(getContext())
                .load(qrCode)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mIvQr);
    }

    @Override
    protected int getLayoutId() {
        return com.belnoria.belnoria.find.R.layout.dialog_activity_maintenance_share;
    }

    @OnClick(R2.id.tv_close)
    public void onClickClose() {
        if (mListener != null) {
            mListener.onClose();
        }
        dismiss();
    }

    /**
     * Passes the container that holds the card, so the listener can act on the whole composed card
     * rather than a single image.
     */
    @OnClick(R2.id.btn_save)
    public void onClickSave() {
        if (mListener != null) {
            mListener.onSave(mFlContainer);
        }
        dismiss();
    }

    @OnClick(R2.id.btn_share)
    public void onClickShare() {
        if (mListener != null) {
            mListener.onShare();
        }
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * onClose has an empty default body, so an implementer must supply only onSave and onShare.
     */
    public interface OnClickListener {
        default void onClose () {}

        void onSave(ViewGroup viewGroup);

        void onShare();
    }
}
