/*
 * Builds a liked-content screen: a tab strip over a pager of five liked-item lists. onComplete
 * creates the fragments, gives the tab strip matching titles, and sets a pager adapter on the host
 * fragment's child fragment manager. It then links tabs and pager and selects the first tab. The
 * bound view fields must already be filled by the generated binding when onComplete runs.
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
import com.belnoria.belnoria.find.fragment.MyActivityFragment;
import com.belnoria.belnoria.find.fragment.PraiseListFragment;
import com.belnoria.belnoria.find.fragment.QuestionListFragment;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineLikedView extends ComBaseIovView {

    @BindView(R2.id.tab_child_view)
    CommonTabLayout      mTabChildView;
    @BindView(R2.id.vp_mine_content)
    ViewPager            mVpContent;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine_liked_view;
    }

    @Override
    public void onComplete() {
        // Fragment order fixes page order, and the titles set below must match it index for index.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(DynamicListFragment.getDynamicLikeList());
        fragments.add(QuestionListFragment.getInstanceFrom("question_from_like"));
        fragments.add(DynamicListFragment.getLongTextLikeList());
        fragments.add(PraiseListFragment.getInstanceLiked());
        fragments.add(MyActivityFragment.getInstanceFrom("like_page_from"));

        mTabChildView.setTabData(Arrays.asList("动态", "问答", "长文", "口碑", "活动"));
        // getItem hands back the prebuilt instance for each position rather than creating a new
        // one, so the list above is the only source of pages.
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
        mTabChildView.setCurrentTab(0);
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }

}
