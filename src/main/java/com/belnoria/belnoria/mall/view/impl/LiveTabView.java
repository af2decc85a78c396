/*
 * Shows one parent mall tab: a banner carousel, a horizontal strip of category icons, and sliding
 * child tabs over a ViewPager of LiveListFragment pages. onComplete reads the parent tab's id,
 * position, name and banner JSON from the bundle, sets up the banner and listeners, then asks the
 * presenter for child tabs, banners and categories. The ILiveTabView callbacks setChildTabData,
 * setMallBannerView and setGoodsCategoryData fill the page, and pull-to-refresh repeats the three
 * requests. Tab switches are tracked through postShopSwh and static QdUtil fields.
 * setProductTabNav and setCateGoryTabNav jump to a child tab on outside request.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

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
import com.belnoria.belnoria.mall.adapter.MallBannerAdapter;
import com.belnoria.belnoria.mall.constant.GoodsCategoryLevelEnum;
import com.belnoria.belnoria.mall.constant.MallEventConstant;
import com.belnoria.belnoria.mall.entity.GoodLiveEvent;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.entity.MallBannerEntity;
import com.belnoria.belnoria.mall.entity.MallTabBean;
import com.belnoria.belnoria.mall.fragment.LiveListFragment;
import com.belnoria.belnoria.mall.presenter.impl.LiveTabPresenter;
import com.belnoria.belnoria.mall.util.QdUtil;
import com.belnoria.belnoria.mall.view.ILiveTabView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.GsonHelper;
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

/*Tab 内容及分页*/
public class LiveTabView extends IBaseMallHomeView<LiveTabPresenter> implements OnRefreshLoadMoreListener, ILiveTabView {

    /**
     * Index of the child tab last reported by postShopSwh. It is reused when the child tabs are
     * rebuilt and reset to 0 if it falls out of range.
     */
    private int mCurrentPosition = 0;// 默认位置

    @BindView(R2.id.banner)
    Banner mBanner;
    @BindView(R2.id.banner_category)
    RecyclerView mBannerCategory;

    @BindView(R2.id.tab)
    SlidingTabLayout tab;
    @BindView(R2.id.vp)
    ViewPager vp;
    @BindView(R2.id.appBar)
    AppBarLayout mAppBar;
    @BindView(R2.id.srl)
    SmartRefreshLayout mSrl;

    /**
     * Child pages, replaced as a whole on each setChildTabData; the pager adapter reads this list
     * on every call.
     */
    List<Fragment> fragments;
    /**
     * Parsed once from the bundle's banner JSON in onComplete.
     */
    private List<MallBannerEntity> mBanners;
    private String parentId;
    private List<String> titles;
    private GoodsCategoryAdapter mCategoryAdapter;
    private int mParentPosition;
    private String mParentTabName;

    /**
     * Last app bar offset seen, so RefreshMallBg is posted only when the offset changes.
     */
    private int mVerticalOffset;

    @Override
    public Class<LiveTabPresenter> onCreatePresenter() {
        return LiveTabPresenter.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_live_tab;
    }

    @Override
    public void onComplete() {
        // Reads the bundle without a null check, so the bundle must be present by the time
        // onComplete runs.
        parentId = getmBundle().getString("mall_tab_parent_id");// 父Tab id
        mParentPosition = getmBundle().getInt("mall_tab_parent_position", 0);// 父Tab 位置
        mParentTabName = getmBundle().getString("mall_tab_parent_name");
        mBanners = GsonHelper.jsonArrayToList(getmBundle().getString("mall_banner"), MallBannerEntity.class);

        // Only pull-to-refresh is used; onLoadMore just closes the indicator.
        mSrl.setEnableLoadMore(false);
        initData();
        initListener();
        getData();
    }

    private void initData() {
        mBanner.setIndicator(new RectangleIndicator(getActivity()));
        mBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(2));// 选中时的指示器宽度
        // Youth Banner takes this in milliseconds, so slides change every six seconds.
        mBanner.setLoopTime(6000);//设置轮播时间
    }


    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(this);
        // The offset is 0 when the app bar is fully expanded and goes negative as it collapses. At
        // density 2 the 92dp threshold is 184px, so -200 gives isRed true and -100 gives false.
        // The event carries mParentPosition so receivers know which parent tab scrolled.
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (mVerticalOffset != verticalOffset) {
                    boolean isRed = verticalOffset < -DensityUtils.dip2px(getActivity(), 92);
                    RxBus.getInstance().post(new RefreshMallBg(isRed, mParentPosition));
                    mVerticalOffset = verticalOffset;
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Closes the refresh indicator right away instead of waiting for the new data.
        endRefreshAndLoadMore();
        getData();

        // Also posts a GoodLiveEvent on RxBus after the data requests go out.
        RxBus.getInstance().post(new GoodLiveEvent(0, false, "2"));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        endRefreshAndLoadMore();
    }

    private void getData() {
        // All three requests use the parent tab id from the bundle.
        mPresenter.getLiveTab(parentId);// 获取子Tab
        mPresenter.getMallBanner(parentId);// 获取轮播图
        mPresenter.getGoodsCategory(parentId);// 获取子分类icon
    }

    @Override
    public void endRefreshAndLoadMore() {
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    @Override
    public void setChildTabData(List<MallTabBean> mTabList) {
        // The list is stored before the empty check. An empty result keeps the old pages but
        // leaves the navigation handlers with nothing to match.
        this.mTabList = mTabList;

        if (mTabList == null || mTabList.isEmpty()) {
            return;
        }

        // commitNow removes the old pages at once, before the new adapter is attached, so the
        // child fragment manager does not keep stale fragments.
        if (fragments != null && !fragments.isEmpty()) {
            FragmentTransaction ft = getFragment().getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }
            ft.commitNow();
        }
        fragments = new ArrayList<>();
        int subcategoryPosition = 0;
        // subcategoryPosition is 1-based, so the first child fragment receives 1.
        for (MallTabBean tabBean : mTabList) {
            subcategoryPosition = subcategoryPosition + 1;
            fragments.add(LiveListFragment.newInstance("2", tabBean.getId(), mParentTabName, mParentPosition, tabBean.getName(), subcategoryPosition));
        }

        // Titles are in the same order as fragments, so a pager index also indexes titles.
        titles = mTabList.stream().map(s -> s.getName()).collect(Collectors.toList());
        tab.setTitles(titles);
        // Both static titles start at the first child tab. Page changes later overwrite only the
        // one that matches mParentPosition.
        QdUtil.MALL_SERVICE_NAVI_TITLE = titles.get(0);
        QdUtil.MALL_BRAND_NAVI_TITLE = titles.get(0);

        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The pager's old child views are cleared before the new adapter is set.
        vp.removeAllViews();
        vp.setAdapter(new FragmentStatePagerAdapter(getFragment().getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Earlier listeners are dropped so that repeated setChildTabData calls do not stack
        // listeners and post duplicate events.
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                postShopSwh(position);                  // 切换Tab时发送埋点
                // Parent position 1 updates the service fields and any other position updates the
                // brand fields. Stored positions are 1-based, so page 0 is stored as 1.
                if (mParentPosition == 1) {
                    QdUtil.MALL_SERVICE_NAVI_POSITION = position + 1;
                    if (ListUtil.isNotEmpty(titles)) {
                        QdUtil.MALL_SERVICE_NAVI_TITLE = titles.get(position);
                    }
                } else {
                    QdUtil.MALL_BRAND_NAVI_POSITION = position + 1;
                    if (ListUtil.isNotEmpty(titles)) {
                        QdUtil.MALL_BRAND_NAVI_TITLE = titles.get(position);
                    }
                }
            }
        });
        // Keeps the old selection when it still fits. If there were 4 tabs at position 3 and only
        // 3 tabs come back, selection resets to 0.
        if (mCurrentPosition >= fragments.size()) {
            mCurrentPosition = 0;
        }
        // The tab strip is linked to the pager before the selection is applied to both.
        tab.setViewPager(vp);
        tab.updateTabSelection(mCurrentPosition);
        vp.setCurrentItem(mCurrentPosition);

        mPresenter.checkTabEvent();        // 切换子Tab
        // Reports the page the pager shows and keeps mCurrentPosition on it.
        postShopSwh(vp.getCurrentItem());                                // 切换Tab时发送埋点
    }

    // 选项卡切换
    private void postShopSwh(int position) {
        // With no titles nothing is reported and mCurrentPosition is left unchanged.
        if (titles == null || titles.isEmpty()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The "current" fields are read from mCurrentPosition before it is overwritten, so this
        // order matters. Moving from page 0 to page 2 gives current_category_pos 1 and
        // to_category_pos 3.
        if (ListUtil.isNotEmpty(titles) && titles.size() >= (mCurrentPosition + 1)) {
            map.put("current_category_name", titles.get(mCurrentPosition));
            map.put("current_category_pos", mCurrentPosition + 1);
        }

        mCurrentPosition = position;
        if (ListUtil.isNotEmpty(titles) && titles.size() >= (mCurrentPosition + 1)) {
            map.put("to_category_name", titles.get(mCurrentPosition));
            map.put("to_category_pos", mCurrentPosition + 1);
        }

        // Compares names, so two tabs with the same title count as the same category here.
        map.put("is_same_category", Objects.equals(map.get("current_category_name"), map.get("to_category_name")));

        // Only parent tabs named 车品 or 品牌 get this extra event; every switch still gets the
        // unified event below.
        if (TextUtils.equals(mParentTabName, "车品")) {// 是否切换过车品
            QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_CARSUP_CTGY_SWH).setEventParams(map).postTrack();
        } else if (TextUtils.equals(mParentTabName, "品牌")) {// 是否切换过品牌
            QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_BRAND_CTGY_SWH).setEventParams(map).postTrack();
        }

        // 统一的切换埋点
        map.put("navi_name", mParentTabName);
        // Parent position is also reported 1-based.
        map.put("navi_pos", mParentPosition + 1);
        // Replaces the boolean with a 是/否 string for the unified event, found by comparing the
        // stored positions.
        map.put("is_same_category", map.get("current_category_pos") == map.get("to_category_pos") ? "是" : "否");
        QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_SWH).setEventParams(map).postTrack();
    }

    @Override
    public void setGoodsCategoryData(List<GoodsCategoryEntity> entity) {
        // A null or empty result hides the strip.
        if (entity == null || entity.isEmpty()) {
            mBannerCategory.setVisibility(View.GONE);
            return;
        }

        // Appends a "更多分类" entry to the end of the caller's list, so the list passed in is
        // changed.
        entity.add(new GoodsCategoryEntity("更多分类", "2"));

        mCategoryAdapter = new GoodsCategoryAdapter(getActivity());
        mCategoryAdapter.setData(entity);
        mCategoryAdapter.setOnItemClickListener((item, position) -> {
            // 埋点
            QDAnalyticsUtils
                    .build("app_fxap_pc_visclk")
                    .addEventParams("prod_nav_lvl", item.getCategoryLevel())
                    .addEventParams("prod_nav_name", item.getName())
                    .postTrack();

            // The appended entry is recognised by an empty id and its name, and it opens the
            // subcategory page at level 2.
            if (TextUtils.isEmpty(item.getId()) && TextUtils.equals("更多分类", item.getName())) {
                RouterUtils.navigation("/mall/goods_subcategory",
                        "id", item.getId(),
                        "sc_from", item.getName(),
                        "type_key", GoodsCategoryLevelEnum.lv2.getTitlel());
            } else {
                // Category type 1 opens group buy; type 2 opens the online order web page; any
                // other type opens the level-3 category goods page.
                if (item.getCategoryType() == 1) {
                    RouterUtils.navigation("/mall/activity_group_buy");
                } else if (item.getCategoryType() == 2) {
                    // When the user is not logged in, a type-2 click only records the analytics
                    // event.
                    if (!LoginManager.getInstance().isLogin()) {
                        return;
                    }
                    RouterUtils.navigation("/common/web_view", "url", ApiH5Const.API_H5_ONLINE_ORDER);
                } else {
                    ARouter.getInstance().build("/mall/category_goods")
                            .withString("subcategory_title", item.getId())
                            .withString("sc_from", item.getName())
                            .withString("type_key", GoodsCategoryLevelEnum.lv3.getTitlel())
                            .navigation();
                }
            }
        });
        // A new adapter is built on every call, so refreshes replace the items and the click
        // handler.
        mBannerCategory.setAdapter(mCategoryAdapter);
        mBannerCategory.setNestedScrollingEnabled(false);
        mBannerCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // setGoodsCategoryData runs on every refresh, so the spacing decoration is added only once
        // to avoid stacking gaps.
        if (mBannerCategory.getItemDecorationCount() == 0) {
            mBannerCategory.addItemDecoration(new HorizontalSpaceItemDecoration(getActivity(), 10, false, false));
        }
        mBannerCategory.setVisibility(View.VISIBLE);
    }

    @Override
    public void setProductTabNav(ProductTabNavBean productGuideEvent) {
        // 检测参数合法性
        if (productGuideEvent == null) {
            return;
        }
        // Ignores requests for other parent tabs; here the parent is matched by its id string.
        if (!TextUtils.equals(productGuideEvent.getOneLevel(), parentId)) {
            return;
        }

        // 检测数据合法性
        if (mTabList == null || mTabList.isEmpty()) {
            return;
        }

        // 找到对应Tab索引
        int tabPosition = -1;
        // Takes the first child tab whose id matches the second-level id.
        for (int i = 0; i < mTabList.size(); i++) {
            if (TextUtils.equals(mTabList.get(i).getId(), productGuideEvent.getTwoLevel())) {
                tabPosition = i;
                break;
            }
        }
        if (tabPosition == -1) {
            showToast("未找到对应导航信息");
            return;
        }

        // 切换Tab
        if (fragments != null && tabPosition < fragments.size()) {
            tab.setCurrentTab(tabPosition);
            vp.setCurrentItem(tabPosition);
        }

        // 清理事件
        mPresenter.clearSecondTabEvent();
    }

    @Override
    public void setCateGoryTabNav(ChangeCategoryTabEvent changeCategoryTabEvent) {
        // 检测参数合法性
        if (changeCategoryTabEvent == null) {
            return;
        }
        // Parent-level events are ignored here; the parent is matched by position, not id.
        if (changeCategoryTabEvent.isParent()) {
            return;
        }
        if (changeCategoryTabEvent.getOneLevel() != mParentPosition) {
            return;
        }

        // 检测数据合法性
        if (mTabList == null || mTabList.isEmpty()) {
            return;
        }

        // 找到对应Tab索引
        int subPosition = changeCategoryTabEvent.getSubPosition();
        // An index past the last page is handed to the next parent tab. With parent position 1 and
        // subPosition 5 but 3 pages, it posts ChangeCategoryTabEvent(true, 2, 0).
        if (fragments != null && subPosition < fragments.size()) {
            tab.setCurrentTab(subPosition);
            vp.setCurrentItem(subPosition);
        } else {
            RxBus.getInstance().post(new ChangeCategoryTabEvent(true, mParentPosition + 1, 0));
        }

    }

    @Override
    public void setMallBannerView(List<MallBannerEntity> bannerList) {
        // Shows mBanners parsed in onComplete and passes the same list to bannerImpPost.
        mBanner.setAdapter(new MallBannerAdapter(mBanners));
        mPresenter.bannerImpPost(mBanners);
    }
}
