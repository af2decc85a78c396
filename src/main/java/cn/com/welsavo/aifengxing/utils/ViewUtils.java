/*
 * Static view helpers with no shared state except the atomic id counter. They cover: view ids that
 * are unique within the process, background swaps that keep padding, text width measurement,
 * WebView teardown, status-bar inset adjustments, shrinking text until it fits, finding the
 * Activity behind a Context, span removal, enabling input, a RecyclerView entry animation and
 * loading a typeface. The text-fitting methods and the list animation work through
 * ViewTreeObserver pre-draw listeners: a listener runs before each frame until it removes itself,
 * and returning false cancels that frame so layout can run again.
 */
package cn.com.welsavo.aifengxing.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewUtils {

    /**
     * Counter for ids
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(2000);

    /**
     * Generates a value suitable for use in setId
     */
    public static int generateViewId() {
        // The loop reads the counter, computes the next value and commits it only if no other
        // thread changed it in between; otherwise it retries. Once the next value would exceed
        // 0x00ffffff it wraps to 1, so generated ids stay below the range with a nonzero high byte
        // used by resource ids.
        for (; ; ) {
            final int result = sNextGeneratedId.get();
            int newValue = result + 1;
            if (newValue > 0x00ffffff) newValue = 1;
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    public static void setBackground(View view, Drawable drawable) {
        // Setting a background can replace the view's padding with the drawable's, so the four
        // paddings are saved first and put back afterwards.
        int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
        view.setBackgroundDrawable(drawable);
        view.setPaddingRelative(l, t, r, b);
    }

    /**
     * 测量文字的宽度。
     *
     * @param paint    画笔工具
     * @param charText 文本
     * @return 返回文字的宽度。单位：像素
     */
    public static int getTextWidth(Paint paint, String charText) {
        // Each per-character width is rounded up before summing, so widths 3.2 and 4.1 give 4 + 5
        // = 9. Null or empty text gives 0.
        int charNum, textWidth = 0;
        float[] widths;
        if (charText == null || charText.length() <= 0) {
            return textWidth;
        }
        charNum = charText.length();
        widths = new float[charNum];
        paint.getTextWidths(charText, widths);
        for (float width : widths) {
            textWidth = textWidth + (int) Math.ceil(width);
        }
        return textWidth;
    }

    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            // The WebView is detached and destroyed only when its parent is a ViewGroup; a null or
            // detached WebView is left untouched.
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
                webView.destroy();
            }
        }

    }

    /**
     * 处理沉浸式，状态栏沉浸
     *
     * @param v             需要处理的View
     * @param isUnder       是否需要处理
     * @param addPadding    是否增加状态栏高度的顶部内边距
     * @param hasEmbedStyle 是否有埋入到顶部的效果
     */

    public static void handleImmersed(View v, boolean isUnder, boolean addPadding, boolean hasEmbedStyle) {
        // Nothing changes unless isUnder is true and v is non-null. With addPadding set, v must
        // already have layout params.
        if (!isUnder || v == null) {
            return;
        }
        int statusBarHeight = ScreenUtils.getStatusBarHeight(v.getContext());
        int paddingTop = v.getPaddingTop();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (addPadding) {
            // A fixed height grows by the status bar height along with the top padding, so the
            // content area keeps its size: height 100 with a 60 px bar becomes 160. WRAP_CONTENT
            // and MATCH_PARENT are left alone, and every further call adds the height again.
            if (lp.height != ViewGroup.LayoutParams.WRAP_CONTENT && lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                lp.height = lp.height + statusBarHeight;
            }
            v.setPaddingRelative(v.getPaddingStart(), paddingTop + statusBarHeight, v.getPaddingEnd(), v.getPaddingBottom());
        }
        // Subtracting the bar height pulls the view up under the status bar; repeated calls keep
        // subtracting.
        if (hasEmbedStyle && lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = ((ViewGroup.MarginLayoutParams) lp).topMargin - statusBarHeight;
        }

    }

    /*与 handleImmersed 的区别在于 topMargin 的赋值方式：
                前一个是减去状态栏高度，这里直接设为状态栏高度*/
    public static void handleImmersedSecond(View v, boolean isUnder, boolean addPadding, boolean hasEmbedStyle) {
        // Padding and height change just as in handleImmersed and likewise add up on each call,
        // but the margin assignment replaces the value, so repeating it has no further effect.
        if (!isUnder || v == null) {
            return;
        }
        int statusBarHeight = ScreenUtils.getStatusBarHeight(v.getContext());
        int paddingTop = v.getPaddingTop();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (addPadding) {
            if (lp.height != ViewGroup.LayoutParams.WRAP_CONTENT && lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                lp.height = lp.height + statusBarHeight;
            }
            v.setPaddingRelative(v.getPaddingStart(), paddingTop + statusBarHeight, v.getPaddingEnd(), v.getPaddingBottom());
        }
        if (hasEmbedStyle && lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = statusBarHeight;
        }

    }

    /**
     * 调节TextView的字体大小为自适应屏幕
     *
     * @param minTextSize 最小的字体大小
     */
    public static void adjustTextSize(final TextView textView, final int minTextSize) {

        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Before a frame, the bottom of the last laid-out line is compared with the height
                // left inside the vertical padding. If the text overflows and a size 1 sp smaller
                // is still at least minTextSize (in pixels), the smaller size is applied and the
                // frame is cancelled so the next pass checks again. Example: 40 px with 1 sp equal
                // to 3 px and a minimum of 30 goes 37, 34, 31, then stops because 28 is below 30.
                Layout layout = textView.getLayout();
                // While getLayout() is null the listener stays registered and the frame is drawn,
                // so the check runs again before the next frame.
                if (layout != null) {
                    int textLineHeight = layout.getLineBottom(layout.getLineCount() - 1);

                    int shouldBeHeight = textView.getMeasuredHeight() - textView.getPaddingTop() - textView.getPaddingBottom();
                    if (textLineHeight > shouldBeHeight) {
                        float textSize = textView.getTextSize() - ScreenUtils.sp2px(1);
                        if (textSize >= minTextSize) {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                            return false;
                        }
                    }

                    textView.getViewTreeObserver().removeOnPreDrawListener(this);

                }
                return true;
            }
        });

    }

    /**
     * 调节TextView的字体大小为自适应屏幕
     *
     * @param lineLimit   行数限制
     * @param minTextSize 最小的字体大小
     */
    public static void adjustTextSize(final TextView textView, final int lineLimit, final int minTextSize) {

        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Same shrinking loop, but the test is the line count against lineLimit instead of
                // pixel height.
                int lineCount = textView.getLineCount();
                if (lineCount > lineLimit) {
                    float textSize = textView.getTextSize() - ScreenUtils.sp2px(1);
                    if (textSize >= minTextSize) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        return false;
                    }
                }

                textView.getViewTreeObserver().removeOnPreDrawListener(this);

                return true;
            }
        });

    }

    /**
     * 查找Activity
     *
     * @param context Context
     * @return Activity
     */
    public static Activity findActivity(Context context) {
        // Unwraps base contexts until an Activity appears. A null context, or a non-Activity that
        // is not a ContextWrapper, gives null.
        while (context != null && !(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return (Activity) context;
    }

    /**
     * 删除该范围之间的某个span
     */
    public static void removeSpans(Spannable spannable, int start, int end, Class spanClass) {
        // getSpans returns every span of that type overlapping the range, and each one is removed
        // from the whole text, not just from the range.
        Object[] spans = spannable.getSpans(start, end, spanClass);
        for (int i = 0; i < spans.length; i++) {
            spannable.removeSpan(spans[i]);
        }
    }

    /**
     * 该文本框是否点击范围在某区域
     */
    public static boolean isClickBySpan(View widget) {
        boolean isSpanClick;
        // A selection offset of -1 means no selection, so the check is true when either end is 0
        // or more; a widget that is not a TextView gives false.
        isSpanClick = widget instanceof TextView && (((TextView) widget).getSelectionStart() >= 0 || ((TextView) widget).getSelectionEnd() >= 0);
        return isSpanClick;
    }

    /**
     * 控制输入的有效性
     */
    public static void enableEdit(EditText editText, boolean enable) {
        // All three flags are set together, so a disabled field can be reached neither by touch
        // nor by key focus.
        editText.setEnabled(enable);
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
    }

    /**
     * 列表动画，仅作用于类型为 0 的条目
     */
    public static void listAnimation(final RecyclerView recyclerView, final int duration, final boolean isOneByOne) {

        recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the animation runs only on the next frame
                // after this call.
                recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0, childCount = recyclerView.getChildCount(); i < childCount; i++) {
                    View view = recyclerView.getChildAt(i);
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
                    int viewType = vh.getItemViewType();
                    if (viewType != 0) {
                        continue;
                    }
                    // The layout manager must be set. Only children of view type 0 are animated,
                    // but i counts every visible child. Vertical lists fade in while sliding up
                    // from below; others slide in from the right. With isOneByOne, child i starts
                    // after i × duration / 2: at 300 ms, i = 2 starts after 300 ms.
                    if (recyclerView.getLayoutManager().canScrollVertically()) {
                        view.setAlpha(0);
                        view.setTranslationY(recyclerView.getHeight() - recyclerView.getChildAt(0).getTop());
                        view.animate().setDuration(duration).alpha(1).translationY(0).setStartDelay(i * (isOneByOne ? duration / 2 : 0)).start();
                    } else {
                        view.setAlpha(0);
                        view.setTranslationX(recyclerView.getWidth() - recyclerView.getChildAt(0).getLeft());
                        view.animate().setDuration(duration).alpha(1).translationX(0).setStartDelay(i * (isOneByOne ? duration / 2 : 0)).start();
                    }
                }
                return true;
            }
        });
    }

    public static Typeface setTextStyle(Context mContext) {
        // The font is loaded from assets again on each call; if the asset is missing,
        // createFromAsset throws a RuntimeException.
        return Typeface.createFromAsset(mContext.getAssets(), "fonts/dincond.otf");
    }
}
