package com.tencent.cloud.uikit.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * 星级评分
 */
public class IovRatingBar extends AppCompatRatingBar {

    private OnRatingChangeListener mOnRatingChangeListener;

    public IovRatingBar(Context context) {
        super(context);
        init();
    }

    public IovRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IovRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (mOnRatingChangeListener != null) {
                mOnRatingChangeListener.onRatingChanged(this, rating);
            }
        });
    }

    /**
     * Called on every rating change, whether made by the user or by setRating.
     */
    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(IovRatingBar ratingBar, float rating);
    }
}
