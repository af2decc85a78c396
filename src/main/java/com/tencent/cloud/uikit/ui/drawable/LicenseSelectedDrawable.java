/*
 * Draws the keyboard's selected-key background as a rounded rectangle stroked with the inherited
 * paint and radius, pulled in by half the stroke width at top and bottom.
 */
package com.tencent.cloud.uikit.ui.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.parkingwang.keyboard.view.SelectedDrawable;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.R;

/**
 * 键盘被选中的背景，圆角矩形形状
 */
public class LicenseSelectedDrawable extends SelectedDrawable {
    private final Paint mLinePaint = new Paint();

    public LicenseSelectedDrawable() {
        mLinePaint.setColor(ResourcesUtils.getColor(R.color.text_color_primary));
        mLinePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        // Half the stroke width, truncated; a 4 px stroke gives 2, so the path spans top+2 to
        // bottom-2 and the stroke centred on it stays inside the bounds vertically.
        int offset = (int) (mPaint.getStrokeWidth() / 2);
        int left = mRect.left;
        int top = mRect.top;
        int right = mRect.right;
        int bottom = mRect.bottom - offset;

        mPath.reset();
        mPathRectF.set(left, top + offset, right, bottom);
        mPath.addRoundRect(mPathRectF, mRadius, mRadius, Path.Direction.CW);
        canvas.drawPath(mPath, mPaint);
    }
}
