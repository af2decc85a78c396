/*
 * Shows the user's comments in two tabs, received and sent, each backed by a comment list fragment
 * in a ViewPager. Once setup completes, `initTab` sets the titles, splits the screen width evenly
 * between the two tabs, and links tab selection to the pager in both directions. Fragment 0 and
 * fragment 1 line up with the two titles by position.
 */
package com.belnoria.belnoria.mine.view.impl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.fragment.CommentListFragment;
import com.belnoria.belnoria.mine.presenter.impl.MyCommentPresenter;
import com.tencent.cloud.uikit.utils.ScreenUtil;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCommentView extends ComBaseIovView<MyCommentPresenter> {

    /**
     * Bound by raw id values instead of R2 constants, so these numbers must match the ids of the
     * views in `activity_my_comment`.
     */
    @BindView(5489)
    SlidingTabLayout tab;
    @BindView(4722)
    ViewPager        vp;
    List<Fragment> fragments;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void onComplete() {
        initTab();
    }

    @Override
    public Class<MyCommentPresenter> onCreatePresenter() {
        return MyCommentPresenter.class;
    }

    private void initTab(){
        String[] tabArr = {"我收到的","我发出的"};
        tab.setTitles(Arrays.asList(tabArr));
        // Screen width in pixels is converted to dp, because `setTabWidth` takes dp; for example,
        // 1080 px at density 3 gives 360 dp, so each tab is 180 dp.
        int width = ScreenUtil.getScreenWidth(getActivity());
        float fwidth = ScreenUtil.px2Dp(getActivity(),width);
        tab.setTabWidth(fwidth/2);
        // A tap switches the pager to the tapped page; tapping the tab that is already selected
        // does nothing.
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
        fragments.add(CommentListFragment.newInstance(0));
        fragments.add(CommentListFragment.newInstance(1));
        // Uses the activity's fragment manager; `getCount` follows the list, which has two entries
        // to match the two titles.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vp.setAdapter(mAdapter);
        // Linking after the adapter is set lets swipes move the tab indicator; the last step marks
        // the first tab as selected to match the pager's starting page.
        tab.setViewPager(vp);
        tab.updateTabSelection(0);
    }
}
