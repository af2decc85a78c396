/*
 * Reshapes the tabs of a Material TabLayout by using reflection to read its private tab strip and
 * each tab's text view. reflex sizes every tab to its text width and centres it in an equal share
 * of the screen width. setTabLayoutIndicator keeps each tab's own width and sets equal side
 * margins from the gap between that width and its text. Both defer their work with post so that
 * widths exist, and fall back to measure(0, 0) when a width still reads 0. setTabLayoutDivider
 * turns on LinearLayout dividers for the strip, and dip2px supplies the dp-to-pixel conversion
 * used for its padding.
 */
package cn.com.welsavo.aifengxing.utils;

import android.content.Context;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

public class TabReflexUtil {
    /**
     * 反射 TabLayout 的指示器宽度
     */
    public static void reflex(final TabLayout tabLayout, int size) {
        // Posted so the body runs after layout, when widths can be read. The private fields
        // slidingTabIndicator and textView are reached by reflection. If either is missing, the exception
        // is only printed and the tabs stay as they are.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的slidingTabIndicator属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    mTabStripField.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);
                    dip2px(tabLayout.getContext(), 40f);
                    // Each child of the strip is one tab view, and each one must have a "textView"
                    // field; if a tab lacks it, the loop stops at that tab through the
                    // NoSuchFieldException catch.
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的textView属性  tab的字数不固定一定用反射取textView
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        // Padding is cleared so the tab's width equals the measured text width and
                        // nothing more.
                        tabView.setPadding(0, 0, 0, 0);
                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // A zero width means the text view has not been laid out yet;
                            // measure(0, 0) uses UNSPECIFIED specs and yields the natural text
                            // width.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab的宽度为文字的宽度
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        // Each tab gets a slot of screen width / size, and the leftover is split
                        // into equal margins. Example: 1080 px and size 4 give a 270 px slot; text
                        // 100 px wide gives margins of 85 each. Text wider than its slot gives
                        // negative margins, and size 0 throws ArithmeticException, which neither
                        // catch block handles.
                        params.leftMargin = (ScreenUtils.getScreenWidth() / size - width) / 2;
                        params.rightMargin = (ScreenUtils.getScreenWidth() / size - width) / 2;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Scales by display density and adds 0.5 before truncating to round: 3 dp at density 2.75 is
     * 8.25 + 0.5 = 8.75, giving 8 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // 设置tablayout indicator的宽度。
    public static void setTabLayoutIndicator(final TabLayout tabLayout) {
        // Same reflective access as reflex, but the tab width is left as it is, so the text ends
        // up centred without reference to screen size.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {

                try {
                    // 拿到tabLayout的slidingTabIndicator属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    mTabStripField.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        // 拿到tabView的textView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        // 获取文字宽度
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        // 获取容器宽度
                        int itemWidth = tabView.getWidth();
                        // The tab view gets the same fallback as its text: measure when layout has
                        // not yet given it a width.
                        if (itemWidth == 0) {
                            tabView.measure(0, 0);
                            itemWidth = tabView.getMeasuredWidth();
                        }

                        // 获取LayoutParams,其实是LinearLayout.LayoutParams
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // 这里就只设置左右边距了
                        params.rightMargin = (itemWidth - width) / 2;
                        // Example: a tab 200 px wide holding text 120 px wide gets 40 px on each
                        // side.
                        params.leftMargin = (itemWidth - width) / 2;
                        tabView.setLayoutParams(params);
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 使用LinearLayout提供的属性，设置分割线
     */
    public static void setTabLayoutDivider(TabLayout tablayout) {
        // Uses 3 dp as the default divider padding.
        setTabLayoutDivider(tablayout, 3);
    }

    /**
     * 使用LinearLayout提供的属性，设置分割线
     */
    public static void setTabLayoutDivider(TabLayout tablayout, int dp) {
        // The TabLayout's first child must be a LinearLayout, or the cast throws.
        // SHOW_DIVIDER_MIDDLE draws only between tabs, and only when the strip has a divider
        // drawable.
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(dip2px(tablayout.getContext(), dp)); //设置分割线之间间隔

    }
}
