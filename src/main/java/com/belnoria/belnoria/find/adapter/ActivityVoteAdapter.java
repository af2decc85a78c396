/*
 * Shows ActivityVoteListBean items as vote entries, each with a cover image, a name and a vote
 * count. The count gets an extra note when the current user has already voted for that entry. The
 * base adapter inflates view_item_activity_vote, creates holders through getViewHolder and fills
 * each row in onBindView. A single voteStatus flag, shared by all rows, enables or disables each
 * row's stv view.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityVoteListBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class ActivityVoteAdapter extends BaseIovAdapter<ActivityVoteListBean, ActivityVoteAdapter.ViewHolder> {

    /**
     * Starts true, so every row's stv is enabled until setVoteStatus(false) is called.
     */
    private boolean voteStatus = true;

    /**
     * 构造函数，传入必要参数
     *
     * @param context 上下文
     */
    public ActivityVoteAdapter(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_item_activity_vote;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindView(ViewHolder holder, ActivityVoteListBean itemData, int position) {
        // DiskCacheStrategy.ALL lets Glide keep both the original cover image and its resized
        // result on disk, so scrolling back to a row reuses the cached image.
        Glide.with(getmContext()).load(itemData.getCoverPicture()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv);
        holder.tvTitle.setText(itemData.getName());
        // getIsGiveVote() == 1 appends the supported note; any other value shows only the count.
        // For example, 12 with flag 0 shows "12票".
        holder.tvNumber.setText(itemData.getNumber() + "票" + (itemData.getIsGiveVote() == 1 ? "(您支持过TA啦~)" : ""));
        holder.stv.setEnabled(voteStatus);
    }

    public static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.iv)
        ImageView iv;
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_number)
        TextView tvNumber;
        @BindView(R2.id.stv)
        ShapeTextView stv;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Only stores the flag; rows already on screen keep their old enabled state until they are
     * bound again.
     */
    public void setVoteStatus(boolean voteStatus) {
        this.voteStatus = voteStatus;
    }
}
