/*
 * Dialog that shows an IovLoadingView centred in its window using the LoadingNoAmount style,
 * cancelable by a touch outside unless setTouchOutside turns that off. The text setters forward to
 * the view and return the dialog so calls can be chained.
 */
package com.tencent.cloud.uikit.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.tencent.cloud.uikit.R;

public class IovLoadingDialog extends AppCompatDialog {

    IovLoadingView iovLoadingView;

    public IovLoadingDialog(Context context) {
        super(context, R.style.LoadingNoAmount);
        iovLoadingView = new IovLoadingView(context);
        setContentView(iovLoadingView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    public String getText() {
        if(iovLoadingView != null) {
            return iovLoadingView.getText();
        } else {
            return "";
        }
    }

    public IovLoadingDialog setText(CharSequence text) {
        if(iovLoadingView != null) {
            // Null or empty text becomes an empty string, which makes the view hide its label.
            iovLoadingView.setText(TextUtils.isEmpty(text) ? "" : text);
        }
        return this;
    }

    public IovLoadingDialog setText(@StringRes int id) {
        if(iovLoadingView != null) {
            // A resource id always leaves the label visible.
            iovLoadingView.setText(id);
        }
        return this;
    }

    public IovLoadingDialog setTouchOutside(boolean canceledOnTouchOutside) {
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

}
