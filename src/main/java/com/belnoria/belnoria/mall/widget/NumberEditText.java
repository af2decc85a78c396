/*
 * A numeric text field that rewrites its own text after each edit. Empty text becomes "0", a
 * leading zero before a digit is removed, and values above 99999 are clamped with a toast;
 * otherwise the cursor moves to the end. The field also reports the back key, seen before the
 * input method handles it, to an optional BackListener.
 */
package com.belnoria.belnoria.mall.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.cloud.uikit.widget.edittext.SimpleTextWatcher;

public class NumberEditText extends AppCompatEditText {

    private BackListener listener;

    public NumberEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // setText re-enters this watcher with "0", which parses to 0 and only moves the
                // cursor, so the field does not stay empty.
                if (TextUtils.isEmpty(s)) {
                    setText("0");
                } else {
                    String editase = s.toString();
                    // Drops one leading zero unless a decimal point follows: "05" becomes "5",
                    // while "0.5" stays. The delete re-enters this watcher on the shortened text
                    // before this call continues with it.
                    if (editase.length() > 1) {
                        String first = String.valueOf(editase.charAt(0));
                        String second = String.valueOf(editase.charAt(1));
                        if (first.equals("0") && !second.equals(".")) {
                            s.delete(0, 1);
                        }
                    }
                    Double number;
                    try {
                        number = Double.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        // Partial input such as "." or "-" is kept until it forms a number.
                        return;
                    }
                    // For "123456" the value 123456 exceeds 99999, so the text is replaced and the
                    // cursor set to 5, the length of "99999".
                    if (number > 99999) {
                        ToastUtils.showShort("最大值为99999");
                        setText("99999");
                        setSelection(5);
                    } else {
                        // Keeps the cursor at the end so the next typed digit is appended.
                        setSelection(s.toString().length());
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of the back key is reported, so the listener fires once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (null != listener) {
                listener.back(this);
            }
            super.onKeyPreIme(keyCode, event);
            // Returning false leaves the event unconsumed, so the input method and the window
            // still process the back key after the listener.
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }


    public void setBackListener(BackListener backListener) {
        this.listener = backListener;
    }

    public interface BackListener {

        void back(TextView textView);

    }
}
