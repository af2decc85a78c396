package com.tencent.cloud.uikit.widget.listrich.wigdet;

import android.content.Context;

import com.tencent.cloud.uikit.widget.listrich.bean.RichTypeEnum;

/**
 * 富文本中的图片
 */
public class ImageRichView extends BaseRichView {

    public ImageRichView(Context context) {
        super(context);
    }

    @Override
    protected RichTypeEnum getRichType() {
        return RichTypeEnum.Image;
    }

    @Override
    protected void load(String url) {
        mPictureEngine.loadImage(url, mImageView::setImageBitmap);
    }
}
