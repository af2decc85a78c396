/*
 * Pages through a list of DateAndImageBean entries one full-size preview at a time, for use as a
 * ViewPager adapter. instantiateItem inflates a fresh page for each position, fills it through
 * setPhotoView and adds it to the container. destroyItem removes that same view, and
 * isViewFromObject matches pages by identity, because the page view doubles as the pager's key
 * object. Entries whose path ends in ".mp4" get a play icon that opens VideoActivity. All other
 * entries load their path as an image.
 */
package com.belnoria.belnoria.car.adapter.drivingDrecorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.activity.VideoActivity;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.DateAndImageBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.uikit.widget.imagewatcher.PhotoView;

import java.util.List;

/**
 * 图片查看器
 */
public class BigImageOrVideoAdapter extends PagerAdapter {
    private Context mContext;
    private List<DateAndImageBean> urls;

    public BigImageOrVideoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setUrls(List<DateAndImageBean> urls) {
        this.urls = urls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing until setUrls supplies
        // data.
        return urls != null ? urls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.view_holder_dvr_item_preview, container, false);
        // urls is read without a null check here; this relies on the pager asking only for
        // positions below getCount.
        setPhotoView(view, urls.get(position));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key returned from instantiateItem is the page view itself, so a plain identity check
        // is enough.
        return view == o;
    }

    protected static class DvrViewViewHolder extends BaseIovViewHolder {
        PhotoView mPhotoView;
        ImageView mIvPlayIcon;

        public DvrViewViewHolder(View itemView) {
            super(itemView);
            mPhotoView = itemView.findViewById(R.id.iv_dvr_pic_preview);
            mIvPlayIcon = itemView.findViewById(R.id.iv_dvr_video_play);
        }
    }

    private void setPhotoView(View mView, final DateAndImageBean itemData) {
        // A new holder is built for every page and never stored; it only looks up the preview and
        // play-icon views.
        DvrViewViewHolder holder = new DvrViewViewHolder(mView);
        // Video detection is by suffix alone and is case-sensitive: "clip.mp4" shows the play
        // icon, while "clip.MP4" takes the image branch.
        if (!TextUtils.isEmpty(itemData.getPath()) && itemData.getPath().endsWith(".mp4")) {
            holder.mIvPlayIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(itemData.getThumbnailPath())) {
                Glide.with(UtilServices.getContext())
                        .load(itemData.getThumbnailPath())
                        .placeholder(R.mipmap.ic_cover_place)
                        .into(holder.mPhotoView);
            } else {
                // With no thumbnail path, the cover comes from IovImageUtils.loadVideoScreenshot
                // using the video path itself.
                IovImageUtils.loadVideoScreenshot(UtilServices.getContext(), itemData.getPath(),
                        holder.mPhotoView, R.mipmap.ic_cover_place, 1000L);
            }
            holder.mIvPlayIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemData is captured as a final parameter, so each page's listener opens its
                    // own entry's path.
                    VideoActivity.show(mContext, itemData.getPath());
                }
            });
        } else {
            holder.mIvPlayIcon.setVisibility(View.GONE);
            // Images load through the adapter's context and use the img_def placeholder, unlike
            // the video cover branch.
            Glide.with(mContext)
                    .load(itemData.getPath())
                    .placeholder(R.mipmap.img_def)
                    .into(holder.mPhotoView);
        }
    }
}
