/*
 * Shows a two-page screen whose tab strip and ViewPager switch together: page 0 holds
 * MineLikedFragment and page 1 holds MineCollectionFragment. onComplete builds the pages and tabs
 * from the tab and vp fields, which the companion binding class fills in. It therefore has to run
 * after binding, or those fields are null.
 */
package com.belnoria.belnoria.find.view.impl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.TabBindPagerUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.fragment.MineCollectionFragment;
import com.belnoria.belnoria.find.fragment.MineLikedFragment;
import com.tencent.cloud.uikit.utils.ScreenUtil;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：我喜欢的和我收藏的view
 */
public class CollectionAndLikedView extends ComBaseIovView {

    @BindView(R2.id.tab)
    CommonTabLayout tab;
    @BindView(R2.id.vp)
    ViewPager vp;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_collection_and_liked;
    }

    @Override
    public Class onCreatePresenter() {
        //无需presenter
        return null;
    }

    @Override
    public void onComplete() {
        // List order must match the tab titles set below: index 0 is liked and index 1 is
        // collection.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MineLikedFragment());
        fragments.add(new MineCollectionFragment());
        tab.setTabData(Arrays.asList("我赞过的", "我收藏的"));
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        float screenWidthDp = ScreenUtil.px2Dp(getActivity(), screenWidth);
        // The tab width is set in dp, so the pixel width is converted first; a 360 dp wide screen
        // gives two 180 dp tabs.
        tab.setTabWidth(screenWidthDp/2);
        // Pages come from the fixed list, so getCount is 2 and getItem only sees 0 or 1; the
        // activity's fragment manager is used.
        vp.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Selects the first tab before linking, so the strip starts in step with the pager's
        // initial page.
        tab.setCurrentTab(0);
        TabBindPagerUtils.bind(tab, vp);
    }
}
