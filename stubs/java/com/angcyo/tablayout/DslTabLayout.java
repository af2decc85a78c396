// Stand-in for DslTabLayout (com.github.angcyo:DslTabLayout, no Maven registry serves it): only the members this app calls; a row of tab views, the clicked one selected and its pager moved.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;

public class DslTabLayout extends LinearLayout {

    private ViewPager2Delegate mDelegate;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v)));
    }

    public void setupViewPager(ViewPager2Delegate delegate) {
        mDelegate = delegate;
    }

    /** Selects the tab at that index and moves the pager there. */
    public void setCurrentItem(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (mDelegate != null) mDelegate.onSetCurrentItem(index);
    }
}
