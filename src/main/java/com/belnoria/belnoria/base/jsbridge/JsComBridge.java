/*
 * Exposes native actions to page scripts in a WebView: each @JavascriptInterface method takes one
 * argument from the page, usually JSON read through toString(), and turns it into sharing, media
 * saving, authorization, navigation, analytics, request signing, phone calls or payment. The class
 * holds no fields; every step looks up the current top Activity through ActivityStackManager when
 * it runs, so the screen acted on is whichever is on top at that moment, not necessarily the page
 * that called. Bridge calls arrive off the main thread, so most UI work is posted with
 * runOnUiThread, and network work runs on RxJava io threads with results observed on the main
 * thread. Long tasks bracket their work with showLoadingView and hideLoadingView, and the payment
 * flow reports its outcome by posting an HlPayResultEvent on RxBus rather than answering the page
 * directly.
 */
package com.belnoria.belnoria.base.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.activity.ComBrowserActivity;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.dialog.ActivityDrawDialog;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.entity.EventDialogEntity;
import com.belnoria.belnoria.base.enums.ShareActionEnum;
import com.belnoria.belnoria.base.event.HlPayResultEvent;
import com.belnoria.belnoria.base.listener.ITaskShareListener;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.ShareUtil;
import com.belnoria.belnoria.base.widget.share.shareTypeEnum;
import com.belnoria.belnoria.bean.app.ReportEventBean;
import com.belnoria.belnoria.bean.app.ShareInfoEntity;
import com.belnoria.belnoria.bean.app.ShareInfoModel;
import com.belnoria.belnoria.bean.app.SignBean;
import com.belnoria.belnoria.bean.app.SignResultBean;
import com.belnoria.belnoria.bean.app.SmallProgramBean;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.common.DouYinShareUtil;
import com.tencent.cloud.iov.common.KwaiAuthUtil;
import com.tencent.cloud.iov.common.SinaWeiboManager;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.common.util.pay.PayUtils;
import com.tencent.cloud.iov.common.util.pay.WxPayEntity;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IBaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.DownloadUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.dsbridge.CompletionHandler;
import com.tencent.cloud.uikit.permissions.ReqPermissionFormTypeEnum;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.dialog.DynamicCreateBottomDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * Description: 调用Java方法的js桥
 */
public class JsComBridge {

    /**
     * Ignores msg and finishes whatever Activity is on top with RESULT_OK, so an Activity that
     * started it for a result sees success; with an empty stack nothing happens.
     */
    @JavascriptInterface
    public void closeWindow(Object msg) {
        Activity currentActivity = ActivityStackManager.getInstance().getTopActivity();
        if(currentActivity != null){
            // The result must be set before finish(), otherwise the caller receives the default
            // cancelled result.
            currentActivity.setResult(Activity.RESULT_OK);
            currentActivity.finish();
        }
    }

    /**
     * 执行分享操作
     */
    @JavascriptInterface
    public void doShare(Object msg) {
        // A null argument drops the share silently, with no toast.
        if(msg==null){
            return;
        }
        // The JSON is mapped onto ShareInfoModel; if that yields null the request is dropped as
        // well.
        ShareInfoModel shareInfo = GsonHelper.jsonToBean(msg.toString(), ShareInfoModel.class);
        if(shareInfo == null){
            return;
        }
        String title = shareInfo.getTitle();
        String content = shareInfo.getDescription();
        String url = shareInfo.getWebUrl();
        String imagePath = shareInfo.getImageUrl();

        // The dialog is attached to the Activity on top at call time; the four strings above are
        // effectively final locals, so the listener below can capture them.
        ShareDialog shareDialog = new ShareDialog(ActivityStackManager.getInstance().getTopActivity());
        shareDialog.setNormalData();
        shareDialog.setShareSelectListener(new ShareDialog.ShareSelectListener() {
            @Override
            public void onSelectType(shareTypeEnum type) {
                // The Activity is looked up again at tap time, so the share starts from whichever
                // screen is on top then, and the dialog is dismissed only after ShareUtil.doShare
                // returns.
                ShareUtil.doShare(ActivityStackManager.getInstance().getTopActivity(), type, title, content, url, imagePath);
                shareDialog.dismiss();
            }
        });
        shareDialog.show();
    }

    /**
     * 针对分享任务的单独分享方法
     */
    @JavascriptInterface
    public void doShareForTask(Object msg) {
        // Each request names one share action; a null argument, an unparseable body or an unknown
        // action code all return before anything is shown.
        if (msg == null) {
            return;
        }
        ShareInfoEntity shareInfo = GsonHelper.jsonToBean(msg.toString(), ShareInfoEntity.class);
        if (shareInfo == null) {
            return;
        }

        Activity currentActivity = getActivity();
        // getShareAction maps the page's action code to an enum value and gives null for codes it
        // does not know, which ends the call here.
        ShareActionEnum actionEnum = ShareActionEnum.getShareAction(shareInfo.getShareAction());
        if (actionEnum == null) {
            return;
        }

        // All branches touch dialogs, the clipboard or activity launches, so the switch runs on
        // the UI thread of the Activity captured above; an enum value with no case here does
        // nothing.
        currentActivity.runOnUiThread(() -> {
            switch (actionEnum) {
                // 一般跳转
                case NORMAL_JUMP:
                    handleNormalJump(shareInfo, currentActivity);
                    break;
                // 微信分享朋友圈
                case WX_SHARE_CIRCLE:
                    handleWxShareCircle(shareInfo, currentActivity);
                    break;
                // 微信分享朋友
                case WX_SHARE_FRIEND:
                    handleWxShareFriend(shareInfo, currentActivity);
                    break;
                // 拷贝抖音口令信息
                case DOU_YIN_COPY_LINK:
                    handleDouYinCopyLink(shareInfo, currentActivity);
                    break;
                // 分享到抖音客户端
                case DOU_YIN_SHARE_FRIEND:
                    // Listeners like this one are not run now: handleShareWithDialog calls them
                    // only after the user has picked media, passing whether the video button was
                    // used, the picked paths and the share id.
                    ITaskShareListener douYinListener = (activity, isVideo, imgPaths, shareId) -> {
                        if (isVideo) {
                            // 分享视频
                            DouYinShareUtil.shareVideo(activity, (ArrayList<String>) imgPaths,shareId);
                        } else {
                            // 分享图片
                            DouYinShareUtil.shareImage(activity, (ArrayList)imgPaths,shareId);
                        }
                    };
                    // getActivity() is read again here, which is the same top Activity unless the
                    // stack changed while the post was queued.
                    handleShareWithDialog(getActivity(),shareInfo, douYinListener);
                    break;
                // 分享到快手
                case KUAI_SHOU_SHARE:
                    ITaskShareListener kuaiShouListener = (activity, isVideo, imgPaths, shareId) -> {
                        // KwaiAuthUtil is fetched on each share with the current top Activity
                        // rather than the activity passed to the listener.
                        KwaiAuthUtil  kwaiAuthUtil= KwaiAuthUtil.getInstance(getActivity());

                        if (isVideo) {
                            // 分享视频
                            kwaiAuthUtil.shareVideo(activity, (ArrayList<String>) imgPaths);

                        } else {
                            // 分享图片
                            kwaiAuthUtil.shareImage(activity, (ArrayList<String>) imgPaths);

                        }
                    };
                    handleShareWithDialog(getActivity(),shareInfo, kuaiShouListener);
                    break;
                // 新浪微博
                case SINA_SHARE:
                    ITaskShareListener sinaListener = (activity, isVideo, imgPaths, shareId) -> {

                        // A video share sends only the first picked path; an image share sends
                        // every picked path.
                        if (isVideo) {
                            // 分享视频
                            SinaWeiboManager.getInstance().shareVideo(activity, new File(imgPaths.get(0)));
                        } else {
                            // 分享图片
                            ArrayList<Uri> uris = new ArrayList<>();
                            for (String imgPath:imgPaths){
                                // Each file path becomes a content Uri through FileProvider with
                                // authority packageName + ".fileProvider"; the authority must
                                // match a provider declared in the manifest or getUriForFile
                                // throws IllegalArgumentException.
                                Uri uri = FileProvider.getUriForFile(activity,activity.getPackageName()+".fileProvider",new File(imgPath));
                                uris.add(uri);
                            }
                            SinaWeiboManager.getInstance().shareMultiImage(activity,uris);
                        }
                    };
                    handleShareWithDialog(getActivity(),shareInfo, sinaListener);
                    break;
            }
        });
    }

    // 处理一般跳转
    private void handleNormalJump(ShareInfoEntity shareInfo, Activity activity) {
        // Both the jump code and the jump value must be non-empty; otherwise the jump is skipped
        // without a message.
        if(TextUtils.isEmpty(shareInfo.getContentJumpCode()) || TextUtils.isEmpty(shareInfo.getContentJumpValue())){
            return;
        }
        try {
            // The code arrives as text and must parse as an int, for example "3" gives type 3; a
            // non-numeric code is caught below, logged and ignored.
            int type = Integer.parseInt(shareInfo.getContentJumpCode());

            BannerEntity bannerEntity = new BannerEntity();
            bannerEntity.setType(type);
            // The same value is stored as both internal jump value and parameter path, so
            // whichever field bannerJump reads for this type finds it.
            bannerEntity.setInternalJumpValue(shareInfo.getContentJumpValue());
            bannerEntity.setJumpParameterPath(shareInfo.getContentJumpValue());

            JumpUtils.bannerJump(bannerEntity);
        } catch (NumberFormatException e) {
            LogUtils.e("Share", "jumpCode 解析失败: " + shareInfo.getContentJumpCode(), e);
        }
    }

    // 微信分享到朋友圈
    private void handleWxShareCircle(ShareInfoEntity shareInfo, Activity activity) {
        // The timeline variant passes 1 as the int flag for shareSmallProgram and SCENE_TIMELINE
        // for shareImg; the friend variant below passes 0 and SCENE_SESSION.
        shareToWeChat(shareInfo, activity, 1, WXManager.ShareType.SCENE_TIMELINE);
    }

    // 微信分享给朋友
    private void handleWxShareFriend(ShareInfoEntity shareInfo, Activity activity) {
        shareToWeChat(shareInfo, activity, 0, WXManager.ShareType.SCENE_SESSION);
    }

    // 统一微信分享逻辑
    private void shareToWeChat(ShareInfoEntity shareInfo, Activity activity, int friendCircle, WXManager.ShareType shareType) {
        // Mini program params take priority; only when they are empty is the picture shared, and
        // when both are empty nothing is shared at all.
        if (!TextUtils.isEmpty(shareInfo.getMiniProgramParams())) {
            // The cover picture, params, title and description come from the entity, the fourth
            // argument is always an empty string, and the program id and version type come from
            // WeChatManagerUtil.
            WXManager.getInstance().shareSmallProgram(activity, friendCircle,
                    shareInfo.getCoverPicture(), shareInfo.getMiniProgramParams(),
                    "", shareInfo.getTitle(), shareInfo.getContentDes(),
                    WeChatManagerUtil.getSelfProgramId(), WeChatManagerUtil.getSelfVersionType());
        } else if (!TextUtils.isEmpty(shareInfo.getContentPic())) {
            // The description is placed on the clipboard before the image share opens, and the
            // toast confirms the copy.
            ClipboardUtils.copyText(shareInfo.getContentDes());
            StateToast.show(activity, "已复制内容");
            WXManager.getInstance().shareImg(activity, shareInfo.getContentPic(), shareType);
        }
    }

    // 处理抖音复制逻辑
    private void handleDouYinCopyLink(ShareInfoEntity shareInfo, Activity activity) {
        // Without a command URL there is nothing to copy, so neither the clipboard nor the launch
        // below is touched.
        if (TextUtils.isEmpty(shareInfo.getCopyCommandUrl())) {
            return;
        }

        // 复制到剪贴板
        ClipboardUtils.copyText(shareInfo.getCopyCommandUrl());
        StateToast.show(activity, "已复制抖音口令");

        // 检查抖音是否安装
        if (!DouYinShareUtil.isAppInstalled(activity)) {
            return;
        }

        // 跳转到抖音
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(DouYinShareUtil.getDouYinPackage());
        // getLaunchIntentForPackage returns null when the package has no launchable entry, so the
        // launch is skipped in that case; FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * 显示分享对话框（图片/视频）
     *
     * @param activity 接收参数的activity
     * @param shareInfo     分享信息实体类
     * @param shareAction         第三方分享函数 参数 类型 图片或者视频的url 第三方应用id 函数内部实现了分享的逻辑
     */
    public void handleShareWithDialog(Activity activity,ShareInfoEntity shareInfo, ITaskShareListener shareAction) {
        // Exactly one media button is offered: an empty contentVideo shows the album button and
        // hides the video button, a non-empty one does the reverse, and the dialog is shown at the
        // end after the listener is wired.
        DynamicCreateBottomDialog dialog = new DynamicCreateBottomDialog(activity);
        // 根据内容类型设置按钮可见性
        dialog.setShowPhotoAlbumBtn(TextUtils.isEmpty(shareInfo.getContentVideo()));
        dialog.setShowVideoBtn(!TextUtils.isEmpty(shareInfo.getContentVideo()));

        dialog.setClickListener(v -> {
            // Cancel only closes the dialog; it is checked first so it never opens the picker.
            if (v.getId() == R.id.btn_cancel) {
                dialog.dismiss();
                return;
            }

            // Any click that is neither cancel nor the video button is treated as a picture share.
            boolean isVideo = (v.getId() == R.id.btn_video);
            PicSelectorHelper.SelectorType type = isVideo ?
                    PicSelectorHelper.SelectorType.VIDEO :
                    PicSelectorHelper.SelectorType.PICTURE;

            // The picker opens with 0 and 1 as its two int arguments; only a successful selection
            // continues, because onError below is empty and a failed pick ends silently.
            new PicSelectorHelper(type).openAlbum(activity, 0, 1, new PicSelectorHelper.OnPicSelectedListener() {
                @Override
                public void onSelected(List<String> imgPaths) {
                    // The listener gets the Activity this dialog was built on, not the current top
                    // one, along with the share id from the entity.
                    shareAction.onShare(activity, isVideo, imgPaths,shareInfo.getShareId());
                }

                @Override
                public void onError() {
                }
            });
        });

        dialog.show();
    }
    /**
     * 保存图片
     * @param msg 网络图片url
     */
    @JavascriptInterface
    public void saveImage(Object msg) {
        // A null or empty URL returns before any permission prompt.
        if(msg==null){
            return;
        }
        if(TextUtils.isEmpty(msg.toString())){
            return;
        }

        // The permission check shows UI, so it is posted to the main thread of the top Activity.
        getActivity().runOnUiThread(() -> {
            HashMap<String, String[]> permissionMap = new HashMap<>();
            // Only the storage group is requested, under the key "STORAGE".
            permissionMap.put("STORAGE", PermissionConst.PERMISSION_EXTERNAL_STORAGE);

            RxPermissionsManager.getInstance().checkPermission(getActivity(),
                    ReqPermissionFormTypeEnum.保存文件.getFormType(),
                    permissionMap,
                    new RxPermissionsManager.PermissionCallback() {
                        @Override
                        public void onPermissionsGranted() {
                            showLoadingView();
                            // syncDownloadImage blocks while it fetches, so it runs on an io
                            // thread and the bitmap is delivered on the main thread; a thrown
                            // exception reaches onError.
                            Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                                        emitter.onNext(com.tencent.cloud.iov.util.image.ImageUtils.syncDownloadImage(getActivity(),msg.toString()));
                                        emitter.onComplete();
                                    }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SimpleObserver<Bitmap>() {
                                        @Override
                                        public void onNext(Bitmap bitmap) {
                                            super.onNext(bitmap);
                                            hideLoadingView();
                                            // The bitmap is written to the album as JPEG before
                                            // the success toast.
                                            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                                            ToastUtils.showShort("下载成功");
                                        }
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            hideLoadingView();
                                            ToastUtils.showShort("下载失败");
                                        }
                                    });
                        }
                        @Override
                        public void onPermissionRejected(List<String> deniedPermissions) {
                            // A denial shows a dialog with the storage rationale string that
                            // points the user to the app settings screen.
                            new AppSettingsDialog.Builder(getActivity())
                                    .setTitle("权限说明")
                                    .setRationale(R.string.permission_rationale_storage_setting)
                                    .build()
                                    .show();

                        }
                    });
        });
    }

    /**
     * 保存视频
     * @param msg 网络视频url
     */
    @JavascriptInterface
    public void saveVideo(Object msg) {
        // Same guards as saveImage: a null or empty URL ends the call before any prompt.
        if(msg==null){
            return;
        }
        if(TextUtils.isEmpty(msg.toString())){
            return;
        }

        getActivity().runOnUiThread(() -> {
            HashMap<String, String[]> permissionMap = new HashMap<>();
            permissionMap.put("STORAGE", PermissionConst.PERMISSION_EXTERNAL_STORAGE);

            RxPermissionsManager.getInstance().checkPermission(getActivity(),
                    ReqPermissionFormTypeEnum.保存文件.getFormType(),
                    permissionMap,
                    new RxPermissionsManager.PermissionCallback() {
                        @Override
                        public void onPermissionsGranted() {
                            showLoadingView();
                            // Files go into the app directory named by that literal; the file name
                            // is the current time in milliseconds plus ".mp4", so saves made in
                            // different milliseconds get different names.
                            File file = FileUtils.getFileDir(getActivity(),"dflq_file");
                            String dir = file.getPath();
                            FileUtils.checkFileExists(dir);
                            String fileName = System.currentTimeMillis() + ".mp4";
                            DownloadUtils downloadUtils = new DownloadUtils();
                            downloadUtils.download(msg.toString(), dir, fileName, new DownloadUtils.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(File file) {
                                    // The album copy is posted to the UI thread of the Activity on
                                    // top when the download finishes, while the loading view is
                                    // hidden and the toast shown right away.
                                    getActivity().runOnUiThread(() -> FileUtils.saveVideo2Album(getActivity(),file));
                                    hideLoadingView();
                                    ToastUtils.showShort("下载成功");
                                }
                                @Override
                                public void onDownloading(int progress) {
                                    // showLoadingView is called again on every progress tick, so
                                    // the spinner stays up even if the top Activity changed
                                    // mid-download.
                                    showLoadingView();
                                }
                                @Override
                                public void onDownloadFailed(Exception e) {
                                    hideLoadingView();
                                    ToastUtils.showShort("下载失败");
                                }
                            });
                        }
                        @Override
                        public void onPermissionRejected(List<String> deniedPermissions) {
                            new AppSettingsDialog.Builder(getActivity())
                                    .setTitle("权限说明")
                                    .setRationale(R.string.permission_rationale_storage_setting)
                                    .build()
                                    .show();

                        }
                    });
        });
    }


    /**
     * 获取抖音授权码
     */
    @JavascriptInterface
    public void getTiktokAuthorizationCode(Object msg) {
        // 实现抖音授权
        DouYinShareUtil.authorization(getActivity());

    }
    /**
     * 获取微博授权码
     */
    @JavascriptInterface
    public void getWeiboAuthorizationCode(Object msg) {
        // 实现微博授权
        if(getActivity() instanceof ComBrowserActivity){
            // Weibo authorization runs only when the top Activity is a ComBrowserActivity; on any
            // other screen the call does nothing.
            ComBrowserActivity comBrowserActivity = (ComBrowserActivity) getActivity();
            comBrowserActivity.getBaseIovView().initWeiboAuthorization();
        }
    }

    /**
     * 获取快手授权码
     */
    @JavascriptInterface
    public void getKwaiAuthorizationCode(Object msg) {
        // Same rule as the Weibo call: without a ComBrowserActivity on top nothing happens.
        if(getActivity() instanceof ComBrowserActivity){
            // 实现快手授权
            ComBrowserActivity comBrowserActivity = (ComBrowserActivity) getActivity();
            comBrowserActivity.getBaseIovView().initKwaiAuthorization();
        }
    }


    /**
     * 跳转至游戏分享页面的方法
     */
    @JavascriptInterface
    public void inviteFriend(Object msg) {
        // A null argument becomes an empty id, so the share page still opens, just with an empty
        // "id" extra.
        String hdId = "";
        if (msg != null) {
            hdId = msg.toString();
        }

        ARouter.getInstance()
                .build("/activity/activity_game_share")
                .withString("id", hdId)
                .navigation();
    }

    /**
     * 跳转到订单详情的方法
     */
    @JavascriptInterface
    public void jumpOrderDetail(Object msg) {
        // Behaves exactly as closeWindow: msg is ignored and the top Activity finishes with
        // RESULT_OK.
        Activity currentActivity = ActivityStackManager.getInstance().getTopActivity();
        if(currentActivity != null){
            currentActivity.setResult(Activity.RESULT_OK);
            currentActivity.finish();
        }
    }

    /**
     * 打开小程序的方法
     * @param msg   = {
     *         "path": "", // 小程序页面路径
     *         "userName": "", // 小程序id
     *         "type": // 小程序版本类型
     *      }
     */
    @JavascriptInterface
    public void openSmallProgram(Object msg) {
        // A null argument, an empty string and a parse that yields null or an empty userName all
        // end with the same toast.
        if(msg==null){
            ToastUtils.showShort("参数为空,请检查参数");
            return;
        }
        String data = msg.toString();
        if(TextUtils.isEmpty(data)){
            ToastUtils.showShort("参数为空,请检查参数");
            return;
        }
        SmallProgramBean smallProgramBean = GsonHelper.jsonToBean(data, SmallProgramBean.class);
        // Only userName is checked; path and type are passed through as parsed, and the open uses
        // the application context rather than an Activity.
        if(smallProgramBean == null || smallProgramBean.getUserName().isEmpty()){
            ToastUtils.showShort("参数为空,请检查参数");
            return;
        }
        //跳转至小程序界面
        WXManager.getInstance().openSmallProgram(UtilServices.getContext(),smallProgramBean.getPath(),smallProgramBean.getUserName(),smallProgramBean.getType());
    }

    /**
     * 上报方法的实现
     */
    @JavascriptInterface
    public void reportEventAction(Object msg) {
        // Only a null argument is guarded; the nested event parameter object is turned back into
        // JSON text and then parsed into a key/value map.
        if(msg==null){
            return;
        }
        ReportEventBean reportEventBean = GsonHelper.jsonToBean(msg.toString(), ReportEventBean.class);
        // For {"reportEventName":"x","reportEventParameter":{"a":1}} the event "x" is posted with
        // the parameter map holding key "a".
        Map<String, Object> eventKVInfo = GsonHelper.jsonToMaps(reportEventBean.getReportEventParameter().toString());
        QDAnalyticsUtils.build(reportEventBean.getReportEventName()).addEventParams(eventKVInfo).postTrack();
    }

    /**
     * 签名
     */
    @JavascriptInterface
    public void sign(Object msg, CompletionHandler<String> callBack) {
        // Builds one string with no separators: upper-cased HTTP method, path, "ice-auth-appkey:"
        // plus the key literal, "ice-auth-timestamp:" plus the time, the parameter string if
        // present, then a fixed trailing literal; it is URL-encoded as UTF-8 and hashed with
        // SHA-256 into lowercase hex.
        try {
            SignBean beanData = GsonHelper.jsonToBean(msg.toString(), SignBean.class);
            //时间戳的生成 单位毫秒
            String iceAuthTimestamp = System.currentTimeMillis()+"";
            // Method "get" and path "/a" start the string as "GET/aice-auth-appkey:", followed by
            // the key literal.
            StringBuilder parameterBuilder = new StringBuilder(beanData.getHttpMethodStr().toUpperCase());
            parameterBuilder.append(beanData.getPath())
                    .append("ice-auth-appkey:" + "APP_KEY_PLACEHOLDER")
                    .append("ice-auth-timestamp:" + iceAuthTimestamp);
            //参数不为空时加入签名
            if (!TextUtils.isEmpty(beanData.getParameter())) {
                parameterBuilder.append(beanData.getParameter());
            }
            parameterBuilder.append("APP_SECRET_PLACEHOLDER");

            // URLEncoder turns ':' into "%3A", '/' into "%2F" and spaces into '+', so the hash
            // covers the encoded form; the encoded text is ASCII, so getBytes() yields the same
            // bytes under any default charset.
            String encode = URLEncoder.encode(parameterBuilder.toString(), StandardCharsets.UTF_8.name());
            String signature = EncryptUtils.encryptSHA256ToString(encode.getBytes()).toLowerCase();
            // The page receives JSON holding signature, timestamp and the key literal; without a
            // callback the signature is computed and discarded.
            if (callBack != null) {
                callBack.complete(GsonHelper.jsonString(new SignResultBean(signature,iceAuthTimestamp,"APP_KEY_PLACEHOLDER")));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required on every Java platform, so this branch is not expected to
            // run; if it did, the callback would never complete.
            e.printStackTrace();
        }
    }


    /**
     * 跳转到扫码二维码页面
     *
     * @param msg H5传给原生的参数 smqd:扫码签到 smlhb扫码领红包 zpcx正品查询
     */
    @JavascriptInterface
    public void jumpToSweep(Object msg) {
        //跳转扫码界面
        int formType = 0;
        // "smqd", "smlhb" and "zpcx" choose the permission form type; any other text keeps 0.
        String type = msg.toString();
        if (TextUtils.equals("smqd", type)) {
            formType = ReqPermissionFormTypeEnum.扫码签到.getFormType();
        } else if (TextUtils.equals("smlhb", type)) {
            formType = ReqPermissionFormTypeEnum.扫码领红包.getFormType();
        } else if (TextUtils.equals("zpcx", type)) {
            formType = ReqPermissionFormTypeEnum.正品查询.getFormType();
        }
        Activity activityNew = getActivity();
        HashMap<String, String[]> permissionMap = new HashMap<>();
        permissionMap.put("CAMERA", PermissionConst.PERMISSION_CAMERA);
        // The copy is needed because formType is reassigned above and a lambda can only capture
        // effectively final locals.
        int finalFormType = formType;
        activityNew.runOnUiThread(() -> {
            RxPermissionsManager.getInstance().checkPermission(activityNew,
                    finalFormType,
                    permissionMap,
                    new RxPermissionsManager.PermissionCallback() {
                        @Override
                        public void onPermissionsGranted() {
                            // Every scan type opens the scanner for result with
                            // REQUEST_SCAN_CODE_SIGN_IN, and the result returns to the Activity
                            // captured before the post.
                            ARouter.getInstance().build("/common/scan_qr_code").navigation(activityNew,RequestRelationConstant.REQUEST_SCAN_CODE_SIGN_IN);
                        }
                        @Override
                        public void onPermissionRejected(List<String> deniedPermissions) {
                            new AppSettingsDialog.Builder(activityNew)
                                    .setTitle("权限说明")
                                    .setRationale(com.tencent.cloud.iov.base.R.string.permission_rationale_camera_setting)
                                    .build()
                                    .show();

                        }
                    });
        });

    }

    /**
     * 跳转普通页面的方法
     * @param msg   {
     *          'code': 跳转页面code,
     *          'param': 跳转参数,
     *      }
     */
    @JavascriptInterface
    public void jumpAppNormalPage(Object msg) {
        // A null argument and an empty string get the same toast and stop here.
        if(msg==null){
            ToastUtils.showShort("参数为空,请检查参数");
            return;
        }
        String data = msg.toString();
        if(TextUtils.isEmpty(data)){
            ToastUtils.showShort("参数为空,请检查参数");
            return;
        }
        try {
            // getInt and getString throw JSONException when a key is missing or cannot be coerced,
            // for example {"code":"x"}, which shows the format-error toast;
            // {"code":5,"param":"abc"} jumps with 5 and "abc".
            JSONObject jsonObject = new JSONObject(msg.toString());
            int code = jsonObject.getInt("code");
            String param = jsonObject.getString("param");

            JumpUtils.jumpForAllCode(code, param);
        } catch (JSONException e) {
            ToastUtils.showShort("参数格式错误");
        }
    }

    /**
     * 跳转页面的方法
     * @param msg   BannerEntity 的 json 数据
     */
    @JavascriptInterface
    public void bannerJump(Object msg) {
        // Unlike the other entry points, a parse that yields null returns without a toast.
        if(msg==null){
            ToastUtils.showShort("参数为空,请检查参数");
            return;
        }
        BannerEntity beanData = GsonHelper.jsonToBean(msg.toString(), BannerEntity.class);
        if (beanData == null) {
            return;
        }
        JumpUtils.bannerJump(beanData);
    }

    /**
     * 跳转选择地址的方法
     */
    @JavascriptInterface
    public void selectAddress(Object msg) {
        // The address list opens in select mode for result, so the choice returns to the top
        // Activity under REQUEST_SELECT_RECEIVE_ADDRESS.
        ARouter.getInstance()
                .build("/mine/path_mine_address_activity")
                .withBoolean("is_select_address",true)
                .navigation(getActivity(),RequestRelationConstant.REQUEST_SELECT_RECEIVE_ADDRESS);
    }

    /**
     * 查询用户事件并弹出活动弹窗
     */
    @JavascriptInterface
    public void showAlertViewBy(Object msg) {
        // A null argument shows a toast; JSON missing "code" or "activityId" throws inside the try
        // and is only printed.
        if (msg == null) {
            ToastUtils.showShort("参数为空,请检查参数");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            String eventType = jsonObject.getString("code");
            String actId = jsonObject.getString("activityId");
            // The page's "code" is sent as eventType and its "activityId" as relevanceActivityId.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("eventType", eventType);//事件类型
            hashMap.put("relevanceActivityId", actId);//活动id
            ComRepository.getInstance().findUserEventUseCount(hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleObserver<BaseListResponse<EventDialogEntity>>() {
                        @Override
                        public void onNext(BaseListResponse<EventDialogEntity> response) {
                            super.onNext(response);
                            // A failed code or null data shows nothing, an empty list shows
                            // nothing, and otherwise only the first entry is used.
                            if (isSuccessWithDataNotNull(response)) {
                                if (response.getData().isEmpty()) {
                                    return;
                                }
                                EventDialogEntity eventEntity = response.getData().get(0);
                                // The dialog attaches to the Activity on top when the response
                                // arrives, which may differ from the one that called.
                                ActivityDrawDialog drawDialog = new ActivityDrawDialog(ActivityStackManager.getInstance().getTopActivity());
                                drawDialog.setTitleText(eventEntity.getTitle())
                                        .setContentText(eventEntity.getContent())
                                        .setContentImg(eventEntity.getCoverPicture())
                                        .setButtonText(eventEntity.isActRemind() ? "去抽奖" : "参与活动")
                                        .setOnClickListener(() -> {
                                            // isActRemind decides both the button text and the
                                            // action: true opens a lucky-draw page, false runs the
                                            // entry's own jump.
                                            if (eventEntity.isActRemind()) {
                                                //跳转到抽奖页面
                                                RouterUtils.navigation("/common/web_view","url",
                                                        (eventEntity.getStyleType() == 0 ? ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW : ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW_NINE_SQUARE)  + eventEntity.getActivityId());
                                            } else {
                                                // The event's jump fields are copied onto a
                                                // BannerEntity so the same bannerJump routing
                                                // handles them.
                                                BannerEntity bannerEntity = new BannerEntity();
                                                bannerEntity.setType(eventEntity.getJumpType());
                                                bannerEntity.setInternalJumpValue(eventEntity.getInternalJumpValue());
                                                bannerEntity.setInternalJumpType(eventEntity.getInternalJumpType());
                                                bannerEntity.setJumpParameterPath(eventEntity.getJumpParameterPath());
                                                JumpUtils.bannerJump(bannerEntity);
                                            }
                                        })
                                        .show();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // A request failure only reaches the SimpleObserver default, so no
                            // dialog and no message appear.
                            super.onError(e);
                        }

                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 拨打电话的方法
     */
    @JavascriptInterface
    public void callPhone(Object msg) {
        // The top Activity is captured before the null check and the dial is posted to its UI
        // thread.
        Activity currentActivity = ActivityStackManager.getInstance().getTopActivity();
        if(msg == null){
            ToastUtils.showShort("参数为空,请检查参数");
            return;
        }
        currentActivity.runOnUiThread(() -> {
            CallTelUtil.callTel(currentActivity, msg.toString());
        });
    }

    /**
     * 保存图片到相册
     * @param msg base64 图片数据
     */
    @JavascriptInterface
    public void savePictureToAlbum(Object msg) {
        // The payload is decoded from base64 into a bitmap and saved as JPEG right on the calling
        // thread, with no permission check, then the long toast is shown.
        if(msg == null){
            ToastUtils.showShort("参数为空,请检查参数");
            return;
        }
        ImageUtils.save2Album(BitmapUtils.base64ToBitmap(msg.toString()), Bitmap.CompressFormat.JPEG);
        ToastUtils.showLong("保存成功请在相册查看");
    }

    /**
     * 支付方法
     * @param msg = {
     *        busiType              业务类型
     *        successUrl
     *        ...                   其余参数原样提交
     *      }
     */
    @JavascriptInterface
    public void wxPay(Object msg) {
        // A null argument, or JSON that gives a null or empty map, stops with a toast.
        if(msg == null){
            ToastUtils.showShort("参数为空,请检查参数");
            return;
        }
        Map<String,Object> map = GsonHelper.jsonToMaps(msg.toString());
        if(map == null || map.isEmpty()){
            ToastUtils.showShort("参数为空,请检查参数");
            return;
        }

        Object object = map.get("busiType");
        // Only a Number whose int value is exactly 2 selects type 2; a missing busiType, another
        // number or a non-numeric value keeps 1. For example 2.0 gives 2 and 3 gives 1.
        int qType = 1;
        if(object instanceof Number){
            int busiType = ((Number) object).intValue();
            qType = busiType == 2 ? 2 : 1;
        }
        int finalQType = qType;
        // The flow runs on the UI thread; the result listener is set before the order request
        // below so that a later payByWechat outcome reaches it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PayUtils payUtils = new PayUtils(getActivity());
                payUtils.setResultListener(new PayUtils.PayResultListener() {
                    @Override
                    public void onPaySuccessful() {
                        ToastUtils.showShort("支付成功");
                        showLoadingView();
                        // On success the order info is fetched with the type chosen above; a
                        // usable response posts its data, and any other outcome posts the page's
                        // successUrl instead.
                        ComRepository.getInstance().getHlOrderListInfo(finalQType)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> hideLoadingView())
                                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                                    @Override
                                    public void onNext(BaseResponse<String> response) {
                                        super.onNext(response);
                                        if (isSuccessWithDataNotNull(response)) {
                                            RxBus.getInstance().post(new HlPayResultEvent(response.getData()));
                                        } else {
                                            RxBus.getInstance().post(new HlPayResultEvent(map.get("successUrl").toString()));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        RxBus.getInstance().post(new HlPayResultEvent(map.get("successUrl").toString()));
                                    }
                                });

                    }

                    @Override
                    public void onPayFailed() {
                        ToastUtils.showShort("支付失败");
                        // Failure and cancel skip the order lookup and post successUrl straight
                        // away after their toast.
                        RxBus.getInstance().post(new HlPayResultEvent(map.get("successUrl").toString()));
                    }

                    @Override
                    public void onPayCancel() {
                        ToastUtils.showShort("支付已取消!");
                        RxBus.getInstance().post(new HlPayResultEvent(map.get("successUrl").toString()));

                    }

                });
                // These two keys are written into the page's map before it is sent, replacing any
                // same-named values the page supplied.
                map.put("payPlatform",2);
                map.put("source",2);
                showLoadingView();
                // A usable response starts the payment with the returned entity, a failed one
                // posts successUrl, and a network error only shows a toast, so in that case no
                // HlPayResultEvent is posted.
                ComRepository.getInstance().hlOrderPay(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> hideLoadingView())
                        .subscribe(new SimpleObserver<BaseResponse<WxPayEntity>>() {
                            @Override
                            public void onNext(BaseResponse<WxPayEntity> response) {
                                super.onNext(response);
                                if (isSuccessWithDataNotNull(response)) {
                                    payUtils.payByWechat(response.getData());
                                }else{
                                    RxBus.getInstance().post(new HlPayResultEvent(map.get("successUrl").toString()));
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ToastUtils.showShort("网络错误请重试");
                            }

                        });
            }
        });

    }

    /**
     * Success means code 0 or 200 together with non-null data; code 200 with null data, or a null
     * response, counts as failure.
     */
    private boolean isSuccessWithDataNotNull(IBaseResponse response) {
        return response != null
                && ((response.getCode() == 0 || response.getCode() == 200))
                && response.getData() != null;
    }

    /**
     * Nothing is cached: each call returns the current top Activity, which can be null on an empty
     * stack.
     */
    private Activity getActivity() {
        return ActivityStackManager.getInstance().getTopActivity();
    }

    private void showLoadingView() {
        Activity currentActivity = getActivity();
        // The spinner is shown only when the top Activity is a ComBaseActivity with a view; other
        // screens get no loading view.
        if(currentActivity instanceof ComBaseActivity && ((ComBaseActivity) currentActivity).getBaseIovView() != null){
            ((ComBaseActivity) currentActivity).getBaseIovView().showLoadingView();
        }
    }

    private void hideLoadingView() {
        Activity currentActivity = getActivity();
        // Hiding skips an Activity that is finishing or destroyed; because the top is looked up
        // again, it may hit a different Activity than the one showLoadingView used if the stack
        // changed in between.
        if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            if (currentActivity instanceof ComBaseActivity) {
                ComBaseActivity baseActivity = (ComBaseActivity) currentActivity;
                if (baseActivity.getBaseIovView() != null) {
                    baseActivity.getBaseIovView().hideLoadingView();
                }
            }
        }
    }
}
