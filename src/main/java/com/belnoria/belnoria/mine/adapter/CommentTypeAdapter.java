/*
 * Shows a numbered list of comment categories, each with a rating bar, and writes each rating back
 * into its CommentTypeBean so the list data carries the scores. getLayoutId and getViewHolder give
 * the base adapter the row layout and holder, and onBindView fills each row and attaches the
 * rating listener.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.CommentTypeBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

public class CommentTypeAdapter extends ComIovBaseAdapter<CommentTypeBean, CommentTypeAdapter.ViewHolder> {

    public CommentTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_comment_type;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, CommentTypeBean itemData, int position) {
        // Numbering starts at 1 because the int sum runs before the string join. Position 0 with
        // content "Service" shows "1.Service".
        holder.tvTitle.setText(position + 1 + "." + itemData.getContent());
        // Copies the bean's id into its comment-type id on every bind.
        itemData.setCommentTypeId(itemData.getid());
        // Each bind sets a fresh listener that replaces the holder's old one, so a reused holder
        // writes scores only to the bean it now shows. The bar's shown rating is not set from the
        // bean here.
        holder.ratingBar.setOnRatingChangeListener(new IovRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(IovRatingBar iovRatingBar, float rating) {
                itemData.setScore(rating);
            }
        });
    }

    class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.rating_bar)
        IovRatingBar ratingBar;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
