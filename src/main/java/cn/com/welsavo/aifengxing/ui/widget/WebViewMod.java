/*
 * WebView subclass that pins its scroll at the origin, refuses over-scrolling and invalidates on
 * every measure pass. Outside the layout editor it also adds a transparent 1x1 pixel EditText as a
 * child. All four constructors route through init.
 */
package cn.com.welsavo.aifengxing.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.EditText;

public class WebViewMod extends WebView {
    public Context mContext;
    public EditText mFocusDistraction;

    public WebViewMod(Context context) {
        super(context);
        init(context);
    }

    public WebViewMod(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WebViewMod(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @SuppressLint("NewApi")
    public WebViewMod(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        init(context);
    }

    /**
     * Skipped in the layout editor, so mContext and mFocusDistraction stay null there.
     */
    public void init(Context context) {
        if (isInEditMode()) {
            return;
        }
        mContext = context;
        mFocusDistraction = new EditText(context);
        mFocusDistraction.setBackgroundResource(android.R.color.transparent);
        addView(mFocusDistraction);

        // These layout params are read after addView, because adding the child gives it default
        // params; the 1-pixel size is set on that object directly.
        mFocusDistraction.getLayoutParams().width = 1;
        mFocusDistraction.getLayoutParams().height = 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requests a redraw each time the view is measured.
        this.invalidate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Always keeps the view scrolled to the origin, ignoring the requested position.
     *
     * @param x
     * @param y
     */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, 0);
    }

    // Disables over-scrolling entirely.
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX,
                                int maxOverScrollY, boolean isTouchEvent) {
        return false;
    }
}
