package com.tencent.cloud.uikit.widget.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.cloud.uikit.widget.shape.builder.ShapeDrawableBuilder;

/**
 * 可设置 GradientDrawable 背景的 TextView
 */
public class ShapeTextView extends AppCompatTextView {

    private ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeTextView(Context context) {
        super(context);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this);
    }

    /**
     * Background builder; call intoBackground() after changing it.
     */
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
