/*
 * Banner adapter that turns each VehicleBean into a card showing the licence plate, the model text
 * and a car image. The youth banner library creates holders through onCreateHolder and binds each
 * page through onBindView. Each field falls back to blank or invisible when its data is empty, so
 * a reused holder does not show the previous car.
 */
package com.belnoria.belnoria.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.mine.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 个人账户用车数据 Adapter
 */
public class CarsBannerAdapter extends BannerAdapter<VehicleBean, CarsBannerAdapter.ViewHolder> {

    public CarsBannerAdapter(List<VehicleBean> datas) {
        super(datas);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the banner's RecyclerView attaches the item
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_car_banner, parent, false));
    }

    @Override
    public void onBindView(ViewHolder holder, VehicleBean data, int position, int size) {
        holder.tvCarLicense.setText(TextUtils.isEmpty(data.getLicensePlate()) ? "" : data.getLicensePlate());
        // The model text is the model name followed by a space and the series name. For example,
        // model "A" and series "B" give "A B". A null model with series "B" gives " B", which is
        // non-empty and so shown.
        String modelStr = data.getModelName() != null ? data.getModelName() : "";
        if (!TextUtils.isEmpty(data.getSeriesName())) {
            modelStr = modelStr + " " + data.getSeriesName();
        }
        if (TextUtils.isEmpty(modelStr)) {
            // INVISIBLE rather than GONE keeps the card layout the same when there is no model
            // text.
            holder.tvCarType.setVisibility(View.INVISIBLE);
        } else {
            holder.tvCarType.setVisibility(View.VISIBLE);
            holder.tvCarType.setText(modelStr);
        }
        // The same getCarImage(2) call is made twice, once to test for emptiness and once to load.
        // Glide shows the img_def placeholder while loading and caches both source and resized
        // images on disk.
        if (!TextUtils.isEmpty(data.getCarImage(2))) {
            Glide.with(holder.iv.getContext()).load(data.getCarImage(2))
                    .placeholder(R.mipmap.img_def)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iv);
            holder.iv.setVisibility(View.VISIBLE);
        } else {
            // With no image URL, the view is hidden but keeps its space; no Glide request is made.
            holder.iv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Looks up the three views once per holder with findViewById instead of annotation binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;
        TextView tvCarLicense, tvCarType;

        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv_banner_car_pic);
            tvCarLicense = view.findViewById(R.id.tv_banner_car_license);
            tvCarType = view.findViewById(R.id.tv_banner_car_model);
        }
    }
}
