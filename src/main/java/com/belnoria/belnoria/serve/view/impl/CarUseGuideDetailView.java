/*
 * Two-tab screen, with a manual tab and a video tab, each a fragment built with the id from the
 * launching Intent. onComplete reads that id and the starting tab, then initTab links the tab
 * strip and the pager. Tab taps move the pager, and setViewPager lets the pager move the selected
 * tab. The id must be read before initTab because the fragments are created there with it.
 */
package com.belnoria.belnoria.serve.view.impl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.fragment.CarUseGlideDzFragment;
import com.belnoria.belnoria.serve.fragment.CarUseGlideVideoFragment;
import com.belnoria.belnoria.serve.presenter.impl.CarUserGuideDetailPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarUseGuideDetailView extends BaseIovView<CarUserGuideDetailPresenter> {

    @BindView(R2.id.com_tab)
    SlidingTabLayout mComTab;
    @BindView(R2.id.vp)
    ViewPager mVp;

    String id;
    private int defIndex =0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_use_guide_detail;
    }

    @Override
    public void onComplete() {
        id = getmIntent().getStringExtra("id");
        // type_key picks the opening page by index into the fragments list, defaulting to 0, the
        // manual tab.
        defIndex = getmIntent().getIntExtra("type_key",0);
        initTab();
    }

    private void initTab() {
        // Title order must match the fragments list order, since both are indexed by position.
        mComTab.setTitles(Arrays.asList("电子手册", "视频指南"));
        mComTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The fragments are created once and held in this list; getItem returns the same instance
        // for each position.
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(CarUseGlideDzFragment.newInstance(id));
        fragments.add(CarUseGlideVideoFragment.newInstance(id));
        // Behavior flag 1 is androidx's resume-only-current-fragment mode, so only the visible
        // page reaches the resumed state.
        mVp.setAdapter(new FragmentStatePagerAdapter(getActivity().getSupportFragmentManager(),1) {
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
        // Set after the adapter and tab link exist so the tab strip reflects the starting page.
        mVp.setCurrentItem(defIndex);
    }

    @Override
    public Class<CarUserGuideDetailPresenter> onCreatePresenter() {
        return CarUserGuideDetailPresenter.class;
    }
}
