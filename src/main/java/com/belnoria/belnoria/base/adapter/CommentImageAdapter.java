/*
 * Shows a list of image URLs, loading each into its row with Glide and showing a default image
 * when loading fails. Tapping an image opens the image viewer for that URL. The comment adapter
 * uses it with a one-item list for each picture comment.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.activity.ImageActivity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class CommentImageAdapter extends BaseIovAdapter<String, CommentImageAdapter.CommentImageViewHolder> {

    public CommentImageAdapter(Context context) {
        super(context);
        // Registering the id is what lets image taps reach the child-click listener below.
        addChildViewClickIds(R.id.iv_img);
        setOnItemChildClickListener((item, pos, childView) -> {
            if (childView.getId() == R.id.iv_img) {
                // The viewer gets the context passed to this constructor and the tapped row's URL.
                ImageActivity.showImageWatcher(context, item);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_comment_image;
    }

    @Override
    protected CommentImageViewHolder getViewHolder(View itemView) {
        return new CommentImageViewHolder(itemView);
    }

    @Override
    protected void onBindView(CommentImageViewHolder holder, String item, int position) {
        // The image is loaded with this adapter's context. If loading the URL fails, the default
        // mipmap is shown instead.
        Glide.with(getmContext())
                .load(item)
                .error(R.mipmap.img_def)
                .into(holder.mIvImg);
    }

    public static class CommentImageViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.iv_img)
        ImageView mIvImg;

        public CommentImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
