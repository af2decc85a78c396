/*
 * A RecyclerView that ignores its parent's height limit and measures with an AT_MOST spec of a
 * very large size, so its height grows to fit its items.
 */
package com.belnoria.belnoria.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int width, int height) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in MeasureSpec's 30-bit size field.
        super.onMeasure(width,
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));

    }
}
