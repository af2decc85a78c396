/*
 * Hosts a mall home sub-page showing a banner, a category strip, an activity grid, a horizontal
 * list of recommended goods and a pager of second-level tabs. onComplete reads the parent tab's
 * id, position and name from the bundle, sets up the lists and listeners, then asks LivePresenter
 * for the data. The presenter returns results through the set and show callbacks, which fill the
 * adapters and hide empty sections. mCurrentPosition and mTitles are shared between
 * setChildTabData and postShopSwh, so tab switch analytics can report both the tab being left and
 * the tab being entered.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.event.ChangeCategoryTabEvent;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.RefreshMallBg;
import com.belnoria.belnoria.bean.mall.ProductTabNavBean;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.adapter.GoodsCategoryAdapter;
import com.belnoria.belnoria.mall.adapter.LiveAdapter;
import com.belnoria.belnoria.mall.adapter.LiveGrassGoodAdapter;
import com.belnoria.belnoria.mall.adapter.MallBannerAdapter;
import com.belnoria.belnoria.mall.constant.GoodsCategoryLevelEnum;
import com.belnoria.belnoria.mall.constant.MallEventConstant;
import com.belnoria.belnoria.mall.entity.GoodLiveEvent;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.entity.GrassBean;
import com.belnoria.belnoria.mall.entity.MallActivityBean;
import com.belnoria.belnoria.mall.entity.MallBannerEntity;
import com.belnoria.belnoria.mall.entity.MallTabBean;
import com.belnoria.belnoria.mall.fragment.LiveListFragment;
import com.belnoria.belnoria.mall.presenter.impl.LivePresenter;
import com.belnoria.belnoria.mall.util.QdUtil;
import com.belnoria.belnoria.mall.view.ILiveView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.ui.widget.HorizontalSpaceItemDecoration;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class LiveView extends IBaseMallHomeView<LivePresenter> implements OnRefreshLoadMoreListener, ILiveView {

    @BindView(R2.id.sr_life)
    SmartRefreshLayout mSrLife;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.rv_good)
    RecyclerView rvGood;
    @BindView(R2.id.banner_category)
    RecyclerView mBannerCategory;
    private GoodsCategoryAdapter mCategoryAdapter;

    LiveAdapter liveAdapter;
    LiveGrassGoodAdapter liveGoodAdapter;

    private String parentId;

    @BindView(R2.id.tab)
    SlidingTabLayout tab;
    @BindView(R2.id.vp)
    ViewPager vp;

    /**
     * Index of the last selected second-level tab. It survives tab list rebuilds so a refresh
     * reopens the same tab.
     */
    private int mCurrentPosition = 0;

    @BindView(R2.id.banner)
    Banner mBanner;
    @BindView(R2.id.appBar)
    AppBarLayout mAppBar;
    /**
     * Last app bar offset seen, so the background event is posted only when the offset changes.
     */
    private int mVerticalOffset;

    private int mParentPosition;
    private String mParentTabName = "";

    @BindView(R2.id.rl_activity)
    RelativeLayout mRlActivity;
    @BindView(R2.id.rl_good)
    RelativeLayout mRlGood;
    List<Fragment> fragments;
    private List<String> mTitles;
    /**
     * Kept so the previous listener can be removed before a rebuilt pager gets a new one.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    @Override
    public int getLayoutResId() {
        return R.layout.view_live;
    }

    @Override
    public void onComplete() {
        // These must be read before getData, because each presenter request except the activity
        // and grass lists is keyed by parentId.
        parentId = getmBundle().getString("mall_tab_parent_id");
        mParentPosition = getmBundle().getInt("mall_tab_parent_position", 0);
        mParentTabName = getmBundle().getString("mall_tab_parent_name");

        initRv();

        initData();
        initListener();
        getData();
    }

    private void initListener() {
        // Load more stays off, so onLoadMore only closes the footer. Pull to refresh is the only
        // gesture that reloads.
        mSrLife.setEnableLoadMore(false);
        mSrLife.setOnRefreshLoadMoreListener(this);

        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (mVerticalOffset != verticalOffset) {
                    // Offsets are zero or negative while the bar collapses. For example, with a 92
                    // dp threshold of 276 px, an offset of -300 counts as scrolled and -200 does
                    // not. The flag and the parent tab position go out on RxBus.
                    boolean isAppBarScrolled = verticalOffset < -DensityUtils.dip2px(getActivity(), 92);
                    RxBus.getInstance().post(new RefreshMallBg(isAppBarScrolled, mParentPosition));
                    mVerticalOffset = verticalOffset;
                }
            }
        });
    }

    private void initData() {
        mBanner.setIndicator(new RectangleIndicator(getActivity()));
        mBanner.setIndicatorSelectedWidth(BannerUtils.dp2px((2)));
        mBanner.setLoopTime(6000);
    }

    private void initRv() {
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvGood.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        liveAdapter = new LiveAdapter(getActivity());
        liveGoodAdapter = new LiveGrassGoodAdapter(getActivity());
        // Called before the adapter is attached, so the grass list is set up in its recommend mode
        // from the first bind.
        liveGoodAdapter.isRecommend();

        liveAdapter.setUseEmpty(false);
        liveGoodAdapter.setUseEmpty(false);
        rv.setAdapter(liveAdapter);
        rvGood.setAdapter(liveGoodAdapter);
    }


    /**
     * Both "more" links share one handler. Each link posts its own event and navigates, and then
     * both post a common event carrying the parent tab name and 1-based position. function_pos is
     * "1" for tv_more and "2" for tv_good_more.
     */
    @OnClick({R2.id.tv_more, R2.id.tv_good_more})
    public void onMore(View view) {
        if (view.getId() == R.id.tv_more) {
            RouterUtils.navigation("/mall/live_zone");
            QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_LIFE_ACT_MRCLK).postTrack();
        } else if (view.getId() == R.id.tv_good_more) {
            QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_LIFE_ATCL_MRCLK).postTrack();
            RouterUtils.navigation("/mall/live_good");
        }
        QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_MRCLK)
                .addEventParams("navi_name", mParentTabName)
                .addEventParams("navi_pos", mParentPosition + 1)
                .addEventParams("function_name", view.getId() == R.id.tv_more ? "活动专区" : "好物种草")
                .addEventParams("function_pos", view.getId() == R.id.tv_more ? "1" : "2")
                .postTrack();
    }

    /**
     * Empty or null data hides both the section header and the grid, so no empty section remains
     * visible.
     */
    public void  showView(List<MallActivityBean> list){
        liveAdapter.setData(list);
        mRlActivity.setVisibility(ListUtil.isNotEmpty(list)?View.VISIBLE:View.GONE);
        rv.setVisibility(!ListUtil.isNotEmpty(list)?View.GONE:View.VISIBLE);
    }

    public void  showGrassView(List<GrassBean> list){
        liveGoodAdapter.setData(list);
        mRlGood.setVisibility(ListUtil.isNotEmpty(list)?View.VISIBLE:View.GONE);
        rvGood.setVisibility(!ListUtil.isNotEmpty(list)?View.GONE:View.VISIBLE);
    }

    @Override
    public Class<LivePresenter> onCreatePresenter() {
        return LivePresenter.class;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        endRefreshAndLoadMore();
    }

    /**
     * Ends the refresh animation at once rather than waiting for the requests, then reloads every
     * section. It also posts a GoodLiveEvent on RxBus for listeners outside this view.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        endRefreshAndLoadMore();
        getData();
        RxBus.getInstance().post(new GoodLiveEvent(0, false, "1"));
    }

    /**
     * Fires all five requests at the same time. The results arrive independently through
     * setChildTabData, showView, showGrassView, setMallBannerView and setGoodsCategoryData.
     */
    private void getData() {
        mPresenter.getLiveTab(parentId);
        mPresenter.getMallActivityList();
        mPresenter.getGrassList();
        mPresenter.getMallBanner(parentId);
        mPresenter.getGoodsCategory(parentId);
    }

    @Override
    public void endRefreshAndLoadMore() {
        mSrLife.finishRefresh();
        mSrLife.finishLoadMore();
    }

    /**
     * Ignores null or empty tab lists, which leaves any previous pager in place. Otherwise it
     * rebuilds one LiveListFragment per tab, passing a 1-based index. For example, tabs [A, B, C]
     * give indexes 1, 2 and 3. The fragments come from the child fragment manager so they are tied
     * to this page's fragment.
     */
    @Override
    public void setChildTabData(List<MallTabBean> mTabList) {
        if (mTabList == null || mTabList.isEmpty()) {
            return;
        }
        this.mTabList = mTabList;
        fragments = new ArrayList<>();
        int index = 0;
        for (MallTabBean bean : mTabList) {
            index++;
            fragments.add(LiveListFragment.newInstance("1", bean.getId(), bean.getName(), index));
        }
        mTitles = mTabList.stream().map(MallTabBean::getName).collect(Collectors.toList());
        tab.setTitles(mTitles);
        // Seeds the shared navigation title with the first tab before any page is selected.
        QdUtil.MALL_RECOMMEND_NAVI_TITLE = mTitles.get(0);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vp.setAdapter(new FragmentPagerAdapter(getFragment().getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Without this removal, each refresh would stack another listener, and every page change
        // would post duplicate analytics.
        if (mPageChangeListener != null) {
            vp.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                postShopSwh(position);

                QdUtil.MALL_RECOMMEND_NAVI_POSITION = position + 1;
                if (ListUtil.isNotEmpty(mTitles)) {
                    QdUtil.MALL_RECOMMEND_NAVI_TITLE = mTitles.get(position);
                }
            }
        };
        vp.addOnPageChangeListener(mPageChangeListener);
        tab.setViewPager(vp);
        // Restores the last selected tab after the pager is rebuilt. The following postShopSwh
        // then reports the page the pager shows and keeps mCurrentPosition on it.
        tab.updateTabSelection(mCurrentPosition);
        vp.setCurrentItem(mCurrentPosition);
        mPresenter.checkTabEvent();
        // ViewPager clamps setCurrentItem to its page count. A stored position of 3 with only two
        // tabs therefore ends up as page 1, and getCurrentItem passes an in-range index here.
        postShopSwh(vp.getCurrentItem());
    }

    /**
     * The first block reads mCurrentPosition before it is overwritten, so it records the tab being
     * left, and the second block records the tab being entered. For example, moving from 0 to 2
     * with titles [A, B, C] gives A at 1 and C at 3, with is_same_category false. The size checks
     * drop a side whose index falls outside the current title list.
     */
    private void postShopSwh(int position) {
        if (mTitles == null || mTitles.isEmpty()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        if (ListUtil.isNotEmpty(mTitles)) {
            if (mTitles.size() >= mCurrentPosition + 1) {
                map.put("current_category_name", mTitles.get(mCurrentPosition));
                map.put("current_category_pos", mCurrentPosition + 1);
            }
        }

        mCurrentPosition = position;
        if (ListUtil.isNotEmpty(mTitles)) {
            if (mTitles.size() >= mCurrentPosition + 1) {
                map.put("to_category_name", mTitles.get(mCurrentPosition));
                map.put("to_category_pos", mCurrentPosition + 1);
            }
        }
        map.put("is_same_category", Objects.equals(map.get("current_category_name"), map.get("to_category_name")));
        QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_LIFE_CTGY_SWH)
                .setEventParams(map).postTrack();

        // The same map is reused for a second event. It adds the parent tab name and 1-based
        // position and replaces is_same_category with a "是" or "否" string.
        map.put("navi_name",mParentTabName);
        map.put("navi_pos",mParentPosition+1);
        map.put("is_same_category",map.get("current_category_pos")==map.get("to_category_pos")?"是":"否");
        QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_SWH).addEventParams(map).postTrack();

        QDAnalyticsUtils.build("app_fxap_pc_visclk").addEventParams("prod_nav_lvl", 2).addEventParams("prod_nav_name", mTitles.get(position)).postTrack();

    }

    /**
     * Null or empty data hides the strip. Otherwise a "更多分类" entry is appended to the caller's
     * list, and a new adapter replaces the old one on each call.
     */
    @Override
    public void setGoodsCategoryData(List<GoodsCategoryEntity> list) {
        if (list == null || list.isEmpty()) {
            mBannerCategory.setVisibility(View.GONE);
            return;
        }
        list.add(new GoodsCategoryEntity("更多分类", "2"));
        mCategoryAdapter = new GoodsCategoryAdapter(getActivity());
        mCategoryAdapter.setData(list);
        mCategoryAdapter.setOnItemClickListener((data, position) -> {
            // The analytics event is posted before routing, so it is also sent when the click then
            // does nothing.
            QDAnalyticsUtils.build("app_fxap_pc_visclk").addEventParams("prod_nav_lvl", data.getCategoryLevel()).addEventParams("prod_nav_name", data.getName()).postTrack();
            if (TextUtils.isEmpty(data.getId()) && TextUtils.equals("更多分类", data.getName())) {
                RouterUtils.navigation("/mall/goods_subcategory", "id", data.getId(), "sc_from", data.getName(), "type_key", GoodsCategoryLevelEnum.lv2.getTitlel());
            } else if (data.getCategoryType() == 1) {
                RouterUtils.navigation("/mall/activity_group_buy");
            } else if (data.getCategoryType() == 2) {
                // When the user is not logged in, this branch simply returns without any
                // navigation.
                if (!LoginManager.getInstance().isLogin()) {
                    return;
                }
                RouterUtils.navigation("/common/web_view", "url", ApiH5Const.API_H5_ONLINE_ORDER);
            } else {
                // Every other entry opens the category goods page, passing the entry's id as
                // subcategory_title and its name as sc_from.
                ARouter.getInstance().build("/mall/category_goods")
                        .withString("subcategory_title", data.getId())
                        .withString("sc_from", data.getName())
                        .withString("type_key", GoodsCategoryLevelEnum.lv3.getTitlel())
                        .navigation();
            }
        });

        mBannerCategory.setAdapter(mCategoryAdapter);
        mBannerCategory.setNestedScrollingEnabled(false);
        mBannerCategory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Refreshes call this again on the same RecyclerView, and the check keeps item spacing
        // from being added more than once.
        if (mBannerCategory.getItemDecorationCount() == 0) {
            mBannerCategory.addItemDecoration(new HorizontalSpaceItemDecoration(getActivity(), 10, false, false));
        }
        mBannerCategory.setVisibility(View.VISIBLE);
    }

    /**
     * Matches navBean's first level against parentId, an id, and then looks up the second-level id
     * among the tabs. A missing tab shows a toast and returns before clearSecondTabEvent, so that
     * call runs only after a match is found.
     */
    @Override
    public void setProductTabNav(ProductTabNavBean navBean) {
        if (navBean == null) return;
        if (!TextUtils.equals(navBean.getOneLevel(), parentId)) // 不是当前页面传递过来的一级Tab
            return;
        if (mTabList == null || mTabList.isEmpty()) return;
        int index = -1;
        for (int i = 0; i < mTabList.size(); i++) {
            if (TextUtils.equals(mTabList.get(i).getId(), navBean.getTwoLevel())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            showToast("未找到对应导航信息");
            return;
        }
        if (fragments != null && index < fragments.size()) {
            tab.setCurrentTab(index);
            vp.setCurrentItem(index);
        }
        mPresenter.clearSecondTabEvent();
    }

    @Override
    public void setCateGoryTabNav(ChangeCategoryTabEvent event) {
        if (event == null) return;
        if (event.isParent()) return;// 如果是一级导航，那么不处理
        // Unlike setProductTabNav, this compares a position, mParentPosition, rather than an id.
        if (event.getOneLevel() != mParentPosition) // 不是当前页面传递过来的一级Tab
            return;
        if (mTabList == null || mTabList.isEmpty()) return;
        int index = event.getSubPosition();
        // For example, with three tabs, subPosition 5 and mParentPosition 2, this posts
        // ChangeCategoryTabEvent(true, 3, 0).
        if (fragments != null && index < fragments.size()) {
            tab.setCurrentTab(index);
            vp.setCurrentItem(index);
        } else {// 超出商品分类的长度时，发送一级导航切换事件
            RxBus.getInstance().post(new ChangeCategoryTabEvent(true, mParentPosition + 1, 0));
        }
    }

    @Override
    public void setMallBannerView(List<MallBannerEntity> list) {
        // Builds a new adapter for each result and does not check the list here.
        mBanner.setAdapter(new MallBannerAdapter(list));
    }
}
