/*
 * A back-button image view that, from each constructor, installs pressed-state handling through
 * ViewStateUtils and sets one fixed drawable resource.
 */
package com.tencent.cloud.uikit.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.cloud.iov.util.ViewStateUtils;
import com.tencent.cloud.uikit.R;

public class BackImageView extends AppCompatImageView {

    public BackImageView(Context context) {
        super(context);
        init();
    }

    public BackImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This runs after the super constructor, so any image given in XML is replaced by the fixed
     * drawable.
     */
    private void init() {
        ViewStateUtils.setUpViewPressState(this);
        setImageResource(R.drawable.common_button_back_nor);
    }
}
