/*
 * Keeps the signed-in state and drives what happens when it changes. A lazily created singleton
 * reads the persisted login flag at startup and registers one HTTP status listener with IovKernel;
 * 401s and login-invalid business codes lead to the expired-session flow, and the disabled-account
 * code leads to a blocking dialog. A successful login saves account data, persists the flag,
 * notifies listeners, then fetches a signature to sign into Tencent IM and register offline push.
 * Logout or invalidation clears token, push binding, account, vehicle data, cookies and the IM
 * session, notifying LoginStatusListeners and RxBus. Dialog work runs on the main thread under the
 * class lock.
 */
package com.belnoria.belnoria.base.login;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.kernel.util.CookieUtils;
import com.belnoria.belnoria.base.login.listener.LoginStatusListener;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.account.LoginEvent;
import com.belnoria.belnoria.bean.event.OnFollowEvent;
import com.belnoria.belnoria.bean.login.LoginResponse;
import com.belnoria.belnoria.im.TUILogin;
import com.belnoria.belnoria.im.listener.TUICallback;
import com.tencent.cloud.iov.kernel.HttpStatusCodeListener;
import com.tencent.cloud.iov.kernel.IovKernel;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.ThreadUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.iov.util.storage.TXCacheManager;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoginManager {

    /**
     * Copy-on-write so callbacks can add or remove listeners while the list is being iterated
     * without a ConcurrentModificationException.
     */
    private final List<LoginStatusListener> mLoginStatusListeners;
    private HttpStatusCodeListener mHttpStatusCodeListener;

    private Dialog dialogLoginInvalid;

    //im登陆需要的信息
    private int mAppId;
    private Application mApplication;
    /**
     * Volatile because it is written from network callbacks and read on the UI thread; its
     * persisted copy lives under "login_status".
     */
    private volatile boolean mIsLoggedIn;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile LoginManager sInstance;
    /**
     * Set while the invalid-login dialog is up so repeated failures don't stack dialogs. Closing
     * that dialog in any way, the account-disabled dialog's button and onDestroy change it.
     */
    private boolean mIsLoggingIn; // 重新登陆对话框，是否已经弹出标记
    private boolean mIsForceOfflineDialogShown;

    /**
     * 获取LoginManager的唯一实例
     */
    public static LoginManager getInstance() {
        if (sInstance == null) {
            synchronized (LoginManager.class) {
                if (sInstance == null) {
                    sInstance = new LoginManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * After this, the next getInstance builds a new manager that rereads the persisted flag and
     * registers a fresh HTTP listener.
     */
    public static void destroy() {
        if (sInstance != null) {
            synchronized (LoginManager.class) {
                if (sInstance != null) {
                    sInstance.onDestroy();
                    sInstance = null;
                }
            }
        }
    }

    public void registerTokenInvalidListener(){
        IovKernel.addHttpStatusCodeListener(getHttpStatusCodeListener());
    }
    private LoginManager() {
        LogUtils.d("LoginManager(): setUpLoginState()");
        // This runs before the listener list is assigned, so it registers the HTTP listener first
        // and creates the list afterwards.
        setUpLoginState();
        mLoginStatusListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * 配置启动时的登录状态，并在此统一配置监听器
     */
    private void setUpLoginState() {
        mIsLoggedIn = TXSharedPreferencesUtils.getBoolean("login_status");
        registerTokenInvalidListener();
    }

    /**
     * Lazily created once and cached, so the object added to IovKernel here is the same one
     * onDestroy later removes.
     */
    private HttpStatusCodeListener getHttpStatusCodeListener() {
        if (mHttpStatusCodeListener == null) {
            mHttpStatusCodeListener = new HttpStatusCodeListener() {
                @Override
                public void onHttpStatusCode(int code) {
                    LogUtils.d("onHttpStatusCode(" + code + ")");
                    if (code == 401) {
                        onLoginStatusInvalid();
                    }
                }

                @Override
                public void onBizStatusCode(int code) {
                    // 100014: 账号被禁用
                    if (code == 100014) {
                        onAccountDisable();
                    } else if (LoginStatusCodeManager.getInstance().isInvalidCode(code)) {
                        LogUtils.d("onBizStatusCode(" + code + ") -> onLoginStatusInvalid()");
                        onLoginStatusInvalid();
                    }
                }
            };
        }
        return mHttpStatusCodeListener;
    }

    /**
     * 用于登陆验证，无需强制登录即返回结果为true
     */
    public boolean checkAndStartLogin() {
        // When not logged in, this opens the login page and returns false; callers should stop
        // their action on false.
        if (!isLogin()) {
            startLoginActivity();
            return false;
        }
        return true;
    }

    /**
     * 统一处理所有登录成功的逻辑
     *
     * @param loginResponse  Login response returned from server
     * @param userModelInput Optional params if it is always required for some scenarios
     */
    public void handleLoginSuccess(LoginResponse loginResponse, AccountInfo userModelInput) {
        LogUtils.d("handleLoginSuccess: response = [" + loginResponse + "]");
        // A null response ends here with no state change; a null userModelInput only skips saving
        // account data, and the IM login still runs.
        if (loginResponse == null) {
            return;
        }

        saveAccountInfo(userModelInput);

        //登陆im
        loginIM(loginResponse);
    }

    public void loginIM(LoginResponse model) {
        //保留IM登录
        model.setAppId(mAppId);
        // The flag must be set before loginIm, whose first step returns early unless isLogin() is
        // true.
        updateCurrentLoginState(true);
        loginIm();
    }

    /**
     * Needs imLogin to have stored the application and app id first; otherwise mAppId is still 0
     * and mApplication is null when passed to TUILogin.
     */
    public void loginIm() {
        if (!isLogin()) {
            return;
        }
        Log.d("LoginManager", "appid=" + mAppId);
        ComRepository.getInstance().getSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> response) {
                super.onNext(response);
                // Only code 0 counts as success; the response data is passed to TUILogin as the
                // signature, together with the app id and account uid.
                if (response != null && response.getCode() == 0) {
                    //im登陆
                    TUILogin.login(mApplication, mAppId, AccountInfoUtils.getAccountUid(), response.getData(), new
                            TUICallback() {
                                @Override
                                public void onError(int i, String s) {
                                    LogUtils.e("腾讯IM登录失败desc:" + s);
                                    LogUtils.e("腾讯IM登录失败code:" + i);
                                }

                                @Override
                                public void onSuccess() {
                                    LogUtils.e("腾讯IM登录成功");
                                    //IM Push登陆
                                    TUIOfflinePushManager.getInstance().registerPush(UtilServices.getContext(), AccountInfoUtils.getAccountUid(), DebugBackdoor
                                            .getAuthorityOrDefault().authorityKey);
                                }
                            });

                } else {
                    LogUtils.e("IM登录失败:" + response.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                LogUtils.e("IM登录失败:" + throwable.getMessage());
            }
        });
    }


    /**
     * 添加监听
     */
    public void addLoginStatusListener(LoginStatusListener listener) {
        // The contains check keeps one entry per listener, so it is notified once per event even
        // if it registers twice.
        if (!mLoginStatusListeners.contains(listener)) {
            mLoginStatusListeners.add(listener);
        }
    }

    /**
     * 移除监听
     */
    public void removeLoginStatusListener(LoginStatusListener listener) {
        mLoginStatusListeners.remove(listener);
    }

    private void onAccountDisable() {
        // Runs on the UI thread under the same class lock as the re-login dialog. If no activity
        // is on top, nothing is shown and no state changes.
        ThreadUtils.executeOnUiThread(() -> {
            synchronized (LoginManager.class) {
                LogUtils.d("show account disable dialog");
                Activity activity = ActivityStackManager.getInstance().getTopActivity();
                if (activity == null) {
                    return;
                }
                new ComTipDialog(activity).setTitleText("提示")
                        .setContentText("抱歉，该账号已被禁用！")
                        .hideLeftBtn()
                        .setRightBtnText(ResourcesUtils.getString(R.string.dialog_btn_title_i_know))
                        .setOnBtnClickListener(() -> {
                    // The only button clears local account data, marks the user logged out and
                    // clears cookies. It then posts OnFollowEvent so followers refresh; the server
                    // logout is not called.
                    this.mIsLoggingIn = false;
                    clearAccountInfo();

                    //其他通知
                    updateCurrentLoginState(false);
                    CookieUtils.syncClearCookie(activity);
                    RxBus.getInstance().post(new OnFollowEvent(true));
                })
                        .show();
            }
        });

    }

    /**
     * 登录无效后触发
     */
    private void onLoginStatusInvalid() {
        // This is cleared first so that showLoginStatusInvalidDialog sees isLogin() as false when
        // its posted runnable checks it.
        mIsLoggedIn = false;

        for (LoginStatusListener listener : mLoginStatusListeners) {
            listener.onLoginStatusInvalid();
        }
        // The user id is read synchronously inside this call, before clearAccountInfo below wipes
        // it, so the dialog path is still chosen; the dialog itself appears later on the UI
        // thread.
        showLoginStatusInvalidDialog(ResourcesUtils.getString(R.string.login_state_expired));
        //IM
        clearAccountInfo();

        // Clears the app icon badge to 0 because IM notifications no longer belong to a signed-in
        // user.
        TUIOfflinePushManager.getInstance().updateBadge(UtilServices.getContext(), 0);

        //数据被清空
        RxBus.getInstance().post(new LoginEvent("login_status_out"));

        //跳转到登录页面
        startLoginActivity();

    }

    public void updateCurrentLoginUserId() {
        LogUtils.d("updateCurrentLoginUserId()");
        //当前已登录用户
        String userId = TXSharedPreferencesUtils.getValue("current_user_id_key");

        String currentUserId = CookieUtils.getUserIdValue();

        // The cache is cleared and onAccountChanged sent only when a previous id was stored and
        // differs, ignoring case, from the cookie's id. Stored "abc" and cookie "ABC" count as the
        // same user; an empty stored id, as on first login, just records the new one.
        if (!TextUtils.isEmpty(userId) && !userId.equalsIgnoreCase(currentUserId)) {
            TXCacheManager.getInstance().clear();
            LogUtils.d("updateCurrentLoginUserId() -> onAccountChanged()");

            //内部
            for (LoginStatusListener listener : mLoginStatusListeners) {
                listener.onAccountChanged();
            }

            //外部
            for (LoginStatusListener listener : GlobalLoginService.getLoginStatusListeners()) {
                listener.onAccountChanged();
            }
        }

        //更新用户信息
        TXSharedPreferencesUtils.setValue("current_user_id_key", currentUserId);
    }

    /**
     * 退出登录
     */
    public void logout() {
        LogUtils.d("logout() 退出登录 >>>");
        // The server logout runs on an io thread with its result ignored, and local data is
        // cleared at once, so a failed request still leaves the device logged out.
        ComRepository.getInstance().logout().subscribeOn(Schedulers.io()).subscribe(new SimpleObserver());
        clearAccountInfo();
    }

    /**
     * jump 登录
     */
    public void startLoginActivity() {
        //目前进去登录页面
        ARouter.getInstance().build("/account/account_phone_login").navigation();
    }

    /**
     * 展示登录失效后的弹窗
     */
    private void showLoginStatusInvalidDialog(String notice) {
        // Without a stored user id there is nobody to tell, so the login page opens directly and
        // no dialog is shown.
        String userId = AccountInfoUtils.getAccountInfo().getId();
        if (TextUtils.isEmpty(userId)) {//登出时有可能没有用户信息
            startLoginActivity();
            return;
        }
        ThreadUtils.executeOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (LoginManager.class) {
                    LogUtils.d("showLoginStatusInvalidDialog: mIsLoggingIn = [" + mIsLoggingIn + "]");
                    // The flag is checked under the class lock, so a burst of invalid responses
                    // queues several runnables but only the first one shows a dialog.
                    if (mIsLoggingIn) {//已经在弹窗了?
                        return;
                    }
                    Activity activity = ActivityStackManager.getInstance().getTopActivity();
                    // The dialog is shown only if the user is still logged out when the runnable
                    // runs and the top activity is alive; a login finishing meanwhile cancels it.
                    if (!mIsLoggingIn && !isLogin() && (activity != null && !activity.isFinishing())) {
                        LogUtils.d("showLoginStatusInvalidDialog: show dialog notice = " + notice);
                        // Set before any dialog work, and reset when the dialog closes.
                        mIsLoggingIn = true;
                        // Reuses the existing dialog when it belongs to the current top activity's
                        // window, and shows it again only if that activity is neither finishing
                        // nor destroyed.
                        if (dialogLoginInvalid != null && dialogLoginInvalid.getWindow() == activity.getWindow()) {
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                dialogLoginInvalid.show();
                            }
                            return;
                        }
                        //用于弹窗
                        dialogLoginInvalid = new ComTipDialog(activity)
                                .setTitleText(ResourcesUtils.getString(R.string.dialog_title_error_message))
                                .setContentText(notice)
                                .setLeftBtnText(ResourcesUtils.getString(R.string.dialog_btn_title_exit))
                                .setRightBtnText(ResourcesUtils.getString(R.string.btn_title_login))
                                .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                                    @Override
                                    public void OnLeftBtnClick() {
                                        mIsLoggingIn = false;
                                        //退出应用
                                        clearAccountInfo();
                                        ActivityStackManager.getInstance().clearStack();
                                    }

                                    @Override
                                    public void OnRightBtnClick() {
                                        //1退出登录
                                        logout(activity);
                                        //2 跳转登录
                                        startLoginActivity();
                                        //3.信息
                                        mIsLoggingIn = false;
                                    }
                                }).setOnBtnClickListener(() -> {
                                    mIsLoggingIn = false;
                                    clearAccountInfo();

                                    //其他通知
                                    updateCurrentLoginState(false);
                                    CookieUtils.syncClearCookie(activity);
                                    RxBus.getInstance().post(new OnFollowEvent(true));
                                });
                        // Any dismissal, including back or tapping outside, resets the flag so a
                        // later invalid response can show the dialog again.
                        dialogLoginInvalid.setOnDismissListener(d -> mIsLoggingIn = false);
                        dialogLoginInvalid.show();

                    }
                }
            }
        });
    }

    /**
     * 退出登录
     */
    private void logout(Activity activity) {
        //退出登录
        LoginManager.getInstance().logout();
        //修改状态
        CookieUtils.syncClearCookie(activity);
        RxBus.getInstance().post(new OnFollowEvent(true));
    }

    /**
     * The stored flag is what setUpLoginState reads on the next start. True notifies listeners of
     * a manual login; false signs out of IM. Both cases post a LoginEvent.
     */
    private void updateCurrentLoginState(boolean login) {
        LogUtils.d("updateCurrentLoginState() called with: login = [" + login + "]");
        mIsLoggedIn = login;
        TXSharedPreferencesUtils.setBoolean("login_status", login);

        if (login) {
            for (LoginStatusListener listener : mLoginStatusListeners) {
                listener.onManualLoginSuccess();
            }
        } else {
            //退出登陆IM
            TUILogin.getInstance();
            TUILogin.logout(new TUICallback() {
                @Override
                public void onSuccess() {
                    LogUtils.d("IM退出登录成功");
                }

                @Override
                public void onError(int errorCode, String errorDesc) {
                    LogUtils.d("IM退出登录失败:" + errorDesc);
                }
            });
        }

        //通知登录状态变化
        RxBus.getInstance().post(new LoginEvent(login ? "login_status_success" : "login_status_out"));
    }

    /**
     * 保存账号数据
     */
    public void saveAccountInfo(AccountInfo userModelInput) {
        // A null model leaves any saved account data untouched.
        if (userModelInput == null) {
            return;
        }
        AccountInfoUtils.saveAccountInfo(userModelInput);
    }

    /**
     * 清除账号数据 - 清除AccountInfoUtils和SharedPreferences
     */
    public void clearAccountInfo() {
        // This runs even when already logged out, so IM logout and the logged-out LoginEvent fire
        // again on each call.
        updateCurrentLoginState(false);
        TXSharedPreferencesUtils.remove("token");

        //解绑push
        TUIOfflinePushManager.getInstance().unRegisterPush(UtilServices.getContext(), AccountInfoUtils.getAccountUid());
        AccountInfoUtils.clear();

        VehicleUtil.getInstance().onClear();
        VehicleUtil.getInstance().setVehicleBean(null);

        // Cookies are cleared after 300 ms and onLoggedOut is delivered after 500 ms on the UI
        // thread, so listeners run after the cookies are gone.
        ThreadUtils.executeOnUiThread(CookieUtils::clear, 300);
        //清除数据信息
        ThreadUtils.executeOnUiThread(() -> {
            for (LoginStatusListener listener : mLoginStatusListeners) {
                listener.onLoggedOut();
            }
        }, 500);
    }

    private void onDestroy() {
        LogUtils.d("onDestroy");
        mIsLoggedIn = false;
        // Setting this to true makes any queued re-login dialog runnable return early once the
        // manager is destroyed.
        mIsLoggingIn = true;
        mIsForceOfflineDialogShown = true;
        mLoginStatusListeners.clear();
        IovKernel.removeHttpStatusCodeListener(getHttpStatusCodeListener());
    }

    /**
     * Only stores the application and SDK app id for a later loginIm; it does not sign in to IM
     * itself.
     */
    public void imLogin(Application application, int sdkAppId) {
        this.mApplication = application;
        this.mAppId = sdkAppId;
    }


    public boolean isLogin() {
        return mIsLoggedIn;
    }

    /**
     * Changes only the in-memory flag. It does not persist it, notify listeners or post an event,
     * so the next start still reads the stored value.
     */
    public void setLoggedIn(boolean loggedIn) {
        mIsLoggedIn = loggedIn;
    }
}
