package com.tencent.cloud.uikit.widget.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds a GradientDrawable background for a shape view. Setters only record values;
 * intoBackground applies them.
 */
public class ShapeDrawableBuilder {

    private final View mView;
    private int mSolidColor;
    private float mRadius;
    private int mStrokeWidth;
    private int mStrokeColor;

    public ShapeDrawableBuilder(View view) {
        mView = view;
        // Keeps the corner radius of a shape background set in the layout.
        if (view.getBackground() instanceof GradientDrawable) {
            mRadius = ((GradientDrawable) view.getBackground()).getCornerRadius();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    /**
     * @param radius 圆角(px)
     */
    public ShapeDrawableBuilder setRadius(float radius) {
        mRadius = radius;
        return this;
    }

    /**
     * @param width 描边宽度(px)，0 表示无描边
     */
    public ShapeDrawableBuilder setStrokeWidth(int width) {
        mStrokeWidth = width;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public GradientDrawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(mSolidColor);
        drawable.setCornerRadius(mRadius);
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        return drawable;
    }

    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }
}
