package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.NewsEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 类描述：资讯列表 适配器
 */
public class InformationAdapter extends BaseIovAdapter<NewsEntity, InformationAdapter.ViewHolder> {

    public InformationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_information;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, NewsEntity item, int position) {
        IovImageUtils.bindImageView(getmContext(), holder.mImgCover, item.getCoverPicture(), R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        holder.mTvTitle.setText(item.getTitle());
        holder.mSocialLayout.setSocialEntity(item.getSocialEntity());
    }

    static class ViewHolder extends BaseIovViewHolder {
        ImageView mImgCover;
        TextView mTvTitle;
        SocialLayout mSocialLayout;

        ViewHolder(View view) {
            super(view);
            mImgCover = view.findViewById(R.id.img_cover);
            mTvTitle = view.findViewById(R.id.tv_title);
            mSocialLayout = view.findViewById(R.id.socialLayout);
        }
    }
}
