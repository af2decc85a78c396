/*
 * Password field that masks input with AsteriskPasswordTransformationMethod, caps it at 20
 * characters, and through LineEditText's checks accepts 8 to 20 characters with a letter, a digit
 * and no whitespace.
 */
package com.tencent.cloud.uikit.widget.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

public class PasswordEditText extends LineEditText {
    public static final int MAX_LENGTH = 20;
    public static final int MIN_LENGTH = 6;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
        setTextFormat("^(?=(.*[A-Za-z]){1,})(?=(.*[\\d]){1,})(?=(.*[\\W]){0,})(?!.*\\s).{8,20}$");
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }
}
