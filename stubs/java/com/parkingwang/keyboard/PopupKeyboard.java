// Stand-in for the vehicle plate keyboard (com.parkingwang:vehicle-keyboard, a fork with NewInputView; no Maven registry serves it): only the members this app calls.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;

import com.parkingwang.keyboard.view.KeyboardView;
import com.parkingwang.keyboard.view.NewInputView;

/** Keyboard shown under the plate input: tapping the input shows it, dismiss hides it. */
public class PopupKeyboard {
    private final KeyboardView mKeyboardView;
    private final KeyboardInputController mController = new KeyboardInputController();
    private boolean mShown;

    public PopupKeyboard(Context context) {
        mKeyboardView = new KeyboardView(context);
    }

    public void attach(NewInputView inputView, Activity activity, boolean showNow, boolean hideOnConfirm) {
        inputView.setOnClickListener(v -> mShown = true);
        mShown = showNow;
    }

    public KeyboardView getKeyboardView() {
        return mKeyboardView;
    }

    public KeyboardInputController getController() {
        return mController;
    }

    public boolean isShown() {
        return mShown;
    }

    public void dismiss(Activity activity) {
        mShown = false;
    }
}
