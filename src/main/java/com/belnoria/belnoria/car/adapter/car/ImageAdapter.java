/*
 * Shows a list of image sources, loading each string into its row's ImageView with Glide. The
 * holder's image field is filled by ImageAdapter$ViewHolder_ViewBinding.
 */
package com.belnoria.belnoria.car.adapter.car;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class ImageAdapter extends ComIovBaseAdapter<String, ImageAdapter.ViewHolder> {
    public ImageAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_image;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, String itemData, int position) {
        // The item string goes straight to Glide as the load source, and ic_cover_place is shown
        // if the load fails.
        Glide.with(getmContext())
                .load(itemData)
                .error(R.mipmap.ic_cover_place)
                .into(holder.mIvImage);
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.img)
        ImageView mIvImage;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
