/*
 * Shows the user's coupons in three tabs backed by a ViewPager. On completion, it builds one list
 * fragment per status code, in the same order as the tab titles, and links tabs and pager.
 * `refreshNotusNum` lets callers write a count into a tab title. That write runs on the UI thread,
 * so callers may call it from any thread.
 */
package com.belnoria.belnoria.mine.view.impl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.TabBindPagerUtils;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.fragment.MyCouponListFragment;
import com.belnoria.belnoria.mine.presenter.impl.MyCardPresenter;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 我的卡券
 */
public class MyCardView extends ComBaseIovView<MyCardPresenter> {

    @BindView(R2.id.tab)
    CommonTabLayout mTab;
    @BindView(R2.id.mvp)
    ViewPager mViewPager;

    /**
     * Index i must match tab i; `refreshNotusNum` depends on this order.
     */
    List<Fragment> fragments;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_card;
    }

    @Override
    public void onComplete() {
        // Titles and the fragments below are matched by position; reordering one list without the
        // other mislabels the pages.
        mTab.setTabData(Arrays.asList("未使用","已使用","已过期"));
        fragments = new ArrayList<>();
        fragments.add(MyCouponListFragment.newInstanceForCoupon("0"));
        fragments.add(MyCouponListFragment.newInstanceForCoupon("1"));
        fragments.add(MyCouponListFragment.newInstanceForCoupon("3"));
        // With three pages and a limit of two on each side, all three fragments stay alive while
        // the user swipes.
        mViewPager.setOffscreenPageLimit(2);
        // Uses the activity's fragment manager, so the fragments belong to the activity rather
        // than to a fragment.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        mViewPager.setAdapter(mAdapter);
        TabBindPagerUtils.bind(mTab, mViewPager);
        mTab.setCurrentTab(0);
    }

    @Override
    public Class<MyCardPresenter> onCreatePresenter() {
        return MyCardPresenter.class;
    }

    /**
     * Type "0" maps to tab 0 and "1" to tab 1; any other value, including "3" or null, maps to tab
     * 2. For example, type "1" with notusNum 4 sets tab 1 to "已使用(4)".
     */
    public void refreshNotusNum(String type, int notusNum) {
        int position = Objects.equals(type, "0") ? 0
                : Objects.equals(type, "1") ? 1 : 2;
        String itemTitle = Objects.equals(type, "0") ? "未使用"
                : Objects.equals(type, "1") ? "已使用" : "已过期";
        int finalPosition = position;
        String finalItemTitle = itemTitle;
        // The tab title is written on the UI thread, so callers such as network callbacks may call
        // this from a worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTab.getTitleView(finalPosition).setText(finalItemTitle + "(" + notusNum + ")");
            }
        });
    }
}
