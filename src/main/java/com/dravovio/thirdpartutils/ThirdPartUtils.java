/*
 * Wraps the WeChat OpenSDK behind static methods that share one IWXAPI handle, created lazily by
 * init and reset by destroy. Mini program, share and pay methods build an SDK request and send it
 * through that handle. Share and pay methods first store a one-shot listener in a static field.
 * The SDK's reply comes back through wxHandleIntent into onWxCallBack, which routes it by response
 * type, calls the stored listener and clears it. Only one share listener and one pay listener are
 * pending at a time, so a new request replaces the older one's listener.
 */
package com.dravovio.thirdpartutils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class ThirdPartUtils {
    /**
     * onFail receives true only for a cancel (errCode -2), and false for any other error or when
     * the app is not installed.
     */
    public interface OnShareListener {
        void onSuccess();

        void onFail(boolean isCancel);
    }

    /**
     * Called only when the pay response has errCode 0, with the response's errStr as the argument.
     */
    public interface OnWxPayCallback {
        void onSuccess(String extData);
    }

    /**
     * Null means not initialised; the share methods and wxHandleIntent test this and return
     * quietly.
     */
    private static IWXAPI mWX = null;
    /**
     * Set by the share methods after their checks pass, and cleared by onSuccess, onFail and
     * onCancel.
     */
    private static OnShareListener mShareListener = null;
    /**
     * Cleared on the first pay response whatever its result, so a failed or cancelled payment
     * drops it without a call.
     */
    private static OnWxPayCallback mWxPayListener = null;
    private static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    static final String WX_PACKAGEVALUE = "Sign=WXPay";

    /**
     * Does nothing once initialised. The application context is stored, not the caller's, so a
     * passed Activity is not kept reachable through the static handle.
     */
    public static void init(Context context){
        if(!isInited()){
            mWX = WXAPIFactory.createWXAPI(context.getApplicationContext(),WX_APP_ID,true);
            mWX.registerApp(WX_APP_ID);
        }
    }

    /**
     * Calls init itself, so it works before any other setup; the reply is only logged by
     * onWxCallBack and reaches no listener.
     */
    public static void jumpToMiniProgram(Context context, String miniId, String path) {
        init(context);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniId; // 原始ID
        req.path = path; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        mWX.sendReq(req);
    }

    /**
     * Always sends to a single chat (WXSceneSession); the thumbnail comes from getThumbByteV2, so
     * a null bitmap leaves thumbData null.
     */
    public static void shareMiniImage(Context context, String title, String miniId, Bitmap bitmap, String path) {
        init(context);
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObject.userName = miniId;
        miniProgramObject.webpageUrl = "http://www.qq.com";
        miniProgramObject.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = title;
        msg.description = "小程序消息Desc";
        msg.thumbData = getThumbByteV2(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mWX.sendReq(req);
    }

    public static void sendWxPayRequest(Context context, String appid, String partnerid, String prepayid, String packageValue, String noncestr, String timestamp, String sign, OnWxPayCallback listener) {
        init(context);

        // Stored before sendReq so the listener is in place when the reply arrives.
        mWxPayListener = listener;

        PayReq req = new PayReq();
        req.appId			= appid;
        req.partnerId		= partnerid;
        req.prepayId		= prepayid;
        req.packageValue	= packageValue;
        req.nonceStr		= noncestr;
        req.timeStamp		= timestamp;
        req.sign			= "md5";
        mWX.sendReq(req);
    }

    private static void makeWxPayRequest(String appid, String partnerid, String prepayid, String packageValue, String noncestr) {
    }

    private static boolean isInited() {
        return mWX != null;
    }

    /**
     * Returns null before init or after destroy.
     */
    public static IWXAPI getWxApi() {
        return mWX;
    }

    public static void wxHandleIntent(Intent intent, IWXAPIEventHandler iwxapiEventHandler) {
        // Skipping when not initialised is why WXCallbackActivity calls init before this.
        if (!isInited()) return;

        mWX.handleIntent(intent, iwxapiEventHandler);
    }

    //调起微信小程序结果也是走resp。code为0代表成功
    public static void onWxCallBack(BaseResp resp) {
        // Pay responses are handled first, then mini program launches, and any other type is
        // treated as a share result.
        if (resp == null) return;

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//微信支付
            Log.w("WxThird", "dbg wxpay callback:" + resp.errCode + " " + resp.errStr);
            if (mWxPayListener != null) {
                // The listener is copied and the field cleared before the call, so each pay
                // request triggers the callback at most once.
                OnWxPayCallback payListener = mWxPayListener;
                mWxPayListener = null;
                if (resp.errCode == 0) {
                    payListener.onSuccess(resp.errStr);
                }
            }
            return;
        }

        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {//微信小程序
            // The cast holds because the type check above selects only launch responses.
            Log.w("WxThird", "dbg 小程序==:" + ((WXLaunchMiniProgram.Resp) resp).extMsg);
            return;
        }

        // errCode 0 means success, -2 means cancel and any other value means failure; each path
        // clears mShareListener.
        if (resp.errCode == 0) {//微信分享成功
            if (mShareListener != null) {
                onSuccess(mShareListener);
            }
        } else if (resp.errCode == -2) {//微信取消了分享
            onCancel(mShareListener);
        } else {
            onFail(mShareListener);
        }
    }

    /**
     * Returns with no listener call when init has not run; if the app is missing, the listener
     * gets onFail(false) at once.
     */
    public static void wxShareImage(Context context, Bitmap bitmap, String title, boolean isCircle, OnShareListener listener) {
        if (!isInited()) return;

        if (!isWeixinInstall(context)) {
            onFail(listener);
            return;
        }

        // Stored only after the checks, so an early return never leaves a stale listener pending.
        mShareListener = listener;

        WXMediaMessage msg = new WXMediaMessage();

        // The full bitmap is sent as the image, and getThumbByte builds a separate 200x200
        // thumbnail from it.
        WXImageObject imageObject = new WXImageObject(bitmap);
        msg.title = title;
        msg.description = "来自智能社交suv风行T5的分享";
        msg.mediaObject = imageObject;
        msg.thumbData = getThumbByte(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.transaction = buildTransaction("img");
        // isCircle true posts to the timeline; false sends to a single chat.
        req.scene = isCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWX.sendReq(req);
    }

    /**
     * Follows the same checks and listener handling as wxShareImage; the bitmap is used only for
     * the thumbnail and the video is sent by URL.
     */
    public static void wxShareVideo(Context context, Bitmap bitmap, String title, String videoUrl, boolean isCircle, OnShareListener listener) {
        if (!isInited()) return;

        if (!isWeixinInstall(context)) {
            onFail(listener);
            return;
        }

        mShareListener = listener;

        WXMediaMessage msg = new WXMediaMessage();
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = videoUrl;

        msg.title = title;
        msg.description = "来自智能社交suv风行T5的分享";
        msg.mediaObject = video;
        msg.thumbData = getThumbByte(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.transaction = buildTransaction("video");
        req.scene = isCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWX.sendReq(req);
    }

    /**
     * Crops to 200x200, then tries JPEG at quality 90, 80, … 10 (nine tries) until the bytes fit
     * in 32768. It returns null if even quality 10 is too large. The recycled bitmap is the
     * 200x200 copy, not the caller's.
     */
    private static byte[] getThumbByte(Bitmap bitmap) {
        if (bitmap == null) return null;
        bitmap = getThumbBitmap(bitmap);
        int options = 90;
        byte[] data = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            for (int i = 0; i < 9; i++) {//循环判断如果压缩后图片是否大于32kb,大于继续压缩,小于退出
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//options=分享图片质量0-100
                data = baos.toByteArray();
                Log.w("TAG5", "dbg getThumbByte:quality:" + options);
                if (data.length <= 32 * 1024) break;
                options -= 10;//每次都减少10
                // compress appends to the stream, so without reset each size would include the
                // earlier attempts.
                baos.reset();//使用前调用可以清除BAOS中的内容
                if (options <= 0) break;
            }
            baos.close();
            bitmap.recycle();
            System.gc();//通知gc回收,也可能不回收
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data.length <= 32 * 1024 ? data : null;
    }

    /**
     * Compresses the caller's bitmap unscaled at quality 95, 85, … 15 (nine tries) against the
     * same 32768-byte limit. The passed bitmap is recycled afterwards, so the caller must not use
     * it again.
     */
    private static byte[] getThumbByteV2(Bitmap bitmap) {
        if (bitmap == null) return null;
        int options = 95;
        byte[] data = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            for (int i = 0; i < 9; i++) {//循环判断如果压缩后图片是否大于32kb,大于继续压缩,小于退出
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//options=分享图片质量0-100
                data = baos.toByteArray();
                Log.w("TAG6", "dbg getThumbByte:quality:" + options);
                if (data.length <= 32 * 1024) break;
                options -= 10;//每次都减少10
                baos.reset();//使用前调用可以清除BAOS中的内容
                if (options <= 0) break;
            }
            baos.close();
            bitmap.recycle();
            System.gc();//通知gc回收,也可能不回收
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data.length <= 32 * 1024 ? data : null;
    }

    /**
     * For example "img" gives "img" followed by the current epoch milliseconds; a null type gives
     * the milliseconds alone.
     */
    private static String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Center-crops to a 200x200 square. The shorter side is scaled to 200 and the longer side is
     * centred. For 400x300: scale = 200/300 ≈ 0.667, scaled width ≈ 266.7, sx = (200 - 266.7) / 2
     * ≈ -33.3, and the translation is (int)(-32.8) = -32. A square image takes the else branch
     * with sy = 0.
     */
    private static Bitmap getThumbBitmap(Bitmap bitmap) {
        Matrix m = new Matrix();
        float targetWidth = 200;// 目标宽度大小
        float sx = 0;
        float sy = 0;
        if (bitmap.getWidth() * 200 > bitmap.getHeight() * 200) {// 宽大于高时按高缩放,宽方向居中裁切
            float scale = targetWidth / bitmap.getHeight();// 高的缩放比例
            sx = ((float) (targetWidth - scale * bitmap.getWidth())) * 0.5f;// 宽居中
            m.setScale(scale, scale);
        } else {
            float scale = targetWidth / bitmap.getWidth();// 宽的缩放比例
            sy = ((float) (targetWidth - scale * bitmap.getHeight())) * 0.5f;// 高居中
            m.setScale(scale, scale);
        }

        // Applied after the scale, so the offset is in output pixels and the +0.5 rounds before
        // truncation.
        m.postTranslate((int) (sx + 0.5f), (int) (sy + 0.5f));// 位移
        Bitmap standardBmp = Bitmap.createBitmap((int) targetWidth, (int) targetWidth, Bitmap.Config.ARGB_8888);// 创建一张符合标准的图片
        Canvas canvas = new Canvas(standardBmp);// 创建一张画布

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);// 抗锯齿、图片滤波、防抖动
        // Transparent source pixels end up white, since the result is later encoded as JPEG, which
        // has no alpha.
        canvas.drawColor(Color.WHITE);//填充背景色
        canvas.drawBitmap(bitmap, m, paint);// 画图
        return standardBmp;
    }


    /**
     * These three helpers clear mShareListener even when a different listener is passed, as in the
     * not-installed path.
     */
    private static void onSuccess(OnShareListener listener) {
        if (listener != null) listener.onSuccess();
        mShareListener = null;
    }

    private static void onFail(OnShareListener listener) {
        if (listener != null) listener.onFail(false);
        mShareListener = null;
    }

    private static void onCancel(OnShareListener listener) {
        if (listener != null) listener.onFail(true);
        mShareListener = null;
    }

    /**
     * mWxPayListener is left as is; after this the share methods return quietly until init runs
     * again.
     */
    public static void destroy() {
        mShareListener = null;
        mWX = null;
    }

    /**
     * Scans every installed package for the name com.tencent.mm; a null list counts as not
     * installed.
     */
    public static boolean isWeixinInstall(Context context) {
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) for (int i = 0; i < packageInfos.size(); i++)
            if ("com.tencent.mm".equals(packageInfos.get(i).packageName))
                return true;
        return false;
    }
}
