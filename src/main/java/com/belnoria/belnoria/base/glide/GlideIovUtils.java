/*
 * Static helpers for image URLs and sizes. They strip a URL's query and percent-encode its CJK
 * ideographs, check width/height pairs against the screen and build defaults from a view, and
 * build '?'-prefixed image-processing query suffixes. They also compute a scaled size that covers
 * a target area and recognise cloud-storage image URLs other than GIFs. GlideIovTarget relies on
 * isValid, getDefaultImageWH, calculationNewSize and DEFAULT_OPTIONS.
 */
package com.belnoria.belnoria.base.glide;

import android.text.TextUtils;
import android.widget.ImageView;

import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.uikit.utils.ScreenUtil;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GlideIovUtils {

    /**
     * 匹配中文字符
     */
    public static final Pattern PATTERN_TEXT = Pattern.compile("[\u4e00-\u9fa5]");

    /**
     * 去掉url中的参数，并对url中的中文编码
     */
    public static String doUrlEncoderUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        //!!!去掉参数
        if (url.contains("?")) {
            // Everything from the first '?' is cut off, so "a/b?x=1" becomes "a/b".
            String param = url.substring(url.indexOf("?"), url.length());
            if (!TextUtils.isEmpty(param)){
                url = url.replace(param, "");
            }
        }
        //!!! 获取url地址下面中文
        Matcher matcher = PATTERN_TEXT.matcher(url);
        // Each match is replaced in every place it occurs; the one-argument URLEncoder.encode uses
        // the platform default charset.
        while (matcher.find()) {
            String group = matcher.group(0);
            String encode = URLEncoder.encode(group);
            //!!! URL转换
            url = url.replace(group, encode);
        }
        return url;
    }

    /**
     * Quality passed to BitmapUtils.compressImage by GlideIovTarget when no options are given.
     */
    public static final int DEFAULT_OPTIONS = 90;

    public static int[] getDefaultImageWH(ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        // A side that is 0, as before layout, or larger than the screen falls back to the view's
        // maximum, and the pair may then still fail isValid.
        int imageWidth = imageView.getWidth() == 0
                || imageView.getWidth() > ScreenUtil.getScreenWidth(UtilServices.getContext())
                ? imageView.getMaxWidth() : imageView.getWidth();
        int imageHeight = imageView.getHeight() == 0
                || imageView.getHeight() > ScreenUtil.getScreenHeight(UtilServices.getContext())
                ? imageView.getMaxHeight() : imageView.getHeight();
        return new int[]{imageWidth, imageHeight};
    }

    public static boolean isValid(int[] wh) {
        // True only for a two-element array whose width is in 1..screen width and height in
        // 1..screen height; {100, 0} or null gives false.
        return wh == null || wh.length != IMAGE_WH_LENGTH
                || wh[0] <= 0
                || wh[0] > ScreenUtil.getScreenWidth(UtilServices.getContext())
                || wh[1]<=0
                || wh[1] > ScreenUtil.getScreenHeight(UtilServices.getContext()) ? false : true;
    }

    private static final int IMAGE_WH_LENGTH = 2;

    /*
     * 裁切成一定比例的图片
     */
    static public String getCrop(int width, int height) {
        // Each builder returns a suffix that starts with '?', so it only forms a valid query on a
        // URL that has none of its own.
        return "?imageMogr2/crop/" + width + "x" + height + "/gravity/center";
    }

    /*
     * 把图片压缩到限定的范围大小
     */
    static public String getImageView1(int width, int height) {
        // Quality is fixed at 65; the three imageView2 builders differ only in the mode number (1,
        // 2 or 3).
        return "?imageView2/1/w/" + width + "/h/" + height + "/q/65";
    }
    static public String getImageView2(int width, int height) {
        return "?imageView2/2/w/" + width + "/h/" + height + "/q/65";
    }
    static public String getImageView3(int width, int height) {
        return "?imageView2/3/w/" + width + "/h/" + height + "/q/65";
    }

    /*
     * 缩放至某个大小以内
     */
    static public String getForSize() {
        return "?imageMogr2/thumbnail/2500000@";
    }
    /**
     * 压缩图片到指定宽高 100，100 ＝ 100，100
     */
    public static String getThumbnail(int width, int height) {
        return "?imageMogr2/thumbnail/" + width + "x" + height;
    }

    /**
     * 通过控件的宽高计算出压缩新的比例 对于大分辨率照片压缩，保证填充的前提下大小等比缩放
     */
    public static int[] calculationNewSize(int dstWidth, int dstHeight, int bmpWidth, int bmpHeight) {
        int[] newSize;
        // Scales only when the bitmap is larger on both sides, using the smaller ratio so both
        // sides still cover the target. For target 300x200 and bitmap 1200x600 the ratios are 4
        // and 3, so value is 3 and the result is 401x201. Otherwise the bitmap's own size is
        // returned.
        if (bmpWidth > dstWidth && bmpHeight > dstHeight) {
            newSize = new int[2];
            float value = Math.min((1.0f * bmpWidth) / dstWidth, (1.0f * bmpHeight) / dstHeight);
            newSize[0] = (int) (bmpWidth / value + 1f);
            newSize[1] = (int) (bmpHeight / value + 1f);
        } else {
            newSize = new int[2];
            newSize[0] = bmpWidth;
            newSize[1] = bmpHeight;
        }

        return newSize;
    }

    public static boolean isIovImage(String url) {
        // One of the three storage substrings must appear, and any URL containing ".gif" anywhere
        // is rejected.
        return !TextUtils.isEmpty(url) && ((url.contains("myqcloud.com") && !url.contains(".gif"))
            || (url.contains(".cos.") && !url.contains(".gif"))
            || (url.contains("cos-app") && !url.contains(".gif")));
    }
}
