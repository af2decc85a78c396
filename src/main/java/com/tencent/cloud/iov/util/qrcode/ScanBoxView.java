package com.tencent.cloud.iov.util.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

/**
 * 扫描框：居中正方形框，框外半透明遮罩，框下方显示提示文字
 */
public class ScanBoxView extends View {

    /** 扫描框边长占宽度的比例 */
    private static final float BOX_RATIO = 0.65f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBoxRect = new Rect();
    private String mTipText;
    private boolean mOnlyDecodeScanBoxArea;

    public ScanBoxView(Context context) {
        super(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        mOnlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return mOnlyDecodeScanBoxArea;
    }

    /**
     * 扫描框边长占 View 宽度的比例，识别区域裁剪时使用
     */
    public float getBoxRatio() {
        return BOX_RATIO;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int size = (int) (w * BOX_RATIO);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        mBoxRect.set(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x66000000);
        canvas.drawRect(0, 0, w, mBoxRect.top, mPaint);
        canvas.drawRect(0, mBoxRect.top, mBoxRect.left, mBoxRect.bottom, mPaint);
        canvas.drawRect(mBoxRect.right, mBoxRect.top, w, mBoxRect.bottom, mPaint);
        canvas.drawRect(0, mBoxRect.bottom, w, h, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(mBoxRect, mPaint);

        if (!TextUtils.isEmpty(mTipText)) {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(mTipText, w / 2f, mBoxRect.bottom + mPaint.getTextSize() * 2, mPaint);
        }
    }
}
