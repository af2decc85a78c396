/*
 * Base adapter whose holders each wrap one ImageView filling its parent; subclasses supply
 * onBindView to load each item into that view.
 */
package com.belnoria.belnoria.base.widget.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public abstract class SmartBannerAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    private ImageView.ScaleType scaleType=ImageView.ScaleType.CENTER_CROP;

    public SmartBannerAdapter(List<T> datas) {
        super(datas);
    }


    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A null scale type skips this call and leaves the ImageView's default. The type is read
        // only here, so a later change affects only holders created afterwards.
        if (scaleType!=null) {
            imageView.setScaleType(scaleType);
        }
        return new BannerImageHolder(imageView);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
