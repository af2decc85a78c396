package com.tencent.cloud.iov.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录、分享、打开小程序
 */
public class WXManager {

    /** 网页、图片分享缩略图上限 32KB */
    private static final long THUMB_MAX_BYTES = 32 * 1024L;
    /** 小程序分享封面上限 128KB */
    private static final long MINI_PROGRAM_THUMB_MAX_BYTES = 128 * 1024L;
    private static final int THUMB_SIZE = 150;
    /** 低版本微信打开小程序卡片时的兼容网页 */
    private static final String MINI_PROGRAM_WEBPAGE_URL = "https://weixin.qq.com";

    private static volatile WXManager sInstance;

    private IWXAPI mApi;
    private WXAuthListener mAuthListener;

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

    /**
     * 首次调用时创建并注册 IWXAPI
     */
    public IWXAPI getApi(Context context) {
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), BuildConfig.WX_APP_ID, true);
            mApi.registerApp(BuildConfig.WX_APP_ID);
        }
        return mApi;
    }

    /**
     * 微信授权登录，结果由 WXEntryActivity 经 handleWXAuthResult 回调 listener
     */
    public void signIn(Activity activity, WXAuthListener listener) {
        mAuthListener = listener;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        getApi(activity).sendReq(req);
    }

    public void handleWXAuthResult(BaseResp baseResp) {
        WXAuthListener listener = mAuthListener;
        mAuthListener = null;
        if (listener == null) {
            return;
        }
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp) {
            listener.onSuccess(((SendAuth.Resp) baseResp).code);
        } else {
            listener.onFailure(baseResp.errCode);
        }
    }

    /**
     * 打开小程序
     *
     * @param type 0 正式版，1 开发版，2 体验版
     */
    public void openSmallProgram(Context context, String path, String userName, int type) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = type;
        getApi(context).sendReq(req);
    }

    /**
     * 分享小程序卡片到会话
     */
    public void shareSmallProgram(Context context, String imgUrl, String path, String query, String title,
                                  String description, String userName, int type) {
        shareSmallProgram(context, 0, imgUrl, path, query, title, description, userName, type);
    }

    /**
     * 分享小程序卡片；小程序只能分享到会话，scene 为 1（朋友圈）时改为分享网页
     *
     * @param scene 0 会话，1 朋友圈
     * @param query 页面参数，拼接在 path 的 ? 之后
     */
    public void shareSmallProgram(Context context, int scene, String imgUrl, String path, String query, String title,
                                  String description, String userName, int type) {
        loadBitmap(context, imgUrl, bitmap -> {
            if (scene == 1) {
                shareUrl(context, ShareType.SCENE_TIMELINE, title, description, MINI_PROGRAM_WEBPAGE_URL, bitmap);
                return;
            }
            WXMiniProgramObject object = new WXMiniProgramObject();
            object.webpageUrl = MINI_PROGRAM_WEBPAGE_URL;
            object.userName = userName;
            object.path = TextUtils.isEmpty(query) ? path : path + "?" + query;
            object.miniprogramType = type;
            WXMediaMessage msg = new WXMediaMessage(object);
            msg.title = title;
            msg.description = description;
            if (bitmap != null) {
                msg.thumbData = BitmapUtils.bitmap2Bytes(BitmapUtils.compressBitmap(bitmap, MINI_PROGRAM_THUMB_MAX_BYTES),
                        Bitmap.CompressFormat.JPEG);
            }
            send(context, "miniProgram", msg, scene == 1 ? ShareType.SCENE_TIMELINE : ShareType.SCENE_SESSION);
        });
    }

    /**
     * 分享网页，缩略图为本地资源
     */
    public void shareUrl(Context context, ShareType shareType, String title, String desc, String url, int thumbResId) {
        shareUrl(context, shareType, title, desc, url, BitmapFactory.decodeResource(context.getResources(), thumbResId));
    }

    /**
     * 分享网页，缩略图为网络图片
     */
    public void shareUrl(Context context, ShareType shareType, String title, String desc, String url, String thumbUrl) {
        loadBitmap(context, thumbUrl, bitmap -> shareUrl(context, shareType, title, desc, url, bitmap));
    }

    private void shareUrl(Context context, ShareType shareType, String title, String desc, String url, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        setThumb(msg, thumb);
        send(context, "webpage", msg, shareType);
    }

    /**
     * 分享网络图片
     */
    public void shareImg(Context context, String imgUrl, ShareType shareType) {
        loadBitmap(context, imgUrl, bitmap -> {
            if (bitmap != null) {
                shareImg(context, bitmap, shareType);
            }
        });
    }

    public void shareImg(Context context, Bitmap bitmap, ShareType shareType) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        setThumb(msg, bitmap);
        send(context, "img", msg, shareType);
    }

    private void setThumb(WXMediaMessage msg, Bitmap bitmap) {
        if (bitmap != null) {
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = BitmapUtils.bitmap2Bytes(BitmapUtils.compressBitmap(thumb, THUMB_MAX_BYTES),
                    Bitmap.CompressFormat.JPEG);
        }
    }

    /**
     * transaction 以类型开头，回调时据此区分（如小程序分享包含 "miniProgram"）
     */
    private void send(Context context, String type, WXMediaMessage msg, ShareType shareType) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = shareType.getScene();
        getApi(context).sendReq(req);
    }

    /**
     * 加载网络图片，失败时回调 null
     */
    private void loadBitmap(Context context, String url, BitmapCallback callback) {
        Glide.with(context.getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onBitmap(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * 分享场景
     */
    public enum ShareType {
        /** 会话 */
        SCENE_SESSION(SendMessageToWX.Req.WXSceneSession),
        /** 朋友圈 */
        SCENE_TIMELINE(SendMessageToWX.Req.WXSceneTimeline);

        private final int scene;

        ShareType(int scene) {
            this.scene = scene;
        }

        public int getScene() {
            return scene;
        }
    }

    /**
     * 微信回调结果，WXEntryActivity 收到任何回调都会通过 RxBus 发送
     */
    public static class ShareResult {

        private final int errCode;
        private final String errStr;
        private final String transaction;

        public ShareResult(int errCode, String errStr, String transaction) {
            this.errCode = errCode;
            this.errStr = errStr;
            this.transaction = transaction;
        }

        public int getErrCode() {
            return errCode;
        }

        public String getErrStr() {
            return errStr;
        }

        public String getTransaction() {
            return transaction;
        }
    }

    /**
     * 微信授权登录回调
     */
    public interface WXAuthListener {

        void onSuccess(String code);

        void onFailure(int errCode);
    }
}
