package cn.com.welsavo.aifengxing.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into image views with Glide.
 */
public class GlideUtils {

    public static void loadImageView(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Centre-cropped with rounded corners of radius pixels; holderRes shows while loading and
     * errRes when the load fails (0 for none).
     */
    public static void loadRoundImageViewHolderAndErr(String url, ImageView imageView, int radius, int holderRes, int errRes) {
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)));
        if (holderRes != 0) {
            options = options.placeholder(holderRes);
        }
        if (errRes != 0) {
            options = options.error(errRes);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
