/*
 * Lists advisers to pick from, one row per AdviserBean with an avatar, name and mobile number.
 * getLayoutId and getViewHolder give ComIovBaseAdapter the view_item_adviser row and its holder.
 * onBindView sets the two texts directly and hands the avatar to Glide.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.entity.AdviserBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

public class SelectAdviserAdapter extends ComIovBaseAdapter<AdviserBean, SelectAdviserAdapter.ViewHolder> {

    public SelectAdviserAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_adviser;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, AdviserBean data, int position) {
        holder.mTvName.setText(data.getName());
        holder.mTvPhone.setText(data.getMobile());
        // Glide loads data.getAvatar() into the circular image using the adapter's context, and
        // shows iv_avatar_default instead if that load fails.
        Glide.with(getmContext())
                .load(data.getAvatar())
                .error(R.drawable.iv_avatar_default)
                .into(holder.mCircleImageView);
    }

    /**
     * The three fields are assigned by SelectAdviserAdapter$ViewHolder_ViewBinding and nulled by
     * its unbind.
     */
    static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.circleImageView)
        CircleImageView mCircleImageView;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_phone)
        TextView mTvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
