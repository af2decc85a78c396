/*
 * Coupon center screen with two tabs, each backed by a CouponCenterFragment created with its index
 * and shown in a ViewPager. Tab taps move the pager, and setViewPager ties the pager back to the
 * tabs. The intent's "type_key" picks the starting tab; onComplete reads it before initTab, so the
 * final selection uses it.
 */
package com.belnoria.belnoria.mine.view.impl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.fragment.CouponCenterFragment;
import com.belnoria.belnoria.mine.presenter.impl.CouponCenterPresenter;
import com.tencent.cloud.uikit.utils.ScreenUtil;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CouponCenterView extends ComBaseIovView<CouponCenterPresenter> {
    @BindView(R2.id.tab_coupon)
    SlidingTabLayout tab;
    @BindView(R2.id.vp_coupon)
    ViewPager vp;
    List<Fragment> fragments;
    /**
     * Starting tab index; it is 1, the second tab, both here and when the intent lacks type_key.
     */
    private int currentItem=1;

    @Override
    public Class<CouponCenterPresenter> onCreatePresenter() {
        return CouponCenterPresenter.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coupon_center;
    }

    @Override
    public void onComplete() {
        currentItem = getmIntent().getIntExtra("type_key", 1);
        initTab();
    }


    private void initTab() {
        List<String> titles = Arrays.asList(new String[]{"线上商城", "线下门店"});
        tab.setTitles(titles);
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        float px2dp = ScreenUtil.px2Dp(getActivity(), screenWidth);
        // Each tab gets half the screen width in dp, so the two tabs fill the row.
        tab.setTabWidth(px2dp / 2);

        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        fragments = new ArrayList<>();
        fragments.add(CouponCenterFragment.newInstance(0));
        fragments.add(CouponCenterFragment.newInstance(1));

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
        tab.setViewPager(vp);
        // After setViewPager has linked them, both the tab highlight and the pager are set to the
        // start index explicitly.
        tab.updateTabSelection(currentItem);
        vp.setCurrentItem(currentItem);
    }


}
