/*
 * Hosts an in-app browser screen. onComplete reads options from the launching Intent, sets up the
 * WebView with a JS bridge, a page client and a chrome client, loads the URL or inline data, and
 * subscribes to bus events that reload the page or push results into it. Pages reach native
 * features through intercepted URLs and bridge calls, and native results go back to them through
 * callHandler replies. Activity results arrive in onActivityResult, which routes address, dealer,
 * scan and upload results to the page. File uploads keep two pending callbacks, one for the
 * single-Uri chooser API and one for the Uri-array API; the one that is set receives the picked
 * image, camera shot or video, or null, and is then cleared.
 */
package com.belnoria.belnoria.base.view.impl;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.event.DouYinAuthEvent;
import com.belnoria.belnoria.base.event.HlPayResultEvent;
import com.belnoria.belnoria.base.jsbridge.AndroidJsInterface;
import com.belnoria.belnoria.base.kernel.util.CookieUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.presenter.impl.ComBrowserPresenter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.base.view.IComBrowserView;
import com.belnoria.belnoria.bean.account.LoginEvent;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.kwai.auth.ILoginListener;
import com.kwai.auth.common.InternalResponse;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.tencent.cloud.iov.common.KwaiAuthUtil;
import com.tencent.cloud.iov.common.SinaWeiboManager;
import com.tencent.cloud.iov.common.jsbridge.IJsCallBack;
import com.tencent.cloud.iov.common.jsbridge.ILifecycle;
import com.tencent.cloud.iov.common.jsbridge.IovJsBridgeManager;
import com.tencent.cloud.iov.common.model.ShareSuccessEvent;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.StringUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.dialog.BottomSheetDialog;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.webview.BaseWebChromeClient;
import com.tencent.cloud.uikit.widget.webview.BaseWebClient;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

public class ComBrowserView extends ComBaseIovView<ComBrowserPresenter> implements IComBrowserView {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult: 4 for the
     * gallery chooser, 5 for the camera shot and 120 for video recording.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 4;
    private static final int FILE_CAMERA_RESULT_CODE = 5;
    private static final int VIDEO_REQUEST = 120;

    /**
     * Set in setUpView and nulled in onDestroy. Most methods use it without a null check, so they
     * rely on setUpView having run and onDestroy not yet having run.
     */
    protected BaseWebView mWebView;
    /**
     * Set only by setUpActionBar. It stays null when the toolbar is not shown, which
     * onReceivedTitle checks before setting a title.
     */
    private IovToolbar mToolbar;

    /**
     * Pending callback from the single-Uri openFileChooser overloads. The result paths clear it
     * after passing a value, so that each callback is answered only once through them.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser. Where both callbacks are set, every result path
     * serves this one first.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Absolute path of the file that takeCamera asks the camera to write. onActivityResult falls
     * back to it when the result Intent carries no data Uri.
     */
    private String cameraFielPath;

    /**
     * Full-screen view handed over by the chrome client, kept so that hideCustomView can remove it
     * from mFrameLayout again.
     */
    private View mCustomView;
    private FrameLayout mFrameLayout;

    /**
     * URL to load, from the "url" extra. mData is inline page content from the "data" extra, which
     * loadData uses only when the URL is empty.
     */
    private String mUrl;
    private String mData;
    /**
     * Source tag from the "sc_from" extra. The value "activity_type_answer" hides the close icon
     * and makes back open an exit dialog instead of going back in history.
     */
    private String mScFrom;

    /**
     * Bus subscriptions created in onSubscribe. Each is disposed before it is replaced, and again
     * in onDestroy.
     */
    private Disposable mSubscribe;
    private Disposable mShareSubscribe;
    private Disposable mDouYinAuthSubscribe;
    private Disposable mHlPaySubscribe;
    /**
     * Bridge helper created by reflection from the class registered with IovJsBridgeManager. It
     * stays null when no class is registered or construction fails, and every use checks for that.
     */
    private IJsCallBack mJsBridgeManager;
    /**
     * 是否显示导航栏
     */
    private boolean mIsShowToolBar = true;
    /**
     * 是否隐藏网页背景
     */
    private boolean mHideWebViewBackground = true;
    /**
     * 是否展示显示X标记
     */
    private boolean mShowClose = false;
    /**
     * 加载错误视图
     */
    private LinearLayout mErrorLl;
    /**
     * When true, onPageFinished shows the action bar only while the page has back history.
     * mLastCanGoBackState holds the last state applied, so the bar is toggled only on a change; it
     * starts false, so a first page without history changes nothing.
     */
    private boolean canGoBackShowActionBar;
    private boolean mLastCanGoBackState;

    private ChangeViewOverlayListener mChangeViewOverlayListener;
    /**
     * Token from the "real_name_biztoken" extra. When it is present, the launch URL is also kept
     * in tencentFaceVerifyUrl, and handlePermissionRequest grants camera access only to that URL's
     * scheme and host.
     */
    private String bizToken;
    private String tencentFaceVerifyUrl;
    /**
     * Chooses video recording over the image chooser for the next file request. onShowFileChooser
     * sets it from the first accept type, and shouldOverrideUrlLoading sets it from whether a
     * same-URL load contains "video".
     */
    private boolean videoFlag = false;
    /**
     * URL of the page most recently started. shouldOverrideUrlLoading compares each navigation
     * with it.
     */
    private String currentUrl = "";

    @Override
    public int getLayoutResId() {
        return R.layout.inner_browser_layout;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the url and data and loads again. initUrl and initData read
        // getActivity().getIntent(), not the intent argument.
        mUrl = initUrl();
        mData = initData();
        loadData();
    }

    @Override
    public void onComplete() {
        // setUpView runs first because setUpActionBar and loadData below use the WebView and views
        // it looks up.
        setUpView();
        mIsShowToolBar = getmIntent().getBooleanExtra("url_show_toolbar", true);
        // The Intent defaults here differ from the field initializers: background hiding defaults
        // to off and the close icon to on.
        mHideWebViewBackground = getmIntent().getBooleanExtra("url_hide_background", false);
        mShowClose = getmIntent().getBooleanExtra("show_close_url", true);
        mScFrom = getmIntent().getStringExtra("sc_from");
        canGoBackShowActionBar = getmIntent().getBooleanExtra("can_go_back_show_action_bar", false);
        bizToken = getmIntent().getStringExtra("real_name_biztoken");
        // Answer-activity pages never show the close icon, whatever the extra says.
        if (TextUtils.equals(mScFrom, "activity_type_answer")) {
            mShowClose = false;
        }
        if (!TextUtils.isEmpty(bizToken)) {
            // 腾讯人脸识别地址
            tencentFaceVerifyUrl = getmIntent().getStringExtra("url");
        }
        //获取传递url
        mUrl = initUrl();
        mData = initData();
        // ui
        if (isShowToolBar()) {
            setUpActionBar();
        }
        //加载数据
        loadData();
        // 订阅事件
        onSubscribe();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    public Class<ComBrowserPresenter> onCreatePresenter() {
        return ComBrowserPresenter.class;
    }

    /**
     * Each subscription is disposed before it is replaced, so calling this again does not leave
     * duplicate listeners.
     */
    private void onSubscribe() {
        /***
         * 订阅登录事件
         */
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event equal to the one just before it. Only this login
        // subscription switches to the main thread before it touches the WebView.
        mSubscribe = RxBus.getInstance().toObservable(LoginEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginEvent -> {
                    if (loginEvent != null) {
                        // On a successful login, cookies are synced into the WebView before the
                        // reload so the page sees the new session. Any other non-null login event
                        // only reloads.
                        if (TextUtils.equals(loginEvent.getType(), "login_status_success")) {
                            CookieUtils.syncCookie(getActivity());
                        }
                        if (mWebView != null) {
                            mWebView.reload();
                        }
                    }
                });

        RxUtils.dispose(mShareSubscribe);
        // Reloads the page after a successful share. Events equal to the previous one are skipped.
        mShareSubscribe = RxBus.getInstance().toObservable(ShareSuccessEvent.class)
                .distinctUntilChanged()
                .subscribe(event -> {
                    if (mWebView != null) {
                        mWebView.reload();
                    }
                });
        RxUtils.dispose(mDouYinAuthSubscribe);
        // Passes the auth code to the page's "respCode" handler. The Weibo and Kwai sign-in
        // results use the same handler.
        mDouYinAuthSubscribe = RxBus.getInstance().toObservable(DouYinAuthEvent.class)
                .distinctUntilChanged()
                .subscribe(douYinAuthEvent -> {
                    if (douYinAuthEvent != null) {
                        mWebView.callHandler("respCode", new Object[]{douYinAuthEvent.getAuthCode()});
                    }
                });
        RxUtils.dispose(mHlPaySubscribe);
        // An event with a non-empty result URL navigates there and stores it as mUrl; an event
        // without one is ignored.
        mHlPaySubscribe = RxBus.getInstance().toObservable(HlPayResultEvent.class)
                .distinctUntilChanged()
                .subscribe(hlPayResult -> {
                    if (hlPayResult != null && !TextUtils.isEmpty(hlPayResult.getPayResultUrl())) {
                        mUrl = hlPayResult.getPayResultUrl();
                        mWebView.loadUrl(mUrl);
                    }
                });
    }

    /**
     * Looks up the views in the host activity, attaches the JS bridge, extends the user agent and
     * installs the page and chrome clients. Both clients call back into fields and views set here.
     */
    private void setUpView() {
        //init view
        mFrameLayout = getActivity().findViewById(R.id.fl_browser_content);
        mWebView = getActivity().findViewById(R.id.wb_inner);
        mWebView.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
        mErrorLl = getActivity().findViewById(R.id.ll_web_error);
        Button reloadBtn = getActivity().findViewById(R.id.pb_web_error_reload);
        // A missing or failing bridge class is only logged. The page still loads without the
        // bridge, and later bridge calls are guarded by null checks.
        try {
            Class<IJsCallBack> callBack = IovJsBridgeManager.getInstance().getJsCallBack();
            if (callBack != null) {
                mJsBridgeManager = callBack.newInstance();
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        if (mJsBridgeManager != null) {
            mJsBridgeManager.setmWebView(mWebView);
        }
        // Color 0 is fully transparent, so the layout behind the page shows through. Otherwise the
        // white set above stays.
        if (isHideWebViewBackground()) {
            mWebView.setBackgroundColor(0);
        }
        WebSettings webSettings = mWebView.getSettings();
        String useragent = webSettings.getUserAgentString();
        // Appends the app's own user-agent info to the WebView default, so every request from this
        // screen carries it.
        useragent = useragent + CookieUtils.getUserAgentInfo();
        webSettings.setUserAgentString(useragent);

        // 禁止文件URL跨域访问
        dealWebAccessFromFileURLs();
        // Both the bridge interfaces and an object named "Android" are exposed to page scripts.
        IovJsBridgeManager.getInstance().addInterface(mWebView);
        mWebView.addJavascriptInterface(new AndroidJsInterface(), "Android");
        mWebView.setWebViewClient(new BaseWebClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recorded so that shouldOverrideUrlLoading can tell a load of the current page
                // from a navigation away from it.
                currentUrl = url;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling aborts the load on any certificate error, and the user is offered no
                // way to proceed.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An empty URL closes the screen and consumes the navigation.
                if (StringUtils.isEmpty(url)) {
                    getActivity().finish();
                    return true;
                }

                // A navigation to the URL already being shown is loaded directly and updates
                // videoFlag. The bridge then decides the return value; with no bridge it is false.
                if (TextUtils.equals(currentUrl, url)) {
                    view.loadUrl(url);
                    if (!TextUtils.isEmpty(url)) {
                        videoFlag = url.contains("video");
                    }
                    return mJsBridgeManager != null && mJsBridgeManager.interrupted(url);
                } else if (isTencentFaceVerifyCallback(url)) {
                    Uri uri = Uri.parse(url);
                    // 处理腾讯人脸识别回调
                    String bizToken = uri.getQueryParameter("BizToken");
                    if (!TextUtils.isEmpty(bizToken)) {
                        handleFaceVerifyResult(bizToken);
                    }
                    return true;
                } else if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        getActivity().startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // 没有可处理该链接的应用
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar appears once the page has history and disappears when it is back at the
                // first page. The listener receives true for that first, root page.
                if (canGoBackShowActionBar) {
                    boolean canGoBack = view.canGoBack();
                    if (canGoBack != mLastCanGoBackState) {
                        if (canGoBack) {
                            setUpActionBar();
                        } else {
                            SystemUiUtils.hideActionBar(getActivity());
                        }
                        if (mChangeViewOverlayListener != null) {
                            // 视图布局上移
                            mChangeViewOverlayListener.onChangeViewOverlayListener(!canGoBack);
                        }
                        mLastCanGoBackState = canGoBack;
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // The base client decides when to call these. Here they toggle the error layout, whose
            // reload button calls mWebView.reload.
            @Override
            protected void showErrorUI() {
                super.showErrorUI();
                mErrorLl.setVisibility(View.VISIBLE);
            }

            @Override
            protected void hideErrorUI() {
                super.hideErrorUI();
                mErrorLl.setVisibility(View.GONE);
            }

            // isShowLoading returns true in this class, so the loading view follows every web load
            // unless a subclass overrides it.
            @Override
            protected void showWebLoadingUI() {
                super.showWebLoadingUI();
                if (isShowLoading()) {
                    showLoadingView();
                }
            }

            @Override
            protected void hideWebLoadingUI() {
                super.hideWebLoadingUI();
                if (isShowLoading()) {
                    hideLoadingView();
                }
            }
        });

        mWebView.setWebChromeClient(new BaseWebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // With no toolbar there is nowhere to show a title. A fixed title from
                // "back_title" takes priority over the page title.
                if (mToolbar == null) {
                    return;
                }

                if (!TextUtils.isEmpty(getFixedTitle())) {
                    mToolbar.setTitle(getFixedTitle());
                } else {
                    mToolbar.setTitle(title);
                }
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                handlePermissionRequest(request);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Asks the user for each origin. Allow, deny and cancel each answer the callback
                // with retain set to false, so the choice is not remembered.
                new AlertDialog.Builder(getActivity())
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The full-screen view replaces the WebView until onHideCustomView.
                super.onShowCustomView(view, callback);
                showCustomView(view);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideCustomView();
            }

            // Single-Uri chooser entry points. Each stores the callback and picks video or image
            // by the current videoFlag.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
                if (videoFlag) {
                    recordVideo();
                } else {
                    openImageChooserActivity();
                }
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadMessage = valueCallback;
                if (videoFlag) {
                    recordVideo();
                } else {
                    openImageChooserActivity();
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = valueCallback;
                if (videoFlag) {
                    recordVideo();
                } else {
                    openImageChooserActivity();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = filePathCallback;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes.length > 0) {
                    videoFlag = acceptTypes[0].contains("video");
                }
                if (videoFlag) {
                    recordVideo();
                } else {
                    openImageChooserActivity();
                }
                return true;
            }
        });

        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.reload();
            }
        });
    }

    /**
     * 处理Web权限授予
     * 权限仅授予人脸识别页面所在域名，其他网站一律拒绝
     */
    private void handlePermissionRequest(PermissionRequest request) {
        // 处理授权
        Uri requestUri = request.getOrigin();
        // Denies everything when the request has no origin or no face-verification URL was given
        // at launch.
        if (requestUri == null || TextUtils.isEmpty(tencentFaceVerifyUrl)) {
            request.deny();
            return;
        }

        Uri permissionUrl = Uri.parse(tencentFaceVerifyUrl);
        String requestScheme = requestUri.getScheme();
        String permissionScheme = permissionUrl.getScheme();
        String requestHost = requestUri.getHost();
        String permissionHost = permissionUrl.getHost();

        // An origin with the same scheme and host as the launch URL passes, whatever its path. A
        // different scheme or host is denied, and ports are not compared.
        if (!permissionScheme.equals(requestScheme) || !permissionHost.equals(requestHost)) {
            request.deny();
            return;
        }

        String[] resources = request.getResources();
        List<String> allowedResources = new ArrayList<>();
        // Only video capture can be granted, and only if the app already holds the camera
        // permission; every other resource is dropped. If nothing remains, the whole request is
        // denied.
        for (String resource : resources) {
            boolean isAllowed = false;
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                // 摄像头
                isAllowed = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            }
            if (isAllowed) {
                allowedResources.add(resource);
            }
        }

        if (!allowedResources.isEmpty()) {
            String[] finalResources = allowedResources.toArray(new String[0]);
            request.grant(finalResources);
        } else {
            request.deny();
        }
    }


    /**
     * Returns true only for an https URL whose scheme and host together equal ApiConst.getH5Url()
     * exactly, that carries a non-empty BizToken query parameter and whose fragment is
     * "/redirect". A parse failure returns false.
     */
    private boolean isTencentFaceVerifyCallback(String urlString) {
        if (!TextUtils.isEmpty(urlString) && urlString.startsWith("https://")) {
            try {
                Uri uri = Uri.parse(urlString);
                String uriSchemeAndHost = uri.getScheme() + "://" + uri.getHost();
                if (ApiConst.getH5Url().equals(uriSchemeAndHost)) {
                    String bizToken = uri.getQueryParameter("BizToken");
                    if (!TextUtils.isEmpty(bizToken)) {
                        String fragment = uri.getFragment();
                        return "/redirect".equals(fragment);
                    }
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Runs the result query for the given token through the presenter.
     */
    private void handleFaceVerifyResult(String bizToken) {
        // 一站式人脸识别结果查询
        mPresenter.getDetectInfoEnhanced(bizToken);
    }

    /**
     * 微博授权登录
     */
    public void initWeiboAuthorization() {
        // A successful sign-in sends the user id to the page's "respCode" handler. Cancel and
        // failure are only logged, so the page gets no reply in those cases. The sign-in's
        // activity result is forwarded through authorizeCallBack in onActivityResult.
        SinaWeiboManager.getInstance().signIn(getActivity(), new WbAuthListener() {
            @Override
            public void onSuccess(Oauth2AccessToken token) {
                LogUtils.i("微博授权登录：成功");
                //返回登录授权码（当前为UID）
                mWebView.callHandler("respCode", new Object[]{token.getUid()});
            }

            @Override
            public void cancel() {
                LogUtils.i("微博授权登录：取消");
            }

            @Override
            public void onFailure(WbConnectErrorMessage errorMessage) {
                LogUtils.i("微博授权登录：失败,code:", errorMessage.getErrorCode() + "msg:" + errorMessage.getErrorMessage());
            }
        });
    }

    /**
     * 快手授权登录
     */
    public void initKwaiAuthorization() {
        // The code from a successful sign-in goes to the presenter. postKwaiOpenId is the method
        // that passes an id on to the page's "respCode" handler. Failure and cancel are only
        // logged.
        KwaiAuthUtil.getInstance(getActivity())
                .login(getActivity(), new ILoginListener() {
                    @Override
                    public void onSuccess(InternalResponse internalResponse) {
                        LogUtils.i("快手登录成功");
                        mPresenter.getKwaiOpenId(internalResponse.getCode());
                    }

                    @Override
                    public void onFailed(String state, int errCode, String errMsg) {
                        LogUtils.i("快手登录失败: code=" + errCode + " errMsg=" + errMsg);
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("快手登录取消");
                    }
                });
    }

    /**
     * Looks the setter up by reflection and turns off universal access from file URLs. Any
     * reflection failure is printed, and the setting is then left as it was.
     */
    private void dealWebAccessFromFileURLs() {
        try {
            Method method = mWebView.getSettings().getClass().getMethod(
                    "setAllowUniversalAccessFromFileURLs", boolean.class);
            if (method != null) {
                method.invoke(mWebView.getSettings(), false);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the WebView, adds the view on a black background and sets the full-screen flag.
     * hideCustomView undoes each of these steps.
     */
    private void showCustomView(View view) {
        mCustomView = view;
        mWebView.setVisibility(View.GONE);
        view.setBackgroundColor(Color.BLACK);
        mFrameLayout.addView(view);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The WebView is shown again even when no custom view is held. The full-screen and no-limits
     * flags are cleared only when a view was actually removed.
     */
    private void hideCustomView() {
        mWebView.setVisibility(View.VISIBLE);
        if (mCustomView != null) {
            mCustomView.setVisibility(View.GONE);
            mFrameLayout.removeView(mCustomView);
            mCustomView = null;
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            // Clears the full-screen bit in the window attributes and writes them back.
            params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getActivity().getWindow().setAttributes(params);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Called at start when the toolbar is shown, and again from onPageFinished. Each call replaces
     * mToolbar with the bar that SystemUiUtils returns and repeats the menu setup.
     */
    private void setUpActionBar() {
        mToolbar = SystemUiUtils.showActionBar(getActivity(), getFixedTitle());
        mToolbar.setHomeAsUpListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        //协议页面特殊处理
        if (!TextUtils.isEmpty(mUrl) && mUrl.endsWith(ApiH5Const.API_H5_NORMAL_AGREEMENT + AgreementEnum.Privacy.getCode())) {
            // The check uses the launch URL mUrl. When it ends with the privacy agreement path and
            // code, the menu becomes a revoke action.
            mToolbar.hideMenuIcon();
            mToolbar.setMenuText("撤回");
            mToolbar.setMenuTextClickListener(view -> new ComTipDialog(getActivity())
                    .hideTitle()
                    .setContentText("撤销同意用户隐私协议后无法继续使用示例出行APP，是否确定撤销？")
                    .setOnBtnClickListener(() -> {
                        // Revoking clears the stored consent flag and its version, the cached
                        // vehicle and the login, then clears the activity stack.
                        TXSharedPreferencesUtils.setBoolean("protocol_state", false);
                        TXSharedPreferencesUtils.remove("protocol_version");
                        VehicleUtil.getInstance().setVehicleBean(null);
                        LoginManager.getInstance().logout();
                        ActivityStackManager.getInstance().clearStack();
                    })
                    .show());
        }
        if (isShowClose()) {
            setWebMenuIcon();
        }
        mToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
    }

    protected void setWebMenuIcon() {
        // The close icon finishes the screen at once, skipping WebView history.
        mToolbar.setMenuTextViewRightIcon(ResourcesUtils.getDrawable(R.drawable.con_icon_close));
        mToolbar.setMenuTextViewRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * 获取固定标题 默认无
     */
    protected CharSequence getFixedTitle() {
        // Returns null when the extra is absent, which the callers treat as no fixed title.
        return getmIntent().getStringExtra("back_title");
    }

    protected String initUrl() {
        // Returns null when the activity has no intent, and loadData then treats the URL as empty.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            return intent.getStringExtra("url");
        }
        return null;
    }

    protected String initData() {
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            return intent.getStringExtra("data");
        }
        return null;
    }

    protected void loadData() {
        // A URL takes priority, and cookies are synced first so the request carries the session.
        // Otherwise inline data is loaded if present. The error is logged whenever the URL is
        // empty, even when data was loaded.
        if (!TextUtils.isEmpty(mUrl)) {
            CookieUtils.syncCookie(getActivity());
            mWebView.loadUrl(mUrl);

        } else {
            if (!TextUtils.isEmpty(mData)) {
                mWebView.loadDataContent(mData);
            }
            LogUtils.e("load url is empty");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        // resumeTimers and pauseTimers act on all WebViews in the process, not only this one.
        mWebView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        // Disposes every subscription and the bridge before the WebView is destroyed. mWebView is
        // then nulled, so the login and share subscribers' null checks skip it.
        RxUtils.dispose(mShareSubscribe);
        RxUtils.dispose(mSubscribe);
        RxUtils.dispose(mDouYinAuthSubscribe);
        RxUtils.dispose(mHlPaySubscribe);
        if (mJsBridgeManager != null) {
            mJsBridgeManager.destroy();
        }
        if (mWebView != null) {
            // Passing true also removes the disk cache files.
            mWebView.clearCache(true);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean handleGoBack() {
        //返回
        if (TextUtils.equals(mScFrom, "activity_type_answer")) {
            showActivityClose();
            return true;
        } else if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    private void showActivityClose() {
        ComTipDialog tipDialog = new ComTipDialog(getActivity());
        tipDialog.hideTitle()
                .hideTitleIcon();
        tipDialog.setContentText("是否退出当前活动？");
        tipDialog.setContentTextColor(ResourcesUtils.getColor(R.color.text));
        tipDialog.setBtnText("取消", "确定");
        tipDialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
            @Override
            public void OnRightBtnClick() {
                // Confirming with the right button finishes the screen. The other button only
                // closes the dialog.
                finish();
            }
        });
        tipDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        /* 其他活动返回传递给js */
        ILifecycle lifecycle = IovJsBridgeManager.getInstance().InjectLifecycle();
        if (lifecycle != null) {
            lifecycle.onActivityResult(mWebView, requestCode, resultCode, intent);
        }
        //微博授权登录回调
        SinaWeiboManager.getInstance().authorizeCallBack(requestCode, resultCode, intent);

        // Any result other than OK answers the pending upload callbacks with null and stops here.
        // So the address, dealer and scan branches only run on RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            this.cancel();
            return;
        }

        // For a video result, a null intent still answers the pending callback, with a null Uri.
        if (requestCode == VIDEO_REQUEST) {
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                return;
            }
            Uri uri = intent == null ? null : intent.getData();
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
                mUploadCallbackAboveL = null;
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(uri);
                mUploadMessage = null;
            }
            return;
        } else if (requestCode == RequestRelationConstant.REQUEST_SELECT_RECEIVE_ADDRESS) {
            // 个人地址
            MineAddressBean bean = (MineAddressBean) intent.getSerializableExtra("details_key");
            // The address bean is sent as JSON to "respAddress". A missing bean sends nothing.
            if (bean == null) {
                return;
            }
            mWebView.callHandler("respAddress", new Object[]{GsonUtils.toJson(bean)});
            return;
        } else if (requestCode == RequestRelationConstant.REQUEST_SELECT_SALES_NET) {
            //附近经销商
            SalesNetBean bean = (SalesNetBean) intent.getSerializableExtra("distributor_select_key");
            SelectCityEntity cityBean = (SelectCityEntity) intent.getSerializableExtra("distributor_select_city");
            // Only the dealer bean is sent, as JSON to "respDlr". This branch and the scan branch
            // then fall through to the upload checks below, which return when no upload is
            // pending.
            if (bean != null) {
                mWebView.callHandler("respDlr", new Object[]{GsonUtils.toJson(bean)});
            }
        } else if (requestCode == RequestRelationConstant.REQUEST_SCAN_CODE_SIGN_IN) {
            // 扫码结果
            String qrCode = intent.getStringExtra("com_parameter_qr_results");
            // The scan string goes to "resQrStr" as it is, including null.
            mWebView.callHandler("resQrStr", new Object[]{qrCode});
        }

        // Upload results only matter while a chooser callback is still waiting.
        if (mUploadMessage == null && mUploadCallbackAboveL == null) {
            return;
        }
        switch (requestCode) {
            // Gallery result: the picked Uri is used. If there is none, a file left by an earlier
            // camera shot at cameraFielPath is wrapped with the FileProvider. With no Uri at all,
            // the callback stays pending.
            case FILE_CHOOSER_RESULT_CODE:
                Uri localUri = null;
                if (intent != null && intent.getData() != null) {
                    localUri = intent.getData();
                }
                if (localUri == null && cameraFielPath != null) {
                    if (hasFile(cameraFielPath)) {
                        File temp = new File(cameraFielPath);
                        localUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileProvider", temp);
                    }
                }
                if (localUri != null) {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{localUri});
                        mUploadCallbackAboveL = null;
                    } else if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(localUri);
                        mUploadMessage = null;
                    }
                }
                break;
            // Camera result: when the intent has no data, the output file is passed as a file Uri.
            // Unlike the gallery case, the callback is answered even when the Uri is null, for
            // example when cameraFielPath is null and hasFile returns false.
            case FILE_CAMERA_RESULT_CODE:
                Uri localCameraUri = null;
                if (intent != null && intent.getData() != null) {
                    localCameraUri = intent.getData();
                }
                if (localCameraUri == null && hasFile(cameraFielPath)) {
                    localCameraUri = Uri.fromFile(new File(cameraFielPath));
                }
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{localCameraUri});
                    mUploadCallbackAboveL = null;
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(localCameraUri);
                    mUploadMessage = null;
                }
                break;
        }

    }

    /**
     * Asks for the camera permission, then starts video capture with code 120. A rejected
     * permission shows a settings dialog without answering the callback, while a denied one
     * answers it with null.
     */
    private void recordVideo() {
        HashMap map = new HashMap<>();
        map.put("CAMERA", PermissionConst.PERMISSION_CAMERA);
        RxPermissionsManager.getInstance().checkPermission(getActivity(), map, new RxPermissionsManager.PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // 多个相机的情况下，当camerId=0时调用后摄像头，camerId=1时调用前摄像头，以此类推，也可以不设置默认打开后摄像头
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                // 开启自动聚焦
                intent.putExtra("autofocus", true);
                // 设置视频录制的最高画质，有两个值可供选择
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                // 设置视频的最长录制时间 单位秒
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
                getActivity().startActivityForResult(intent, VIDEO_REQUEST);
            }

            @Override
            public void onPermissionRejected(List<String> deniedPermission) {
                new AppSettingsDialog.Builder(getActivity())
                        .setTitle("权限说明")
                        .setRationale("录像需要您的相机权限，请到系统设置界面开启对应权限！")
                        .build()
                        .show();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermission) {
                sendBackToWebView(null);
            }
        });
    }


    /**
     * Delivers the result to whichever callback is pending, the array callback first. The
     * single-Uri callback gets only the first element, and null stays null.
     */
    private void sendBackToWebView(Uri[] uris) {
        LogUtils.e("sendBackToWebView() uri=" + Arrays.toString(uris));
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(uris);
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uris == null ? null : uris[0]);
            mUploadMessage = null;
        }
    }

    /**
     * Unlike sendBackToWebView, this answers both callbacks with null when both are pending.
     */
    private void cancel() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    /**
     * 打开图片选择
     */
    public void openImageChooserActivity() {
        // The photo and album buttons go through a permission check before starting their
        // activity. Any other button, or cancelling the sheet, answers the pending callback with
        // null.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (R.id.btn_take_photo == id) {
                    // 拍照
                    if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                        showToast(ResourcesUtils.getString(R.string.device_no_camera));
                        return;
                    }

                    HashMap map = new HashMap<>();
                    map.put("CAMERA", PermissionConst.PERMISSION_CAMERA);
                    RxPermissionsManager.getInstance().checkPermission(getActivity(), map, new RxPermissionsManager.PermissionCallback() {
                        @Override
                        public void onPermissionsGranted() {
                            takeCamera();
                        }

                        @Override
                        public void onPermissionRejected(List<String> deniedPermission) {
                            new AppSettingsDialog.Builder(getActivity())
                                    .setTitle("权限说明")
                                    .setRationale("拍照需要您的相机权限，请到系统设置界面开启对应权限！")
                                    .build()
                                    .show();
                        }

                        @Override
                        public void onPermissionDenied(List<String> deniedPermission) {
                            sendBackToWebView(null);
                        }
                    });

                } else if (R.id.btn_photo_album == id) {
                    // 从相册获取
                    HashMap map = new HashMap<>();
                    map.put("STORAGE", PermissionConst.PERMISSION_EXTERNAL_STORAGE);
                    RxPermissionsManager.getInstance().checkPermission(getActivity(), map, new RxPermissionsManager.PermissionCallback() {
                        @Override
                        public void onPermissionsGranted() {
                            takePhoto();
                        }

                        @Override
                        public void onPermissionRejected(List<String> deniedPermission) {
                            new AppSettingsDialog.Builder(getActivity())
                                    .setTitle("权限说明")
                                    .setRationale(com.tencent.cloud.iov.base.R.string.permission_rationale_storage_setting)
                                    .build()
                                    .show();
                        }

                        @Override
                        public void onPermissionDenied(List<String> deniedPermission) {
                            sendBackToWebView(null);
                        }
                    });
                } else {
                    sendBackToWebView(null);
                }
                // Dismissed right after a choice, while any permission check carries on.
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                sendBackToWebView(null);
            }
        });
        bottomSheetDialog.show();
    }

    private void takeCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file is named by the current time in milliseconds, in the app's external pictures
        // folder. Its path is kept for onActivityResult, and the camera receives a FileProvider
        // Uri under the authority made of the package name plus ".fileProvider".
        File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        cameraFielPath = file.getAbsolutePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileProvider", file));
        getActivity().startActivityForResult(intent, FILE_CAMERA_RESULT_CODE);
    }

    private void takePhoto() {
        // Opens a system chooser for any openable image. The result comes back as request code 4.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        getActivity().startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * 判断文件是否存在
     *
     * @param path 文件路径
     * @return 存在返回true，不存在或访问出错返回false
     */
    public static boolean hasFile(String path) {
        // A null path makes the File constructor throw. That is caught here and returns false, as
        // does a path that does not exist.
        try {
            File f = new File(path);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            Log.i("error", e.toString());
            return false;
        }

        return true;
    }

    /**
     * 绑定授权码
     */
    public void postKwaiOpenId(String id) {
        // Passes the id to the page's "respCode" handler.
        mWebView.callHandler("respCode", new Object[]{id});
    }

    /**
     * 多文件选择结果回调
     */
    private void onActivityResultAboveL(Intent intent) {
        if (intent == null) {
            Uri[] results = null;
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        } else {
            // When both a data string and clip data are present, the single data Uri replaces the
            // clip list. With neither, the callback receives null.
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            Uri[] results = null;
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * 是否隐藏网页背景
     */
    protected boolean isHideWebViewBackground() {
        return mHideWebViewBackground;
    }

    /**
     * 是否显示X图标
     */
    protected boolean isShowClose() {
        return mShowClose;
    }

    /**
     * 是否显示加载视图
     */
    protected boolean isShowLoading() {
        // Always true here. A subclass can override it to keep the loading view hidden during
        // loads.
        return true;
    }

    /**
     * 是否显示toolbar
     *
     * @return 默认显示
     */
    protected boolean isShowToolBar() {
        return mIsShowToolBar;
    }

    public void setChangeViewOverlayListener(ChangeViewOverlayListener listener) {
        this.mChangeViewOverlayListener = listener;
    }

    /**
     * Called from onPageFinished with true when the page has no back history, that is the root
     * page, so the host can move its layout.
     */
    public interface ChangeViewOverlayListener {

        void onChangeViewOverlayListener(boolean rootPage);
    }

}
