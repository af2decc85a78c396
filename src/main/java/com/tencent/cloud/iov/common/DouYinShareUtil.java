/*
 * Wraps the Douyin open SDK for setting up the client key, requesting user authorization and
 * sharing one image or one video. init hands the client key to DouYinOpenApiFactory, and the
 * install-check, authorize and share methods each build a fresh DouYinOpenApi from that factory
 * through create, so no API object is kept between calls. Each share method turns the first local
 * path into a FileProvider content URI and grants read access on it to three packages. It then
 * wraps the URI in a share request and passes it to the SDK only when the app is installed and
 * supports sharing; a toast tells the user when the app is missing.
 */
package com.tencent.cloud.iov.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class DouYinShareUtil {

    private final static String TAG = "DouyinShare";

    /**
     * Package name returned by getDouYinPackage; the share methods grant URI access through their
     * own literal package strings.
     */
    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

    /**
     * 初始化
     */
    public static void init(Context context) {
        DouYinOpenConfig douYinOpenConfig = new DouYinOpenConfig(BuildConfig.DOU_YIN_CLIENT_kEY);
        DouYinOpenApiFactory.init(douYinOpenConfig);
    }

    /**
     * 判断是否安装抖音
     */
    public static boolean isAppInstalled(Activity activity) {
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);
        // Shows a toast as a side effect when the answer is false, so callers need not report the
        // missing app themselves.
        if (!douYinOpenApi.isAppInstalled()) {
            ToastUtils.showShort("请先安装抖音");
            return false;
        } else {
            return true;
        }
    }


    /**
     * 授权
     */
    public static void authorization(Activity activity) {
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);
        // 用户授权
        Authorization.Request request = new Authorization.Request();
        // Only the user_info scope is requested, and the method returns nothing, so the
        // authorization outcome does not come back through this call.
        request.scope = "user_info";
        douYinOpenApi.authorize(request);
    }

    /**
     * 分享 - 图片
     */
    public static void shareImage(Activity activity, ArrayList<String> picPaths, String mState) {
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);
        if (!douYinOpenApi.isAppInstalled()) {
            ToastUtils.showShort("请先安装抖音");
            return;
        }

        // Only picPaths.get(0) is shared, and an empty list throws IndexOutOfBoundsException here.
        // getUriForFile needs a provider with the authority packageName + ".fileProvider" whose
        // configured paths cover the file, or it throws IllegalArgumentException.
        Uri picUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", new File(picPaths.get(0)));
        // 这行代码极其重要，如果你不给sdk需要分享的视频影像的读写权限，sdk内部是读取不到视频信息进行分享的
        // douyin
        activity.grantUriPermission("com.ss.android.ugc.aweme", picUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // tt lite
        activity.grantUriPermission("com.ss.android.ugc.aweme.lite", picUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 火山版
        activity.grantUriPermission("com.ss.android.ugc.live", picUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Share.Request request = new Share.Request();
        ImageObject imageObject = new ImageObject();
        // The SDK receives the content URI string rather than the raw file path, which is why the
        // read grants above have to be made first.
        imageObject.mImagePaths = new ArrayList<>(Collections.singletonList(picUri.toString()));
        MediaContent mediaContent = new MediaContent();
        mediaContent.mMediaObject = imageObject;
        request.mMediaContent = mediaContent;
        request.shareToType = 1;
        request.mState = mState;
        // Sharing also needs isAppSupportShare; when that is false the method returns silently,
        // with no toast.
        if (douYinOpenApi.isAppInstalled() && douYinOpenApi.isAppSupportShare()) {
            douYinOpenApi.share(request);
        }
    }

    /**
     * 分享 - 视频
     */
    public static void shareVideo(Activity activity, ArrayList<String> videoPaths, String mState) {
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);
        if (!douYinOpenApi.isAppInstalled()) {
            ToastUtils.showShort("请先安装抖音");
            return;
        }
        // The same rules as shareImage apply: only the first element is used, an empty list
        // throws, and the file must sit under the FileProvider paths.
        Uri videoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", new File(videoPaths.get(0)));
        // 这行代码极其重要，如果你不给sdk需要分享的视频影像的读写权限，sdk内部是读取不到视频信息进行分享的
        // douyin
        activity.grantUriPermission("com.ss.android.ugc.aweme", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // tt lite
        activity.grantUriPermission("com.ss.android.ugc.aweme.lite", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 火山版
        activity.grantUriPermission("com.ss.android.ugc.live", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Share.Request request = new Share.Request();
        VideoObject videoObject = new VideoObject();
        videoObject.mVideoPaths = new ArrayList<>(Collections.singletonList(videoUri.toString()));
        MediaContent mediaContent = new MediaContent();
        mediaContent.mMediaObject = videoObject;
        request.mMediaContent = mediaContent;
        request.shareToType = 1;
        request.mState = mState;
        // 判断版本是否支持分享到发布页
        if (douYinOpenApi.isAppSupportShareToPublish()) {
            // When the installed app cannot share to the publish page, this flag keeps the
            // request's default value.
            request.shareToPublish = true;
        }
        if (douYinOpenApi.isAppInstalled() && douYinOpenApi.isAppSupportShare()) {
            douYinOpenApi.share(request);
        }
    }

    public static String getDouYinPackage() {
        return DOUYIN_PACKAGE;
    }

}
