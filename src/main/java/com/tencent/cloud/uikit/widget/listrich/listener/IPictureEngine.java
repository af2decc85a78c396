package com.tencent.cloud.uikit.widget.listrich.listener;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片加载引擎，由使用方实现
 */
public interface IPictureEngine {

    /**
     * Loads the image at imagePath and hands the bitmap to the listener.
     *
     * @return false when nothing will be loaded
     */
    boolean loadImage(String imagePath, LoadingBitmapListener listener);

    void loadImage(ImageView view, String imagePath);

    /**
     * Shows a frame of the video at videoPath in the view. Does nothing by default.
     */
    default void loadVideo(ImageView view, String videoPath) {
    }

    interface LoadingBitmapListener {
        void onLoadingSuccess(Bitmap bitmap);
    }
}
