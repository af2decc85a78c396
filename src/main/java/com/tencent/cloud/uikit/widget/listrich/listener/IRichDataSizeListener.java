package com.tencent.cloud.uikit.widget.listrich.listener;

/**
 * 富文本内容数量变化
 */
public interface IRichDataSizeListener {

    /**
     * @param textSize 全部文字的字符数
     */
    void onChangeTextSize(int textSize);

    default void onChangeImageSize(int imageSize, int maxImageSize) {
    }

    default void onChangeVideoSize(int videoSize, int maxVideoSize) {
    }
}
