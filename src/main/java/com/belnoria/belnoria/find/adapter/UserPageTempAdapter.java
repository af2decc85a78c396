/*
 * Lists a user's dynamic posts in a single row layout, each row showing a date line, title, text,
 * an optional video cover, a picture grid and a label strip. Every row tap opens the dynamic
 * detail screen with the entity id. The holder's fields are declared with ids and are assigned by
 * the companion binding class. The video player opens from both the cover and the play icon
 * through one helper.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.activity.VideoActivity;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.widget.DynamicLabelView;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

@Deprecated
public class UserPageTempAdapter extends ComIovBaseAdapter<DynamicEntity, UserPageTempAdapter.DynamicViewHolder> {

    public UserPageTempAdapter(Context context) {
        super(context);
        setOnItemClickListener((entity, i) -> {
            ARouter.getInstance()
                    .build("/find/dynamic_detail")
                    .withString("id", entity.getId())
                    .navigation();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_user_temp_dynamic;
    }

    @Override
    protected DynamicViewHolder getViewHolder(View view) {
        return new DynamicViewHolder(view);
    }

    @Override
    protected void onBindView(DynamicViewHolder holder, DynamicEntity dynamicEntity, int i) {
        // Every row gets the same fixed label after the formatted time, whatever the post's
        // content.
        holder.mTvDateType.setText(DateFormatUtils.dateFormatText(dynamicEntity.getCreateTime()) + " 发布了动态");
        holder.mTvTitle.setText(dynamicEntity.getTitle());
        holder.mTvContent.setText(dynamicEntity.getDynamicWords());
        // The video views appear only when the entity is flagged as video and also has a non-empty
        // URL. Both the cover and the play icon open the player, and the placeholder mipmap is
        // passed twice to the image call.
        if (dynamicEntity.isVideo() && !TextUtils.isEmpty(dynamicEntity.getVideo())) {
            holder.mImgVideo.setVisibility(View.VISIBLE);
            holder.mImgVideoPlayer.setVisibility(View.VISIBLE);
            holder.mImgVideo.setOnClickListener(view -> onPlayerVideoClick(dynamicEntity.getVideo()));
            holder.mImgVideoPlayer.setOnClickListener(view -> onPlayerVideoClick(dynamicEntity.getVideo()));
            IovImageUtils.bindImageView(getmContext(), holder.mImgVideo, dynamicEntity.getVideoCover(), R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        } else {
            holder.mImgVideo.setVisibility(View.GONE);
            holder.mImgVideoPlayer.setVisibility(View.GONE);
        }
        // Pictures stay visible here even when a video is shown. Passing null on the else path
        // clears images from the reused grid.
        if (dynamicEntity.getPictures() != null && !dynamicEntity.getPictures().isEmpty()) {
            holder.mImgGrid.setNineGrid(dynamicEntity.getPictures());
            holder.mImgGrid.setVisibility(View.VISIBLE);
        } else {
            holder.mImgGrid.setNineGrid(null);
            holder.mImgGrid.setVisibility(View.GONE);
        }

        // The label view is never hidden in this adapter, and its nice flag is on only when
        // highlight equals 1.
        holder.mLabelView.setNice(1 == dynamicEntity.getHighLight());
        holder.mLabelView.setLabelData(dynamicEntity.getRelationLabel());
    }

    /**
     * Shared by the cover and play-icon listeners so both open the same player with the entity's
     * video URL.
     */
    private void onPlayerVideoClick(String url) {
        VideoActivity.show(getmContext(), url);
    }

    /**
     * The fields are package-visible so the binding class can assign them by their ids.
     */
    class DynamicViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_dynamic_type)
        TextView mTvDateType;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.labelView)
        DynamicLabelView mLabelView;
        @BindView(R2.id.img_grid)
        NineGridImageView mImgGrid;
        @BindView(R2.id.img_video)
        ImageView mImgVideo;
        @BindView(R2.id.img_video_player)
        ImageView mImgVideoPlayer;

        public DynamicViewHolder(View itemView) {
            super(itemView);
        }
    }
}
