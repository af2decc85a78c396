package com.belnoria.belnoria.base.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.link.NoBackgroundLinkTouchMovementMethod;
import com.tencent.cloud.uikit.widget.ColorClickableSpan;

/**
 * 协议提示文本：文中的协议名可点击，打开对应协议页面
 */
public class AgreementUtils {

    /**
     * 登录、注册等处的协议提示：《用户协议》打开注册协议，《隐私政策》打开隐私协议
     */
    public static void showAgreementTips(TextView textView, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        setAgreementSpan(builder, "《用户协议》", AgreementEnum.Register);
        setAgreementSpan(builder, "《隐私政策》", AgreementEnum.Privacy);
        showSpan(textView, builder);
    }

    /**
     * 商城购买协议提示：文中每个《》协议名都打开商城购买协议
     */
    public static void showMallAgreementTips(TextView textView, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = text.indexOf('《');
        while (start >= 0) {
            int end = text.indexOf('》', start);
            if (end < 0) {
                break;
            }
            setSpan(builder, start, end + 1, AgreementEnum.MallBuy);
            start = text.indexOf('《', end);
        }
        showSpan(textView, builder);
    }

    /**
     * 通用协议提示：文中第一个 agreementName 打开 agreementEnum 对应的协议
     */
    public static void showComAgreementTips(TextView textView, String text, String agreementName, AgreementEnum agreementEnum) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        setAgreementSpan(builder, agreementName, agreementEnum);
        showSpan(textView, builder);
    }

    private static void setAgreementSpan(SpannableStringBuilder builder, String name, AgreementEnum agreementEnum) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        int start = builder.toString().indexOf(name);
        if (start >= 0) {
            setSpan(builder, start, start + name.length(), agreementEnum);
        }
    }

    private static void setSpan(SpannableStringBuilder builder, int start, int end, AgreementEnum agreementEnum) {
        builder.setSpan(new ColorClickableSpan(ResourcesUtils.getColor(R.color.color_FF597BAE),
                        view -> JumpUtils.onAgreementJump(agreementEnum)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void showSpan(TextView textView, SpannableStringBuilder builder) {
        // 让 ClickableSpan 接收点击；FixSpanCheckBox 的调用方随后会换成自己的 MovementMethod
        textView.setMovementMethod(NoBackgroundLinkTouchMovementMethod.getInstance());
        textView.setText(builder);
    }
}
