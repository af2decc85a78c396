/*
 * Remote parking screen hosting OperateParkView. It keeps the toolbar so the view can change the
 * title later, and it replaces plain back navigation with a confirmation dialog that stops the
 * view's heartbeat before closing.
 */
package com.belnoria.belnoria.car.activity.parking;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.parking.OperateParkView;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class OperateParkActivity extends ComBaseActivity<OperateParkView> {

    /**
     * This stays null until initTitle runs, so setTitleTxt must only be called after the base
     * activity has set up the title.
     */
    private IovToolbar mIovToolbar;

    @Override
    protected Class createView() {
        return OperateParkView.class;
    }

    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);

        mIovToolbar = iovToolbar;
    }

    public void setTitleTxt(String title){
        mIovToolbar.setTitle(title);
    }

    @Override
    protected String getActivityTitle() {
        return "请选择泊车方式";
    }

    /**
     * 拦截返回键，提示取消
     */
    @Override
    public void onBackPressed() {
        ComTipDialog dialog = new ComTipDialog(OperateParkActivity.this);
        // Neither back nor a tap outside dismisses the dialog, so the user must answer with a
        // button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The registered listener passes a reason string to stopHeart, logs it, and only then
        // finishes the activity.
        dialog.setContentText("确定取消遥控泊车？")
                .hideTitle()
                .setBtnText("取消", "确定")
                .setOnBtnClickListener(() -> {
                    ((OperateParkView)mBaseIovView).stopHeart("取消遥控泊车");
                    LogUtils.i("取消遥控泊车");
                    finish();
                });
        dialog.show();
    }

}
