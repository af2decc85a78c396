/*
 * Wraps the Weibo SDK for sign-in, token storage and sharing text, a single image, several images
 * or a video, and receives the SDK's share result callbacks. getInstance uses double-checked
 * locking to give one process-wide instance. signIn and every direct share first install the SDK
 * with the app key, redirect URL and scope from BuildConfig, and they store the given activity,
 * which the cancel and fail callbacks later use for their toasts. signIn also keeps the SsoHandler
 * that authorizeCallBack passes the activity result to. The title-based text overloads do not
 * share directly; they start WeiboShareActivity with a WeiboShareBean.
 */
package com.tencent.cloud.iov.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MultiImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoSourceObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.cloud.iov.common.activity.WeiboShareActivity;
import com.tencent.cloud.iov.common.model.ShareSuccessEvent;
import com.tencent.cloud.iov.common.model.WeiboShareBean;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.ui.widget.StateToast;

import java.io.File;
import java.util.ArrayList;

/**
 * 新浪微博管理器
 */
public class SinaWeiboManager implements WbShareCallback {

    public static final String TAG = "SinaWeiboManager";

    /**
     * Set by signIn and read by authorizeCallBack; it stays null until the first signIn.
     */
    private SsoHandler mSsoHandler;

    /**
     * volatile makes a fully constructed instance visible to threads that skip the synchronized
     * block in getInstance.
     */
    private volatile static SinaWeiboManager sInstance = null;//双重锁单例

    /**
     * The activity from the most recent installWeiboSdk call; it is read only by the cancel and
     * fail toasts.
     */
    private Activity activity;
    //私有化构造器
    private SinaWeiboManager() {

    }
    //获取单例
    public static SinaWeiboManager getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (SinaWeiboManager.class) {
                if (sInstance == null) {
                    sInstance = new SinaWeiboManager();
                }
            }
        }
        return sInstance;
    }

    public void signIn(Activity activity, WbAuthListener listener) {
        installWeiboSdk(activity);
        mSsoHandler = new SsoHandler(activity);
        mSsoHandler.authorize(listener);
    }

    /**
     * Takes the activity-result values so that the SsoHandler created in signIn can finish
     * authorization. Without an earlier signIn the call only logs a warning.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        } else {
            LogUtils.w(TAG, "mSsoHandler is null !");
        }
    }

    public void logOut(Context context) {
        // Signing out only clears the token kept locally by AccessTokenKeeper.
        AccessTokenKeeper.clear(context);
    }

    public void updateToken(Context context, RequestListener listener) {
        // The refresh uses the app key from BuildConfig, and its outcome arrives on the given
        // listener.
        AccessTokenKeeper.refreshToken(BuildConfig.SINA_APP_KEY, context, listener);
    }

    public Oauth2AccessToken readToken(Context context) {
        return AccessTokenKeeper.readAccessToken(context);
    }


    /**
     * 分享文本内容
     */
    public void shareText(Activity activity, String textStr) {
        // Builds a text-only message and sends it through the shared share path.
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        TextObject textObject = new TextObject();
        textObject.text = textStr;
        weiboMultiMessage.textObject = textObject;
        share(activity, weiboMultiMessage);
    }
    /**
     * 分享文本内容
     */
    public void shareText(Context context,String title, String content, String targetUrl, String shareIcon) {
        // Packs the fields into a WeiboShareBean under the extra key_weibo_share and opens
        // WeiboShareActivity; nothing is shared directly here.
        WeiboShareBean bean = new WeiboShareBean(title,content,targetUrl,  shareIcon);
        Intent intent = new Intent();
        intent.putExtra("key_weibo_share",bean);
        intent.setClass(context,WeiboShareActivity.class);
        context.startActivity(intent);
    }
    public void shareText(Context context, String title, String content, String targetUrl, int shareResId) {
        // Same as the overload above, except the icon is given as a resource id rather than a
        // string.
        WeiboShareBean bean = new WeiboShareBean(title,content,targetUrl, shareResId);
        Intent intent = new Intent();
        intent.putExtra("key_weibo_share",bean);
        intent.setClass(context,WeiboShareActivity.class);
        context.startActivity(intent);
    }
    public void shareText(Activity activity, String title, String targetUrl,  int shareResId) {
        // Passes an empty string as the content.
        shareText(activity,title,"",targetUrl,shareResId);
    }

    /**
     * 分享单张图片
     */
    public void shareImage(Activity activity, int imageResId) {
        // Decodes the resource into a Bitmap and shares it through the Bitmap overload.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), imageResId);
        shareImage(activity, bitmap);
    }

    /**
     * 分享单张图片
     */
    public void shareImage(Activity activity, Bitmap bitmap) {
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bitmap);
        weiboMultiMessage.imageObject = imageObject;
        share(activity, weiboMultiMessage);
    }

    /**
     * 分享多张图片
     */
    public void shareMultiImage(Activity activity, ArrayList<Uri> imageList) {
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        MultiImageObject multiImageObject = new MultiImageObject();
        // The URIs go to the SDK exactly as given; unlike the Douyin helper, no FileProvider
        // conversion happens here.
        multiImageObject.setImageList(imageList);
        weiboMultiMessage.multiImageObject = multiImageObject;
        share(activity, weiboMultiMessage);
    }

    /**
     * 分享视频
     */
    public void shareVideo(Activity activity, File videoFile) {
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        VideoSourceObject videoSourceObject = new VideoSourceObject();
        // Uri.fromFile gives a file-scheme URI of the local path.
        videoSourceObject.videoPath = Uri.fromFile(videoFile);
        weiboMultiMessage.videoSourceObject = videoSourceObject;
        share(activity, weiboMultiMessage);
    }

    private void installWeiboSdk(Activity activity) {
        this.activity = activity;
        WbSdk.install(activity, new AuthInfo(activity, BuildConfig.SINA_APP_KEY, BuildConfig.SINA_REDIRECT_URL, BuildConfig.SINA_SCOPE));
    }

    public boolean isWbInstall(Activity activity) {
        return WbSdk.isWbInstall(activity);
    }

    private void share(Activity activity, WeiboMultiMessage weiboMultiMessage) {
        // Installing again on every share also updates the activity field that the cancel and fail
        // callbacks use.
        installWeiboSdk(activity);
        WbShareHandler shareHandler = new WbShareHandler(activity);
        shareHandler.registerApp();
        // Opaque ARGB colour: alpha ff, red 33, green b5, blue e5.
        shareHandler.setProgressColor(0xff33b5e5);
        shareHandler.shareMessage(weiboMultiMessage, false);
    }

    @Override
    public void onWbShareSuccess() {
        com.tencent.cloud.iov.util.log.LogUtils.i("分享成功");
        // Success is posted on RxBus as a ShareSuccessEvent tagged "weibo", so subscribers
        // elsewhere react instead of a toast showing here.
        RxBus.getInstance().post(new ShareSuccessEvent("weibo"));
    }

    @Override
    public void onWbShareCancel() {
        com.tencent.cloud.iov.util.log.LogUtils.i("分享取消");
        // Toasts on the activity from the last installWeiboSdk call, which may differ from the one
        // that started this share.
        StateToast.show(activity, "分享取消");
    }

    @Override
    public void onWbShareFail() {
        com.tencent.cloud.iov.util.log.LogUtils.i("分享失败");
        // Failure is handled like cancel: it is logged and a toast shows on the stored activity,
        // with no RxBus event.
        StateToast.show(activity, "分享失败");

    }

}
