package com.belnoria.belnoria.find.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 口碑雷达图：每个评分项一条轴，值按 value / max 落在轴上
 */
public class RadarChartView extends View {

    private final List<String> mTypes = new ArrayList<>();
    private final List<Double> mValues = new ArrayList<>();
    private final List<Double> mMaxValues = new ArrayList<>();
    private Config mConfig = new Config();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChartView(Context context) {
        super(context);
    }

    public RadarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearData() {
        mTypes.clear();
        mValues.clear();
        mMaxValues.clear();
        invalidate();
    }

    public void insertType(String type, double value, double maxValue) {
        mTypes.add(type);
        mValues.add(value);
        mMaxValues.add(maxValue);
        invalidate();
    }

    public void setConfig(Config config) {
        mConfig = config;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTypes.size();
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * mConfig.chartWidget;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mConfig.backgroundColor);
        for (int level = 1; level <= mConfig.maxLevel; level++) {
            canvas.drawPath(polygon(cx, cy, radius * level / mConfig.maxLevel, count, null), mPaint);
        }
        Path value = polygon(cx, cy, radius, count, mValues);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mConfig.fillColor);
        mPaint.setAlpha((int) (255 * mConfig.valueBackgroundAlpha));
        canvas.drawPath(value, mPaint);
        mPaint.setAlpha(255);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mConfig.valueLineSize);
        canvas.drawPath(value, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mConfig.textColor);
        mPaint.setTextSize(mConfig.textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            double angle = Math.PI * 2 * i / count - Math.PI / 2;
            float r = radius * mConfig.textPosition;
            canvas.drawText(mTypes.get(i), cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), mPaint);
        }
    }

    private Path polygon(float cx, float cy, float radius, int count, List<Double> values) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            double angle = Math.PI * 2 * i / count - Math.PI / 2;
            double ratio = values == null ? 1 : Math.min(1, values.get(i) / mMaxValues.get(i));
            float x = cx + (float) (radius * ratio * Math.cos(angle));
            float y = cy + (float) (radius * ratio * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    /**
     * 雷达图样式
     */
    public static class Config {
        int maxLevel = 5;
        float centerPointRadius;
        float chartWidget = 0.6f;
        int fillColor = Color.YELLOW;
        float valueLineSize = 1;
        float valuePointRadius;
        int backgroundColor = Color.LTGRAY;
        int textColor = Color.DKGRAY;
        float textSize = 24;
        boolean canScroll;
        boolean canFling;
        float valueBackgroundAlpha = 0.2f;
        float textPosition = 1.1f;
        float pointRadius;

        public Config setMaxLevel(int maxLevel) { this.maxLevel = maxLevel; return this; }
        public Config setCenterPointRadius(float r) { this.centerPointRadius = r; return this; }
        public Config setChartWidget(float w) { this.chartWidget = w; return this; }
        public Config setFillColor(int color) { this.fillColor = color; return this; }
        public Config setValueLineSize(float size) { this.valueLineSize = size; return this; }
        public Config setValuePointRadius(float r) { this.valuePointRadius = r; return this; }
        public Config setBackgroundColor(int color) { this.backgroundColor = color; return this; }
        public Config setTextColor(int color) { this.textColor = color; return this; }
        public Config setTextSize(float size) { this.textSize = size; return this; }
        public Config setCanScroll(boolean canScroll) { this.canScroll = canScroll; return this; }
        public Config setCanFling(boolean canFling) { this.canFling = canFling; return this; }
        public Config setValueBackgroundAlpha(float alpha) { this.valueBackgroundAlpha = alpha; return this; }
        public Config setTextPosition(float position) { this.textPosition = position; return this; }
        public Config setPointRadius(float r) { this.pointRadius = r; return this; }
    }
}
