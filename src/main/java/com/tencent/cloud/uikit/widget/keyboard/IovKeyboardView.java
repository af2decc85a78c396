/*
 * A keyboard view that forwards its two constructors to the library's KeyboardView unchanged.
 */
package com.tencent.cloud.uikit.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import com.parkingwang.keyboard.view.KeyboardView;

public class IovKeyboardView extends KeyboardView {

    public IovKeyboardView(Context context) {
        super(context);
    }

    public IovKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
