/*
 * Shows a list of picture URLs, each row loading its string into one ImageView with Glide and a
 * cross-fade. Before loading, a URL containing "cos-app" gets a query suffix asking for a 400x400
 * thumbnail. Every other URL, empty or null included, goes to Glide unchanged.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * @Description 图片详情适配
 */

public class PictureAdapter extends ComIovBaseAdapter<String, PictureAdapter.ViewHolder> {

    public PictureAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_picture;
    }

    @Override
    protected ViewHolder getViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void onBindView(ViewHolder holder, String item, int position) {
        String coverPicture = item;
        // The empty check comes first, so contains is never called on a null item.
        if (!TextUtils.isEmpty(coverPicture) && coverPicture.contains("cos-app")) {
            coverPicture += "?imageMogr2/thumbnail/!400x400r";
        }
        Glide.with(getmContext())
                .load(coverPicture)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.iv);
    }


    /**
     * Holder whose iv field is filled by PictureAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.iv)
        ImageView iv;
        public ViewHolder(View view) {
            super(view);
        }
    }
}
