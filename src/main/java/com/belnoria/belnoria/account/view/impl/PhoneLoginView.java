/*
 * Runs the phone-number login screen. Login can use an SMS code or WXManager sign-in, and the
 * login button is enabled only while the phone and code fields look complete. The presenter sends
 * codes and logins and calls back showVerifyCodeView and onLoginResultView. A successful result is
 * stored in mLoginResponse, and the view then asks for account info, so onGetAccountResultView
 * must come after it. The first code-send time and the send count are counted on this view and
 * passed with every login request. mIsWxLogin chooses which analytics event a result is reported
 * under.
 */
package com.belnoria.belnoria.account.view.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.R2;
import com.belnoria.belnoria.account.constant.QDEventMineConst;
import com.belnoria.belnoria.account.entity.OpenRequest;
import com.belnoria.belnoria.account.presenter.impl.PhoneLoginPresenter;
import com.belnoria.belnoria.account.utils.OpenBindHelper;
import com.belnoria.belnoria.account.view.IPhoneLoginView;
import com.belnoria.belnoria.account.widget.ProtocolDialog;
import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.backdoor.authority.AuthoritySelectorListener;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.AgreementUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.login.LoginResponse;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.common.util.IntentUtils;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.storage.TXModelCacheUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.widget.ClearEditText;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;
import com.tencent.cloud.uikit.widget.TimerTextView;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.Map;

public class PhoneLoginView extends BaseIovView<PhoneLoginPresenter> implements IPhoneLoginView {
    /**
     * Request code for the bind-phone screen, so its result reaches the host activity under this
     * value (0x0B, that is 11).
     */
    private static final int REQUEST_BIND_PHONE_CODE = 0x0B;
    @BindView(R2.id.cet_phone)
    ClearEditText mEtPhone;
    @BindView(R2.id.tv_code)
    TimerTextView mTtvCode;
    @BindView(R2.id.et_code)
    EditText mEtCode;
    @BindView(R2.id.fscb_protocol)
    FixSpanCheckBox mFixSpanCheckBox;
    @BindView(R2.id.btn_login)
    TextView mBtnLogin;
    @BindView(R2.id.tv_login_title)
    TextView mTvLoginTitle;
    /**
     * 登录的页面来源
     */
    private int mFrom;
    /**
     * 是否为微信登录
     */
    private boolean mIsWxLogin;
    private ProtocolDialog mProtocolDialog;
    /**
     * Holds the login data between onLoginResultView and onGetAccountResultView, which hands it to
     * LoginManager together with the account info.
     */
    private LoginResponse mLoginResponse;
    /**
     * The three values below change only in showVerifyCodeView, so they stay at their start values
     * until the presenter confirms a send.
     */
    private boolean isFistChick = true;//是否第一次点击获取验证码
    private long isFistChickTime;//第一次获取验证码的时间戳
    private long chickCodeUnm;//验证码点击的次数
    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void onComplete() {
        // Falls back to 0 when the intent carries no source, so only an explicit 1001 changes what
        // happens after login.
        mFrom = IntentUtils.getIntentFrom(getmIntent(), 0);
        AgreementUtils.showAgreementTips(mFixSpanCheckBox, ResourcesUtils.getString(R.string.login_agreement));

        mFixSpanCheckBox.setMovementMethodDefault();
        // The title gets the authority-selector long press only when the debug backdoor allows it,
        // and otherwise it has no long-click handler.
        if (DebugBackdoor.supportSwitchAuthority()) {
            mTvLoginTitle.setOnLongClickListener(new AuthoritySelectorListener());
        }
    }

    @Override
    public Class<PhoneLoginPresenter> onCreatePresenter() {
        return PhoneLoginPresenter.class;
    }

    /**
     * Bound to both fields, so any edit to either field recomputes whether the button is enabled.
     */
    @OnTextChanged({R2.id.cet_phone, R2.id.et_code})
    public void onTextChanged() {
        mBtnLogin.setEnabled(isBtnEnabled());
    }

    /**
     * Checks length only. Format is checked on click. For example, a 10-character trimmed phone
     * gives false whatever the code is, and an 11-character phone with a blank code also gives
     * false.
     */
    private boolean isBtnEnabled() {
        String phone = mEtPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phone) || phone.length() < 11){
            return false;
        }

        String code = mEtCode.getText().toString().trim();
        return !TextUtils.isEmpty(code);

    }

    @OnClick(R2.id.tv_password_login)
    public void onPwdLoginClick() {
        RouterUtils.navigation("/account/account_login_activity");
    }

    @OnClick(R2.id.tv_wechat_login)
    public void onWeChatLoginClick() {
        //校验隐私保护
        if(!mPresenter.verifyPrivacy()) return;
        // A result of 0 shows the invalid-package dialog and starts no sign-in. Any other value
        // shows loading and starts WXManager sign-in.
        mPresenter.verifyAppManifestHash(result -> {
            if (0 == result) {
                showInvalidApkDialog();
            } else {
                showLoadingView();
                // 注册微信登录回调监听
                WXManager.getInstance().signIn(getActivity(), new WXManager.WXAuthListener() {
                    @Override
                    public void onSuccess(String code) {
                        // Set before openLogin so that upQdEvent reports this login under the
                        // normal-login event rather than the SMS one.
                        mIsWxLogin = true;
                        LogUtils.e("登陆成功");
                        OpenRequest openLoginRequest = OpenBindHelper.getInstance().getOpenLoginRequest(OpenBindHelper.OpenLoginType.WX, "", code);
                        mPresenter.openLogin(openLoginRequest,isFistChickTime,chickCodeUnm);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // On the failure path the loading view is hidden here. On success it stays
                        // visible until onLoginResultView.
                        hideLoadingView();
                        ComTipDialog.showError(getActivity(), ResourcesUtils.getString(R.string.tooltip_wx_login_failed));
                    }
                });
            }
        });
    }

    @OnClick(R2.id.btn_login)
    public void onLoginBtnClick() {
        // Validation runs in order: empty phone, then the isWeakTelephone format check, then empty
        // code. Each failure shows a toast and returns before the presenter is called.
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        } else if (!PatternMatchingUtils.isWeakTelephone(phone)) {
            showToast("请输入有效的手机号");
            return;
        }

        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        mPresenter.onLogin(phone, code,isFistChickTime,chickCodeUnm);
    }

    @OnClick(R2.id.tv_code)
    public void onVerifyCodeClick() {
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        } else if (!PatternMatchingUtils.isWeakTelephone(phone)) {
            showToast("请输入有效的手机号");
            return;
        }

        // The countdown does not start here. It starts in showVerifyCodeView, once the presenter
        // reports that the code was sent.
        mPresenter.sendVerifyCode(phone);
    }

    @Override
    public boolean checkoutPrivacy() {
        // Returns false if the checkbox is not bound, as well as when it is unticked.
        return mFixSpanCheckBox != null && mFixSpanCheckBox.isChecked();
    }

    @Override
    public void showPrivacyDialog() {
        // The dialog is built once and reused. Agreeing in it ticks the protocol checkbox and then
        // dismisses it.
        if (mProtocolDialog == null) {
            mProtocolDialog = new ProtocolDialog(getActivity());
            mProtocolDialog.setPrivacyAgreementListener(() -> {
                mFixSpanCheckBox.setChecked(true);
                mProtocolDialog.dismiss();
            });
        }
        mProtocolDialog.show();
    }

    @Override
    public void showVerifyCodeView() {
        // For example, three confirmed sends leave the count at 3, and the time is still that of
        // the first send.
        chickCodeUnm++;
        if (isFistChick){
            isFistChick = false;
            isFistChickTime = System.currentTimeMillis();
        }
        mTtvCode.startTimer();
    }

    @Override
    public void onLoginResultView(BaseResponse<LoginResponse> data, Map<String, Object> mapParams) {
        // mapParams is filled in place and then handed to upQdEvent for every branch.
        hideLoadingView();
        int code = data.getCode();
        String msg = data.getMsg();
        if (0 == code) {
            mapParams.put("submit_result", "成功");
            //成功上传信息
            upQdEvent(true, mapParams);
            handleLoginSuccess(data.getData());
        } else if(12030 == code || 12008 == code){
            mapParams.put("submit_result", "成功");
            //成功上传信息
            upQdEvent(true, mapParams);
            //生成 TXModelCacheUtils传递变量
            //跳转至绑定手机号界面
            TXModelCacheUtils.save("openBindParams",OpenBindHelper.getInstance().getBindRequest());
            // Opens binding with from 15 and REQUEST_BIND_PHONE_CODE, so the result comes back to
            // this activity.
            ARouter.getInstance().build("/account/phone_bind")
                    .withInt("from", 15)
                    .navigation(getActivity(),REQUEST_BIND_PHONE_CODE);

        } else if (100014 == code) {
            mapParams.put("submit_result", "失败");
            //失败上传信息
            upQdEvent(false, mapParams);
            ComTipDialog.showError(getActivity(), "该账号已被禁用!");
        } else {
            mapParams.put("submit_result", "失败");
            // The same fallback text is used for analytics and for the toast when the server
            // message is empty.
            mapParams.put("ret_info", TextUtils.isEmpty(msg) ? "登录失败,请检查后重试!" : msg);
            //失败上传信息
            upQdEvent(false, mapParams);
            showToast(TextUtils.isEmpty(msg) ? "登录失败,请检查后重试!" : msg);

        }
    }

    /**
     * 点击登录埋点上传
     */
    private void upQdEvent(boolean result, Map<String, Object> mapParams) {
        // Only successful results get first-login data. The stored time is written only when none
        // exists (0), so later logins report days counted from that first saved time.
        if (result) {
            long lastLoginTime = TXSharedPreferencesUtils.getLongValue("last_login_time");
            if (lastLoginTime == 0) {
                mapParams.put("is_first_login", "是");
                mapParams.put("days_since_last_login", 0);
                //保存当前登录时间
                TXSharedPreferencesUtils.setLongValue("last_login_time",System.currentTimeMillis());
            } else {
                mapParams.put("is_first_login", "否");
                mapParams.put("days_since_last_login", DateTimeUtils.getTimeStrDay(lastLoginTime));
            }
        }
        // Added for both outcomes, after any first-login keys.
        mapParams.put("request_source", "快捷登录");
        if (mIsWxLogin) {
            //微信登录
            QDAnalyticsUtils.build(QDEventMineConst.APP_FXAP_NORMAL_LOGIN)
                    .addEventParams(mapParams)
                    .postTrack();
        } else {
            //验证码登录
            QDAnalyticsUtils.build(QDEventMineConst.APP_FXAP_SMS_LOGIN)
                    .addEventParams(mapParams)
                    .postTrack();
        }
    }

    /**
     * 处理登录成功之后的业务
     */
    private void handleLoginSuccess(LoginResponse data) {
        // Stored before the account request so that the later callback can pair it with the
        // account info.
        mLoginResponse = data;
        // 获取账号用户信息
        mPresenter.getAccountUserInfo();
    }

    @Override
    public void onGetAccountResultView(AccountInfo data) {
        LoginManager.getInstance().handleLoginSuccess(mLoginResponse, data);

        // The 1001 source gets RESULT_CANCELED and the activity is closed, instead of opening the
        // home page.
        if (1001 == mFrom) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        } else {
            gotoMainPage();
        }
    }

    @Override
    public void gotoMainPage() {
        // Navigation starts before finish(), so the login screen is closed once home is launched.
        ARouter.getInstance().build("/main/home_page").navigation();
        finish();
    }

    /**
     * 显示非法安装包弹窗
     */
    public void showInvalidApkDialog() {
        // Only the right button is shown, and its listener does nothing further.
        new ComTipDialog(getActivity()).setTitleText("安装包异常").setContentText("检测到非官方安装包").hideLeftBtn().setOnBtnClickListener(()->{
        }).show();
    }
}
