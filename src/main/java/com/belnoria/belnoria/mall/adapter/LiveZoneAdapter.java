/*
 * Lists mall activity entries as live-zone rows. BaseIovAdapter inflates view_item_live_zone for
 * each row, and getViewHolder wraps it in a LiveZoneViewHolder whose fields the binding class
 * fills. onBindView then writes name, description and cover picture from a MallActivityBean. A tap
 * on a row routes to the live-zone detail page with that item's id and type.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.MallActivityBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class LiveZoneAdapter extends BaseIovAdapter<MallActivityBean, LiveZoneAdapter.LiveZoneViewHolder> {


    public LiveZoneAdapter(Context context) {
        super(context);
        // The listener's first argument supplies getId and getType, which travel as the "id"
        // string extra and the "type_key" int extra of the detail route.
        setOnItemClickListener((itemView, position) -> {
            ARouter.getInstance()
                    .build("/mall/live_zone_detail")
                    .withString("id", itemView.getId())
                    .withInt("type_key", itemView.getType())
                    .navigation();

        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_item_live_zone;
    }

    @Override
    protected LiveZoneViewHolder getViewHolder(View view) {
        return new LiveZoneViewHolder(view);
    }

    @Override
    protected void onBindView(LiveZoneViewHolder holder, MallActivityBean bean, int position) {
        // A null or empty name or description is written as an empty string, so a recycled row
        // never keeps the text of the entry it showed before.
        holder.mTvTitle.setText(TextUtils.isEmpty(bean.getName())?"":bean.getName());
        holder.mTvDes.setText(!TextUtils.isEmpty(bean.getDes())?bean.getDes():"");
        // Glide loads the cover picture into the row's image view; a new load into the same view
        // replaces the request a recycled row started earlier.
        Glide.with(getmContext())
                .load(bean.getCoverPicture())
                .into(holder.mIvPic);
    }

    /**
     * Holds the row's picture, title and description views; the fields are package-visible so the
     * binding class can assign them.
     */
    public static class LiveZoneViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.iv_zone_item_pic)
        ImageView mIvPic;
        @BindView(R2.id.tv_zone_item_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_zone_item_des)
        TextView mTvDes;

        public LiveZoneViewHolder(View view) {
            super(view);
        }
    }
}
