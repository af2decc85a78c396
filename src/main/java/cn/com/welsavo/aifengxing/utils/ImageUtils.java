/*
 * Decodes, crops, tiles, rotates and annotates Android bitmaps, and writes them as JPEG files in
 * the cache directory. The two getBitmap overloads decode through checkVersion, which changes
 * options.inPreferredConfig only for the decode and then restores it. getCropBitmap,
 * getCircleBitmap and getRepeatBitmap each draw into a new ARGB_8888 bitmap. When a rounded or
 * round mask is wanted, they first paint the shape and then draw the source with SRC_IN, so pixels
 * outside the shape stay transparent. compressBitmap and saveBitmap return lazy Singles whose file
 * work runs only when they are subscribed.
 */
package cn.com.welsavo.aifengxing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import cn.com.welsavo.aifengxing.app.AppEngine;

import io.reactivex.Single;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils {

    /**
     * On API 16 or lower, any preferred config other than ARGB_8888 is replaced by ARGB_4444; this
     * changes the caller's options object in place.
     */
    private static void checkVersion(BitmapFactory.Options options){
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN && options.inPreferredConfig != Bitmap.Config.ARGB_8888) {
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        }
    }

    public static Bitmap getBitmap(String path, BitmapFactory.Options options) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        // The caller's config is saved here and put back after decoding, so a reused options
        // object keeps its own setting.
        Bitmap.Config config = options.inPreferredConfig;
        checkVersion(options);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        options.inPreferredConfig = config;
        return bitmap;
    }

    public static Bitmap getBitmap(int resId, BitmapFactory.Options options) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        Bitmap.Config config = options.inPreferredConfig;
        checkVersion(options);
        // Resources come from AppEngine.getEngine(), so no Context parameter is needed.
        Bitmap bitmap = BitmapFactory.decodeResource(AppEngine.getEngine().getResources(), resId, options);
        options.inPreferredConfig = config;
        return bitmap;
    }

    public static BitmapDrawable getDrawable(int resId, BitmapFactory.Options options) {
        return new BitmapDrawable(AppEngine.getEngine().getResources(), getBitmap(resId, options));
    }

    /**
     * Renders the view's current content at its measured size, so the view must already be
     * measured; a zero width or height makes Bitmap.createBitmap throw.
     */
    public static Bitmap getMagicDrawingCache(View view, boolean isTransparent) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), isTransparent ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Scales the rotated source to cover width by height, centres it and crops the overflow,
     * optionally rounding the corners with radius.
     */
    public static Bitmap getCropBitmap(Bitmap source, int width, int height, float radius, float degrees) {
        Matrix matrix = new Matrix();
        int originW = source.getWidth();
        int originH = source.getHeight();
        // For a quarter turn such as 90 or 270 degrees, width and height swap before the fit is
        // computed; -90 leaves a nonzero remainder other than 90 and is not swapped.
        if (degrees % 180f == 90f) {
            int temp = originH;
            originH = originW;
            originW = temp;
        }
        float factor;
        float tranX = 0f;
        float tranY = 0f;
        // The larger of the two scales is chosen so the target is fully covered. Example: a
        // 200x100 source into 100x100 at 0 degrees gives 20000 > 10000, so factor = 1 and tranX =
        // (100 - 200) * 0.5 = -50, which trims 50 px from each side.
        if (originW * height > width * originH) {
            factor = (float) height / originH;
            tranX = (width - originW * factor) * 0.5f;
        } else {
            factor = (float) width / originW;
            tranY = (height - originH * factor) * 0.5f;
        }
        // The order of these steps matters: centre the source on the origin, rotate, move the
        // rotated box back into positive space, scale, then shift by the rounded crop offset.
        matrix.postTranslate(-source.getWidth() / 2f, -source.getHeight() / 2f);
        matrix.postRotate(degrees);
        matrix.postTranslate(originW / 2f, originH / 2f);
        matrix.postScale(factor, factor);
        matrix.postTranslate((int) (tranX + 0.5f), (int) (tranY + 0.5f));
        Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The rounded rect is drawn first as a mask, and SRC_IN then keeps only the source pixels
        // that fall inside it.
        if (radius != 0f) {
            canvas.drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(source, matrix, paint);
        return target;
    }

    /**
     * Produces a diameterPx-square bitmap holding a centre-cropped circle of the source.
     */
    public static Bitmap getCircleBitmap(Bitmap source, int diameterPx) {
        Matrix matrix = new Matrix();
        // A diameter of zero or less falls back to the shorter source side.
        diameterPx = diameterPx <= 0 ? Math.min(source.getWidth(), source.getHeight()) : diameterPx;
        float factor;
        float tranX = 0f;
        float tranY = 0f;
        // The shorter side is scaled to the diameter. Example: a 300x200 source with diameter 100
        // gives factor 0.5 and tranX = (100 - 150) * 0.5 = -25.
        if (source.getWidth() > source.getHeight()) {
            factor = (float) diameterPx / source.getHeight();
            tranX = (diameterPx - source.getWidth() * factor) * 0.5f;
        } else {
            factor = (float) diameterPx / source.getWidth();
            tranY = (diameterPx - source.getHeight() * factor) * 0.5f;
        }
        matrix.setScale(factor, factor);
        matrix.postTranslate((int) (tranX + 0.5f), (int) (tranY + 0.5f));
        Bitmap circle = Bitmap.createBitmap(diameterPx, diameterPx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
        float radius = diameterPx / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, matrix, paint);
        return circle;
    }

    /**
     * Tiles the source from the top-left corner to fill width by height, optionally inside a
     * rounded mask.
     */
    public static Bitmap getRepeatBitmap(Bitmap source, int width, int height, float radius) {
        Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.drawColor(Color.TRANSPARENT);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The tile counts are rounded up, so partial tiles at the right and bottom edges are
        // clipped. Example: width 250 with a 100 px source gives 3 columns.
        int cw = (int) Math.ceil((double) width / source.getWidth());
        int ch = (int) Math.ceil((double) height / source.getHeight());
        if (radius != 0f) {
            canvas.drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        for (int i = 0; i < ch; ++i) {
            for (int j = 0; j < cw; ++j) {
                canvas.drawBitmap(source, source.getWidth() * j, source.getHeight() * i, paint);
            }
        }
        return target;
    }

    /**
     * Each draw rotates the canvas by degree around the bitmap's centre and restores it
     * afterwards, so the rotation does not leak into later drawing on the same canvas.
     */
    public static Drawable getRotateDrawable(final Bitmap bitmap, final float degree) {
        return new BitmapDrawable(AppEngine.getEngine().getResources(), bitmap) {
            @Override
            public void draw(Canvas canvas) {
                canvas.save();
                canvas.rotate(degree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                super.draw(canvas);
                canvas.restore();
            }
        };
    }
    
    /**
     * Builds a closed rounded-rectangle path from quadratic corners, with rx and ry each held
     * between 0 and half the box's width or height.
     */
    public static Path getRoundedRectPath(float left, float top, float right, float bottom, float rx, float ry) {
        Path path = new Path();
        rx = rx < 0 ? 0 : rx;
        ry = ry < 0 ? 0 : ry;
        float widthMinusCorners = (right - left);
        float heightMinusCorners = (bottom - top);
        // Example: a box of 100x40 with rx = ry = 30 keeps rx at 30 and clamps ry to 20, leaving
        // straight runs of 40 horizontally and 0 vertically.
        rx = rx > widthMinusCorners * 0.5f ? widthMinusCorners * 0.5f : rx;
        ry = ry > heightMinusCorners * 0.5f ? heightMinusCorners * 0.5f : ry;
        widthMinusCorners -= (2 * rx);
        heightMinusCorners -= (2 * ry);
        // The path starts on the right edge just below the top-right corner and runs
        // anticlockwise, using relative moves from there.
        path.moveTo(right, top + ry);
        path.rQuadTo(0, -ry, -rx, -ry);// top-right corner
        path.rLineTo(-widthMinusCorners, 0);
        path.rQuadTo(-rx, 0, -rx, ry); // top-left corner
        path.rLineTo(0, heightMinusCorners);
        path.rQuadTo(0, ry, rx, ry);// bottom-left corner
        path.rLineTo(widthMinusCorners, 0);
        path.rQuadTo(rx, 0, rx, -ry); // bottom-right corner
        path.rLineTo(0, -heightMinusCorners);
        path.close();
        return path;
    }

    public static Bitmap addText(Bitmap bitmap, String text, Paint paint, float x, float y) {
        // Works on a mutable copy, so the input bitmap is left unchanged; a null config, which can
        // occur for some bitmap formats, falls back to ARGB_8888.
        Bitmap wmBitmap = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(wmBitmap);
        canvas.drawText(text, x, y, paint);
        return wmBitmap;
    }

    /**
     * Emits the same file when it is already smaller than kb kilobytes; otherwise emits a new JPEG
     * in the disk cache dir of at most about kb kilobytes.
     */
    public static Single<File> compressBitmap(Context context, File file, int kb){
        return Single.create(emitter -> {
            // The size is rounded up to whole kilobytes by adding one. Example: a 1000 KB file
            // counts as 1001.
            long fileSize = (file.length() / 1024) + 1;
            if (fileSize < kb) {
                emitter.onSuccess(file);
            } else {
                // The first quality is proportional to the target ratio. Example: kb = 200 and
                // fileSize = 1001 gives 20000 / 1001 = 19.
                int quality = (int) ((kb * 100d) / (double) fileSize);
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                    // If the first result is still too large, the loop retries at quality 90, 80
                    // and so on until the output fits.
                    int tempProgress = 100;
                    while (out.toByteArray().length / 1024 > kb) {
                        out.reset();
                        tempProgress -= 10;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, tempProgress, out);
                    }
                    // The file is named after the current time in milliseconds; if that name
                    // already exists, createNewFile returns false and the Single fails.
                    File compressFile = new File(FileUtils.getDiskCacheDir(context).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg");
                    if (compressFile.createNewFile()){
                        FileOutputStream stream = new FileOutputStream(compressFile);
                        stream.write(out.toByteArray());
                        stream.flush();
                        stream.close();
                        emitter.onSuccess(compressFile);
                    } else {
                        emitter.onError(new Exception("compress image file can not be created"));
                    }
                }catch (Exception e){
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a timestamp-named cache file. Single.create
     * forwards any exception thrown inside the lambda to onError.
     */
    public static Single<File> saveBitmap(Context context, Bitmap bitmap){
        return Single.create(emitter -> {
                File compressFile = new File(FileUtils.getDiskCacheDir(context).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg");
                if (compressFile.createNewFile()) {
                    FileOutputStream stream = new FileOutputStream(compressFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    emitter.onSuccess(compressFile);
                } else {
                    emitter.onError(new Exception("compress image file can not be created"));
                }
        });
    }
}
