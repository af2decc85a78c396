package com.tencent.cloud.uikit.widget.listrich.wigdet;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;

import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.widget.listrich.bean.RichTypeEnum;

/**
 * 富文本中的视频：显示封面与播放图标，点击交给使用方播放
 */
public class VideoRichView extends BaseRichView {

    public VideoRichView(Context context) {
        super(context);
        // A dark block of fixed minimum height, so the video shows even before a cover is loaded.
        mImageView.setBackgroundColor(Color.BLACK);
        mImageView.setMinimumHeight(DisplayUtils.dp2px(context, 200));
        ImageView playView = new ImageView(context);
        playView.setImageResource(android.R.drawable.ic_media_play);
        // Taps go through to the cover.
        playView.setClickable(false);
        addView(playView, 1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected RichTypeEnum getRichType() {
        return RichTypeEnum.Video;
    }

    @Override
    protected void load(String url) {
        mPictureEngine.loadVideo(mImageView, url);
    }
}
