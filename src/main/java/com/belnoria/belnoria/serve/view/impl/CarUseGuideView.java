/*
 * Shows a car-use guide screen made of a banner above a five-tab pager. When the view completes,
 * it asks the presenter for banner data and builds the tabs. The presenter later hands the results
 * back through setBannerDate. Tabs and pager are linked both ways: a tab click moves the pager,
 * and setViewPager lets the tab strip follow the pager.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.fragment.CarUseGlideFragment;
import com.belnoria.belnoria.serve.presenter.impl.CarUserGuidePresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用车指南
 */
public class CarUseGuideView extends BaseIovView<CarUserGuidePresenter> {
    @BindView(R2.id.com_tab)
    SlidingTabLayout mComTab;
    @BindView(R2.id.vp)
    ViewPager mVp;
    @BindView(R2.id.server_banner)
    VideoOrPicBanner mBanner;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_use_guide;
    }

    @Override
    public void onComplete() {
        // Only starts the banner request; the data comes back later through setBannerDate, so
        // building the tabs does not wait for it.
        mPresenter.getBannerDates();
        initTab();
    }

    private void initTab() {
        List<String> tabName = Arrays.asList("所有车型", "SUV", "MPV", "新能源车型", "轿车");
        mComTab.setTitles(tabName);
        mComTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Fragment i backs title i, so the argument given to newInstance is not the tab index:
        // position 1 gets 2 and position 4 gets 1. Both lists must stay the same length and order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CarUseGlideFragment.newInstance(0));
        fragments.add(CarUseGlideFragment.newInstance(2));
        fragments.add(CarUseGlideFragment.newInstance(3));
        fragments.add(CarUseGlideFragment.newInstance(4));
        fragments.add(CarUseGlideFragment.newInstance(1));

        AppCompatActivity activity = getActivity();
        // The adapter returns the prebuilt instances from the list rather than creating new ones.
        // Only the current page is resumed; the other pages stop at started.
        mVp.setAdapter(new FragmentStatePagerAdapter(activity.getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mComTab.setViewPager(mVp);
        mVp.setCurrentItem(0);
    }

    @Override
    public Class<CarUserGuidePresenter> onCreatePresenter() {
        return CarUserGuidePresenter.class;
    }

    public void  setBannerDate(List<BannerEntity> datas){
        mBanner.setDatas(datas);
        // The banner is hidden when ListUtil reports the list as empty and shown otherwise. The
        // data is set before the visibility check either way.
        mBanner.setVisibility(ListUtil.isEmpty(datas) ? View.GONE : View.VISIBLE);
    }
}
