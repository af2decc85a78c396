/*
 * Shows equity items in two tabs, usable and expired, each a coupon list fragment created with
 * status "1" or "0". init builds the fragments, sets a pager adapter over them, ties tab and pager
 * through a shared helper, and selects the first tab. onComplete is empty and nothing shown calls
 * init, so tabs and pager stay unconfigured until init runs. refreshNotusNum later rewrites one
 * tab title with a count.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.TabBindPagerUtils;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.fragment.MyCouponListFragment;
import com.belnoria.belnoria.mine.presenter.impl.MyEquityPresenter;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyEquityView extends ComBaseIovView<MyEquityPresenter> {

    @BindView(R2.id.equity_tab)
    CommonTabLayout mTab;
    @BindView(R2.id.equity_vp)
    ViewPager mViewPager;
    List<Fragment> fragments;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_equity;
    }

    public void init() {
        fragments = new ArrayList<>();
        mTab.setTabData(Arrays.asList("可使用", "已过期"));

        // Position 0 gets status "1" and position 1 gets "0", matching the title order above.
        fragments.add(MyCouponListFragment.newInstanceForEquity("1"));
        fragments.add(MyCouponListFragment.newInstanceForEquity("0"));

        // With only two pages, a limit of 1 keeps both fragments alive while switching.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        TabBindPagerUtils.bind(mTab, mViewPager);

        mTab.setCurrentTab(0);
    }

    /**
     * 刷新tab标题上的数量
     * @param status "1"-可使用，其他-已过期
     * @param num 数量
     */
    public void refreshNotusNum(String status, int num) {
        // Any status other than "1", including null, maps to tab 1; for example, status "1" with
        // num 3 sets tab 0 to 可使用(3).
        int finalPosition = TextUtils.equals(status, "1") ? 0 : 1;
        String finalItemTitle = TextUtils.equals(status, "1") ? "可使用" : "已过期";

        // The title update is posted to the UI thread, so this method may be called from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTab.getTitleView(finalPosition).setText(finalItemTitle + "("+num+")");
            }
        });
    }

    @Override
    public Class<MyEquityPresenter> onCreatePresenter() {
        return MyEquityPresenter.class;
    }

    @Override
    public void onComplete() {

    }
}
