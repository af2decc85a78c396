/*
 * Hosts a two-tab page that switches between a card fragment and an equity fragment inside a
 * ViewPager. When the base view reports completion, initTab sets the titles, gives each tab half
 * the screen width in dp, and builds the fragment list. It then installs a pager adapter over that
 * list and links the tab strip to the pager. Tab taps move the pager, and the first tab starts
 * selected.
 */
package com.belnoria.belnoria.mine.view.impl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.fragment.MyCardFragment;
import com.belnoria.belnoria.mine.fragment.MyEquityFragment;
import com.belnoria.belnoria.mine.presenter.impl.MyCouponPresenter;
import com.tencent.cloud.uikit.utils.ScreenUtil;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCouponView extends ComBaseIovView<MyCouponPresenter> {
    @BindView(R2.id.pager_coupon_my)
    ViewPager vp;
    @BindView(R2.id.tab_coupon_my)
    SlidingTabLayout tab;

    List<Fragment> fragments;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public Class<MyCouponPresenter> onCreatePresenter() {
        return MyCouponPresenter.class;
    }

    @Override
    public void onComplete() {
        initTab();
    }

    private void initTab() {
        tab.setTitles(Arrays.asList("我的优惠券","我的权益卡"));
        // The screen width in px is converted to dp and halved so the two tabs fill the row; for
        // example, 360 dp gives 180 dp per tab.
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        float f = ScreenUtil.px2Dp(getActivity(),screenWidth);
        float tabWidth = f / 2f;
        tab.setTabWidth(tabWidth);

        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The fragment order must match the title order, because a tab position is used directly
        // as the pager position.
        fragments = new ArrayList<>();
        fragments.add(MyCardFragment.newInstance());
        fragments.add(MyEquityFragment.newInstance());

        vp.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // ViewPager treats any limit below 1 as 1, so the neighbouring page is still kept alive.
        vp.setOffscreenPageLimit(0);
        tab.setViewPager(vp);
        tab.updateTabSelection(0);
    }

}
