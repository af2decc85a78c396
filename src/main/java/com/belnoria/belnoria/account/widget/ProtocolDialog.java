/*
 * Shows the user agreement as a full-width sheet pinned to the bottom of the screen, with the
 * agreement text and an agree button. The constructor builds the whole view, so the dialog is
 * ready to show as soon as it is created. A tap on agree goes to the listener set through
 * setPrivacyAgreementListener. The dialog does not dismiss itself or change state on that tap.
 */
package com.belnoria.belnoria.account.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.base.utils.AgreementUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.FixSpanTextView;

/**
 * FileName: ProtocolDialog
 * Description: 用户协议Dialog
 */
public class ProtocolDialog extends AppCompatDialog {
    /**
     * Read when the button is clicked, so it may be set before or after the dialog is shown; while
     * it is null, agree taps do nothing.
     */
    private OnPrivacyAgreementListener mPrivacyAgreementListener;

    public ProtocolDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Inflated without a parent, so the size on the layout's own root is not applied; the
        // window width and height set below decide the sheet size.
        final View protocolLayout = LayoutInflater.from(getContext()).inflate(R.layout.account_dialog_protocol, null);

        FixSpanTextView fstvProtocol = protocolLayout.findViewById(R.id.fstv_protocol);
        AgreementUtils.showAgreementTips(fstvProtocol, ResourcesUtils.getString(R.string.read_agreement));
        protocolLayout.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            if (mPrivacyAgreementListener != null) {
                mPrivacyAgreementListener.onAgreeListener();
            }
        });
        setContentView(protocolLayout);
        final Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        final WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
    }

    /**
     * 隐私协议监听器
     */
    public interface OnPrivacyAgreementListener {
        /**
         * 同意监听
         */
        void onAgreeListener();
    }

    /**
     * 设置隐私协议监听器
     */
    public void setPrivacyAgreementListener(OnPrivacyAgreementListener privacyAgreementListener) {
        this.mPrivacyAgreementListener = privacyAgreementListener;
    }

}
