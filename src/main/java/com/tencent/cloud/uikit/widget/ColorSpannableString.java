/*
 * Spannable string whose whole text carries one ColorClickableSpan of the given color. The
 * two-argument form attaches no click listener, and the listener form uses an empty span range
 * when the source is empty.
 */
package com.tencent.cloud.uikit.widget;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

public class ColorSpannableString extends SpannableString {
    public ColorSpannableString(CharSequence source, int color) {
        super(source);
        setSpan(new ColorClickableSpan(color, null), 0, source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public ColorSpannableString(CharSequence source, int color, View.OnClickListener listener) {
        super(source);
        setSpan(new ColorClickableSpan(color, listener), 0,
                TextUtils.isEmpty(source) ? 0 : source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
