/*
 * Displays one image, from the URL in the "details_key" intent extra, in a zoomable PhotoView; the
 * screen uses no presenter.
 */
package com.belnoria.belnoria.car.view.impl;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.tencent.cloud.uikit.widget.imagewatcher.PhotoView;

public class ViewVehicleDiffView extends ComBaseIovView {


    @BindView(R2.id.iv_img)
    PhotoView mIvImg;
    private String imgUrl;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_view_vehicle_diff;
    }

    @Override
    public void onComplete() {
        imgUrl = getmIntent().getStringExtra("details_key");

        // Loads at original size and caches on disk with DiskCacheStrategy.ALL. RGB_565 uses two
        // bytes per pixel instead of four, and img_def is shown if loading fails.
        Glide.with(getActivity())
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .error(R.mipmap.img_def)
                .into(mIvImg);

    }

    /**
     * Returns null because this screen makes no presenter calls.
     */
    @Override
    public Class onCreatePresenter() {
        return null;
    }
}
