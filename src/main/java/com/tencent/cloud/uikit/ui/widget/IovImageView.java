/*
 * Image view that installs the shared press and enable visual states on every construction,
 * including the layout preview, and refreshes the enable state on each setEnabled call.
 */
package com.tencent.cloud.uikit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.cloud.iov.util.ViewStateUtils;

public class IovImageView extends AppCompatImageView {

    public IovImageView(Context context) {
        super(context);
        init();
    }

    public IovImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IovImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ViewStateUtils.setUpViewPressState(this);
        ViewStateUtils.setUpViewEnableState(isEnabled(), this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Uses the new value because isEnabled still holds the old one until the superclass call
        // below.
        ViewStateUtils.setUpViewEnableState(enabled, this);
        super.setEnabled(enabled);
    }
}
