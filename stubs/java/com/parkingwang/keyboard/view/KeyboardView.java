// Stand-in for the vehicle plate keyboard (com.parkingwang:vehicle-keyboard, a fork with NewInputView; no Maven registry serves it): only the members this app calls.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.parkingwang.keyboard.listener.OnKeyboardChangedListener;

import java.util.ArrayList;
import java.util.List;

/** The keyboard's key panel: keeps its change listeners. */
public class KeyboardView extends LinearLayout {
    private final List<OnKeyboardChangedListener> mListeners = new ArrayList<>();

    public KeyboardView(Context context) {
        super(context);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addKeyboardChangedListener(OnKeyboardChangedListener listener) {
        mListeners.add(listener);
    }
}
