/*
 * Shares a web page to Weibo from the WeiboShareBean passed in the "key_weibo_share" intent extra.
 * onCreate first calls initWeiBo, which sets the layout, registers with the SDK and creates
 * shareHandler. It then picks one shareText overload, which builds a WeiboMultiMessage from a
 * webpage object, a text object and a JPEG thumbnail, and sends it through that handler. Results
 * come back through onNewIntent, onActivityResult or the WbShareCallback methods, and a success
 * posts a ShareSuccessEvent on RxBus. onResume finishes the activity on its second call.
 */
package com.tencent.cloud.iov.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.cloud.iov.common.R;
import com.tencent.cloud.iov.common.SinaWeiboManager;
import com.tencent.cloud.iov.common.model.ShareSuccessEvent;
import com.tencent.cloud.iov.common.model.WeiboShareBean;
import com.tencent.cloud.iov.util.image.ImageUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

public class WeiboShareActivity extends AppCompatActivity implements WbShareCallback {


    /**
     * Created in initWeiBo. Both shareText overloads and onNewIntent use it, so it must exist
     * before any of them runs.
     */
    WbShareHandler shareHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before shareText, because both overloads call shareHandler.shareMessage.
        initWeiBo();

        WeiboShareBean shareBean = (WeiboShareBean) getIntent().getSerializableExtra("key_weibo_share");
        // Without a bean there is nothing to share, so the activity closes at once.
        if (shareBean == null) {
            finish();
            return;
        }

        // A non-empty image URL wins over the drawable id. A null or empty URL falls back to the
        // resource overload with getImageUrl().
        if (!TextUtils.isEmpty(shareBean.getImageUrlStr())) {
            shareText(shareBean.getTitle(), shareBean.getDescription(), shareBean.getWebUrl(), shareBean.getImageUrlStr());
        } else {
            shareText(shareBean.getTitle(), shareBean.getDescription(), shareBean.getWebUrl(), shareBean.getImageUrl());
        }
    }

    /**
     * Synchronous overload. It decodes the drawable on the calling thread, encodes it as the
     * thumbnail, then sends the message.
     */
    public void shareText(String title, String description, String webUrl, int drawableId) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
        WebpageObject mediaObject = new WebpageObject();
        // A random UUID gives each share a fresh identify value.
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = title;
        mediaObject.defaultText = description;

        // If the id cannot be decoded, bmp is null and compress throws. The catch below then
        // leaves thumbData unset, and the message is still sent.
        Bitmap bmp = BitmapFactory.decodeResource(this.getResources(), drawableId);
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            // This uses JPEG at quality 85, and the asynchronous overload encodes its thumbnail
            // the same way.
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
            mediaObject.thumbData = output.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        LogUtils.i(webUrl);
        mediaObject.actionUrl = webUrl;
        weiboMessage.mediaObject = mediaObject;

        TextObject textObject = new TextObject();
        textObject.text = title;
        weiboMessage.textObject = textObject;

        shareHandler.shareMessage(weiboMessage, false);
    }


    /**
     * Asynchronous overload. It downloads the image on an io thread, then builds and sends the
     * message on the main thread.
     */
    public void shareText(String title, String description, String webUrl, String imageUrl) {

        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) {
                // This call blocks, hence subscribeOn(Schedulers.io()). If it returns null, RxJava
                // 2 rejects the null item and signals onError, so the onNext below never builds a
                // message.
                Bitmap bitmap = ImageUtils.syncDownloadImage(WeiboShareActivity.this, imageUrl);
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io()) //被观察者在子线程发射数据
                .observeOn(AndroidSchedulers.mainThread()) //在主线程接收数据
                .subscribe(new SimpleObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        super.onNext(bitmap);
                        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
                        WebpageObject mediaObject = new WebpageObject();
                        mediaObject.identify = UUID.randomUUID().toString();
                        mediaObject.title = title;
                        mediaObject.defaultText = description;

                        mediaObject.actionUrl = webUrl;
                        weiboMessage.mediaObject = mediaObject;

                        TextObject textObject = new TextObject();
                        textObject.text = title;
                        weiboMessage.textObject = textObject;

                        // If compression throws, the message below still goes out, only without
                        // thumbData.
                        ByteArrayOutputStream output = null;
                        try {
                            output = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
                            mediaObject.thumbData = output.toByteArray();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (output != null) {
                                try {
                                    output.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The share is issued only after the download has completed and been
                        // delivered to the main thread.
                        shareHandler.shareMessage(weiboMessage, false);
                    }

                });


    }


    /**
     * The layout is set here, then AuthInfo is registered with WbSdk, and the share handler is
     * created and registered with the app.
     */
    private void initWeiBo() {

        setContentView(R.layout.layout_weibo);
        AuthInfo info = new AuthInfo(this, "YOUR_WEIBO_APP_KEY",
                "https://app.example/customer/app-activity/exterior/activity/weibo/generateAuthCallback",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        //注册到微博SDK
        WbSdk.install(this, info);
        //初始化微博的分享handler
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();

    }

    /**
     * This is false until the first onResume; it tells the initial resume apart from later ones.
     */
    private boolean isShare = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: onCreate then resume 1 sets the flag to true. Once the user leaves for the share
        // screen and comes back, resume 2 finishes the activity.
        if (isShare) {
            finish();
        } else {
            isShare = true;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The result intent goes to the handler, which reports back through the WbShareCallback
        // methods below.
        if (null != shareHandler) {
            shareHandler.doResultIntent(intent, this);
        }
    }

    @Override
    protected void onPause() {
        // Zero animations suppress the transition when this activity is paused.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to SinaWeiboManager first. Only RESULT_OK also posts the success
        // event.
        SinaWeiboManager.getInstance().authorizeCallBack(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            RxBus.getInstance().post(new ShareSuccessEvent("weibo"));
        }

        // The activity closes on every result code, not only on success.
        finish();

    }

    @Override
    public void onWbShareSuccess() {
        LogUtils.i("分享成功");
        RxBus.getInstance().post(new ShareSuccessEvent("weibo"));
    }

    @Override
    public void onWbShareCancel() {
        // A cancel only logs; no event is posted, and the activity stays open until a later resume
        // finishes it.
        LogUtils.i("分享取消");
    }

    @Override
    public void onWbShareFail() {
        // A failure only logs and posts no event.
        LogUtils.i("分享失败");
    }
}
