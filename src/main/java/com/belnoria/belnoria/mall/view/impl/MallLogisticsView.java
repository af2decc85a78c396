/*
 * Shows one or more logistics records, each as a LogisticsFragment page with a matching tab.
 * onComplete reads a list of LogisticsValueEntity from the intent extra "id" and closes the screen
 * with an error toast when it is missing or empty. Otherwise it builds the tab titles and the
 * fragments in the same order. The tab layout and the ViewPager listen to each other, so picking a
 * tab moves the pager and swiping the pager moves the tab. No presenter is created.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.LogisticsValueEntity;
import com.belnoria.belnoria.base.fragment.LogisticsFragment;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MallLogisticsView extends ComBaseIovView {

    /**
     * Pages in mValues order, so index i is both tab i and pager item i.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private List<LogisticsValueEntity> mValues;

    @BindView(R2.id.toolBar)
    IovToolbar mToolBar;
    @BindView(R2.id.common_tab)
    CommonTabLayout mCommonTab;
    @BindView(R2.id.vp)
    ViewPager mVp;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mall_logistics;
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }

    @Override
    public void onComplete() {

        // Unchecked cast: the extra must be a serializable List whose items are
        // LogisticsValueEntity.
        mValues = (List<LogisticsValueEntity>) getmIntent().getSerializableExtra("id");

        if(mValues == null || mValues.isEmpty()){
            StateToast.show(getActivity(),"参数错误!");
            // Returning after finish skips all tab and pager setup.
            finish();
            return;
        }

        mToolBar.setColorToolbar(Color.BLACK);
        mToolBar.setHomeAsUpListener(v -> finish());

        mCommonTab.setTabData(getTitles());

        // Clearing first keeps exactly one page per value if onComplete runs again.
        mFragments.clear();
        for (LogisticsValueEntity value : mValues) {
            mFragments.add(LogisticsFragment.getInstance(value));
        }

        mCommonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCommonTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only the visible page is resumed, and the adapter hands out the prebuilt fragments
        // instead of creating new ones.
        mVp.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });
    }

    private List<String > getTitles(){
        List<String > titles = new ArrayList<>();

        if(mValues == null || mValues.isEmpty()){
            return titles;
        }

        // A single record gets one fixed title rather than its type tip; two records give two tabs
        // titled by each getType().getTips().
        if(mValues.size() == 1){
            titles.add("物流详情");
            return titles;
        }

        for (LogisticsValueEntity value : mValues) {
            titles.add(value.getType().getTips());
        }
        return titles;
    }
}
