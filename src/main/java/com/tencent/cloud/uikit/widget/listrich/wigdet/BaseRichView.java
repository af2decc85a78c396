package com.tencent.cloud.uikit.widget.listrich.wigdet;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.widget.listrich.bean.RichTypeEnum;
import com.tencent.cloud.uikit.widget.listrich.listener.IPictureEngine;
import com.tencent.cloud.uikit.widget.listrich.listener.IRichWidgetListener;

/**
 * Media block of ListRichView: a full-width picture with a delete button in the top-right corner.
 * The delete button shows only while editing (setIsShow(false)). Tapping the picture reports the
 * url and type to the widget listener.
 */
public abstract class BaseRichView extends FrameLayout {

    protected final ImageView mImageView;
    private final ImageView mDeleteView;
    protected IPictureEngine mPictureEngine;
    private IRichWidgetListener mRichWidgetListener;
    private String mUrl;

    public BaseRichView(Context context) {
        super(context);
        int margin = DisplayUtils.dp2px(context, 8);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setPadding(0, margin, 0, margin);

        mImageView = new ImageView(context);
        mImageView.setAdjustViewBounds(true);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mImageView.setOnClickListener(v -> {
            if (mRichWidgetListener != null) {
                mRichWidgetListener.onWidgetClick(mUrl, getRichType());
            }
        });

        mDeleteView = new ImageView(context);
        mDeleteView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        LayoutParams deleteLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        addView(mDeleteView, deleteLp);
        mDeleteView.setOnClickListener(v -> {
            if (mRichWidgetListener != null) {
                mRichWidgetListener.onWidgetDelete(this);
            }
        });
    }

    protected abstract RichTypeEnum getRichType();

    /**
     * Loads the url into the picture through the picture engine.
     */
    protected abstract void load(String url);

    public void setPictureEngine(IPictureEngine pictureEngine) {
        mPictureEngine = pictureEngine;
    }

    public void setRichWidgetListener(IRichWidgetListener richWidgetListener) {
        mRichWidgetListener = richWidgetListener;
    }

    public void setUrl(String url) {
        mUrl = url;
        if (mPictureEngine != null) {
            load(url);
        }
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * @param isShow true 为只读展示，隐藏删除按钮
     */
    public void setIsShow(boolean isShow) {
        mDeleteView.setVisibility(isShow ? GONE : VISIBLE);
    }
}
