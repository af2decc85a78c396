/*
 * Shows the account-closure screen: an agreement line whose protocol name opens the logout
 * agreement, and an apply button. Pressing the button opens a confirmation dialog. Confirming
 * routes to the SMS verification page and passes "/account/account_close" under the key sc_from.
 */
package com.belnoria.belnoria.account.view.impl;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.R2;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.ColorClickableSpan;

public class CloseAccountView extends ComBaseIovView {

    @BindView(R2.id.tv_agreement)
    TextView mTvAgreement;

    @BindView(R2.id.btn_apply_close)
    Button mButton;

    @Override
    public int getLayoutResId() {
        return R.layout.account_close_view;
    }

    @Override
    public void onComplete() {
        SpannableStringBuilder builder = new SpannableStringBuilder("\u70b9\u51fb\u7533\u8bf7\u6ce8\u9500,\u5373\u8868\u793a\u4f60\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u300a\u6ce8\u9500\u534f\u8bae\u300b");
        // The span below starts at the fixed offset 18 and ends at length - 1, so the last
        // character is left out. Changing the text means rechecking that offset.
        int color = ContextCompat.getColor(getActivity(), R.color.color_FF597BAE);

        // 协议名称（书名号内的文字）可点击
        builder.setSpan(new ColorClickableSpan(color,
                view -> JumpUtils.onAgreementJump(AgreementEnum.Logout)), 18, builder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the clickable span receive taps, and the transparent highlight
        // keeps the tapped text from being tinted.
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAgreement.setHighlightColor(Color.TRANSPARENT);
        mTvAgreement.setText(builder);
    }

    @OnClick(R2.id.btn_apply_close)
    public void onLogout() {
        new ComTipDialog(getActivity()).setTitleText("\u786e\u5b9a\u6ce8\u9500\u8d26\u53f7\u5417\uff1f")
                .setContentText("\u6ce8\u9500\u8d26\u53f7\u4f1a\u5bfc\u81f4\u5173\u8054\u7684\u670d\u52a1\u548c\u6743\u76ca\u7acb\u5373\u5931\u6548\u65e0\u6cd5\u6062\u590d\uff0c\u8bf7\u8c28\u614e\u64cd\u4f5c")
                .setLeftBtnText("\u53d6\u6d88")
                .setRightBtnText(ResourcesUtils.getString(R.string.confirm))
                .setOnBtnClickListener(() -> {
                    // No closure request is made here; the dialog only leads on to SMS
                    // verification, passing this screen's route as sc_from.
                    ARouter.getInstance().build("/account/bind_sms_verify")
                            .withString("sc_from", "/account/account_close").navigation();
                }).show();
    }


    @Override
    public Class onCreatePresenter() {
        return null;
    }
}
