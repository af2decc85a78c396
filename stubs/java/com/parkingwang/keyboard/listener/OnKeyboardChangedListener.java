// Stand-in for the vehicle plate keyboard (com.parkingwang:vehicle-keyboard, a fork with NewInputView; no Maven registry serves it): only the members this app calls.
package com.parkingwang.keyboard.listener;

import com.parkingwang.keyboard.engine.KeyboardEntry;

public interface OnKeyboardChangedListener {
    void onKeyboardChanged(KeyboardEntry keyboard);

    void onTextKey(String text);

    void onDeleteKey();

    void onConfirmKey();
}
