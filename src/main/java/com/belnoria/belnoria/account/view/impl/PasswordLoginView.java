/*
 * Drives the phone-and-password login screen and its WeChat login entry, passing user actions to
 * PasswordLoginPresenter and reacting to its callbacks. A password login is a chain of steps. The
 * login button asks the presenter for a public key. handlePublicKey passes the trimmed phone,
 * password and key to onLogin. onLoginResultView sorts the result by code, and on success stores
 * the login response and requests account info. onGetAccountResultView then hands both to
 * LoginManager before leaving the screen. Every login outcome is also posted as an analytics event
 * through upQdEvent, and two separate text listeners decide whether the login button is enabled.
 */
package com.belnoria.belnoria.account.view.impl;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.R2;
import com.belnoria.belnoria.account.constant.QDEventMineConst;
import com.belnoria.belnoria.account.entity.OpenRequest;
import com.belnoria.belnoria.account.entity.PublicKeyResponse;
import com.belnoria.belnoria.account.presenter.impl.PasswordLoginPresenter;
import com.belnoria.belnoria.account.utils.OpenBindHelper;
import com.belnoria.belnoria.account.view.IPasswordLoginView;
import com.belnoria.belnoria.account.widget.ProtocolDialog;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.AgreementUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.login.LoginResponse;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.common.util.IntentUtils;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.storage.TXModelCacheUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;
import com.tencent.cloud.uikit.widget.ClearEditText;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.Map;

public class PasswordLoginView extends BaseIovView<PasswordLoginPresenter> implements IPasswordLoginView, TextWatcher {
    /**
     * Request code used when opening the phone-binding screen after a login reports an account
     * with no bound phone.
     */
    private static final int REQUEST_BIND_PHONE_CODE = 11;

    @BindView(R2.id.cet_phone)
    ClearEditText mEtPhone;
    @BindView(R2.id.cet_password)
    ClearEditText mEtPwd;

    @BindView(R2.id.btn_login)
    PositiveButton mBtnLogin;
    private ProtocolDialog mProtocolDialog;
    @BindView(R2.id.fscb_protocol)
    FixSpanCheckBox mFixSpanCheckBox;
    /**
     * Read from the launching intent in onComplete, with 0 as the default; a value of 1001 makes a
     * finished login close this screen with RESULT_CANCELED instead of opening the home page.
     */
    private int mFrom;
    /**
     * Set by handleLoginSuccess and read by onGetAccountResultView, so it must be stored before
     * the account-info request returns.
     */
    private LoginResponse mLoginResponse;// 登陆成功后  用户信息对象

    @Override
    public int getLayoutResId() {
        return R.layout.activity_password_login;
    }

    @OnTextChanged({R2.id.cet_phone, R2.id.cet_password})//普通EditText事件监听
    public void onTextChanged() {
        // Called by the view binding's watcher on both fields; Android runs every watcher's
        // onTextChanged before any afterTextChanged, so showUpdateBtnState overwrites this result
        // on each edit.
        mBtnLogin.setEnabled(isBtnEnabled());
    }

    //验证手机号和密码条件  输入框达到条件后 确定键才会激活
    private boolean isBtnEnabled() {

        String phone = mEtPhone.getText().toString().trim();
        // Only length is checked here: a trimmed phone of 10 characters keeps the button off, and
        // one of 11 or more passes.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return false;
        }
        String pwd = mEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            return false;
        }
        return true;
    }


    @OnClick({R2.id.tv_phone_login})//关闭当前页
    public void onPhoneLoginClick() {
        finish();
    }

    @OnClick(R2.id.tv_wechat_login)
    public void onWeChatLoginClick() {
        // Returns before any WeChat or network call when the presenter's privacy check fails.
        if (!mPresenter.verifyPrivacy()) {
            return;
        }
        // A verifyResult of 0 shows the invalid-package dialog; any other value starts WeChat
        // sign-in.
        mPresenter.verifyAppManifestHash(verifyResult -> {
            if (verifyResult == 0) {
                showInvalidApkDialog();
            }

            if (verifyResult == 0) {
                showInvalidApkDialog();
            } else {
                WXManager.getInstance().signIn(getActivity(), new WXManager.WXAuthListener() {
                    @Override
                    public void onSuccess(final String code) {
                        LogUtils.e("登陆成功");
                        // The WeChat authorization code becomes an open-login request of type WX,
                        // with an empty second argument, which the presenter then submits.
                        OpenRequest request = OpenBindHelper.getInstance().getOpenLoginRequest(
                                OpenBindHelper.OpenLoginType.WX, "", code);

                        mPresenter.openLogin(request);
                    }

                    @Override
                    public void onFailure(int errCode) {
                        ComTipDialog.showError(getActivity(),
                                ResourcesUtils.getString(R.string.tooltip_wx_login_failed));
                    }
                });
            }
        });
    }

    @OnClick(R2.id.btn_login)
    public void onLoginBtnClick() {
        // The phone and password are read only later, in handlePublicKey, so the text in the
        // fields when the key arrives is what gets sent.
        mPresenter.getPublicKey();
    }


    //私有协议校验
    @Override
    public boolean checkoutPrivacy() {

        // Returns false both when the checkbox is not bound and when it is unchecked.
        if (mFixSpanCheckBox != null && mFixSpanCheckBox.isChecked()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void showPrivacyDialog() {

        // The dialog is built once and reused; accepting the agreement ticks the checkbox and
        // dismisses the dialog.
        if (mProtocolDialog == null) {
            mProtocolDialog = new ProtocolDialog(getActivity());
            mProtocolDialog.setPrivacyAgreementListener(() -> {
                mFixSpanCheckBox.setChecked(true);
                mProtocolDialog.dismiss();
            });
        }
        mProtocolDialog.show();
    }


    //获取服务其下发的公钥
    @Override
    public void handlePublicKey(BaseResponse<PublicKeyResponse> response) {

        // A null response, a non-zero code, missing data or an empty key ends the attempt with a
        // toast and hides the loading view, so onLogin is not called.
        if (response == null || response.getCode() != 0 || response.getData() == null ||
                TextUtils.isEmpty(response.getData().getPublicKey())) {
            showToast("登录失败,请检查后重试!");
            hideLoadingView();

        } else {
            String phone = mEtPhone.getText().toString().trim();
            String pwd = mEtPwd.getText().toString().trim();
            String publicKey = response.getData().getPublicKey();
            //请求登录
            mPresenter.onLogin(phone, pwd, publicKey);
        }
    }


    @Override
    public void onLoginResultView(BaseResponse<LoginResponse> response, Map<String, Object> dataMap) {
        hideLoadingView();

        int code = response.getCode();
        String resultMsg = response.getMsg();
        // Code 0 records a successful submit and goes on to fetch account info with the returned
        // login data.
        if (code == 0) {
            dataMap.put("submit_result", "成功");
            upQdEvent(true, dataMap);
            handleLoginSuccess(response.getData());
            return;
        }

        // This case counts as a successful submit for analytics. The current open-bind request is
        // cached under openBindParams, and then the phone-binding route opens with from set to 15
        // and REQUEST_BIND_PHONE_CODE.
        if (12030 == code || 12008 == code) {//此账号未绑定手机号
            dataMap.put("submit_result", "成功");
            upQdEvent(true, dataMap);

            //此处保存当前openBind参数  之后走手机号绑定流程
            TXModelCacheUtils.save("openBindParams", OpenBindHelper.getInstance().getBindRequest());
            ARouter.getInstance()
                    .build("/account/phone_bind")
                    .withInt("from", 15)
                    .navigation(getActivity(), REQUEST_BIND_PHONE_CODE);
            return;

        }
        // Code 100014 records a failed submit and shows a disabled-account error dialog instead of
        // a toast.
        if (100014 == code) {
            dataMap.put("submit_result", "失败");
            upQdEvent(false, dataMap);
            // 该账号已被禁用
            ComTipDialog.showError(getActivity(), "该账号已被禁用!");
            return;
        }

        // Any other code is a failure; the server message, or a default text when the message is
        // empty, goes into both the event's ret_info and the toast.
        dataMap.put("submit_result", "失败");
        dataMap.put("ret_info", TextUtils.isEmpty(resultMsg) ? "登录失败,请检查后重试!" : resultMsg);

        upQdEvent(false, dataMap);
        showToast(TextUtils.isEmpty(resultMsg) ? "登录失败,请检查后重试!" : resultMsg);

    }

    /**
     * On success, adds first-login and days-since fields. It always tags the request source as
     * account-password login and posts the normal-login event with the whole map, including fields
     * the caller added.
     */
    public void upQdEvent(boolean isLoginSuccess, Map<String, Object> dataMap) {
        if (isLoginSuccess) {
            long lastLoginTime = TXSharedPreferencesUtils.getLongValue("last_login_time");
            // A stored value of 0 means no earlier login is recorded. The time is written only in
            // this branch, so later logins count days from that first recorded login.
            if (lastLoginTime == 0) {
                dataMap.put("is_first_login", "是");
                dataMap.put("days_since_last_login", 0);
                TXSharedPreferencesUtils.setLongValue("last_login_time", System.currentTimeMillis());
            } else {
                dataMap.put("is_first_login", "否");
                dataMap.put("days_since_last_login", DateTimeUtils.getTimeStrDay(lastLoginTime));
            }
        }
        dataMap.put("request_source", "账户密码登录");

        QDAnalyticsUtils.build(QDEventMineConst.APP_FXAP_NORMAL_LOGIN)
                .addEventParams(dataMap)
                .postTrack();
    }

    //  请求用户信息返回
    @Override
    public void onGetAccountResultView(BaseResponse<AccountInfo> response) {
        //存入缓存

        LoginManager.getInstance().handleLoginSuccess(mLoginResponse, response.getData());
        // LoginManager has already received the saved login response together with the fetched
        // account data. A 1001 source then closes the activity with RESULT_CANCELED, and any other
        // source opens the home page without finishing this screen.
        if (1001 == mFrom) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        } else {
            hideLoadingView();
            ARouter.getInstance()
                    .build("/main/home_page")//跳转到主页面
                    .navigation();
        }
    }


    //  请求服务器用户信息
    private void handleLoginSuccess(LoginResponse loginResponse) {
        // Must be set before getAccountUserInfo, because the account callback pairs this response
        // with the account data it receives.
        this.mLoginResponse = loginResponse;

        mPresenter.getAccountUserInfo();
    }

    //    生命周期  页面创建完成时
    @Override
    public void onComplete() {
        // 0 is used when the intent carries no source value.
        mFrom = IntentUtils.getIntentFrom(getmIntent(), 0);
        AgreementUtils.showAgreementTips(mFixSpanCheckBox, ResourcesUtils.getString(R.string.login_agreement));
        mFixSpanCheckBox.setMovementMethodDefault();

        // These listeners drive showUpdateBtnState through afterTextChanged; onDestroy removes
        // them again.
        mEtPhone.addTextChangedListener(this);
        mEtPwd.addTextChangedListener(this);
    }

    @Override
    public Class<PasswordLoginPresenter> onCreatePresenter() {

        return PasswordLoginPresenter.class;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after the bound onTextChanged handler for the same edit, so the button state set
        // here is the one that stays.
        showUpdateBtnState();
    }

    /**
     * Stricter than isBtnEnabled. The phone must pass isWeakTelephone and then the password must
     * pass isPasswordStrong; the first failure disables the button and returns.
     */
    private void showUpdateBtnState() {
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !PatternMatchingUtils.isWeakTelephone(phone)) {
            mBtnLogin.setEnabled(false);
            return;
        }
        String pwd = mEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd) || !PatternMatchingUtils.isPasswordStrong(pwd)) {
            mBtnLogin.setEnabled(false);
            return;
        }
        mBtnLogin.setEnabled(true);
    }

    /**
     * 检测到非官方安装包时弹出提示
     */
    public void showInvalidApkDialog() {

        // A single-button notice whose click listener is empty.
        new ComTipDialog(getActivity())
                .setTitleText("安装包异常")
                .setContentText("检测到非官方安装包")
                .hideLeftBtn()
                .setOnBtnClickListener(() -> {
                }).show();
    }

    @Override
    public void onDestroy() {
        // The fields may already be null if the view binding was cleared, so each one is checked
        // before its listener is removed.
        if (mEtPhone!=null){
            mEtPhone.removeTextChangedListener(this);
        }
        if (mEtPwd!=null){
            mEtPwd.removeTextChangedListener(this);
        }

        super.onDestroy();
    }
}
