package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.GraphicInformationBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 类描述：资讯页 图说（图集）适配器
 */
public class InformationAboutAdapter extends BaseIovAdapter<GraphicInformationBean, InformationAboutAdapter.ViewHolder> {

    public InformationAboutAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_information_about;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, GraphicInformationBean item, int position) {
        IovImageUtils.bindImageView(getmContext(), holder.mImgCover, item.getCoverPicture(), R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        holder.mTvTitle.setText(item.getDescribe());
    }

    static class ViewHolder extends BaseIovViewHolder {
        ImageView mImgCover;
        TextView mTvTitle;

        ViewHolder(View view) {
            super(view);
            mImgCover = view.findViewById(R.id.img_cover);
            mTvTitle = view.findViewById(R.id.tv_title);
        }
    }
}
