package com.belnoria.belnoria.base.callback;

import android.content.Context;
import android.view.View;

import com.belnoria.belnoria.base.R;
import com.kingja.loadsir.callback.Callback;

public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_loading_callback;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // 加载中不响应重试点击
        return true;
    }
}
