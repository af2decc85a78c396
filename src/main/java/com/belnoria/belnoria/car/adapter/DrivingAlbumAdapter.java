/*
 * Shows driving-album media as thumbnail tiles and opens the full item when a tile is tapped.
 * Binding picks the best available preview URL and marks videos with a play icon. A preview that
 * ends in .mp4 goes through a video-frame loader instead of plain Glide image loading.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.DrivingAlbumBean;
import com.belnoria.belnoria.base.activity.ImageActivity;
import com.belnoria.belnoria.base.activity.VideoActivity;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class DrivingAlbumAdapter extends ComIovBaseAdapter<DrivingAlbumBean, DrivingAlbumAdapter.DrivingAlbumViewHolder> {

    public DrivingAlbumAdapter(Context context) {
        super(context);

        // Tapping a tile opens the video player for video items and the image viewer for the rest,
        // both with the full file URL rather than a thumbnail.
        setOnItemClickListener(((itemData, index) -> {
            if (itemData.isVideo()) {
                VideoActivity.show(getmContext(), itemData.getFileUrl());
            } else {
                ImageActivity.showImageWatcher(getmContext(), itemData.getFileUrl());
            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_holder_driving_album_img;
    }

    @Override
    protected DrivingAlbumViewHolder getViewHolder(View parent) {
        return new DrivingAlbumViewHolder(parent);
    }

    @Override
    protected void onBindView(DrivingAlbumViewHolder holder, DrivingAlbumBean itemData, int position) {
        holder.mIvImgPlay.setVisibility(itemData.isVideo() ? View.VISIBLE : View.GONE);

        // Previews fall back from the main thumbnail to the thumbnail to the file itself. For
        // example, an empty main thumbnail and a thumbnail of a.jpg loads a.jpg.
        String url = itemData.getMainThumbnailUrl();
        if (TextUtils.isEmpty(url)) {
            url = itemData.getThumbnailUrl();
        }
        if (TextUtils.isEmpty(url)) {
            url = itemData.getFileUrl();
        }

        // A preview that is still an .mp4 file is sent to loadVideoScreenshot with the cover
        // placeholder and 1000. Any other URL, including an empty one, goes to Glide with the
        // placeholder as its error image.
        if (!TextUtils.isEmpty(url) && url.endsWith(".mp4")) {
            IovImageUtils.loadVideoScreenshot(getmContext(), url, holder.mIvImgPic, R.mipmap.ic_cover_place, 1000);
        } else {
            Glide.with(getmContext()).load(url).error(R.mipmap.ic_cover_place).into(holder.mIvImgPic);
        }
    }

    protected class DrivingAlbumViewHolder extends BaseIovViewHolder {

        ImageView mIvImgPic;
        ImageView mIvImgPlay;

        public DrivingAlbumViewHolder(View itemView) {
            super(itemView);
            mIvImgPic = itemView.findViewById(R.id.iv_driving_album_image);
            mIvImgPlay = itemView.findViewById(R.id.iv_driving_album_play);
        }
    }
}
