/*
 * Shows a long, centred toast that reports the result of a remote vehicle command, with a tick or
 * error icon above a message. show picks the icon and then asks getControlStateText for the text,
 * which maps the command code and its parameter to a fixed phrase. Failures go through
 * getFailTipStr so a server-supplied reason can be added, and timed actions go through getTimeStr
 * to add an auto-off duration. The engine-start message also depends on a shared preference flag
 * that this class reads and then clears.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoria.car.R;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

public class ControlStateToast extends Toast {

    ImageView mIvStateIcon;
    TextView mTvStateText;

    public ControlStateToast(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_control_state_view, null);
        // The inflated root has no parent, so explicit layout params fix its width at 160 dp while
        // the height wraps the text.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 160), ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        mIvStateIcon = view.findViewById(R.id.iv_state_icon);
        mTvStateText = view.findViewById(R.id.tv_state_text);
        setView(view);
        setGravity(Gravity.CENTER, 0, 0);
        setDuration(Toast.LENGTH_LONG);
    }

    /**
     * Each call rewrites the icon and text on the same view before showing it, so one instance can
     * be reused for successive commands. mTimeStr may be null, in which case no duration line is
     * added.
     */
    public void show(String mCmdCode, String mCmdParams, Long mTimeStr, boolean iSuccess, String mFailTips) {
        //授权启动成功时不显示成功图标
        if (iSuccess && "00134".equals(mCmdCode)) {
            mIvStateIcon.setVisibility(View.GONE);
        } else {
            // Every other case, including a failed 00134, shows the icon: the tick drawable on
            // success and the error drawable otherwise.
            mIvStateIcon.setVisibility(View.VISIBLE);
            mIvStateIcon.setImageResource(iSuccess ? R.drawable.ic_icon_com_right : R.drawable.ic_icon_com_error);
        }
        mTvStateText.setText(getControlStateText(mCmdCode, mCmdParams, mTimeStr, iSuccess, mFailTips));
        super.show();
    }

    private String getControlStateText(String mCmdCode, String mCmdParams, Long mTimeStr, boolean iSuccess, String mFailTips) {
        String ovalText;
        // This generic text is returned for an empty or null code and kept for any code the switch
        // does not list. In those cases mFailTips is not shown.
        ovalText = iSuccess ? "指令执行成功" : "指令执行失败";
        if (TextUtils.isEmpty(mCmdCode)) {
            return ovalText;
        }
        switch (mCmdCode) {
            case "00101":
                ovalText = iSuccess ? "车门锁已上锁" : getFailTipStr("车门锁上锁指令", mFailTips);
                break;
            case "00102":
                ovalText = iSuccess ? "车门锁已解锁" : getFailTipStr("车门锁解锁指令", mFailTips);
                break;
            case "00103":
                // In this group the command name is a prefix and getFailTipStr gets an empty name.
                // With no tip the result is the name, a line break and 执行失败; with tip T it is the
                // name, 执行失败, a line break and T.
                ovalText = "闪灯寻车指令" + (iSuccess ? "\n执行成功" : getFailTipStr("", mFailTips));
                break;
            case "00105":
                ovalText = iSuccess ? "车窗已关闭" : getFailTipStr("车窗关闭指令", mFailTips);
                break;
            case "00106":
                // TextUtils.equals is null-safe, so any parameter other than "0", including null,
                // takes the 微开 branch.
                if (TextUtils.equals(mCmdParams, "0")) {//0：全开
                    ovalText = iSuccess ? "车窗已全开" : getFailTipStr("车窗全开指令", mFailTips);
                } else {//微开
                    ovalText = iSuccess ? "车窗已微开" : getFailTipStr("车窗微开指令", mFailTips);
                }
                break;
            case "00107":
                if (TextUtils.equals(mCmdParams, "0")) { //全开
                    ovalText = iSuccess ? "天窗已全开" : getFailTipStr("天窗全开指令", mFailTips);
                } else { //翘起
                    ovalText = iSuccess ? "天窗已翘起" : getFailTipStr("天窗翘起指令", mFailTips);
                }
                break;
            case "00108":
                ovalText = iSuccess ? "天窗已关闭" : getFailTipStr("天窗关闭指令", mFailTips);
                break;
            case "00110":
                ovalText = iSuccess ? "尾门已开启" : getFailTipStr("尾门开启指令", mFailTips);
                break;
            case "00111":
                // The flag is cleared on its first read here, whether the command succeeded or
                // failed. Only the next engine-start result after the flag is set uses the 车辆启动
                // wording.
                if (TXSharedPreferencesUtils.getBoolean("low_power_start_engine")) {
                    TXSharedPreferencesUtils.setBoolean("low_power_start_engine", false);
                    ovalText = iSuccess ? ("车辆启动成功" + getTimeStr(mTimeStr)) : getFailTipStr("车辆启动指令", mFailTips);
                } else {
                    ovalText = iSuccess ? ("引擎已启动" + getTimeStr(mTimeStr)) : getFailTipStr("引擎启动指令", mFailTips);
                }
                break;
            case "00112":
                ovalText = iSuccess ? "引擎已熄火" : getFailTipStr("引擎熄火指令", mFailTips);
                break;
            case "00113":
                // Only parameter "12" selects the warming text; every other value, including null,
                // gives the cooling text.
                if (TextUtils.equals(mCmdParams, "12")) {
                    ovalText = iSuccess ? ("空调升温已启动" + getTimeStr(mTimeStr)) : getFailTipStr("空调升温启动指令", mFailTips);
                } else {
                    ovalText = iSuccess ? ("空调降温已启动" + getTimeStr(mTimeStr)) : getFailTipStr("空调降温指令", mFailTips);
                }
                break;
            case "00115":
                ovalText = iSuccess ? ("座椅加热已启动" + getTimeStr(mTimeStr)) : getFailTipStr("座椅加热启动指令", mFailTips);
                break;
            case "00117":
                ovalText = "鸣笛闪灯指令" + (iSuccess ? "\n执行成功" : getFailTipStr("", mFailTips));
                break;
            case "00118":
                ovalText = "电池预热" + (iSuccess ? "\n执行成功" : getFailTipStr("", mFailTips));
                break;
            case "00120":
                ovalText = iSuccess ? "尾门已关闭" : getFailTipStr("尾门关闭指令", mFailTips);
                break;
            case "00125":
                ovalText = iSuccess ? ("座椅通风已启动" + getTimeStr(mTimeStr)) : getFailTipStr("座椅通风启动指令", mFailTips);
                break;
            case "00134":
                ovalText = iSuccess ? "车辆已启动，请在30秒内打开主驾车门，2分钟内踩下刹车踏板，下车后请远程上锁。" : getFailTipStr("授权启动指令", mFailTips);
                break;
            case "00201":
                // Only parameter "1" selects the keep-alarm text; any other value, including null,
                // gives the close-alarm text.
                if (TextUtils.equals(mCmdParams, "1")) {//保持
                    ovalText = "保持报警指令" + (iSuccess ? "\n执行成功" : getFailTipStr("", mFailTips));
                } else {//关闭
                    ovalText = "关闭报警指令" + (iSuccess ? "\n执行成功" : getFailTipStr("", mFailTips));
                }
                break;
            default:
                break;
        }
        return ovalText;
    }

    private String getFailTipStr(String mCmdStr, String mFailTips) {
        // Example: mCmdStr "尾门开启指令" with tip T gives "尾门开启指令执行失败\nT". With a null or empty tip the
        // result is "尾门开启指令\n执行失败".
        if (!TextUtils.isEmpty(mFailTips)) {
            return mCmdStr + "执行失败\n" + mFailTips;
        } else {
            return mCmdStr + "\n执行失败";
        }
    }

    private String getTimeStr(Long mTimeStr) {
        // Example: 10L gives "\n10分钟自动关闭", which goes on a new line after the success text; null
        // gives an empty string.
        return mTimeStr != null ? String.format("\n%s分钟自动关闭", mTimeStr.toString()) : "";
    }
}
