/*
 * Renders a share-card layout off screen into a Bitmap. measureSize inflates the layout and picks
 * a fixed card size. layoutView measures and lays out the view, sets the title and starts an
 * asynchronous Glide load for the background image. When the load succeeds or fails,
 * viewSaveToImage draws the view onto a white bitmap and passes it to the static
 * mBitmapDoneListener. The listener must be set before the load finishes, or the finished bitmap
 * is dropped.
 */
package cn.com.welsavo.aifengxing.wxapi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.welsavo.aifengxing.R;
import cn.com.welsavo.aifengxing.scan.DisplayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;

/**
 * view原理：先测量大小再布局，最后draw
 */
public class ViewToBitmapHelper  {
    /**
     * The card size is fixed at 245×220 dp and converted through DisplayUtils.dp2px. The screen
     * size does not change it.
     */
    public static void measureSize(final Activity activity, String imageUrl, String titile) {
        // The view is inflated with no parent and is never attached to a window, so only the
        // manual measure and layout below give it a size.
        final View view =  LayoutInflater.from(activity).inflate(R.layout.layout_mini_share, null);
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int widthMS = DisplayUtils.dp2px(activity,245);
        int heightMS = DisplayUtils.dp2px(activity,220);
        Log.w("TAG", "devlog measureSize: " + widthMS + "#" + heightMS);
        layoutView(view, widthMS, heightMS, imageUrl, activity,titile);
    }

    /**
     * 在测量完大小后对控件布局并且获取大小及填充内容(如果有需要)
     * @param view
     * @param width
     * @param height
     */
    public static void layoutView(final View view, int width, int height, String imageUrl, Activity activity,String titile) {
        // EXACTLY measure specs make the measured size equal width and height. The second layout
        // then applies that measured size, so getWidth and getHeight in viewConversionBitmap
        // return it.
        view.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeigth = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);

        view.measure(measuredWidth, measuredHeigth);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Log.w("TAG", "devlog measureSize layout: " + view.getMeasuredWidth() + "#" + view.getMeasuredHeight());

        //主要部分
        TextView textView = view.findViewById(R.id.tx_price);
        // The title has to be set before the asynchronous image callback fires, because the
        // callback is when the view gets drawn.
        textView.setText(titile);

        //获取背景图片(耗时任务的情况需线程处理)
        final ImageView imageView = view.findViewById(R.id.iv_background);
        // The request is tied to the activity. The view and image view are captured by the
        // callback and rendered only when it runs.
        Glide.with(activity).asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        viewSaveToImage(view);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On a failed load the card is still rendered, with the background left as
                        // the layout defines it.
                        viewSaveToImage(view);
                        Logger.w("ViewToBitmapHelper: bitmap load failed");
                    }
                });

    }

    /**
     * 保存为图片
     */
    private static void viewSaveToImage(View view) {

        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap bitmap = viewConversionBitmap(view);
        // Without a listener the bitmap is built and then discarded.
        if(mBitmapDoneListener != null) {
            mBitmapDoneListener.bitmapDone(bitmap);
        }
        view.destroyDrawingCache();

    }

    /**
     * A single static listener shared by every render: the latest assignment receives all results,
     * and it stays referenced until it is set back to null.
     */
    public static BitmapDoneListener mBitmapDoneListener;

    public interface BitmapDoneListener {
        void bitmapDone(Bitmap bitmap);
    }

    /**
     * view转换Bitmap
     * @param v
     * @return
     */
    public static Bitmap viewConversionBitmap(View v) {
        // Uses the size from the last layout call. If it is zero, Bitmap.createBitmap throws
        // IllegalArgumentException.
        int w = v.getWidth();
        int h = v.getHeight();
        Log.w("TAG", "devlog viewConversionBitmap: " + w + "#" + h);
        // ARGB_8888 takes 4 bytes per pixel, so a 600×500 px view needs 1,200,000 bytes.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;

    }
}
