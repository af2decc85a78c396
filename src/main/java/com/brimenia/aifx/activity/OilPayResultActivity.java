/*
 * An activity with no UI of its own. When launched with a data URI it forwards it to
 * CALTABEX.sdkCallBack as UrlSchema, and it finishes whether or not a URI was present.
 */
package com.brimenia.aifx.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltabex.sdk.h5.api.CALTABEX;
import com.caltabex.sdk.h5.bean.SDKCallBackType;

public class OilPayResultActivity extends AppCompatActivity {

    /**
     * 加油支付完成后由 scheme 打开：把链接交给加油 SDK（回到它的 H5 页面），本页不显示。
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null) {
            CALTABEX.sdkCallBack(this, SDKCallBackType.UrlSchema, getIntent().getData());
        }
        finish();
    }
}
