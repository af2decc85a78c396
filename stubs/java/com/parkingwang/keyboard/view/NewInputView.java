// Stand-in for the vehicle plate keyboard (com.parkingwang:vehicle-keyboard, a fork with NewInputView; no Maven registry serves it): only the members this app calls.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Plate input: shows the number entered, with the 8th (new-energy) cell on or off. */
public class NewInputView extends TextView {
    private String mNumber = "";
    private boolean m8thVisible;

    public NewInputView(Context context) {
        super(context);
    }

    public NewInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateNumber(String number, boolean sticky) {
        mNumber = number == null ? "" : number;
        setText(mNumber);
    }

    public String getNumber() {
        return mNumber;
    }

    public void set8thVisibility(boolean visible) {
        m8thVisible = visible;
    }

    public boolean is8thVisible() {
        return m8thVisible;
    }
}
