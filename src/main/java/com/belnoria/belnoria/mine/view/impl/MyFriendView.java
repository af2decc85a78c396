/*
 * Presents three friend-list tabs, each a FriendListFragment built with index 0, 1 or 2 under the
 * follow, fan and blacklist titles. After completion, initTab reads the starting tab from the
 * launching intent's "title_position" extra and wires tab taps to the pager. It installs an
 * adapter over the fragment list and selects the start position on both tab strip and pager.
 * onRefresh walks that same list, so it depends on initTab having run.
 */
package com.belnoria.belnoria.mine.view.impl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.fragment.FriendListFragment;
import com.belnoria.belnoria.mine.presenter.impl.MyFriendPresenter;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFriendView extends ComBaseIovView<MyFriendPresenter> {

    @BindView(R2.id.tab_friend)
    SlidingTabLayout tab;
    @BindView(R2.id.friend_pager)
    ViewPager vp;

    List<Fragment> fragments;
    /**
     * Starting tab index from the intent, 0 when the extra is absent; it is not checked against
     * the three pages.
     */
    private int mPosition;

    @Override
    public int getLayoutResId() {
        return R.layout.view_mine_friend_page;
    }

    @Override
    public void onComplete() {
        initTab();

    }

    @Override
    public Class<MyFriendPresenter> onCreatePresenter() {
        return MyFriendPresenter.class;
    }

    private void initTab() {
        mPosition = getmIntent().getIntExtra("title_position",0);
        tab.setTitles(Arrays.asList("我的关注", "我的粉丝", "我的黑名单"));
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
        fragments.add(FriendListFragment.newInstance(0));
        fragments.add(FriendListFragment.newInstance(1));
        fragments.add(FriendListFragment.newInstance(2));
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
        // Setting both the tab and the pager keeps the highlighted tab and the shown page in step;
        // for example, title_position 2 opens the blacklist page.
        tab.updateTabSelection(mPosition);
        vp.setCurrentItem(mPosition);
    }

    /**
     * 刷新所有好友列表
     */
    public void onRefresh(){
        // fragments is null until initTab runs, so this must only be called after onComplete.
        for (Fragment fragment : fragments) {
            // The cast holds because initTab adds only FriendListFragment instances; each
            // fragment's inner view is told to refresh.
            if (fragment != null){
                ((FriendListFragment) fragment).mBaseIovView.onRefresh();
            }
        }
    }
}
