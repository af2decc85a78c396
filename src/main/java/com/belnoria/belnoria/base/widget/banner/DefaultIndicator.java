/*
 * Draws the banner page indicator as a row of rounded bars, one bar per page. The current page's
 * bar uses the selected width and color, and the others use the normal ones. onMeasure sizes the
 * view to fit the row, and onDraw lays the bars out from left to right. With zero or one page,
 * neither method adds anything beyond the base class.
 */
package com.belnoria.belnoria.base.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.tencent.cloud.iov.util.DensityUtils;
import com.youth.banner.indicator.BaseIndicator;

public class DefaultIndicator extends BaseIndicator {

    RectF rectF=new RectF();

    public DefaultIndicator(Context context) {
        this(context, null);
    }

    public DefaultIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        int indicatorSpace = config.getIndicatorSpace();

        // The width is one selected bar plus count-1 normal bars and count-1 gaps. For example, 3
        // pages with normal 4, selected 12 and space 5 give 4*2+12+5*2 = 30 px.
        setMeasuredDimension((config.getNormalWidth() * (count - 1) + config.getSelectedWidth() + indicatorSpace * (count - 1)), config.getHeight());
    }

    /**
     * 绘制指示器
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();

        if (count <= 1) {
            return;
        }
        float left=0;
        for (int i = 0; i < count; i++) {
            boolean isCheck = i == config.getCurrentPosition();
            mPaint.setColor(isCheck ? config.getSelectedColor() : config.getNormalColor());
            int width = isCheck ? config.getSelectedWidth() : config.getNormalWidth();

            // The selected bar spans from the top down to 16dp, while the others start at 8dp, so
            // the current page shows as a taller bar sharing the same bottom edge.
            rectF.set(left,DensityUtils.dp2PxInt(getContext(), isCheck?0:8),
                    left+width,
                    DensityUtils.dp2PxInt(getContext(), 16));
            // Advances by this bar's width plus one gap, matching the width computed in onMeasure.
            left+=width+config.getIndicatorSpace();
            canvas.drawRoundRect(rectF,config.getRadius(),config.getRadius(),mPaint);
        }

    }
}
