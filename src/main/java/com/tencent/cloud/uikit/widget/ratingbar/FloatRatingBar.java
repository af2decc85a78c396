package com.tencent.cloud.uikit.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * 只读星级，可显示小数星级（如 3.5 星显示半颗）
 */
public class FloatRatingBar extends AppCompatRatingBar {

    public FloatRatingBar(Context context) {
        super(context);
        init();
    }

    public FloatRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setIsIndicator(true);
        setStepSize(0.1f);
    }

    public void setRate(float rate) {
        setRating(rate);
    }
}
