/*
 * Runs a full-screen, swipeable viewer over a list of image URLs passed in the intent. Each URL
 * gets one ImagePickFragment. A "current/total" title follows the selected page. nowPosition is
 * shared state: the page listener writes it, and saveImage and doSharePicture read it to act on
 * the visible image. Saving uses a bitmap cache keyed by URL and downloads through Glide only on a
 * cache miss.
 */
package com.belnoria.belnoria.base.view.impl;

import java.io.File;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.fragment.ImagePickFragment;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.imagewatcher.HackyViewPager;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class ImagePickView extends BaseIovView {

    /**
     * Built once in onComplete, one per URL and in URL order, so an index into urls is also an
     * index into this list.
     */
    private List<ImagePickFragment> fragments;

    private IovToolbar mIovToolbar;
    private List<String> urls;
    /**
     * Starts from the intent's "image_pick_view_index" (default 0) and is then updated on every
     * page change.
     */
    private int nowPosition;
    boolean share = false;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_image_layout;
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }

    /**
     * The extras must be read before initTitle, because the title and the menu icon depend on
     * urls, nowPosition and share.
     */
    @Override
    public void onComplete() {
        urls = getmIntent().getStringArrayListExtra("image_pick_view");
        nowPosition = getmIntent().getIntExtra("image_pick_view_index", 0);
        share = getmIntent().getBooleanExtra("share", false);
        initTitle();
        HackyViewPager hackyViewPager = getActivity().findViewById(R.id.vp_image_show);
        // The 15 dp gap between pages is converted to pixels for the current screen density.
        hackyViewPager.setPageMargin(DensityUtils.dip2px(getActivity(), 15));
        fragments = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            fragments.add(ImagePickFragment.getInstance(urls.get(i)));
        }
        // The adapter hands back the prebuilt fragment instances. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
        hackyViewPager.setAdapter(new FragmentStatePagerAdapter(getActivity().getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The initial item is set before the listener is attached, so the starting title comes
        // from initTitle and not from onPageSelected.
        hackyViewPager.setCurrentItem(nowPosition);
        hackyViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                nowPosition = i;
                // The title is 1-based: selecting index 2 of 5 URLs shows "3/5".
                setTitle((i + 1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The share button stays hidden unless the intent's "share" extra was true.
        if (share) {
            ShapeTextView shape_share = getActivity().findViewById(R.id.tv_share);
            shape_share.setVisibility(View.VISIBLE);
            shape_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doSharePicture();
                }
            });
        }
    }

    private void initTitle() {
        mIovToolbar = getActivity().findViewById(R.id.tb_activity_bar);
        setTitle((nowPosition + 1) + "/" + urls.size());
        mIovToolbar.setHomeAsUp("", view -> getActivity().onBackPressed());
        if (share) mIovToolbar.setMenuIcon(R.mipmap.icon_save_download);
        mIovToolbar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImage();
            }
        });
        SystemUiUtils.setStatusBarDarkMode(getActivity());
    }

    /**
     * A bitmap already cached for the URL is saved straight to the album as JPEG. Otherwise
     * ImageSaveTarget downloads it, then caches it and saves it. The success toast appears only
     * when save2Album returns a file.
     */
    private void saveImage() {
        String url = urls.get(nowPosition);
        Bitmap bitmapFromCache = CacheUtils.getInstance().getBitmapFromCache(url);
        if (bitmapFromCache != null) {
            File uri = ImageUtils.save2Album(bitmapFromCache, Bitmap.CompressFormat.JPEG);
            if (uri != null) {
                Toast.makeText(getActivity(), "已保存到系统相册", Toast.LENGTH_LONG).show();
            }
        } else {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(url)
                    .into(new ImageSaveTarget(url));
        }
    }


    private void setTitle(String title) {
        mIovToolbar.setTitle(title);
    }

    /**
     * Each guard shows the same toast and stops. The guards cover an empty fragment list, an index
     * past the end and a null entry. Only a valid current page's fragment opens the share dialog.
     */
    public void doSharePicture() {
        hideLoadingView();
        if (fragments == null || fragments.isEmpty()) {
            ToastUtils.showShort("海报生成失败，请重试!");
            return;
        }
        if (nowPosition >= fragments.size()) {
            ToastUtils.showShort("海报生成失败，请重试!");
            return;
        }
        ImagePickFragment fragment = fragments.get(nowPosition);
        if (fragment == null) {
            ToastUtils.showShort("海报生成失败，请重试!");
            return;
        }
        fragment.showShareDialog();
    }


    /**
     * A Glide target used only by saveImage. The loading view is shown when the download starts
     * and hidden on either outcome. The URL is kept so the downloaded bitmap is cached under the
     * same key that saveImage looks up.
     */
    private class ImageSaveTarget extends SimpleTarget<Bitmap> {
        private final String mUrl;

        public ImageSaveTarget(String url) {
            mUrl = url;
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            showLoadingView();
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            hideLoadingView();
            Toast.makeText(getActivity(), "图片下载失败，请稍后再试！", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            hideLoadingView();
            if (resource != null) {
                // Caching before saving means a later save of the same URL skips the download even
                // if this album save fails.
                CacheUtils.getInstance().addBitmapToCache(mUrl, resource);
                File uri = ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG);
                if (uri != null) {
                    Toast.makeText(getActivity(), "已保存到系统相册", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), "图片下载失败，请稍后再试！", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), "图片下载失败，请稍后再试！", Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
