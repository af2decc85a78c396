package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * Each item is an image source passed straight to Glide.
 */
public class CarDetailImageAdapter extends ComIovBaseAdapter<String, CarDetailImageAdapter.CarDetailImageViewHolder> {

    public CarDetailImageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_holder_car_detail_image;
    }

    @Override
    protected CarDetailImageViewHolder getViewHolder(View convertView) {
        return new CarDetailImageViewHolder(convertView);
    }

    @Override
    protected void onBindView(CarDetailImageViewHolder holder, String itemData, int position) {
        // Loads as a Bitmap into a custom target and sets it when ready. The ImageView keeps
        // whatever it showed before until the bitmap arrives.
        Glide.with(getmContext())
                .asBitmap()
                .load(itemData)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        holder.ivCarDetailImage.setImageBitmap(resource);
                    }
                });
    }


    protected class CarDetailImageViewHolder extends BaseIovViewHolder {

        ImageView ivCarDetailImage;

        public CarDetailImageViewHolder(View itemView) {
            super(itemView);
            ivCarDetailImage = itemView.findViewById(R.id.iv_car_detail_image);
        }
    }

}
