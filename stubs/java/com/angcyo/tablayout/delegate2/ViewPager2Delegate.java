// Stand-in for DslTabLayout's ViewPager2 delegate (no Maven registry serves it): only the members this app calls; keeps the tabs and the pager on the same page.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public class ViewPager2Delegate {

    public static final Companion Companion = new Companion();

    private final ViewPager2 mPager;
    private final boolean mForceSmoothScroll;

    public ViewPager2Delegate(ViewPager2 pager, DslTabLayout tabLayout, boolean forceSmoothScroll) {
        mPager = pager;
        mForceSmoothScroll = forceSmoothScroll;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabLayout.getChildCount(); i++) {
                    tabLayout.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    public void onSetCurrentItem(int index) {
        mPager.setCurrentItem(index, mForceSmoothScroll);
    }

    public static final class Companion {
        public ViewPager2Delegate install(ViewPager2 pager, DslTabLayout tabLayout, boolean forceSmoothScroll) {
            ViewPager2Delegate delegate = new ViewPager2Delegate(pager, tabLayout, forceSmoothScroll);
            tabLayout.setupViewPager(delegate);
            return delegate;
        }
    }
}
