/*
 * Numeric field capped at 11 characters, checked once the eleventh digit is typed and again on
 * focus loss.
 */
package com.tencent.cloud.uikit.widget.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class TelephoneEditText extends LineEditText {
    public static final int TELEPHONE_LENGTH = 11;

    public TelephoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setInputLength(TELEPHONE_LENGTH);
    }
}
