/*
 * Turns a share item into a social share for WeChat friends, WeChat moments or Sina Weibo. The
 * main share method trims the title and description, picks an H5 link from the item's type code
 * when the item has none, and checks that WeChat is installed. WeChat targets for some type codes
 * go to a WeChat mini program page instead of a link. Each path asks the user to confirm in a
 * dialog before handing off to the platform manager. After a link share, a small encrypted record
 * is kept in the cache; getShareCopy reads it once and then clears it.
 */
package com.belnoria.belnoria.base.widget.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.WeChatMiniProgramPageEnum;
import com.belnoria.belnoria.base.glide.GlideIovUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.bean.app.IShareModel;
import com.tencent.cloud.iov.common.SinaWeiboManager;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.util.AesUtil;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.HashMap;
import java.util.Map;

public class ShareUtil {

    /**
     * 缓存的键值
     */
    private static final String SHARE_COPY_KEY = "#SHARE-COPY#";
    /**
     * A single character, so a truncated text from getText keeps exactly the requested length.
     */
    private static final String END_SUFFIX = "…";

    /**
     * Passes isLive as false, so type "8" items take the dynamic link and may go to a mini program
     * rather than the live link.
     */
    public static void share(Context context, shareTypeEnum shareTypeEnum, IShareModel item) {
        share(context, shareTypeEnum, item, false);
    }

    /**
     * Returns with no message when the item is null or has an empty type code, because the type
     * code picks both the link and the mini program page.
     */
    public static void share(Context context, shareTypeEnum shareTypeEnum, IShareModel item,boolean isLive) {
        if (item == null || TextUtils.isEmpty(item.getType())) return;
        String shareId = item.getId();
        // 标题
        String title = ShareUtil.getText(item.getShareTitle(), 15);
        // 内容
        String content = "";
        if (!TextUtils.isEmpty(item.getShareDesc())) {
            // 去除换行符
            content = Html.fromHtml(item.getShareDesc()).toString()
                    .replaceAll("\n", "").replaceAll("￼", "").trim();
            // A description of 30 characters becomes its first 19 plus the ellipsis, 20 in all;
            // HTML tags and line breaks are stripped first so they don't use up the limit.
            content = ShareUtil.getText(content, 20);
        }
        //分享url
        String shareUrl = item.getShareUrl();
        // 分享图片
        String imgUrl = item.getShareImage();

        // For moments or Weibo, a type "8" item with no title uses the description as its title.
        // That title can then be 20 characters, not 15, since the description was cut to 20.
        if ((shareTypeEnum.WeChatCircle == shareTypeEnum || shareTypeEnum.Sina == shareTypeEnum)
                && TextUtils.equals(item.getType(), "8") && TextUtils.isEmpty(title)) {
            title = content;
            content = "";
        }
        // Only images that GlideIovUtils recognises get the 219 by 219 thumbnail suffix; other
        // URLs pass through as they are.
        if (GlideIovUtils.isIovImage(imgUrl)) {//分享图添加缩略图处理  219*219
            imgUrl = imgUrl + GlideIovUtils.getImageView1(219, 219);
        }
        // Stays empty unless a WeChat target meets type "6", non-live "8" or "2"; a non-empty map
        // later sends the share to the mini program instead of a link.
        Map<String, String> smallProgramMap = new HashMap<>();
        // A link supplied by the item wins, and because the map is filled only inside this block,
        // such an item never goes to the mini program either.
        if (TextUtils.isEmpty(shareUrl)) {
            switch (item.getType()) {
                case "6_3":
                    shareUrl = String.format(ApiH5Const.API_H5_NEWS_POPULAR_MORE_SHARE, shareId);
                    break;
                case "6_2":
                    shareUrl = ApiH5Const.API_H5_NEWS_POPULAR_SHARE;
                    break;
                case "6_1":
                    shareUrl = String.format(ApiH5Const.API_H5_NEWS_BRAND_SHARE, shareId);
                    break;
                case "6":
                    shareUrl = String.format(ApiH5Const.API_H5_NEWS_SHARE, shareId);
                    if (shareTypeEnum.WeChatCircle == shareTypeEnum || shareTypeEnum.WeChatFriend == shareTypeEnum) {
                        smallProgramMap.put("path", WeChatMiniProgramPageEnum.NEWS.getPage());
                        smallProgramMap.put("userId", "id=" + shareId);
                    }
                    break;
                case "8":
                    if(isLive){
                        shareUrl = String.format(ApiH5Const.API_H5_LIVE_SHARE, shareId);
                    }else{
                        shareUrl = String.format(ApiH5Const.API_H5_DYNAMIC_SHARE, shareId);
                        if (shareTypeEnum.WeChatCircle == shareTypeEnum || shareTypeEnum.WeChatFriend == shareTypeEnum) {
                            smallProgramMap.put("path", WeChatMiniProgramPageEnum.DYNAMIC.getPage());
                            smallProgramMap.put("userId", "id=" + shareId);
                        }
                    }
                    break;
                case "5":
                    shareUrl = String.format(ApiH5Const.API_H5_PROBLEM_SHARE, shareId);
                    break;
                case "3":
                    shareUrl = String.format(ApiH5Const.API_H5_CLUB_SHARE, shareId);
                    break;
                case "2":
                    // Unlike the other templates, the activity link also takes the current account
                    // uid.
                    shareUrl = String.format(ApiH5Const.API_H5_ACTIVITY_SHARE, shareId, AccountInfoUtils.getAccountUid());
                    if (shareTypeEnum.WeChatCircle == shareTypeEnum || shareTypeEnum.WeChatFriend == shareTypeEnum) {
                        smallProgramMap.put("path", WeChatMiniProgramPageEnum.ACTIVITY_DETAIL.getPage());
                        smallProgramMap.put("userId", "activityId=" + shareId);
                    }
                    break;
                default:
                    break;
            }
        }
        // Runs after the link is built; for Sina it always passes, and for WeChat a missing app
        // shows a toast and ends the share.
        if (!ShareUtil.isInstalled(shareTypeEnum, context, true)) {
            return;
        }
        // The scene is stored as "1" for moments and "0" for friends and parsed back to an int in
        // shareSmallProgram. This path returns before the share record is written.
        if (!smallProgramMap.isEmpty()) {
            smallProgramMap.put("scene", shareTypeEnum.WeChatCircle == shareTypeEnum ? "1" : "0");
            smallProgramMap.put("shareImg", imgUrl);
            smallProgramMap.put("title", title);
            smallProgramMap.put("description", content);
            ShareUtil.shareSmallProgram(context, smallProgramMap);
            return;
        }
        ShareUtil.doShare(context, shareTypeEnum, title, content, shareUrl, imgUrl);
        // doShare only shows a dialog, so the record is written with code "4" whether or not the
        // user then agrees.
        ShareUtil.setShareCopy(new ShareRequestBean(shareId, "4"));
    }

    /**
     * Only the two WeChat targets are checked; every other target counts as installed, and
     * showToast decides whether a missing WeChat is reported.
     */
    public static boolean isInstalled(shareTypeEnum shareTypeEnum, Context context, boolean showToast) {
        switch (shareTypeEnum) {
            case WeChatFriend:
            case WeChatCircle:
                boolean isInstall = WXManager.getInstance().getApi(context).isWXAppInstalled();
                if (!isInstall && showToast) {
                    StateToast.show(context, ResourcesUtils.getString(R.string.not_installed_wechat));
                }
                return isInstall;
            default:
                return true;
        }
    }

    /**
     * 执行分享
     */
    public static void doShare(final Context context, shareTypeEnum shareTypeEnum, final String title, final String desc, final String url, final String img) {
        // Each target shows a confirmation dialog, and the share runs only from its confirm
        // button. An empty img falls back to the launcher icon resource. Targets not listed do
        // nothing.
        switch (shareTypeEnum) {
            case WeChatCircle:
                new ComTipDialog(context).setTitleText("是否允许跳转到微信")
                        .setContentText("示例应用申请跳转至微信进行分享")
                        .setLeftBtnText("不同意").setRightBtnText("同意并跳转")
                        .setOnBtnClickListener(() -> {
                            if (TextUtils.isEmpty(img))
                                WXManager.getInstance().shareUrl(context, WXManager.ShareType.SCENE_TIMELINE, title, desc, url, R.mipmap.ic_launcher);
                            else WXManager.getInstance().shareUrl(context, WXManager.ShareType.SCENE_TIMELINE, title, desc, url, img);
                        }).show();
                break;
            case WeChatFriend:
                new ComTipDialog(context).setTitleText("是否允许跳转到微信")
                        .setContentText("示例应用申请跳转至微信进行分享")
                        .setLeftBtnText("不同意").setRightBtnText("同意并跳转")
                        .setOnBtnClickListener(() -> {
                            if (!TextUtils.isEmpty(img))
                                WXManager.getInstance().shareUrl(context, WXManager.ShareType.SCENE_SESSION, title, desc, url, img);
                            else WXManager.getInstance().shareUrl(context, WXManager.ShareType.SCENE_SESSION, title, desc, url, R.mipmap.ic_launcher);
                        }).show();
                break;
            case Sina:
                new ComTipDialog(context).setTitleText("是否允许跳转到新浪微博")
                        .setContentText("示例应用申请跳转至新浪微博进行分享")
                        .setLeftBtnText("不同意").setRightBtnText("同意并跳转")
                        .setOnBtnClickListener(() -> {
                            if (TextUtils.isEmpty(img))
                                SinaWeiboManager.getInstance().shareText(context, title, desc, url, R.mipmap.ic_launcher);
                            else SinaWeiboManager.getInstance().shareText(context, title, desc, url, img);
                        }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Saves the launcher icon as a JPEG under a fixed file name, so each call overwrites the last
     * one. Returns the path, or "" if saving fails.
     */
    private static String getLauncher(Context context) {
        String friendPath = FileUtils.getFileDir(context, "ic_app_share_logo.jpg").toString();
        Bitmap friendPathBitmap = BitmapUtils.createBitmapByResId(R.mipmap.ic_launcher);
        if (ImageUtils.save(friendPathBitmap, friendPath, Bitmap.CompressFormat.JPEG))
            return friendPath;
        return "";
    }

    /**
     * Every resId is written to the same temp file, so a path returned earlier points at the
     * latest image saved, not at its own.
     */
    private static String getResBitmap(Context context, int resId) {
        String friendPath = FileUtils.getFileDir(context, "ic_app_share_temp.jpg").toString();
        Bitmap friendPathBitmap = BitmapUtils.createBitmapByResId(resId);
        if (ImageUtils.save(friendPathBitmap, friendPath, Bitmap.CompressFormat.JPEG))
            return friendPath;
        return "";
    }

    /**
     * Null or empty text gives "". Text longer than length keeps length minus one characters plus
     * the ellipsis: a 16-character title with length 15 becomes 14 characters plus the ellipsis.
     * Shorter text is returned as it is.
     */
    public static String getText(String text, int length) {
        if (TextUtils.isEmpty(text)) return "";
        if (text.length() > length) {
            return text.substring(0, length - 1) + END_SUFFIX;
        } else {
            return text;
        }
    }

    /**
     * Sends the bitmap to the target the same way as the two-argument overload. Sina casts context
     * to Activity, so callers must pass an Activity for that target.
     */
    public static void shareImageOnly(Context context, shareTypeEnum shareTypeEnum, Bitmap bitmap, String thumPath) {
        switch (shareTypeEnum) {
            case WeChatCircle:
                WXManager.getInstance().shareImg(context, bitmap, WXManager.ShareType.SCENE_TIMELINE);
                break;
            case WeChatFriend:
                WXManager.getInstance().shareImg(context, bitmap, WXManager.ShareType.SCENE_SESSION);
                break;
            case Sina:
                SinaWeiboManager.getInstance().shareImage((Activity) context, bitmap);
                break;
            default:
                break;
        }
    }

    /**
     * Sina needs an Activity context here as well; targets not listed are ignored.
     */
    public static void shareImageOnly(Context context, shareTypeEnum shareTypeEnum, Bitmap bitmap) {
        switch (shareTypeEnum) {
            case WeChatCircle:
                WXManager.getInstance().shareImg(context, bitmap, WXManager.ShareType.SCENE_TIMELINE);
                break;
            case WeChatFriend:
                WXManager.getInstance().shareImg(context, bitmap, WXManager.ShareType.SCENE_SESSION);
                break;
            case Sina:
                SinaWeiboManager.getInstance().shareImage((Activity) context, bitmap);
                break;
            default:
                break;
        }
    }

    /**
     * Puts the key in front of the JSON before encrypting, so getShareCopy can tell a correctly
     * decrypted value from other text. The cache has a single slot, so a new record replaces the
     * old one.
     */
    public static void setShareCopy(ShareRequestBean shareRequestBean) {
        if (null == shareRequestBean) return;
        String shareCopy = SHARE_COPY_KEY + GsonHelper.jsonString(shareRequestBean);
        String value = AesUtil.encrypt(shareCopy);
        CacheUtils.getInstance().put(SHARE_COPY_KEY, value);
    }

    /**
     * Checks only that an entry exists; it does not decrypt it, so it can return true where
     * getShareCopy still gives the default.
     */
    public static boolean isHasCopy() {
        String shareCopy = CacheUtils.getInstance().getStringCache(SHARE_COPY_KEY);
        return !TextUtils.isEmpty(shareCopy);
    }

    /**
     * Returns the stored JSON without its key prefix, or "share_default" when nothing is cached or
     * the decrypted text lacks the prefix. The entry is removed in every case, so a second call
     * gets the default.
     */
    public static String getShareCopy() {
        String shareCache = "share_default";
        String cache = CacheUtils.getInstance().getStringCache(SHARE_COPY_KEY);
        if (!TextUtils.isEmpty(cache)) {
            String shareCopy = AesUtil.decrypt(cache);
            if (!TextUtils.isEmpty(shareCopy) && shareCopy.contains(SHARE_COPY_KEY))
                shareCache = shareCopy.replace(SHARE_COPY_KEY, "");
        }
        CacheUtils.getInstance().removeFromCache(SHARE_COPY_KEY);
        return shareCache;
    }

    /**
     * Expects the keys set in share, and scene must parse as an int. The mini program id and
     * version type come from WeChatManagerUtil, not from the map.
     */
    public static void shareSmallProgram(Context context, Map<String, String> map) {
        new ComTipDialog(context).setTitleText("是否允许跳转到微信")
                .setContentText("示例应用申请跳转至微信进行分享")
                .setLeftBtnText("不同意").setRightBtnText("同意并跳转")
                .setOnBtnClickListener(() ->
                        WXManager.getInstance().shareSmallProgram(context, Integer.parseInt(map.get("scene")), map.get("shareImg"), map.get("path"),
                                map.get("userId"), map.get("title"), map.get("description"),
                                WeChatManagerUtil.getSelfProgramId(), WeChatManagerUtil.getSelfVersionType())).show();
    }
}
