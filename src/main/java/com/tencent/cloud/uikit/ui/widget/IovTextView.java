/*
 * Adds no behaviour to AppCompatTextView: each of the three constructors calls init, whose body is
 * empty.
 */
package com.tencent.cloud.uikit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IovTextView extends AppCompatTextView {

    public IovTextView(Context context) {
        super(context);
        init();
    }

    public IovTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IovTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Empty; code placed here runs at the end of each constructor.
     */
    private void init() {

    }

}
