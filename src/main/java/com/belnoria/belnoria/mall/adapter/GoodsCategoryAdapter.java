/*
 * Shows goods categories as an icon above a name, loading each icon from its URL with Glide. A row
 * with an empty id and the name "更多分类" is treated as the entry for more categories. If its icon
 * fails to load, Glide shows a dedicated image, while every other row falls back to a default
 * image.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class GoodsCategoryAdapter extends BaseIovAdapter<GoodsCategoryEntity, GoodsCategoryAdapter.ViewHolder> {

    public GoodsCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_goods_category;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, GoodsCategoryEntity entity, int position) {
        holder.mTvTitle.setText(entity.getName());
        // Both conditions must hold, so a real category that happens to carry this name, but has
        // an id, still gets the default fallback image.
        if (TextUtils.isEmpty(entity.getId()) && TextUtils.equals("更多分类", entity.getName())) {
            // 更多分类展示
            Glide.with(getmContext())
                    .load(entity.getIcon())
                    .error(R.mipmap.ic_category_more)
                    .into(holder.mIvIcon);
        } else {
            // Each row goes through Glide, so a failed or missing URL shows img_def instead of
            // leaving a recycled view's old icon in place.
            Glide.with(getmContext())
                    .load(entity.getIcon())
                    .error(R.mipmap.img_def)
                    .into(holder.mIvIcon);
        }
    }

    /**
     * Fields are bound by ButterKnife from the R2 ids in their annotations.
     */
    protected static class ViewHolder extends BaseIovViewHolder{
        @BindView(R2.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
