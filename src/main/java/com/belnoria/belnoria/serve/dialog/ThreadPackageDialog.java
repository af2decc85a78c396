/*
 * Shows a centered dialog built from the diaog_thread_package layout, which closes when the
 * tv_know view is clicked.
 */
package com.belnoria.belnoria.serve.dialog;

import android.content.Context;
import android.view.Gravity;

import butterknife.OnClick;

import com.belnoria.belnoria.serve.R;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

/**
 * 3包
 */
public class ThreadPackageDialog extends BaseDialog {
    public ThreadPackageDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diaog_thread_package;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * ThreadPackageDialog_ViewBinding attaches this handler to tv_know, so its name must stay in
     * step with that class.
     */
    @OnClick(R.id.tv_know)
    public void onViewClick(){
     dismiss();
    }
}
