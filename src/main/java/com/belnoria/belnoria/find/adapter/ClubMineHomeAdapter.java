package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 类描述：车友会首页 我的俱乐部（横向）适配器
 */
public class ClubMineHomeAdapter extends BaseIovAdapter<ClubBean, ClubMineHomeAdapter.ViewHolder> {

    public ClubMineHomeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_club_mine_home;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, ClubBean item, int position) {
        IovImageUtils.bindImageView(getmContext(), holder.mImgLogo, item.getLogo(), R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        holder.mTvName.setText(item.getName());
    }

    static class ViewHolder extends BaseIovViewHolder {
        ImageView mImgLogo;
        TextView mTvName;

        ViewHolder(View view) {
            super(view);
            mImgLogo = view.findViewById(R.id.img_cover);
            mTvName = view.findViewById(R.id.tv_title);
        }
    }
}
