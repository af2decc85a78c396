/*
 * Builds the mall home screen from a tab list that the presenter fetches when the view completes.
 * setMallTabView makes one page per tab, feeds the pages to a ViewPager and links the
 * SlidingTabLayout to it. Each page has a flag in state, set through RefreshMallBg, that picks the
 * title bar colors: true gives a white bar with black text, false a transparent bar with white
 * text. Selecting a page applies its stored flag.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.MallTabBean;
import com.belnoria.belnoria.mall.fragment.LiveCoinFragment;
import com.belnoria.belnoria.mall.fragment.LiveTabFragment;
import com.belnoria.belnoria.mall.fragment.MallRecommendFragment;
import com.belnoria.belnoria.mall.presenter.impl.MallPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class MallView extends ComBaseIovView<MallPresenter> {
    /**
     * Maps page index to its bar flag. It is rebuilt with each tab list, so every page starts with
     * a transparent bar.
     */
    private HashMap<Integer, Boolean> state = new HashMap<>();

    @BindView(R2.id.tab)
    SlidingTabLayout tab;

    @BindView(R2.id.vp)
    ViewPager vp;

    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;

    @BindView(R2.id.fl)
    FrameLayout mFl;

    private List<MallTabBean> mTabList = new ArrayList<>();

    List<Fragment> fragments;

    /**
     * Indexes of the tab of type "3" and of the tab whose name matches the literal in
     * setMallTabView; each keeps its old value when no tab matches.
     */
    private int mCoinTabPosition;
    private int mCpTabPosition;

    /**
     * Pending jump applied when tabs arrive: 1 goes to the last page, 2 to mCpTabPosition; reset
     * to 0 once used.
     */
    private int mClickCoinOrCzTab;
    private int mPosition;

    private HashMap<String, Object> mQDNavParam = new HashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mall;
    }

    @Override
    public void onComplete() {
        mPresenter.getMallHomeTab();
    }

    @Override
    public Class<MallPresenter> onCreatePresenter() {
        return MallPresenter.class;
    }

    public void setMallTabView(List<MallTabBean> mTabList) {
        this.mTabList = mTabList;
        fragments = new ArrayList<>();
        state = new HashMap<>();
        for (int i = 0; i < mTabList.size(); i++) {
            state.put(i, false);
            MallTabBean bean = mTabList.get(i);
            // Tabs without a type are placed by position: first is a recommend page, last is a
            // coin page, and the rest are tab pages. Example: three untyped tabs give recommend,
            // tab, coin; a single untyped tab gives only a recommend page, because the first check
            // wins.
            if (TextUtils.isEmpty(bean.getType())) {
                if (i == 0) {
                    fragments.add(MallRecommendFragment.newInstance(bean.getId(), i, bean.getName(), bean.getBanner()));
                } else if (i == (mTabList.size() - 1)) {
                    fragments.add(LiveCoinFragment.newInstance(bean.getId(), i));
                } else {
                     fragments.add(LiveTabFragment.newInstance(bean.getId(), i, bean.getName(), bean.getBanner()));
                }
            } else {
                switch (bean.getType()) {
                    case "1":
                        fragments.add(MallRecommendFragment.newInstance(bean.getId(), i, bean.getName(), bean.getBanner()));
                        break;
                    case "3":
                        mCoinTabPosition = i;
                        fragments.add(LiveCoinFragment.newInstance(bean.getId(), i));
                        break;
                    default:
                        // Checked only for typed tabs in the default case; an untyped tab with
                        // this name does not set mCpTabPosition.
                        if("车品".equals(bean.getName())){
                            mCpTabPosition =  i;
                        }
                        fragments.add(LiveTabFragment.newInstance(bean.getId(), i, bean.getName(), bean.getBanner()));
                        break;
                }
            }
        }
        tab.setTitles(mTabList.stream().map(MallTabBean::getName).collect(Collectors.toList()));
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
                mPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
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
        tab.updateTabSelection(0);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // mPosition is not yet updated to the new page here, so current_navi_name gets the
                // title of the page recorded before. The bounds check skips this when no such
                // title exists.
                if (mPosition >= 0 && tab != null && tab.getTitles() != null && tab.getTitles().size() > mPosition) {
                    mQDNavParam.put("current_navi_name", tab.getTitles().get(mPosition));

                }
                // Looks up the new page's stored flag, unboxes it and recolors the bar for that
                // page.
                changeMallTitleBg(state.get(position));
                tab.updateTabSelection(position);
                mPosition = position;
            }
        });
        if (mClickCoinOrCzTab == 1) {
            // Goes to the last page, which is the coin page only when that tab is last, as it is
            // for untyped tabs.
            vp.setCurrentItem(fragments.size() - 1);
            mClickCoinOrCzTab = 0;
        }
        if(mClickCoinOrCzTab == 2) {
            vp.setCurrentItem(mCpTabPosition);
            mClickCoinOrCzTab = 0;
        }
    }

    private void changeMallTitleBg(boolean changed) {
        mFl.setBackgroundColor(ResourcesUtils.getColor(changed ? R.color.white : R.color.bg_color_transparent));
        tab.setTextSelectColor(ResourcesUtils.getColor(changed ? R.color.black : R.color.white));
        tab.setTextUnselectColor(ResourcesUtils.getColor(changed ? R.color.black_40 : R.color.white));
    }

    public void RefreshMallBg(boolean changed, int position) {
        // Returns early when the flag is unchanged, so repeated calls do not recolor. Otherwise it
        // stores the flag and recolors at once; onPageSelected applies the stored flag again
        // whenever this page is selected.
        boolean current = state.get(position);
        if (current == changed){
            return;
        }
        state.put(position, changed);
        changeMallTitleBg(changed);
    }
}
