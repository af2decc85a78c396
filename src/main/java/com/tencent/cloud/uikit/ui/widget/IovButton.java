/*
 * Button that installs the shared press and enable visual states when built, except in the layout
 * editor preview, and refreshes the enable state on each setEnabled call.
 */
package com.tencent.cloud.uikit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.tencent.cloud.iov.util.ViewStateUtils;

public class IovButton extends AppCompatButton {
    public IovButton(Context context) {
        super(context);
        init();
    }

    public IovButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IovButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        if (!isInEditMode()) {
            ViewStateUtils.setUpViewPressState(this);
            ViewStateUtils.setUpViewEnableState(isEnabled(), this);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passes the new value explicitly because isEnabled still reports the old state until
        // super.setEnabled runs.
        ViewStateUtils.setUpViewEnableState(enabled, this);
        super.setEnabled(enabled);
    }
}
