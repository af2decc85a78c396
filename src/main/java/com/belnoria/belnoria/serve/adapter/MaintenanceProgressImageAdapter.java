/*
 * Shows repair-progress media as covers in one of two modes fixed at construction. In image mode,
 * a tap opens an image viewer over every item's image, starting at the tapped one. In video mode,
 * a play marker is shown and a tap plays that item's video. Video covers use the thumbnail if
 * present, otherwise a frame of the video. ButterKnife fills the holder's views through its
 * @BindView fields.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.activity.ImageActivity;
import com.belnoria.belnoria.base.activity.VideoActivity;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.entity.RepairDetailBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.imageview.RadiusImageView;

import java.util.List;
import java.util.stream.Collectors;

public class MaintenanceProgressImageAdapter extends ComIovBaseAdapter<RepairDetailBean.VideoBean, MaintenanceProgressImageAdapter.ViewHolder> {

    /**
     * Fixed for the adapter's life; both binding and clicks branch on it, so one adapter never
     * mixes image rows and video rows.
     */
    private final boolean isImage;

    public MaintenanceProgressImageAdapter(Context context, boolean isImage) {
        super(context);
        this.isImage = isImage;
        setOnItemClickListener((item, pos) -> {
            if (isImage) {
                // The full image list plus pos lets the viewer page through all items; e.g.
                // tapping the third of five opens it at index 2.
                ImageActivity.showImageWatcher(context, getImages(), pos);
            }else {
                VideoActivity.show(context,item.getRealVideo());
            }
        });
    }

    private List<String> getImages() {
        // Maps every item, so list indices stay aligned with adapter positions; an item without an
        // image still adds its value, even null.
        return getData().stream().map(RepairDetailBean.VideoBean::getImage).collect(Collectors.toList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_maintenance_progress_image;
    }

    @Override
    protected ViewHolder getViewHolder(View layout) {
        return new ViewHolder(layout);
    }

    @Override
    protected void onBindView(ViewHolder holder, RepairDetailBean.VideoBean item, int position) {
        if (isImage) {
            // The play marker is hidden in code, not in the layout, so one row layout serves both
            // modes.
            holder.mIvVideoPlayer.setVisibility(View.GONE);
            Glide.with(getmContext()).load(item.getImage())
                    .placeholder(com.belnoria.belnoria.base.R.mipmap.ic_cover_place)
                    .error(com.belnoria.belnoria.base.R.mipmap.ic_cover_place)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.mImgCover);
        }else {
            holder.mIvVideoPlayer.setVisibility(View.VISIBLE);
            // A null or empty thumbnail falls back to a screenshot taken from the video itself.
            if (!TextUtils.isEmpty(item.getRealThumbnailImg())) {
                Glide.with(getmContext()).load(item.getRealThumbnailImg())
                        .placeholder(com.belnoria.belnoria.base.R.mipmap.ic_cover_place)
                        .error(com.belnoria.belnoria.base.R.mipmap.ic_cover_place)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.mImgCover);
            }else {
                IovImageUtils.loadVideoScreenshot(getmContext(),item.getRealVideo(),holder.mImgCover, R.mipmap.ic_cover_place,1000);
            }
        }
    }

    protected static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.img_cover)
        RadiusImageView mImgCover;
        @BindView(R2.id.iv_video_player)
        ImageView mIvVideoPlayer;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
