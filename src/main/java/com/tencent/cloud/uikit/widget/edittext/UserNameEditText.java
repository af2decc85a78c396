/*
 * Single-line text field that ends overlong text with an ellipsis and limits input through
 * ByteLengthFilter(20); it sets no length or format, so any non-empty text passes its checks.
 */
package com.tencent.cloud.uikit.widget.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

public class UserNameEditText extends LineEditText {
    private static final int MAX_INPUT_LENGTH = 20;

    public UserNameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setMaxLines(1);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setEllipsize(TextUtils.TruncateAt.END);
        setFilters(new InputFilter[]{new ByteLengthFilter(MAX_INPUT_LENGTH)});
    }
}
