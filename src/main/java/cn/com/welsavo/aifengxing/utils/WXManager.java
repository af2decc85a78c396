/*
 * Runs WeChat sign-in through the Tencent open SDK. signIn creates and registers an IWXAPI, stops
 * with a toast if WeChat is not installed, stores the listener and sends a SendAuth request. The
 * SDK's response must later be passed to handleWXAuthResult on the same singleton, which reports
 * the authorization code or a failure to the stored listener. The listener stays set after a
 * result and is replaced only by the next signIn call.
 */
package cn.com.welsavo.aifengxing.utils;

import android.content.Context;
import android.util.Log;

import com.belnoria.belnoria.account.utils.OpenBindHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录
 */
public class WXManager {

    public static final String TAG = "WXManager";
    //微信AppId
    public static final String WX_APP_ID = OpenBindHelper.OpenLoginType.WX.getAppid();

    private final static int THUMB_SIZE = 150;
    private final static int LENGTH = 100 * 1024 * 1024;


    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static WXManager sInstance;

    private WXAuthListener wxAuthListener;


    private WXManager() {

    }

    public static WXManager getInstance() {
        if (sInstance == null) {
            synchronized (WXManager.class) {
                if (sInstance == null) {
                    sInstance = new WXManager();
                }
            }
        }
        return sInstance;
    }

    public IWXAPI getApi(Context context) {
        // Each call creates a new API object and registers the app id again.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        // 将该app注册到微信
        api.registerApp(WX_APP_ID);
        return api;
    }

    public void signIn(Context context, WXAuthListener listener) {
        final IWXAPI api = getApi(context);
        // When WeChat is missing, the method returns before storing the listener, so no callback
        // fires for that attempt.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("未安装微信");
            return;
        }
        wxAuthListener = listener;
        SendAuth.Req req = new SendAuth.Req();
        // The state value is sent with the request and comes back unchanged in the response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    public void handleWXAuthResult(BaseResp resp) {
        //微信登录结果回调
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            Log.i(TAG, "wx auth code received");
            if (wxAuthListener != null) {
                wxAuthListener.onSuccess(code);
            } else {
                Log.w(TAG, "wxLoginResultListener is null ");
            }
        } else {
            if (wxAuthListener != null) {
                wxAuthListener.onFailure();
            } else {
                Log.w(TAG, "wxLoginResultListener is null ");
            }
        }

    }

    /**
     * Receives the outcome of a sign-in: onSuccess gets the authorization code, and onFailure
     * takes no arguments.
     */
    public interface WXAuthListener {

        void onSuccess(String code);

        void onFailure();

    }

}
