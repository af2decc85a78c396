/*
 * Lists car-use videos with a title, a creation time and a cover, and plays the item's video in
 * VideoActivity when the cover is tapped. The cover is taken from the cover image, else from the
 * thumbnail image. When both are empty, a frame is taken from the video file itself.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.activity.VideoActivity;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.CarUserTypeBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class CarUseGuideVideoAdapter extends ComIovBaseAdapter<CarUserTypeBean, CarUseGuideVideoAdapter.ServiceOwnerViewHolder> {

    public CarUseGuideVideoAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_car_use_guide_video;
    }

    @Override
    protected ServiceOwnerViewHolder getViewHolder(View layout) {
        return new ServiceOwnerViewHolder(layout);
    }

    @Override
    protected void onBindView(ServiceOwnerViewHolder holder, CarUserTypeBean item, int position) {
        holder.tvTitle.setText(item.getKnlgTitle());
        // A null or empty creation time is turned into an empty string before it is shown.
        String createTime = TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime();
        holder.tvTime.setText(createTime);

        // The listener is set again on every bind so it captures this item's video rather than
        // that of an earlier item the recycled holder showed.
        holder.mImgVideoPlayer.setOnClickListener((v) -> {
            onPlayerVideoClick(item.getVideo());
        });
        // An empty cover falls back to the thumbnail; e.g. cover "" and thumbnail t loads t. The
        // screenshot path runs only when both are empty.
        String imgUrl = item.getCoverImg();
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = item.getThumbnailImg();
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            IovImageUtils.bindImageView(getmContext(), holder.mImgVideoPlayer, imgUrl, R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        } else {
            //没有封面就根据视频文件生成封面
            IovImageUtils.loadVideoScreenshot(getmContext(), item.getVideo(), holder.mImgVideoPlayer, R.mipmap.ic_cover_place, 1000);
        }
    }

    /**
     * 播放视频
     */
    private void onPlayerVideoClick(String videoUrl) {
        VideoActivity.show(getmContext(), videoUrl);
    }


    protected static class ServiceOwnerViewHolder extends BaseIovViewHolder {
        TextView tvTitle;
        TextView tvTime;
        ImageView mImgVideoPlayer;

        public ServiceOwnerViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            mImgVideoPlayer = itemView.findViewById(R.id.iv_car_user_video_pic);
        }
    }


}
