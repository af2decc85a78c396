package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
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
        // Loads as a Bitmap straight into the ImageView, so a new load replaces any earlier
        // request on the same view and the bitmap is set when ready. The bitmap keeps its
        // original size, as the view is wrap_content.
        Glide.with(getmContext())
                .asBitmap()
                .load(itemData)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(holder.ivCarDetailImage);
    }


    protected class CarDetailImageViewHolder extends BaseIovViewHolder {

        ImageView ivCarDetailImage;

        public CarDetailImageViewHolder(View itemView) {
            super(itemView);
            ivCarDetailImage = itemView.findViewById(R.id.iv_car_detail_image);
        }
    }

}
