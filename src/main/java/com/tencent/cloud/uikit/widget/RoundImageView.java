/*
 * Rounded image view that falls back to a shared radius from resources when none is given, and
 * draws with no border on a transparent background.
 */
package com.tencent.cloud.uikit.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.tencent.cloud.uikit.R;

@Deprecated
public class RoundImageView extends QMUIRadiusImageView2 {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A radius of zero, whether unset or set explicitly, is replaced by the dimension
        // resource.
        if (getCornerRadius() == 0) {
            setCornerRadius((int) context.getResources().getDimension(R.dimen.image_view_radius));
        }
        setBorderWidth(0);
        setBackgroundColor(Color.TRANSPARENT);
    }

}
