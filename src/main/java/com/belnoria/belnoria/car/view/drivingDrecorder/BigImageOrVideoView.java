/*
 * Full-screen pager over images or videos passed in the launching intent, with a delete action
 * and, when image_pick_type is 1, a save action. initTitle reads the list, the start index and the
 * toolbar, and onComplete then builds the pager from them. Page changes update nowPosition and the
 * "n/total" title. Delete and save act on urls.get(nowPosition) after a confirmation dialog.
 * Deletion and video download go to the presenter, while images are saved to the system album from
 * the bitmap cache or, on a miss, through Glide.
 */
package com.belnoria.belnoria.car.view.drivingDrecorder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.drivingDrecorder.BigImageOrVideoAdapter;
import com.belnoria.belnoria.car.bean.DateAndImageBean;
import com.belnoria.belnoria.car.presenter.drivingDrecorder.BigImageOrVideoPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.imagewatcher.HackyViewPager;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;

/**
 * 大图查看
 */

public class BigImageOrVideoView extends BaseIovView<BigImageOrVideoPresenter> {
    @BindView(R2.id.stv_save)
    ShapeTextView mStvSave;
    /**
     * Items shown by the pager, filled only by initTitle from the image_pick_view extra, so
     * everything that indexes it depends on initTitle having run.
     */
    private ArrayList<DateAndImageBean> urls;
    /**
     * Zero-based index of the shown page; it starts from image_pick_view_index, follows
     * onPageSelected, and is the item that delete and save act on.
     */
    private int nowPosition;
    private int type = 0;// image_pick_type from the intent; 1 shows the save button
    private IovToolbar mIovToolbar;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_big_image_video;
    }

    @Override
    public Class<BigImageOrVideoPresenter> onCreatePresenter() {
        return BigImageOrVideoPresenter.class;
    }

    @Override
    public void onComplete() {
        type = getmIntent().getIntExtra("image_pick_type", 0);
        if (type == 1) {
            mStvSave.setVisibility(View.VISIBLE);
        } else {
            mStvSave.setVisibility(View.GONE);
        }
        // This reads urls and nowPosition, so initTitle must already have filled them; the 15 dp
        // page margin separates neighbouring pages while swiping.
        HackyViewPager mHackyViewPager = getActivity().findViewById(R.id.vp_image_show);
        mHackyViewPager.setPageMargin(DensityUtils.dip2px(getActivity(), 15));
        BigImageOrVideoAdapter adapter = new BigImageOrVideoAdapter(getActivity());
        adapter.setUrls(urls);
        mHackyViewPager.setAdapter(adapter);
        mHackyViewPager.setCurrentItem(nowPosition);

        mHackyViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                nowPosition = position;
                // The title is one-based: selecting position 2 of 5 items shows "3/5".
                setTitle((position + 1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Must run before onComplete and before any setTitle call, since both rely on the fields set
     * here; the image_pick_view extra must be present for urls.size() to work.
     */
    public void initTitle(IovToolbar iovToolbar) {
        urls = (ArrayList<DateAndImageBean>) getmIntent().getSerializableExtra(
                "image_pick_view");
        nowPosition = getmIntent().getIntExtra(
                "image_pick_view_index", 0);
        mIovToolbar = iovToolbar;

        setTitle((nowPosition + 1) + "/" + urls.size());
        SystemUiUtils.setStatusBarDarkMode(getActivity());
    }

    @OnClick({R2.id.stv_delete, R2.id.stv_save})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.stv_delete) {

            ComTipDialog comTipDialog = new ComTipDialog(getActivity());
            comTipDialog.setTitleText("确定要删除吗？").setContentVisible(false)
                    .setOnBtnClickListener(() -> {
                        // The path is read when the confirm button is pressed, so it belongs to
                        // the page current at that moment, not when the dialog opened.
                        String path = urls.get(nowPosition).getPath();

                        // The second argument is true only when the view was not opened in save
                        // mode (type 0).
                        mPresenter.onDelete(path, type == 0);
                    }).show();
        } else if (i == R.id.stv_save) {
            new ComTipDialog(getActivity())
                    .setTitleText("正在下载")
                    .setContentVisible(false)
                    .setOnBtnClickListener(this::saveImage)
                    .show();
        }
    }

    /**
     * Paths ending in .mp4 go to the presenter with a loading view shown and return early. Any
     * other path, including an empty one, is looked up in the bitmap cache and saved directly on a
     * hit, or fetched by Glide into an ImageSaveTarget on a miss.
     */
    private void saveImage() {
        String path = urls.get(nowPosition).getPath();
        if (!TextUtils.isEmpty(path)) {
            if (path.endsWith(".mp4")) {
                showLoadingView();
                mPresenter.onDownloadVideo(path);
                return;
            }
        }

        Bitmap bitmapFromCach = CacheUtils.getInstance().getBitmapFromCache(path);
        if (bitmapFromCach != null) {
            // save2Album gives null on failure, which here only suppresses the success toast.
            java.io.File saved = ImageUtils.save2Album(bitmapFromCach, Bitmap.CompressFormat.JPEG);
            path = saved == null ? null : saved.getPath();
            if (path != null) {
                Toast.makeText(getActivity(), "已保存到系统相册", Toast.LENGTH_LONG).show();
            }

        } else {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(path)
                    .into(new ImageSaveTarget(path));
        }
    }

    /**
     * One-shot Glide target that shows the loading view while fetching. It then caches the bitmap
     * under the original url, so a later save of the same item takes the cache path, and writes
     * the bitmap to the album as JPEG.
     */
    private class ImageSaveTarget extends SimpleTarget<Bitmap> {
        private final String mUrl;

        public ImageSaveTarget(String url) {
            mUrl = url;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            showLoadingView();
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            hideLoadingView();
            Toast.makeText(getActivity(), "图片下载失败，请稍后再试！", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            hideLoadingView();
            if (resource != null) {
                CacheUtils.getInstance().addBitmapToCache(mUrl, resource);
                java.io.File saved = ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG);
                String path = saved == null ? null : saved.getPath();
                if (path != null) {
                    Toast.makeText(getActivity(), "已保存到系统相册", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), "图片下载失败，请稍后再试！", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(getActivity(), "图片下载失败，请稍后再试！", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Writes through mIovToolbar, so initTitle must have run first.
     */
    private void setTitle(String titleStr) {
        mIovToolbar.setTitle(titleStr);
    }

}
