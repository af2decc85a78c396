/*
 * Rounded image view, set up like RoundImageView, that derives its height from the drawable's
 * aspect ratio at the given width, capped at 400dp.
 */
package com.tencent.cloud.uikit.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.R;

public class RoundScaleImageView extends QMUIRadiusImageView2 {
    /**
     * This initializer runs after the superclass constructor, so getContext is already available;
     * 400dp is converted to pixels for the screen density.
     */
    int maxHeight = DensityUtils.dip2px(getContext(), 400);

    public RoundScaleImageView(Context context) {
        this(context, null);
    }

    public RoundScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getCornerRadius() == 0) {
            setCornerRadius((int) context.getResources().getDimension(R.dimen.image_view_radius));
        }
        setBorderWidth(0);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Drawable drawable = getDrawable();

        if (drawable != null) {

            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            //高度根据使得图片的宽度充满屏幕重新计算
            int imageHeight = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
            int height;
            //限定最大高度
            if (imageHeight > maxHeight) {
                height = maxHeight;
            } else {
                height = imageHeight;
            }
            setMeasuredDimension(width, height);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
