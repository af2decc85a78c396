/*
 * Builds a tabbed order screen with one list page per OrderTypeEnum constant, in declaration
 * order. onComplete fills the fragment list and labels the tab bar with each type's tips. It then
 * keeps the tab bar and ViewPager in step both ways: a tab tap moves the pager, and a swipe moves
 * the tab.
 */
package com.belnoria.belnoria.mall.view.impl;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.constant.OrderTypeEnum;
import com.belnoria.belnoria.mall.fragment.OrderListFragment;
import com.belnoria.belnoria.mall.presenter.impl.OrderPresenter;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class OrderView extends ComBaseIovView<OrderPresenter> {
    @BindView(R2.id.tab)
    CommonTabLayout mCommonTabLayout;
    @BindView(R2.id.vp)
    ViewPager mVp;
    /**
     * Indexed the same as the tabs; the pager adapter serves its pages straight from this list.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order;
    }

    @Override
    public Class<OrderPresenter> onCreatePresenter() {
        return OrderPresenter.class;
    }

    @Override
    public void onComplete() {
        List<OrderTypeEnum> types = new ArrayList<>(Arrays.asList(OrderTypeEnum.values()));
        // Cleared first so a repeated onComplete does not append a second set of pages.
        mFragments.clear();
        for (OrderTypeEnum type : types) {
            mFragments.add(OrderListFragment.newInstance(type));
        }
        mCommonTabLayout.setTabData(types.stream()
                .map(t -> t.getTips())
                .collect(Collectors.toList()));
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the others
        // stay started.
        mVp.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // The limit equals the page count, so every page besides the current one is kept and tab
        // switches never rebuild a list or lose its loaded data.
        mVp.setOffscreenPageLimit(mFragments.size());
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Syncs the tab bar when the user swipes; tab taps reach the pager through the tab
                // listener above.
                mCommonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
