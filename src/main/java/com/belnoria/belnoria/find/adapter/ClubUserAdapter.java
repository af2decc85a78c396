package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.MasterAccountBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 类描述：车友会首页 推荐主号 适配器
 */
public class ClubUserAdapter extends BaseIovAdapter<MasterAccountBean, ClubUserAdapter.ViewHolder> {

    public ClubUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_club_user;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, MasterAccountBean item, int position) {
        IovImageUtils.bindImageView(getmContext(), holder.mImgAvatar, item.getIcon(), R.drawable.iv_avatar_default, R.drawable.iv_avatar_default);
        holder.mTvName.setText(item.getNickname());
        holder.mTvLabel.setText(item.getLabel());
    }

    static class ViewHolder extends BaseIovViewHolder {
        ImageView mImgAvatar;
        TextView mTvName;
        TextView mTvLabel;

        ViewHolder(View view) {
            super(view);
            mImgAvatar = view.findViewById(R.id.img_avatar);
            mTvName = view.findViewById(R.id.tv_title);
            mTvLabel = view.findViewById(R.id.tv_content);
        }
    }
}
