/*
 * Lists car guide entries as a cover image with a series name, and sends taps to the shared web
 * view route. Tapping the tv_video child opens the guide video page with the item's video source;
 * tapping elsewhere on the row opens the manual page for that item's id. The base adapter receives
 * the row layout id and a holder factory from this class, and onBindView fills each row.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.EBookBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.router.RouterUtils;

public class CarUseGuideAdapter extends ComIovBaseAdapter<EBookBean, CarUseGuideAdapter.ServiceOwnerViewHolder> {


    public CarUseGuideAdapter(Context context) {
        super(context);
        // Registers tv_video as a child click target for the child click listener set next; row
        // taps go to the item listener instead.
        addChildViewClickIds(R.id.tv_video);
        setOnItemChildClickListener((item, pos, view) -> {
            // The video source is appended to the page address as it is; e.g. a value v gives
            // API_H5_CAR_USE_GUIDE_VIDEO + "?videoSrc=v".
            RouterUtils.navigation("/common/web_view", "url", ApiH5Const.API_H5_CAR_USE_GUIDE_VIDEO + "?videoSrc=" + item.getUseCarVideo());
        });
        setOnItemClickListener((item, pos) -> {
            // The id is appended to the manual page address in the same way; e.g. id 12 gives
            // API_H5_CAR_USE_GUIDE + "?carManualId=12".
            RouterUtils.navigation("/common/web_view", "url", ApiH5Const.API_H5_CAR_USE_GUIDE + "?carManualId=" + item.getid());


        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_car_use_guide;
    }

    @Override
    protected ServiceOwnerViewHolder getViewHolder(View layout) {
        return new ServiceOwnerViewHolder(layout);
    }

    @Override
    protected void onBindView(ServiceOwnerViewHolder holder, EBookBean item, int position) {
        holder.tvName.setText(item.getCarSeriesName());
        // The same placeholder is shown while loading and on error, then cross-fades to the loaded
        // series image.
        Glide.with(getmContext()).load(item.getCarSeriesImg())
                .error(R.mipmap.ic_cover_place)
                .placeholder(R.mipmap.ic_cover_place)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.img);

    }

    protected static class ServiceOwnerViewHolder extends BaseIovViewHolder {
        TextView tvName;
        ImageView img;

        public ServiceOwnerViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            img = itemView.findViewById(R.id.img);

        }
    }


}
