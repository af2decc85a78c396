/*
 * Draws a dimmed overlay with a clear oval cut out of it. The oval is inset 36dp from each side
 * and spans the full height.
 */
package cn.com.welsavo.aifengxing.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.com.welsavo.aifengxing.utils.DensityUtil;

public class VideoRecordImg extends View {
    private Paint mBitPaint;
    private Bitmap BmpDST;
    private Bitmap BmpSRC;

    public VideoRecordImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mBitPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawing into an offscreen layer keeps the SRC mode from clearing pixels beneath this
        // view. The layer is composited back at restoreToCount.
        int layerID = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        Rect src = new Rect();
        src.set(0, 0, getWidth(), getHeight());
        mBitPaint.setColor(0x99000000);
        canvas.drawRect(0,0, getWidth(), getHeight(), mBitPaint);
        // SRC replaces layer pixels with the paint's own color, so the transparent oval erases the
        // dim fill instead of blending over it.
        mBitPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        // Punch a transparent oval out of the dimmed layer
        RectF dst = new RectF(DensityUtil.dp2px( getContext(), 36f),0, getWidth()- DensityUtil.dp2px( getContext(), 36f), getHeight());
        mBitPaint.setColor(Color.TRANSPARENT);
        canvas.drawOval(dst, mBitPaint);
        canvas.restoreToCount(layerID);
    }
}
