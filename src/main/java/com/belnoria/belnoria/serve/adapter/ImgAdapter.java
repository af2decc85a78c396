/*
 * Shows the attached pictures of a rescue record, one image per row, loading each item's path with
 * Glide.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.RescueRecordDetailsBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class ImgAdapter extends ComIovBaseAdapter<RescueRecordDetailsBean.FjmxResponse, ImgAdapter.ViewHolder> {
    public ImgAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_img;
    }

    @Override
    protected ViewHolder getViewHolder(View layout) {
        return new ViewHolder(layout);
    }

    @Override
    protected void onBindView(ViewHolder holder, RescueRecordDetailsBean.FjmxResponse item, int position) {
        // No placeholder or error drawable is set, so the image view shows nothing until the load
        // succeeds, and nothing if it fails.
        Glide.with(getmContext()).load(item.getPath()).into(holder.mIvPic);
    }


    public static class ViewHolder extends BaseIovViewHolder {
        ImageView mIvPic;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain iv_pic; otherwise findViewById returns null and the load
            // in onBindView has no target.
            mIvPic = itemView.findViewById(R.id.iv_pic);
        }
    }


}
