/*
 * Image view that derives its height from its measured width using the drawable's aspect ratio,
 * and clips what it draws to a rounded rectangle with a separate radius for each corner. init
 * reads the corner radii from RadiusImageView styled attributes, and the setters change them and
 * invalidate. When the single radius field is not -1, onDraw copies it into all four corners.
 * onLayout caches the view size that onDraw uses to build the clip path. An optional OnMeasureWH
 * listener receives the width and height computed during measurement.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belnoria.car.R;

public class AutoScaleWidthImageView extends AppCompatImageView {

    private int topLeftRadius;//左上角圆角
    private int topRightRadius;//右上角圆角
    private int bottomLeftRadius;//左下角圆角
    private int bottomRightRadius;//右下角圆角
    /**
     * Uniform radius for all corners; -1 means the four per-corner fields are used as they are.
     */
    private int radius;//圆角

    /**
     * Cached in onLayout for onDraw. Before the first layout it is 0, so the size check in onDraw
     * fails and no clip is applied.
     */
    private int width;//控件宽
    private int height;//控件高

    private OnMeasureWH onMeasureWH;

    public AutoScaleWidthImageView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public AutoScaleWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public AutoScaleWidthImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr is passed both as the style attribute and as the default style resource.
        init(context, attrs, defStyleAttr, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView, defStyleAttr, defStyleRes);

        //获取自定义属性的右上，右下，左下和左上的圆角半径
        int allCornersRadius = 0;
        topLeftRadius = (int) typedArray.getDimension(R.styleable.RadiusImageView_topLeftRadius, 0);
        topRightRadius = (int) typedArray.getDimension(R.styleable.RadiusImageView_topRightRadius, 0);
        bottomLeftRadius = (int) typedArray.getDimension(R.styleable.RadiusImageView_bottomLeftRadius, 0);
        bottomRightRadius = (int) typedArray.getDimension(R.styleable.RadiusImageView_bottomRightRadius, 0);

        //如果以上属性没设置则将以上每项都设置为allCornersRadius
        if (topLeftRadius == 0 && topRightRadius == 0 && bottomLeftRadius == 0 && bottomRightRadius == 0) {
            // Applies only when no corner attribute is set: the fallback becomes 2 and is used as
            // pixels. If any corner is set, the fallback stays 0 and turns into -1 below, so the
            // per-corner values are kept.
            allCornersRadius = 2;
        }
        // Set to the explicit radius attribute if one is given, otherwise to the fallback: 2 when
        // no corners are set, -1 when some are.
        radius = (int) typedArray.getDimension(R.styleable.RadiusImageView_radius, allCornersRadius == 0 ? -1 : allCornersRadius);

        // The TypedArray must be recycled once all values have been read.
        typedArray.recycle();
    }

    //设置左上角圆角
    public void setTopLeftRadius(int radius) {
        this.topLeftRadius = radius;
        invalidate();
    }

    //设置右上角圆角
    public void setTopRightRadius(int radius) {
        this.topRightRadius = radius;
        invalidate();
    }

    //设置左下角圆角
    public void setBottomLeftRadius(int radius) {
        this.bottomLeftRadius = radius;
        invalidate();
    }

    //设置右下角圆角
    public void setBottomRightRadius(int radius) {
        this.bottomRightRadius = radius;
        invalidate();
    }

    //设置全部圆角
    public void setRadius(int radius) {
        // While radius is not -1, every onDraw overwrites the four corner fields with it, so the
        // single-corner setters take no visible effect until radius is -1 again.
        this.radius = radius;
        invalidate();
    }

    //设置全部圆角
    public void setRadius(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius){
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;

        // Resetting radius to -1 stops onDraw from overwriting the four values set just above.
        radius = -1;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is stored for onDraw, which builds its path from these fields.
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // After any uniform override, the path is built only if the corners fit: width must be at
        // least the largest left radius plus the largest right radius, and height must be strictly
        // greater than the top and bottom sums. With all radii 10, for example, width 100 passes
        // (100 >= 20) and height must exceed 20. The corners are drawn as quadratic curves through
        // each corner point.
        if (radius != -1){
            topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = radius;
        }

        //圆角也不能太大按具体的规则来实现
        if (width >= Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius)
                && height > Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius)) {
            //创建一个路径
            Path path = new Path();
            //从左上角的圆角结束的的位置开始画
            path.moveTo(topLeftRadius, 0);
            //画顶部的直线 (width - topRightRadius是去掉右上角圆角的水平距离)
            path.lineTo(width - topRightRadius, 0);
            //画右上角的圆角,坐标 width ,0 是角点
            path.quadTo(width, 0, width, topRightRadius);
            //画右边的直线(height - bottomRightRadius是去掉右下角圆角的垂直距离)
            path.lineTo(width, height - bottomRightRadius);
            //为右下角部分画圆角,坐标 width , height 是角点
            path.quadTo(width, height, width - bottomRightRadius, height);
            //画底部的直线
            path.lineTo(bottomLeftRadius, height);
            //为左下角部分画圆角,坐标 0 , height 是角点
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            //画左边的直线
            path.lineTo(0, topLeftRadius);
            //为左上角部分画圆角,坐标 0 , 0 是角点
            path.quadTo(0, 0, topLeftRadius, 0);
            //绘制达到剪切的效果
            canvas.clipPath(path);
        }
        // The image is drawn after clipPath, so it is confined to the rounded path. When the size
        // check fails, it is drawn unclipped.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        //判断是否有图片
        if (null != drawable) {
            //按图片宽高比由控件宽度计算高度
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height is ceil(width * intrinsicHeight / intrinsicWidth); for example, width 300
            // with a 400x200 drawable gives 150. The mode of the measure spec is ignored, and the
            // width size is taken as given.
            int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            if (null != onMeasureWH) {
                // The listener is called on every measure pass that has a drawable, before the
                // dimensions are set.
                onMeasureWH.onWh(width, height);
            }
            setMeasuredDimension(width, height);
        } else {
            // With no drawable, the default measurement runs and the listener is not called.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public int getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    public int getBottomRightRadius() {
        return bottomRightRadius;
    }

    public int getTopLeftRadius() {
        return topLeftRadius;
    }

    public int getTopRightRadius() {
        return topRightRadius;
    }

    public void setOnMeasureWH(OnMeasureWH onMeasureWH) {
        this.onMeasureWH = onMeasureWH;
    }

    /**
     * Callback that receives the width and the aspect-derived height from each onMeasure pass that
     * has a drawable.
     */
    public interface OnMeasureWH {
        void onWh(int width, int height);
    }
}
