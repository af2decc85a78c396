/*
 * Loading dialog that uses a custom layout with a single text label and the uikit LoadingNoAmount
 * style, and stays open when the user touches outside it. Both setText overloads return the
 * dialog, so a call can be chained straight into show().
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.tencent.cloud.uikit.R;

public class CarFridgeLoadingDialog extends AppCompatDialog {

    private final TextView mTvLoading;

    public CarFridgeLoadingDialog(Context context) {
        super(context, R.style.LoadingNoAmount);

        View loadingView = LayoutInflater.from(context).inflate(com.belnoria.car.R.layout.car_fridge_loading_view, null, false);
        mTvLoading = loadingView.findViewById(com.belnoria.car.R.id.tv_loading_text);

        setContentView(loadingView);
        setCanceledOnTouchOutside(false);
    }

    public CarFridgeLoadingDialog setText(CharSequence text) {
        // Null or empty text is shown as an empty string.
        mTvLoading.setText(TextUtils.isEmpty(text) ? "" : text);
        return this;
    }

    public CarFridgeLoadingDialog setText(@StringRes int stringRes) {
        mTvLoading.setText(stringRes);
        return this;
    }
}
