/*
 * Shows agreement HTML in a WebView inside a centered dialog that back presses and outside taps
 * cannot cancel, leaving the agree and disagree buttons as the exits. setData loads the bean's
 * content into the WebView. Agreeing calls the registered onAgreeListener, while disagreeing only
 * dismisses.
 */
package com.belnoria.belnoria.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.entity.AgreementBean;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

/**
 * 隐私检测
 */
public class AgreementDialog extends BaseDialog {


    private AgreementBean data;
    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the user could close the agreement without choosing either button.
        setCancelable(false);
    }

    @BindView(R2.id.wvContent)
    WebView wvContent;

    public void setData(@Nullable AgreementBean data){
        // A null bean returns early and leaves whatever the WebView already showed.
        if (data == null) {
            return;
        }
        // The charset is passed separately, and the content is loaded as-is rather than as URL data.
        wvContent.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agreement;
    }

    @OnClick(R2.id.txvAgree)
    public void onAgree(){
        // Dismiss sits inside the null check, so with no listener set, tapping agree leaves the
        // dialog open.
        if(null != this.mOnAgreeListener){
            this.mOnAgreeListener.onAgree();
            dismiss();
        }
    }

    @OnClick(R2.id.txvDisagree)
    public void onDisagree(){
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 确认事件回调
     */
    public interface onAgreeListener {
        void onAgree();
    }

    private onAgreeListener mOnAgreeListener;

    /**
     * Must be set before the user taps agree for that tap to close the dialog.
     */
    public void setOnAgreeListener(onAgreeListener onAgreeListener) {
        mOnAgreeListener = onAgreeListener;
    }

    @BindView(R2.id.clContainer)
    ConstraintLayout clContainer;
}
