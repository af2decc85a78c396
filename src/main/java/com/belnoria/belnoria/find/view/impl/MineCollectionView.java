/*
 * Builds a collections sub-page from four list fragments in a ViewPager with a matching tab bar;
 * no presenter is used. The fragment list and the tab titles are built in the same order, so index
 * i of one matches index i of the other. TabBindPagerUtils links the tabs and pager, and the first
 * tab is selected at the end.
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
import com.belnoria.belnoria.find.fragment.DynamicListFragment;
import com.belnoria.belnoria.find.fragment.PraiseListFragment;
import com.belnoria.belnoria.find.fragment.QuestionListFragment;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的收藏子页面
 */
public class MineCollectionView extends ComBaseIovView {

    @BindView(R2.id.tab_child_view)
    CommonTabLayout mTabChildView;
    @BindView(R2.id.vp_mine_content)
    ViewPager mVpContent;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine_liked_view;
    }

    @Override
    public void onComplete() {
        // Order must match the tabs list below: dynamics, Q&A, long text, word of mouth.
        final ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(DynamicListFragment.getDynamicCollectionList());
        fragments.add(QuestionListFragment.getInstanceFrom("question_from_collection"));
        fragments.add(DynamicListFragment.getLongTextCollectionList());
        fragments.add(PraiseListFragment.getInstanceCollection());
        final List<String> tabs = Arrays.asList("动态", "问答", "长文", "口碑");
        mTabChildView.setTabData(tabs);
        // The host fragment's child manager nests these pages inside it. getItem hands back the
        // prebuilt instances instead of creating new ones.
        mVpContent.setAdapter(new FragmentPagerAdapter(getFragment().getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        TabBindPagerUtils.bind(mTabChildView, mVpContent);
        // Starts on the first tab after the tabs and pager are bound.
        mTabChildView.setCurrentTab(0);
    }

    @Override
    public Class onCreatePresenter() {
        // A null presenter class means this page has no presenter; all content comes from the
        // child fragments.
        return null;
    }
}
