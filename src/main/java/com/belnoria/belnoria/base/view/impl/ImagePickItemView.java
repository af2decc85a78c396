/*
 * Shows one image page with a spinning loading icon until a bitmap or file path arrives, and falls
 * back to an error picture when there is none. On completion it hands the bundle's "id" to
 * ImagePickItemPresenter and starts it. The presenter then calls back into showImage,
 * showImageForFilePath or showFailed. The isLoadingSuccess flag links loading to sharing:
 * startLoading clears it, a successful show sets it, and the share dialog refuses to share while
 * it is false.
 */
package com.belnoria.belnoria.base.view.impl;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.presenter.impl.ImagePickItemPresenter;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.ShareUtil;
import com.belnoria.belnoria.base.widget.share.shareTypeEnum;
import com.tencent.cloud.iov.util.AnimUtils;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.uikit.utils.ScreenUtil;
import com.tencent.cloud.uikit.widget.imagewatcher.PhotoView;

public class ImagePickItemView extends ComBaseIovView<ImagePickItemPresenter> {
    /**
     * Holds the rotation started by startLoading so that stopLoading can cancel it; null when no
     * spinner is running.
     */
    private ObjectAnimator mRefreshAnimator;

    @BindView(R2.id.view_photo_image)
    PhotoView mPhotoView;
    @BindView(R2.id.view_photo_image_loading)
    ImageView mIvLoading;
    private ShareDialog mShareDialog;
    /**
     * Read by the share listener; stays false after showFailed, so a failed image cannot be
     * shared.
     */
    private boolean isLoadingSuccess = false;


    /**
     * A null bitmap goes to the error picture instead of the photo view.
     */
    public void showImage(Bitmap bitmap) {
        if (bitmap == null) {
            showFailed();
            return;
        }
        // The returned bitmap replaces the argument, with 4 * 1024 * 1024 = 4,194,304 as the
        // second argument, so the scale type below is chosen from the returned bitmap's size.
        bitmap = BitmapUtils.qualityCompressForMatrix(bitmap, 4 * 1024 * 1024);
        mPhotoView.setImageBitmap(bitmap);
        if (isShowCenter(bitmap.getWidth(), bitmap.getHeight())) {
            mPhotoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            mPhotoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Runs after the image is set, so the spinner disappears only once the photo view has
        // content.
        stopLoading();
        isLoadingSuccess = true;
    }

    /**
     * The flag is set as soon as the Glide request is issued; a load error shows
     * R.mipmap.error_picture through Glide's error() instead.
     */
    public void showImageForFilePath(String filePath) {
        stopLoading();
        Glide.with(getActivity()).load(filePath).error(R.mipmap.error_picture).into(mPhotoView);
        isLoadingSuccess = true;
    }

    /**
     * The CENTER scale type keeps the error picture at its own size rather than stretching it like
     * a photo.
     */
    public void showFailed() {
        stopLoading();
        mPhotoView.setVisibility(View.VISIBLE);
        mIvLoading.setVisibility(View.GONE);
        mPhotoView.setImageResource(R.mipmap.error_picture);
        mPhotoView.setScaleType(ImageView.ScaleType.CENTER);
    }

    /**
     * Hides the photo and shows the spinner; the new animator is stored so stopLoading can cancel
     * it later.
     */
    public void startLoading() {
        isLoadingSuccess = false;
        mPhotoView.setVisibility(View.GONE);
        mIvLoading.setVisibility(View.VISIBLE);
        mRefreshAnimator = AnimUtils.rotate(mIvLoading.getDrawable());
    }

    public void stopLoading() {
        mPhotoView.setVisibility(View.VISIBLE);
        mIvLoading.setVisibility(View.GONE);
        // Nulling the field lets stopLoading run several times, from showImage, showFailed and
        // showImageForFilePath, without cancelling twice.
        if (mRefreshAnimator != null) {
            mRefreshAnimator.cancel();
            mRefreshAnimator = null;
        }
    }

    /**
     * Returns true when the image, scaled to the screen width, is shorter than the screen.
     * Example: a 2000x1000 bitmap on a 1000-wide, 2340-high screen gives 1000 / (2000 / 1000) =
     * 500 < 2340, so FIT_CENTER. A 1080x3000 bitmap on a 1080-wide screen gives 3000 > 2340, so
     * CENTER_CROP. A zero dimension returns true before any division by zero.
     */
    private boolean isShowCenter(int bitWidth, int bitHeight) {
        if (bitWidth == 0 || bitHeight == 0) {
            return true;
        }
        int screenHeight = ScreenUtil.getScreenHeight(UtilServices.getContext());
        // 按照屏幕宽度铺满计算出的图片高度
        double theoryHeight = bitHeight / (bitWidth * 1.0f / ScreenUtil.getScreenWidth(UtilServices.getContext()));
        return theoryHeight < screenHeight;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_item_image_pick;
    }

    @Override
    public void onComplete() {
        // The presenter must get the id before starShow, because starShow only tells the presenter
        // to begin.
        String id = getmBundle().getString("id");
        mPresenter.setUrl(id);
        starShow();

    }

    /**
     * The dialog is created once and reused. The listener is set again on each call, and only the
     * two WeChat targets are offered.
     */
    public void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(getActivity());
        }
        mShareDialog.setShareSelectListener(new ShareDialog.ShareSelectListener() {
            @Override
            public void onSelectType(shareTypeEnum type) {
                if (!isLoadingSuccess) {
                    showToast("图片加载失败，请稍后再试");
                    return;
                }
                mShareDialog.dismiss();
                // Shares whatever drawable the photo view currently shows, converted to a bitmap,
                // together with the presenter's file path.
                Drawable drawable = mPhotoView.getDrawable();
                Bitmap bitmap = Bitmap.createBitmap(ImageUtils.drawable2Bitmap(drawable));
                //分享图片
                ShareUtil.shareImageOnly(getActivity(), type, bitmap, mPresenter.getFilePath());
            }
        });
        mShareDialog.setShareTypeData(
                shareTypeEnum.WeChatFriend,
                shareTypeEnum.WeChatCircle);
        mShareDialog.show();
    }

    public void starShow() {
        if (mPresenter != null) {
            mPresenter.starShow();
        }
    }

    @Override
    public Class<ImagePickItemPresenter> onCreatePresenter() {
        return ImagePickItemPresenter.class;
    }
}
