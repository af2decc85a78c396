/*
 * Shows feedback pictures, one image per row. Each item is an image reference string that
 * IovImageUtils loads into the row's image view.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class FeedbackPicAdapter extends BaseIovAdapter<String, FeedbackPicAdapter.PicViewHolder> {

    public FeedbackPicAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_feedback_detail_pic;
    }

    @Override
    protected PicViewHolder getViewHolder(View view) {
        return new PicViewHolder(view);
    }


    @Override
    protected void onBindView(PicViewHolder holder, String itemData, int position) {
        // Passes the adapter's context, the row's image view and the item string to the shared
        // image helper.
        IovImageUtils.bindImageView(getmContext(), holder.imageView, itemData);
    }

    public static class PicViewHolder extends BaseIovViewHolder {
        private final ImageView imageView;

        public PicViewHolder(View view) {
            super(view);
            // Looked up once when the holder is created, so every bind reuses the same reference.
            imageView = view.findViewById(R.id.iv_feed_back_pic);
        }
    }
}
