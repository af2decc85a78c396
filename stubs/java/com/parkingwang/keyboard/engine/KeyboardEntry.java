// Stand-in for the vehicle plate keyboard (com.parkingwang:vehicle-keyboard, a fork with NewInputView; no Maven registry serves it): only the members this app calls.
package com.parkingwang.keyboard.engine;

/** The keyboard layout currently shown, handed to OnKeyboardChangedListener. */
public class KeyboardEntry {
    public final String presetNumber;
    public final NumberType numberType;

    public KeyboardEntry(String presetNumber, NumberType numberType) {
        this.presetNumber = presetNumber;
        this.numberType = numberType;
    }
}
