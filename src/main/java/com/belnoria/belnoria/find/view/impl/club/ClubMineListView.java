/*
 * Hosts two tabs, joined clubs and created clubs, in a ViewPager. Each page is a ClubListFragment
 * told its source by a string key. There is no presenter. Everything is set up in onComplete,
 * after the tab layout and pager fields are bound, and the tab layout is then linked to the pager.
 */
package com.belnoria.belnoria.find.view.impl.club;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.TabBindPagerUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.fragment.club.ClubListFragment;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 俱乐部我加入与我创建的
 */
public class ClubMineListView extends ComBaseIovView {

    @BindView(R2.id.view_tab_layout_details)
    CommonTabLayout mTabLayout;
    @BindView(R2.id.vp_list_content)
    ViewPager mVpContent;

    @Override
    public int getLayoutResId() {
        return R.layout.view_club_list;
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }

    @Override
    public void onComplete() {
        // The tab titles must stay in the same order as fragmentList below: position 0 is joined,
        // position 1 is created.
        mTabLayout.setTabData(Arrays.asList("我加入的", "我创建的"));

        List<Fragment> fragmentList = new ArrayList<>();
        //我加入的
        fragmentList.add(ClubListFragment.getInstanceFrom("club_list_from_join"));
        //我创建的
        fragmentList.add(ClubListFragment.getInstanceFrom("club_list_from_create"));
        // Both fragments are created up front and getItem returns those same instances. With two
        // entries, getCount is 2.
        mVpContent.setAdapter(new FragmentStatePagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });

        // Linked after the adapter is set, so the pager already has its two pages when tab
        // selection starts driving it.
        TabBindPagerUtils.bind(mTabLayout, mVpContent);
    }
}
