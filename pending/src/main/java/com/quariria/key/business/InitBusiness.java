/*
 * Initializes the SDK once per process and reports the outcome on the main thread to the stored
 * QuaririaCallback and ScanResultListener. init3 checks the required fields on the caller's thread
 * and saves account data to AccountCache. It then runs a runtime check on a worker thread. On
 * success it posts config loading, location and certificate verification to the main thread, and
 * finally either reuses a recent cached SDK token or requests one online. RuntimeCache holds the
 * shared state: its enabled flag marks an init in progress and its flag marks success. The static
 * helpers read or clear that state and save tokens.
 */
package com.quariria.key.business;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.shield.core.loader.ClassResolver;
import com.quariria.ares.AnalyticsValue;
import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback2.ProgressListener;
import com.quariria.key.compat.stone.business.check.env.PreCheckBuilder;
import com.quariria.key.compat.stone.business.callback.ScanResultListener;
import com.quariria.key.compat.stone.business.location.LocationHelper;
import com.quariria.key.components.dependence.analytics.tracker.AnalyticsTracker;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.dependence.telemetry.StrategyManager;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.request.TokenRequest;
import com.quariria.key.components.implementation.http.response.TokenResponse;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.ConfigJsonManager;
import com.quariria.key.config.QuaririaSdkConfig;
import com.quariria.key.config.QuaririaVersionInfo;
import com.quariria.key.config.constants.QuaririaErrorCode;
import com.quariria.key.cache.AccountCache;
import com.quariria.key.cache.RuntimeCache;
import com.quariria.key.app.AppContextHolder;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.cert.CertStore;
import com.quariria.key.sdk.SDKInfo;
import com.quariria.key.tools.MainHandler;
import com.quariria.key.tools.SPHelper;
import com.quariria.key.tools.StringUtils;
import com.quariria.key.util.AssetReader;
import com.quariria.key.util.QuaririaDeviceUtils;
import com.quariria.security.logging.ContextHolder;
import com.quariria.security.logging.Logger;

import java.util.HashMap;

/**
 * 初始化
 */
public class InitBusiness {


    /**
     * Eagerly created singleton; the callback and configuration fields are shared by every init3
     * call.
     */
    private static final InitBusiness instance = new InitBusiness();

    /**
     * Private, so the eagerly created instance below is the only one this class builds.
     */
    private InitBusiness() {
    }

    /**
     * Returns the same object on every call. It is created when the class loads, so no locking or
     * null check is needed here.
     */
    public static InitBusiness getInstance() {
        return instance;
    }

    /**
     * The runtime cache context is preferred; the holder's context is the fallback when it is
     * null.
     */
    public static Context getContext() {
        // RuntimeCache is asked twice: once for the null test and once for the value it returns.
        return RuntimeCache.getInstance().getAppContext() == null ?
                AppContextHolder.getContext() : RuntimeCache.getInstance().getAppContext();
    }

    /**
     * 判断是否初始化成功，只负责返回结果
     * @return boolean
     */
    public static boolean isInitialized() {
        // This returns false while an init is still running and after reset(). It becomes true
        // only once one of the two success paths in onVerified has set the flag.
        return RuntimeCache.getInstance().isFlag();
    }


    /**
     * 判断初始化环境配置等等
     *
     * @param context context
     * @return 状态码
     */
    public static int checkStatus(Context context) {
        // Return values: 0 means initialized, 1 means not initialized but the certificate is
        // ready, 3 means neither. 2 is never returned.
        if (RuntimeCache.getInstance().isFlag()) {
            //已初始化
            return 0;
        } else {
            //判断证书的生成
            CertStore.init();
            // CertStore.init() runs just before this readiness check. For example, if the flag is
            // false and the certificate is ready, the result is 1.
            if (CertStore.isReady(context)) {
                return 1;
            }
            return 3;
        }
    }

    /**
     * Only the success flag is cleared. The cached account and SDK token stay, so the next init
     * may take the offline path, and an init in progress is not stopped.
     */
    public static void reset() {
        // The enabled flag is left alone. If this is called while an init is running, that init
        // can still set the flag back to true when it succeeds.
        RuntimeCache.getInstance().setFlag(false);
    }

    /**
     * Cached on every init3 call that gets past the two early returns, even when the
     * required-field checks fail. The certificate and token steps read this field, not the config
     * parameter, when they run.
     */
    QuaririaInitConfiguration configuration;

    /**
     * Replaced at the top of every init3 call, including calls that then return early. Each posted
     * report reads it at run time and skips it when null.
     */
    QuaririaCallback callback;

    /**
     * Every report sends the same outcome here as well, with errors converted through
     * toVckException. Each use checks this field for null first.
     */
    ScanResultListener stoneCallback;

    /**
     * Validation runs on the calling thread, the runtime check runs on a new thread, and the later
     * steps run on the main thread through MainHandler. config must be non-null, because its extra
     * feature list is read without a check. callback must be non-null when init has already
     * succeeded, because it is called directly there.
     */
    public void init3(Context context, QuaririaInitConfiguration config,
                      final QuaririaCallback callback) {
        LogUtils.i("InitBusiness", "enter sdk init");
        this.callback = callback;
        // The security library's ContextHolder is re-initialized and given the new context on
        // every call, before the early returns, so even a repeat call updates it.
        ContextHolder.init();
        ContextHolder.setContext(context);
        // Routes security-library log output through LogUtils at debug level.
        Logger.setLogListener((tag, msg) -> LogUtils.d(tag, msg));
        LogUtils.d(InitBusiness.class, "init() start...,sdkVersionName:3.0.4,sdkVersionCode:304");
        // Like ContextHolder, this runs before the early returns. saveToken and the getContext()
        // fallback rely on the context set here.
        AppContextHolder.init(context);
        // A repeat call after success answers synchronously on the caller's thread, not posted to
        // the main thread, and only the QuaririaCallback hears it; stoneCallback is not told.
        if (RuntimeCache.getInstance().isFlag()) {
            // This direct call has no null check, unlike the posted reports further down.
            callback.onSuccess();
            return;
        }
        // While an init is running, a repeat call returns with no callback. Because the callback
        // field was already replaced at the top of this method, the running init reports to this
        // newer callback, since every posted lambda reads the field when it runs.
        if (RuntimeCache.getInstance().isEnabled()) {
            LogUtils.i(InitBusiness.class, "初始化进行中，请勿重复调用");
            return;
        }

        // The enabled flag marks an init in progress and the flag marks success. Every failure
        // path below clears enabled before reporting, so a later call can start again; success
        // clears enabled and sets the flag.
        RuntimeCache.getInstance().setEnabled(true);
        RuntimeCache.getInstance().setFlag(false);

        // This stays true only if every required-field check and the environment pre-check pass.
        // Each failing branch posts its error and sets it to false, and the configuration field is
        // still cached afterwards.
        boolean needInit = true;

        //重置mobile变量
        if (config.getExtraFeatureList() != null && config.getExtraFeatureList().
                containsKey("com.quariria.extra.config")) {
            // The support_empty_mobile value is cast to boolean and unboxed, so it must be a
            // non-null Boolean whenever the key is present.
            HashMap<String, Object> extraMap = config.
                    getExtraFeatureList().get("com.quariria.extra.config");
            // If the extra config allows an empty mobile and the mobile is empty or shorter than
            // 11 characters, the user id replaces it. The length check below still applies to the
            // replaced value.
            if (extraMap != null && extraMap.containsKey(
                    "com.quariria.extra.support_empty_mobile") &&
                    (boolean) extraMap.get("com.quariria.extra.support_empty_mobile") &&
                    (TextUtils.isEmpty(config.getMobile()) ||
                            (config.getMobile().length() < 11))
            ) {
                // For example, if mobile "138" has 3 characters and the user id "u123456789012"
                // has 13, the mobile becomes "u123456789012" and passes the check below. If the
                // user id were "u1", the replaced mobile would still fail with 3000.
                config.resetMobile(config.getUserId());
            }
        }


        //必传项的参数检查
        if (TextUtils.isEmpty(config.getMobile()) || (config.getMobile().length() < 11)) {
            // Only the length is checked, not the characters. "1234567890" has 10 characters and
            // is rejected, while any 11-character string passes.
            LogUtils.d(InitBusiness.class, "非法的mobileNo");
            // All four required-field failures use code 3000, so a caller cannot tell them apart
            // by code; only the debug log message differs.
            final QuaririaException error = new QuaririaException(3000);
            // Enabled is cleared before the report is posted, so by the time onError runs, a new
            // init3 call made from inside it is not treated as a duplicate.
            RuntimeCache.getInstance().setEnabled(false);
            //主线程callback
            MainHandler.getInstance().post(() -> {
                if (InitBusiness.this.callback != null) {
                    InitBusiness.this.callback.onError(error);
                }
                if (stoneCallback != null) {
                    stoneCallback.onError(error.toVckException());
                }
            });
            needInit = false;
        } else if (StringUtils.isEmpty(config.getUserId())) {
            LogUtils.d(InitBusiness.class, "空user id");
            final QuaririaException error = new QuaririaException(3000);
            RuntimeCache.getInstance().setEnabled(false);
            //主线程callback
            MainHandler.getInstance().post(() -> {
                if (InitBusiness.this.callback != null) {
                    InitBusiness.this.callback.onError(error);
                }
                if (stoneCallback != null) {
                    stoneCallback.onError(error.toVckException());
                }
            });
            needInit = false;

        } else if (StringUtils.isEmpty(config.getAppId())) {
            LogUtils.d(InitBusiness.class, "空appId");
            final QuaririaException error = new QuaririaException(3000);
            RuntimeCache.getInstance().setEnabled(false);
            //主线程callback
            MainHandler.getInstance().post(() -> {
                if (InitBusiness.this.callback != null) {
                    InitBusiness.this.callback.onError(error);
                }
                if (stoneCallback != null) {
                    stoneCallback.onError(error.toVckException());
                }
            });
            needInit = false;
        } else if (StringUtils.isEmpty(config.getBaseUrl())) {
            LogUtils.d(InitBusiness.class, "base url is empty");
            final QuaririaException error = new QuaririaException(3000);
            RuntimeCache.getInstance().setEnabled(false);
            //主线程callback
            MainHandler.getInstance().post(() -> {
                if (InitBusiness.this.callback != null) {
                    InitBusiness.this.callback.onError(error);
                }
                if (stoneCallback != null) {
                    stoneCallback.onError(error.toVckException());
                }
            });
            needInit = false;
        } else {
            // The environment pre-check runs only when all four required fields are present. A
            // non-null result is reported unchanged, with its own code.
            QuaririaException error = new PreCheckBuilder()
                    .build().check(context);
            if (error != null) {
                RuntimeCache.getInstance().setEnabled(false);
                //主线程callback
                MainHandler.getInstance().post(() -> {
                    if (InitBusiness.this.callback != null) {
                        InitBusiness.this.callback.onError(error);
                    }
                    if (stoneCallback != null) {
                        stoneCallback.onError(error.toVckException());
                    }
                });
                needInit = false;
            }
        }

        //配置文件缓存
        configuration = config;

        // Nothing below runs after a validation failure, so neither the account cache nor the
        // server path changes in that case.
        if (needInit) {
            //必传项是否有变化
            final String host = config.getBaseUrl();
            // 后台server路径
            String sdkServerPath = config.getPath();
            // The server path is only overwritten when the config supplies one; otherwise the
            // existing setting stays.
            if (!TextUtils.isEmpty(sdkServerPath)) {
                QuaririaSdkConfig.setSdkServerPath(sdkServerPath);
            }

            // The host and the extra feature map are stored in RuntimeCache on every init that
            // passes validation. These writes overwrite whatever values an earlier init stored.
            RuntimeCache.getInstance().setTag(host);
            RuntimeCache.getInstance().setMap(config.getExtraFeatureList());

            final String mobileStr = config.getMobile();
            final String accountStr = config.getCompanyId();
            final String userO = config.getUserId();
            String appToken = config.getAppToken();
            final String session = config.getSession();
            final String appId = config.getAppId();
            // The first StrategyManager.init on the worker thread passes config.getDeviceId()
            // directly, not this resolved value. The later calls read the device id saved in
            // AccountCache.
            String deviceId = config.getDeviceId();
            // When no device id is configured, one is taken from the device and cached with the
            // account.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = QuaririaDeviceUtils.getDeviceId(context);
            }
            // If the mobile, user id, app id or host differs from the cached account, the cached
            // SDK token and its time are cleared. That forces the online token path in onVerified.
            // mobileStr is non-null here because the mobile check above rejects null.
            if (!mobileStr.equals(AccountCache.getInstance().ensureLoaded(context).getPhoneNumber()) ||
                    !userO.equals(AccountCache.getInstance().ensureLoaded(context).getUserId2()) ||
                    !appId.equals(AccountCache.getInstance().ensureLoaded(context).getAppId()) ||
                    !host.equals(AccountCache.getInstance().ensureLoaded(context).getHostUrl())) {
                LogUtils.i(this, "mobile or userId changed, now delete authorization");
                // The token and its time are each saved with their own onSave. A time of 0 always
                // fails the 30-day freshness test in onVerified.
                AccountCache.getInstance().setSdkLoginToken("").onSave(context);
                AccountCache.getInstance().setSdkTokenTime(0).onSave(context);
            }
            // The user id is also written to SPHelper, separately from the account cache saved
            // below.
            SPHelper.getIns(context).setUserId(userO);
            // The account is saved only after the comparison above, so the comparison sees the
            // previous account's values and not the new ones.
            AccountCache.getInstance().ensureLoaded(context).setUserId(userO)
                    .setCompanyId(accountStr)
                    .setHostUrl(host)
                    .setPhoneNumber(config.getMobile())
                    .setAppLoginToken(appToken)
                    .setAppId(appId)
                    .setDeviceId(deviceId)
                    .setAppSession(session)
                    .onSave(context);

            //分析负责初始化，之后进行运行环境检查
            new Thread(() -> {
                // Any Throwable thrown on this worker thread ends up in the catch at the bottom
                // and is reported as error 1000. Code inside the main-thread block posted below
                // runs later on another thread, outside this try.
                try {
                    // Runs before the runtime check, so a failure here is also reported as error
                    // 1000 and no later step runs.
                    StrategyManager.getInstance().init(config.getUserId(),
                            config.getMobile(),
                            config.getAppId(),
                            config.getDeviceId());

                    // 运行时解析出检查类并创建实例
                    Object checker;
                    try {
                        // ClassResolver resolves from the exact argument values computed here.
                        // Keep the expressions as they are.
                        int classIndex = KeyEvent.normalizeMetaState(0) + 1558;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The resolved class is instantiated through its no-argument constructor.
                        // The resulting object is the target of the method call in the next try
                        // block.
                        checker = ((Class<?>) ClassResolver.resolveClass(classIndex,
                                (char) (51440 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                32 - ImageFormat.getBitsPerPixel(0))).getDeclaredConstructor().newInstance();
                    } catch (Throwable e) {
                        // Reflective calls wrap the real exception, so its cause is rethrown when
                        // present. Anything thrown here reaches the outer catch, which ends
                        // init with error 1000.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int checkResult;
                    try {
                        // The method O00000Oo, which takes a Context, is looked up by name on a
                        // resolved class and invoked on checker. Its result is unboxed from
                        // Integer, so a null return throws and is reported as 1000.
                        checkResult = (Integer) ((Class<?>) ClassResolver.resolveClass(
                                (ViewConfiguration.getTapTimeout() >> 16) + 1558,
                                (char) (51439 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                33 - TextUtils.getOffsetBefore("", 0)))
                                .getMethod("O00000Oo", Context.class).invoke(checker, context);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Any non-zero result from the runtime check aborts init with error 1000.
                    if (checkResult != 0) {
                        // The result value itself goes only to the log. The caller receives the
                        // fixed code 1000.
                        LogUtils.i(this, "runtime check result is " + checkResult);
                        final QuaririaException error = new QuaririaException(1000);
                        RuntimeCache.getInstance().setEnabled(false);
                        //主线程callback
                        MainHandler.getInstance().post(() -> {
                            if (InitBusiness.this.callback != null) {
                                InitBusiness.this.callback.onError(error);
                            }
                            if (stoneCallback != null) {
                                stoneCallback.onError(error.toVckException());
                            }
                        });
                        // Ends the worker thread. Neither the config loading nor the certificate
                        // verification is posted.
                        return;
                    }
                    //主线程初始化其他内容
                    MainHandler.getInstance().post(() -> {
                                // 读取config文件
                                LogUtils.d("InitBusiness", "加载configJson结果" + ConfigJsonManager
                                        .loadConfigJson(AssetReader.read(context, "sdkConfig.json")));
                                // 刷新config
                                ConfigJsonManager.updateConfig("");
                                //定位初始化
                                LocationHelper.getInstance().requestLocation(context, null);
                                // SDK details are logged after config loading and the location
                                // request, but before certificate verification has started.
                                LogUtils.d(InitBusiness.class, "init() end... \n" + SDKInfo.getDetail(context));

                                //初始化证书获取
                                MainHandler.getInstance().post(() -> {
                                    // This is posted again instead of run inline, so it is queued
                                    // behind the rest of the current main-thread block.
                                    // QuaririaVersionInfo.setServerVersion() therefore runs before
                                    // verification starts.
                                    CertStore.init();
                                    // The user id comes from the configuration field when this
                                    // runs, through getContext(), rather than from the values
                                    // captured earlier in init3.
                                    CertStore.verify(getContext(), configuration.getUserId(),
                                            new ProgressListener() {
                                                @Override
                                                public void onFailure(int i) {
                                                    LogUtils.d(InitBusiness.class,
                                                            "init() installTA() " +
                                                                    "onFailure() errorCode:" + i);
                                                    // Verification failures map as follows: 1006 passes
                                                    // through unchanged, 9801 becomes 1008, 1900 becomes
                                                    // 9899, and anything else becomes 1000.
                                                    switch (i) {
                                                        // For example, onFailure(1006) reports code 1006 and
                                                        // onFailure(9801) reports 1008. In every branch,
                                                        // enabled is cleared and the flag stays false.
                                                        case 1006:
                                                            final QuaririaException checkException = new QuaririaException(i);
                                                            RuntimeCache.getInstance().setEnabled(false);
                                                            MainHandler.getInstance().post(() -> {
                                                                if (InitBusiness.this.callback != null) {
                                                                    InitBusiness.this.callback.onError(checkException);
                                                                }
                                                                if (stoneCallback != null) {
                                                                    stoneCallback.onError(checkException.toVckException());
                                                                }
                                                            });
                                                            break;
                                                        case 9801:
                                                            final QuaririaException installException = new QuaririaException(1008);
                                                            RuntimeCache.getInstance().setEnabled(false);
                                                            MainHandler.getInstance().post(() -> {
                                                                if (InitBusiness.this.callback != null) {
                                                                    InitBusiness.this.callback.onError(installException);
                                                                }
                                                                if (stoneCallback != null) {
                                                                    stoneCallback.onError(installException.toVckException());
                                                                }
                                                            });
                                                            break;
                                                        // For example, onFailure(1900) reports 9899. This is
                                                        // the last specific code before the catch-all
                                                        // branch.
                                                        case 1900:
                                                            final QuaririaException signException = new QuaririaException(9899);
                                                            RuntimeCache.getInstance().setEnabled(false);
                                                            MainHandler.getInstance().post(() -> {
                                                                if (InitBusiness.this.callback != null) {
                                                                    InitBusiness.this.callback.onError(signException);
                                                                }
                                                                if (stoneCallback != null) {
                                                                    stoneCallback.onError(signException.toVckException());
                                                                }
                                                            });
                                                            break;

                                                        // For example, onFailure(1234) or any other unlisted
                                                        // code reports 1000.
                                                        default:
                                                            final QuaririaException otherEx = new QuaririaException(1000);
                                                            RuntimeCache.getInstance().setEnabled(false);
                                                            MainHandler.getInstance().post(() -> {
                                                                if (InitBusiness.this.callback != null) {
                                                                    InitBusiness.this.callback.onError(otherEx);
                                                                }
                                                                if (stoneCallback != null) {
                                                                    stoneCallback.onError(otherEx.toVckException());
                                                                }
                                                            });
                                                            break;

                                                    }
                                                }

                                                @Override
                                                public void onVerified() {
                                                    LogUtils.d(InitBusiness.class, "enter offline verify cache authorization");
                                                    // The cached SDK token is reused offline unless it
                                                    // is empty or older than 30 days: 1000L * 3600 * 24
                                                    // * 30 = 2,592,000,000 ms. That is above
                                                    // Integer.MAX_VALUE (2,147,483,647), so the leading
                                                    // long literal keeps the product from overflowing. A
                                                    // token time of 0, as written when the account
                                                    // changes, always counts as stale.
                                                    long sdkTokenTime = AccountCache.getInstance().ensureLoaded(getContext()).getSdkTokenTime();

                                                    // For example, a non-empty token saved 31 days ago
                                                    // is 31 × 86,400,000 = 2,678,400,000 ms old. That is
                                                    // above 2,592,000,000, so result is true and the
                                                    // online path runs. At 10 days old, result is false
                                                    // and the offline path runs.
                                                    boolean result = StringUtils.isEmpty(
                                                            AccountCache.getInstance().ensureLoaded(getContext()).getSdkLoginToken())
                                                            || ((System.currentTimeMillis() - sdkTokenTime) > 1000L * 3600 * 24 * 30);
                                                    // A logged 1 means the online token request follows,
                                                    // and 0 means the cached token is reused.
                                                    LogUtils.i("InitBusiness", "offline verify result is " + (result ? 1 : 0));
                                                    // Offline path: success is reported at once and the
                                                    // token is refreshed in the background. A failed
                                                    // refresh is only logged and the SDK stays
                                                    // initialized; a successful one just moves the token
                                                    // time forward.
                                                    if (!result) {
                                                        //本地均可通过,那么不请求后台, 在后台更新authorization
                                                        RuntimeCache.getInstance().setEnabled(false);
                                                        // The flag is set before callbacks fire, so
                                                        // isInitialized() already returns true inside
                                                        // onSuccess.
                                                        RuntimeCache.getInstance().setFlag(true);
                                                        // StrategyManager is initialized again on its own
                                                        // thread with the device id saved in AccountCache,
                                                        // and the success report does not wait for it.
                                                        new Thread(() -> {
                                                            StrategyManager.getInstance().init(configuration.getUserId(),
                                                                    configuration.getMobile(),
                                                                    configuration.getAppId(),
                                                                    AccountCache.getInstance().getDeviceId());
                                                        }).start();

                                                        //添加分析
                                                        AnalyticsTracker.get().track("001012001",
                                                                new AnalyticsValue()
                                                                        .put("user_id", configuration.
                                                                                getUserId())
                                                                        .put("state", 1)
                                                                        .put("error_code", ""));
                                                        //主线程callback
                                                        MainHandler.getInstance().post(() -> {
                                                            // The analytics event is recorded before the success
                                                            // report is posted, and both come before the
                                                            // background refresh thread starts.
                                                            if (InitBusiness.this.callback != null) {
                                                                InitBusiness.this.callback.onSuccess();
                                                            }
                                                            if (stoneCallback != null) {
                                                                stoneCallback.onSuccess();
                                                            }
                                                        });

                                                        // The refresh starts after success has been
                                                        // reported, so its outcome never reaches either
                                                        // callback.
                                                        new Thread(() -> {
                                                            TokenRequest request = buildTokenRequest(configuration);
                                                            RequestCenter.requestTokenData(request,
                                                                    new DisposeDataListener() {
                                                                        @Override
                                                                        public void onSuccess(Object responseObj) {
                                                                            TokenResponse tokenResponse = (TokenResponse) responseObj;
                                                                            LogUtils.d(InitBusiness.class, "后台更新authorization成功");
                                                                            // Only the token time moves forward; the cached SDK
                                                                            // token string is left as it was. The next init then
                                                                            // measures its 30-day window from this refresh.
                                                                            AccountCache.getInstance().ensureLoaded(getContext())
                                                                                    .setSdkTokenTime(System.currentTimeMillis())
                                                                                    .onSave(getContext());
                                                                        }

                                                                        @Override
                                                                        public void onFailure(OkHttpException okHttpException) {
                                                                            // The flag stays true after a failed refresh, and
                                                                            // the token time is not changed. The next init will
                                                                            // therefore go online once 30 days have passed since
                                                                            // the last successful save.
                                                                            LogUtils.d(InitBusiness.class, "后台更新authorization失败 " + okHttpException.toString());
                                                                        }
                                                                    });
                                                        }).start();
                                                    } else {
                                                        // Online path: the flag is set and success reported
                                                        // only after the token request succeeds. On failure,
                                                        // the error code is kept, and its local description
                                                        // is preferred over the server message when one
                                                        // exists.
                                                        TokenRequest request = buildTokenRequest(configuration);
                                                        // The caller receives no success until this request
                                                        // completes. The flag is also set only inside
                                                        // onSuccess, so isInitialized() stays false until
                                                        // then.
                                                        RequestCenter.requestTokenData(request, new DisposeDataListener() {
                                                            @Override
                                                            public void onSuccess(Object responseObj) {
                                                                TokenResponse tokenResponse = (TokenResponse) responseObj;
                                                                LogUtils.d(InitBusiness.class, "在线获取SDK Token成功");
                                                                // Enabled is cleared and the flag set before the
                                                                // report is posted, so the callbacks see the SDK as
                                                                // initialized.
                                                                RuntimeCache.getInstance().setEnabled(false);
                                                                RuntimeCache.getInstance().setFlag(true);
                                                                // As on the offline path, StrategyManager is
                                                                // initialized again on a separate thread with the
                                                                // device id saved in AccountCache.
                                                                new Thread(() -> {
                                                                    StrategyManager.getInstance().init(configuration.getUserId(),
                                                                            configuration.getMobile(),
                                                                            configuration.getAppId(),
                                                                            AccountCache.getInstance().getDeviceId());
                                                                }).start();

                                                                //添加分析
                                                                AnalyticsTracker.get().track("001012001",
                                                                        new AnalyticsValue()
                                                                                .put("user_id", configuration.getUserId())
                                                                                .put("state", 1)
                                                                                .put("error_code", ""));

                                                                //主线程callback
                                                                MainHandler.getInstance().post(() -> {
                                                                    if (InitBusiness.this.callback != null) {
                                                                        InitBusiness.this.callback.onSuccess();
                                                                    }

                                                                    if (stoneCallback != null) {
                                                                        stoneCallback.onSuccess();
                                                                    }
                                                                });
                                                                // The token time is saved after the success callback
                                                                // has been queued.
                                                                AccountCache.getInstance().ensureLoaded(getContext())
                                                                        .setSdkTokenTime(System.currentTimeMillis())
                                                                        .onSave(getContext());

                                                            }

                                                            @Override
                                                            public void onFailure(OkHttpException okHttpException) {
                                                                LogUtils.d(InitBusiness.class, "在线获取SDK Token失败," + okHttpException.toString());
                                                                // For example, if the error code has no local
                                                                // description (null or empty), the exception carries
                                                                // the server's error message instead. The code
                                                                // itself is always kept.
                                                                String errorDesCode = QuaririaErrorCode.getErrorCodeDes(okHttpException.getErrorCode());
                                                                final QuaririaException initException = new QuaririaException(okHttpException.getErrorCode(),
                                                                        TextUtils.isEmpty(errorDesCode) ? okHttpException.getErrorMessage() : errorDesCode);
                                                                // The flag stays false and enabled is cleared, so a
                                                                // later init3 call can start over. The saved token
                                                                // and token time are not changed.
                                                                RuntimeCache.getInstance().setEnabled(false);
                                                                //主线程callback
                                                                MainHandler.getInstance().post(() -> {
                                                                    if (InitBusiness.this.callback != null) {
                                                                        InitBusiness.this.callback.onError(initException);
                                                                    }
                                                                    if (stoneCallback != null) {
                                                                        stoneCallback.onError(initException.toVckException());
                                                                    }

                                                                });
                                                            }
                                                        });
                                                    }
                                                }

                                            });
                                });

                                //版本相关
                                QuaririaVersionInfo.getInstance().setServerVersion();
                            }
                    );
                } catch (Throwable t) {
                    // The Throwable appears only in this log line. The caller receives the fixed
                    // code 1000, whichever step failed.
                    LogUtils.i(InitBusiness.class, "runtime check failed " + t);
                    final QuaririaException checkError = new QuaririaException(1000);
                    RuntimeCache.getInstance().setEnabled(false);
                    //主线程callback
                    MainHandler.getInstance().post(() -> {
                        if (InitBusiness.this.callback != null) {
                            InitBusiness.this.callback.onError(checkError);
                        }
                        if (stoneCallback != null) {
                            stoneCallback.onError(checkError.toVckException());
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * 组装token请求
     *
     * @param config config
     * @return TokenRequest
     */
    static TokenRequest buildTokenRequest(QuaririaInitConfiguration config) {
        // The first TokenRequest argument is the user id and the second is the mobile, whatever
        // the local names say.
        String mobileNo = config.getUserId();
        // Each CertStore getter below follows a CertStore.init() call. The values are read as
        // certificate, key id, serial number, but passed in a different order.
        String phone = config.getMobile();
        // Every CertStore read in this class is preceded by init().
        CertStore.init();
        String certPem = CertStore.getCertificate();
        CertStore.init();
        String keyId = CertStore.getKeyId();
        CertStore.init();
        String serialNumber = CertStore.getSerialNumber();
        // This uses RuntimeCache's app context directly, without the AppContextHolder fallback
        // that getContext() applies.
        String extrInfo = SystemInfoUtil.getDeviceFingerprint(RuntimeCache
                .getInstance().getAppContext());
        // The arguments are passed in this order: user id, mobile, serial number, certificate, key
        // id and device fingerprint.
        return new TokenRequest(mobileNo, phone, serialNumber, certPem, keyId, extrInfo);
    }

    /**
     * 保存sdk的token
     *
     * @param token token
     */
    public static void saveToken(String token) {
        // Null or empty tokens are ignored. This stores the app login token, not the SDK token
        // checked in onVerified.
        if (token != null && token.length() > 0) {
            // The context comes from AppContextHolder, which init3 sets through
            // AppContextHolder.init, not from getContext(). Both the load and the save use that
            // same context.
            AccountCache.getInstance().ensureLoaded(AppContextHolder.getContext())
                    .setAppLoginToken(token).onSave(AppContextHolder.getContext());
        }
    }


    /**
     * Forwards the flag to CertStore.setEnabled after making sure CertStore is initialized.
     */
    public static void setLogEnabled(boolean bEnabled) {
        CertStore.init();
        CertStore.setEnabled(bEnabled);
    }


    /**
     * 0 means initialized and 1 means not, the inverse of isInitialized().
     */
    public static int getState() {
        // While an init is still in progress this returns 1. It changes to 0 only when one of the
        // two success paths sets the flag.
        return RuntimeCache.getInstance().isFlag() ? 0 : 1;
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
