// Stand-in for the vehicle plate keyboard (com.parkingwang:vehicle-keyboard, a fork with NewInputView; no Maven registry serves it): only the members this app calls.
package com.parkingwang.keyboard;

import com.parkingwang.keyboard.engine.NumberType;

/** Keeps the plate type the keyboard offers keys for. */
public class KeyboardInputController {
    private NumberType mNumberType = NumberType.CIVIL;

    public KeyboardInputController setNumberType(NumberType type) {
        mNumberType = type;
        return this;
    }

    public NumberType getNumberType() {
        return mNumberType;
    }
}
