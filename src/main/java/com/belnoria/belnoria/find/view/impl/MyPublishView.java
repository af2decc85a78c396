/*
 * Sets up a five-tab pager of the user's own published content. Two pages use DynamicListFragment
 * with different source strings; the others are question and praise fragments and an activity
 * page. onComplete builds the fragments and passes them, with matching titles, to the sliding tab
 * layout, which drives the pager. It then selects the first tab.
 */
package com.belnoria.belnoria.find.view.impl;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.fragment.DynamicListFragment;
import com.belnoria.belnoria.find.fragment.MyActivityFragment;
import com.belnoria.belnoria.find.fragment.MyPublishPraiseFragment;
import com.belnoria.belnoria.find.fragment.MyPublishQuestionFragment;
import com.belnoria.belnoria.find.presenter.impl.MyPublishPresenter;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyPublishView extends ComBaseIovView<MyPublishPresenter> {
    @BindView(R2.id.tab)
    SlidingTabLayout tab;
    @BindView(R2.id.vp)
    ViewPager        vp;

    List<Fragment> fragments;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_publish;
    }

    @Override
    public void onComplete() {
        initPageView();
    }

    @Override
    public Class<MyPublishPresenter> onCreatePresenter() {
        return MyPublishPresenter.class;
    }

    private void initPageView() {
        fragments = new ArrayList<>();
        // The first and third pages share this fragment class and differ only in the source string
        // passed here.
        fragments.add(DynamicListFragment.getInstanceFrom("dynamic_from_mine_dynamic"));
        fragments.add(new MyPublishQuestionFragment());
        fragments.add(DynamicListFragment.getInstanceFrom("dynamic_from_mine_long_text"));
        fragments.add(new MyPublishPraiseFragment());
        fragments.add(MyActivityFragment.getInstanceFrom("mine_page_from"));
        // Titles pair with fragments by index. The cast holds because fragments was just built as
        // an ArrayList.
        tab.setViewPager(vp, new String[]{"动态", "问答", "长文", "口碑", "活动"}, getActivity(), (ArrayList<Fragment>) fragments);
        tab.updateTabSelection(0);
    }
}
