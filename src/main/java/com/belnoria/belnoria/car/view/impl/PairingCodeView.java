/*
 * Shows a pairing code passed in the launching intent, in a window sized to the full screen. The
 * view finishes at once when the code is missing or "0", and the close control also finishes it.
 * onCreatePresenter returns null.
 */
package com.belnoria.belnoria.car.view.impl;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.car.R;
import com.belnoria.car.R2;

public class PairingCodeView extends ComBaseIovView {
    @BindView(R2.id.tv_pairing_code)
    TextView mTvPairingCode;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_blu_key_pairing_code_view;
    }

    @Override
    public void onComplete() {
        initWindow();

        // The caller must put a String extra under "parameter_pairing_code".
        String pairingCode = getmIntent().getStringExtra("parameter_pairing_code");

        // Null, empty and "0" all count as no code, so the view closes instead of showing the
        // label.
        if (TextUtils.isEmpty(pairingCode) || "0".equals(pairingCode)){
            finish();
        }else {
            mTvPairingCode.setText("配对码：" + pairingCode);
        }
    }

    private void initWindow(){
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 窗口宽度，占满全屏
        params.width = ScreenUtils.getScreenWidth();
        // 窗口高度，占满全屏
        params.height = ScreenUtils.getScreenHeight();
        // 窗口对齐方式
        params.gravity = Gravity.CENTER;

        // Edits made to params only take effect once they are passed back through setAttributes.
        window.setAttributes(params);
    }

    @OnClick(6379)
    public void onClickClose(){
        finish();
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }
}
