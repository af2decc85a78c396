package com.belnoria.belnoria.base.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.activity.VideoActivity;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;

/**
 * 图片或视频 banner：数据为 BannerEntity，视频项（mediaType 2）显示封面与播放图标，
 * 点击视频项全屏播放，点击图片项按 banner 配置跳转
 */
public class VideoOrPicBanner extends Banner<BannerEntity, VideoOrPicBanner.MediaAdapter> {

    public VideoOrPicBanner(Context context) {
        this(context, null);
    }

    public VideoOrPicBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoOrPicBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        if (getContext() instanceof LifecycleOwner) {
            addBannerLifecycleObserver((LifecycleOwner) getContext());
        }
        setAdapter(new MediaAdapter());
        setOnBannerListener((data, position) -> {
            BannerEntity entity = (BannerEntity) data;
            if (entity == null) {
                return;
            }
            if (entity.isVideo()) {
                VideoActivity.show(getContext(), entity.getCoverPicture());
            } else {
                JumpUtils.bannerJump(entity);
            }
        });
        setIndicator(new RectangleIndicator(getContext()));
        setIndicatorSelectedColor(ResourcesUtils.getColor(R.color.text_));
        setIndicatorNormalColor(ResourcesUtils.getColor(R.color.white_50));
        setIndicatorWidth(DensityUtils.dp2PxInt(getContext(), 4), DensityUtils.dp2PxInt(getContext(), 12));
        setIndicatorHeight(DensityUtils.dp2PxInt(getContext(), 4));
        setIndicatorSpace(DensityUtils.dp2PxInt(getContext(), 5));
    }

    static class MediaHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final ImageView playView;

        MediaHolder(@NonNull FrameLayout itemView, ImageView imageView, ImageView playView) {
            super(itemView);
            this.imageView = imageView;
            this.playView = playView;
        }
    }

    static class MediaAdapter extends BannerAdapter<BannerEntity, MediaHolder> {

        MediaAdapter() {
            super(new ArrayList<>());
        }

        @Override
        public MediaHolder onCreateHolder(ViewGroup parent, int viewType) {
            FrameLayout layout = new FrameLayout(parent.getContext());
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layout.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView playView = new ImageView(parent.getContext());
            playView.setImageResource(android.R.drawable.ic_media_play);
            layout.addView(playView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new MediaHolder(layout, imageView, playView);
        }

        @Override
        public void onBindView(MediaHolder holder, BannerEntity data, int position, int size) {
            if (data == null) {
                return;
            }
            // 视频项的封面由 Glide 取视频帧
            IovImageUtils.bindImageView(holder.itemView.getContext(), holder.imageView, data.getCoverPicture(), R.mipmap.ic_cover_place);
            holder.playView.setVisibility(data.isVideo() ? VISIBLE : GONE);
        }
    }
}
