/*
 * Bottom-sheet dialog asking the user to accept the user agreement and the privacy policy. Its
 * text carries two tappable links, and each one opens its document and marks it as read. Agree
 * calls the OnStateListener and then posts an analytics event carrying both read flags. Disagree,
 * or cancelling the dialog, finishes the activity on top of the stack. Either button dismisses the
 * dialog.
 */
package com.brimenia.aifx.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brimenia.aifx.R;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.uikit.link.NoBackgroundLinkTouchMovementMethod;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.widget.ColorSpannableString;
import com.tencent.cloud.uikit.widget.FixSpanTextView;

import java.util.HashMap;
import java.util.Map;

public class ProtocolDialog extends BaseDialog {

    @BindView(R.id.fstv_protocol)
    protected FixSpanTextView mFstvPwrotocol;

    public OnStateListener mOnStateListener;
    /**
     * Read flags for the two documents, sent with the agree event. Each one switches to its other
     * value once its link is tapped and never switches back.
     */
    private String read_agreement_doc="否";
    private String read_prvcy_doc="否";

    public ProtocolDialog(Context context) {
        super(context);
        initData();
    }

    public ProtocolDialog(Context context, int width, int height, int style) {
        super(context, width, height, style);
        initData();
    }

    /**
     * Called from both constructors and uses mFstvPwrotocol, so the view must already be bound by
     * then. Touching outside does nothing, while any other cancel counts as disagreeing.
     */
    protected void initData() {
        setCanceledOnTouchOutside(false);
        setOnCancelListener(dialog -> {
            onClickDisagree();
        });
        SpannableStringBuilder span = new SpannableStringBuilder("你可以阅读完整版");
        span.append(new ColorSpannableString("《用户协议》",
                ResourcesUtils.getColor(R.color.color_FF597BAE),
                view -> {
                    read_agreement_doc="是";
                    JumpUtils.onAgreementJump(AgreementEnum.Register);
                }));
        span.append("和");
        span.append(new ColorSpannableString("《隐私政策》",
                ResourcesUtils.getColor(R.color.color_FF597BAE),
                view -> {
                    read_prvcy_doc="是";
                    JumpUtils.onAgreementJump(AgreementEnum.Privacy);
                }));
        mFstvPwrotocol.setMovementMethod(NoBackgroundLinkTouchMovementMethod.getInstance());
        mFstvPwrotocol.setText(span);
    }

    @OnClick({R.id.btn_disagree, R.id.btn_agree})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_disagree) {
            onClickDisagree();
        } else if (viewId == R.id.btn_agree) {
            // The analytics event is only posted when a listener is set, and the dialog is
            // dismissed either way.
            if (this.mOnStateListener != null) {
                this.mOnStateListener.onAgree();
                upAppFirst();
            }
        }
        this.dismiss();
    }

    private void onClickDisagree() {
        // Finishes whichever activity is on top of the ActivityStackManager stack when the user
        // declines.
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        activity.finish();
    }

    /**
     * 首次启动用户同意协议提交
     */
    private void upAppFirst() {
        Map<String, Object> params = new HashMap<>();
        params.put("read_agreement_doc", read_agreement_doc);
        params.put("read_privacy_doc", read_prvcy_doc);
        params.put("confirm_result", "同意");
        // The event params carry both read flags plus a fixed confirmation result.
        QDAnalyticsUtils.build("app_fxap_applnch_prvcy_cnfm")
                .addEventParams(params).postTrack();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_dialog_protocol;
    }

    public interface OnStateListener {
        void onAgree();
    }

    public void setOnStateListener(OnStateListener onStateListener) {
        this.mOnStateListener = onStateListener;
    }
}
