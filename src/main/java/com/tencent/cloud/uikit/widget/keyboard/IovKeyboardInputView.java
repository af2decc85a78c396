/*
 * An input view that only forwards its constructors to the keyboard library's InputView and adds
 * no behaviour. Both constructors need attributes.
 */
package com.tencent.cloud.uikit.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import com.parkingwang.keyboard.view.InputView;

public class IovKeyboardInputView extends InputView {

    public IovKeyboardInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IovKeyboardInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
