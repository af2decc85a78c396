/*
 * Shows a paged series of guide images in a centered dialog whose content area is three quarters
 * of the screen height. setData copies the list and resets to the first page. Each page change
 * goes through refreshUI, which loads the current image with Glide and sets the previous and next
 * buttons from currentPosition. On the last page the next button closes the dialog. Tapping the
 * image opens the current image URL in ImageActivity, and a repeat tap within 500 ms is ignored.
 */
package com.belnoria.belnoria.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.activity.ImageActivity;
import com.belnoria.belnoria.base.entity.UserGuideBean;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description :轮播图弹窗
 */
public class UserGuideDialog extends BaseDialog {
    /**
     * Minimum gap in milliseconds between two image taps that both open the viewer.
     */
    private static final int DEBOUNCE_INTERVAL = 500;
    private long lastClickTime = 0;
    @BindView(R2.id.iv_content)
    ImageView mIvContent;
    @BindView(R2.id.btn_previous_page)
    ShapeTextView mBtnPreviousPage;
    @BindView(R2.id.btn_next_page)
    ShapeTextView mBtnNextPage;
    @BindView(R2.id.cl_content)
    ConstraintLayout mClContent;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    /**
     * Index into imgUrlList of the page on screen. The guards below keep it within 0..size-1, and
     * it is 0 when the list is empty.
     */
    private int currentPosition;
    /**
     * Private copy of the caller's list and never null, so later changes to the caller's list do
     * not shift the pages.
     */
    private List<UserGuideBean.UserGuideStepImgBean> imgUrlList = new ArrayList<>();


    public UserGuideDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: a 2000 px tall display gives a 1500 px content area, and the cast truncates any
        // fraction.
        int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.75);
        ViewGroup.LayoutParams layoutParams = mClContent.getLayoutParams();
        layoutParams.height = height;
        mClContent.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_guide;
    }


    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getPaddingHorizontal() {
        return DensityUtils.dip2px(getContext(), 15.0F);
    }

    @OnClick(R2.id.iv_close)
    public void onCloseClick(View view) {
        dismiss();
    }


    @OnClick(R2.id.btn_previous_page)
    public void onPreviousPageClick(View view) {
        //上一页
        if (canGoPrevious()) {
            currentPosition--;
            refreshUI();
        }
    }

    @OnClick(R2.id.btn_next_page)
    public void onNextPageClick(View view) {
        //下一页,最后一页是 关闭
        if (isLastPage()) {
            dismiss();
        } else if (canGoNext()) {
            currentPosition++;
            refreshUI();
        }
    }

    @OnClick(R2.id.iv_content)
    public void onShowImgClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Example: taps at 1000 ms and 1300 ms differ by 300, below 500, so the second returns
        // without updating lastClickTime. A third tap at 1600 is 600 after the first and opens the
        // viewer.
        if (currentTime - lastClickTime < DEBOUNCE_INTERVAL) {
            return;
        }

        lastClickTime = currentTime;
        // Guards the get below, which would throw on an empty list.
        if (imgUrlList.isEmpty()) {
            return;
        }
        //进入放大页面
        ImageActivity.showImageWatcher(getContext(), imgUrlList.get(currentPosition).getImageUrl());
    }


    /**
     * Returns this so calls can be chained. refreshUI touches the bound views, so the binding must
     * already have set them.
     */
    public UserGuideDialog setData(List<UserGuideBean.UserGuideStepImgBean> imgList) {
        if (imgList == null) {
            this.imgUrlList = new ArrayList<>();
        } else {
            this.imgUrlList = new ArrayList<>(imgList);
        }
        currentPosition = 0;
        //刷新图片和按钮
        refreshUI();
        return this;
    }

    private void refreshUI() {
        updateImage();
        updateButtonState();
    }

    private void updateImage() {
        if (imgUrlList.isEmpty()) {
            // Clears any image left from an earlier list.
            mIvContent.setImageResource(android.R.color.transparent);
        } else {
            String imageUrl = imgUrlList.get(currentPosition).getImageUrl();
            Glide.with(getContext())
                    .asBitmap()
                    .load(imageUrl)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(mIvContent);
        }
    }

    private void updateButtonState() {
        if (imgUrlList.isEmpty()) {
            mBtnPreviousPage.setVisibility(View.GONE);
            mBtnNextPage.setVisibility(View.GONE);
        } else {
            // Example with three images: at index 0 only the next button shows, with the next-page
            // label. At index 2 both buttons show and the next button carries the close label.
            mBtnPreviousPage.setVisibility(currentPosition > 0 ? View.VISIBLE : View.GONE);
            mBtnNextPage.setVisibility(View.VISIBLE);
            if (isLastPage()) {
                mBtnNextPage.setText("关闭");
            } else {
                mBtnNextPage.setText("下一页");
            }
        }
    }

    private boolean canGoNext() {
        // On an empty list this evaluates 0 < -1, which is false.
        return currentPosition < (imgUrlList.size() - 1);
    }

    private boolean isLastPage() {
        if (imgUrlList.isEmpty()) {
            return false;
        }
        return currentPosition == imgUrlList.size() - 1;
    }

    private boolean canGoPrevious() {
        return currentPosition > 0;
    }
}
