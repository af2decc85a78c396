/*
 * Shows a centered dialog whose one click handler, bound by a raw id, calls the OnNextListener
 * given to the constructor and then dismisses.
 */
package com.belnoria.belnoria.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

public class LocationDialog extends BaseDialog {

    public LocationDialog(@NonNull Context context, OnNextListener onNextListener) {
        super(context);
        mOnNextListener = onNextListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_location;
    }

    /**
     * Public, so callers may replace it or set it to null after construction. If it is null, the
     * click just dismisses.
     */
    public OnNextListener mOnNextListener;

    @OnClick(5333)
    public void onNextClick(@NonNull View view) {
        if (null != mOnNextListener) {
            mOnNextListener.onNext();
        }
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public interface OnNextListener {
        void onNext();
    }
}
