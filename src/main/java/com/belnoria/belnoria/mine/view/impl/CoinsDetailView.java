/*
 * Two-tab detail screen in which each tab hosts a CoinsFragment page in a ViewPager. Tab taps
 * drive the pager, and setViewPager links the pager back to the tab strip. The intent's "data"
 * extra picks the starting tab. The toolbar gets a back action and a rules button that opens a web
 * page.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.fragment.CoinsFragment;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.ScreenUtil;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CoinsDetailView extends ComBaseIovView {

    @BindView(R2.id.coins_pager)
    ViewPager vp;
    @BindView(R2.id.tab_coins_grow)
    SlidingTabLayout tab;
    /**
     * Not set by the binding class; it is found in the view inflated for the toolbar menu in
     * initTitle.
     */
    ShapeTextView mBtnRules;

    List<Fragment> fragments;

    /**
     * No presenter is created for this screen.
     */
    @Override
    public Class onCreatePresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coins_detail;
    }

    @Override
    public void onComplete() {
        String data = getmIntent().getStringExtra("data");
        initTab(data);
        initTitle();
    }

    private void initTab(String data) {
        List<String> titles = Arrays.asList(new String[]{"我的风行币", "我的成长值"});
        tab.setTitles(titles);
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        float px2dp = ScreenUtil.px2Dp(getActivity(), screenWidth);
        // Each tab takes half the screen width in dp; for example, a 1080 px screen at density 3
        // gives 360 dp and tabs of 180 dp.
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
        // Page index matches tab index: argument 0 for the first tab, 1 for the second.
        fragments = new ArrayList<>();
        fragments.add(CoinsFragment.newInstance(0));
        fragments.add(CoinsFragment.newInstance(1));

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
        // Only the exact value "tab_coin" opens the first tab; any other value, including a
        // missing extra, opens the second.
        tab.setCurrentTab(TextUtils.equals(data, "tab_coin") ? 0 : 1);
        tab.updateTabSelection(TextUtils.equals(data, "tab_coin") ? 0 : 1);
    }

    private void initTitle() {
        View view = View.inflate(getActivity(), R.layout.view_button_rules, null);
        mBtnRules = view.findViewById(R.id.btn_coins_rule);
        // The page URL appends the coin agreement code to the common agreement H5 base.
        mBtnRules.setOnClickListener(v -> ARouter.getInstance().build("/common/web_view")
                .withString("url", ApiH5Const.API_H5_NORMAL_AGREEMENT + AgreementEnum.Coin.getCode())
                .withString("back_title", "风行会员体系规则").navigation());
        IovToolbar toolbar = SystemUiUtils.showActionBar(getActivity(), "明细");
        toolbar.setHomeAsUpListener(v -> finish());
        toolbar.setColorToolbar(ResourcesUtils.getColor(R.color.text));
        // The rules button sits in the toolbar's custom menu slot.
        toolbar.setCustomMenuView(view);
    }
}
