package com.tencent.cloud.uikit.widget.tabsegment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 与 ViewPager 联动的可滑动 tab 栏；tab 宽度默认随文字。
 * Page changes move the selection; a tap on another tab switches the page and calls onTabSelect.
 * Titles come from setTitles, or from the adapter's page titles when none were set.
 */
public class SlidingTabLayout extends BaseTabLayout {

    private ViewPager mViewPager;
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        if (mTitles.isEmpty() && adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                mTitles.add(title == null ? "" : title.toString());
            }
        }
        mCurrentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * Gives the ViewPager an adapter over the fragments, page i titled titles[i], and binds to it.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity activity, ArrayList<Fragment> fragments) {
        mTitles = new ArrayList<>(Arrays.asList(titles));
        viewPager.setAdapter(new InnerPagerAdapter(activity.getSupportFragmentManager(), fragments, titles));
        setViewPager(viewPager);
    }

    public void setTitles(List<String> titles) {
        mTitles = new ArrayList<>(titles);
        notifyDataSetChanged();
    }

    public List<String> getTitles() {
        return mTitles;
    }

    @Override
    protected void onTabChanged(int position) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }
    }

    /**
     * Selects the tab and switches the ViewPager to that page.
     */
    public void setCurrentTab(int currentTab) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabSelection(currentTab);
    }

    /**
     * Selects the tab without touching the ViewPager.
     */
    public void setCurrentTabNoViewPager(int currentTab) {
        updateTabSelection(currentTab);
    }

    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments;
        private final String[] mTitles;

        InnerPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
