/*
 * Builds the recommend page of one mall home tab: a banner, a horizontal category strip, activity
 * and grass-goods rows, and a ViewPager holding one LiveListFragment per child tab. onComplete
 * reads the parent tab's id, position, name and banner JSON from the bundle, sets up the widgets
 * and asks the presenter for five data sets, whose results come back through the set and show
 * callbacks below. The outer NestedScrollView and the current child fragment's list share vertical
 * scrolling: the child may scroll only once the outer view is at its bottom or a page has just
 * been selected. Tab switches are reported to analytics and the selected child title and position
 * are stored in QdUtil statics.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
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
import com.belnoria.belnoria.mall.presenter.impl.MallRecommendPresenter;
import com.belnoria.belnoria.mall.util.QdUtil;
import com.belnoria.belnoria.mall.view.IMallRecommendView;
import com.belnoria.belnoria.mall.widget.MallActivityGoodsView;
import com.belnoria.belnoria.mall.widget.MallGetCouponView;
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
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class MallRecommendView extends IBaseMallHomeView<MallRecommendPresenter> implements OnRefreshLoadMoreListener, IMallRecommendView {
    @BindView(R2.id.banner)
    Banner mBanner;
    @BindView(R2.id.bannerCategory)
    RecyclerView mBannerCategory;
    @BindView(R2.id.appBar)
    AppBarLayout mAppBar;
    @BindView(R2.id.ll_head)
    ConstraintLayout mLlHead;
    /**
     * Rebuilt on every setGoodsCategoryData call that has data, so it always holds the latest
     * list.
     */
    private GoodsCategoryAdapter mCategoryAdapter;
    @BindView(R2.id.vp)
    ViewPager vp;
    @BindView(R2.id.tab)
    SlidingTabLayout tab;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.sr_life)
    SmartRefreshLayout mSrLife;
    @BindView(R2.id.tv_activity_title)
    TextView mTvActivityTitle;
    @BindView(R2.id.rlActivity)
    ConstraintLayout mRlActivity;
    @BindView(R2.id.rlGood)
    RelativeLayout mRlGood;
    @BindView(R2.id.rvGood)
    RecyclerView rvGood;
    @BindView(R2.id.mall_getCoupon_view)
    MallGetCouponView mMallGetCouponView;
    @BindView(R2.id.mall_activity_flash_sale)
    MallActivityGoodsView mMallActivityFlashSale;
    @BindView(R2.id.mall_activity_product)
    MallActivityGoodsView mMallActivityGroupBy;
    @BindView(R2.id.mall_new_product)
    MallActivityGoodsView mMallNewProductView;
    @BindView(R2.id.tv_more)
    TextView mTvMore;
    @BindView(R2.id.line)
    View mLine;
    @BindView(R2.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    private LiveAdapter liveAdapter;
    private LiveGrassGoodAdapter liveGoodAdapter;
    /**
     * One LiveListFragment per child tab, in tab order; the pager adapter reads this list
     * directly, so it is replaced as a whole when the tabs reload.
     */
    private List<Fragment> fragments;
    private String parentId;
    /**
     * Index of the child page last reported by postShopSwh, used as the "from" side of the next
     * switch event and as the page restored after the tabs reload.
     */
    private int mCurrentPosition = 0;
    /**
     * Parsed once from the bundle in onComplete; setMallBannerView shows and reports this list.
     */
    private List<MallBannerEntity> mBanners;
    /**
     * Last AppBar offset seen, so a background event is posted only when the offset actually
     * changes.
     */
    private int mVerticalOffset;
    private int mParentPosition;
    private List<String> mTitles;
    /**
     * Outer scroll range (content height minus viewport height), refreshed on every layout pass; a
     * scrollY near this value means the outer view is at its bottom.
     */
    private int scrollThreshold;
    private String mParentTabName = "";
    /**
     * True while the current child fragment is allowed to scroll; only changes are pushed to the
     * fragment.
     */
    private boolean isViewPagerScrollEnabled;
    /**
     * Kept so a tab reload can detach the old listener before adding a new one; otherwise each
     * reload would stack another listener and send every page switch several times.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    @Override
    public int getLayoutResId() {
        return R.layout.view_mall_recommend;
    }

    @Override
    public void onComplete() {
        // The parent id scopes the child tabs, banner and goods category requests in getData.
        parentId = getmBundle().getString("mall_tab_parent_id");
        mParentPosition = getmBundle().getInt("mall_tab_parent_position", 0);
        mParentTabName = getmBundle().getString("mall_tab_parent_name");
        mBanners = GsonHelper.jsonArrayToList(getmBundle().getString("mall_banner"), MallBannerEntity.class);
        // Adapters must exist before getData, because the presenter's results are handed straight
        // to them.
        initRv();
        initData();
        initListener();
        getData();
        // Recomputed on every layout, since the content height changes as lists and widgets appear
        // or hide after data arrives.
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // 获取整体布局高度
            if (mNestedScrollView.getChildCount() > 0) {
                scrollThreshold = (mNestedScrollView.getChildAt(0).getHeight() - mNestedScrollView.getHeight());
            }
        });
        mNestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A 5 px margin counts the view as at the bottom even when it stops a few pixels
                // short; for example with threshold 800, scrollY 795 enables the child list and
                // 794 disables it.
                boolean isScrollUp = scrollY >= scrollThreshold - 5;
                // Acting only when the state flips keeps repeated scroll events from calling into
                // the fragment on every pixel.
                if (isScrollUp != isViewPagerScrollEnabled) {
                    isViewPagerScrollEnabled = isScrollUp;
                    notifyCurrentFragmentScrollState(isViewPagerScrollEnabled);
                }
            }
        });
    }

    /**
     * Applies the shared scroll flag to the page now shown; every entry in fragments is a
     * LiveListFragment, which the cast relies on.
     */
    private void notifyCurrentFragmentScrollState(boolean isEnabled) {
        int currentItem = vp.getCurrentItem();
        if (fragments != null && !fragments.isEmpty()) {
            // Assumes the pager's current item is a valid index into fragments, which holds
            // because the adapter counts from the same list.
            Fragment f = fragments.get(currentItem);
            if (f != null) {
                ((LiveListFragment) f).setSetScrollEnabled(isEnabled);
            }
        }
    }

    private void initListener() {
        // Load more is off, so onLoadMore is only reached if another path turns it on; pull to
        // refresh is the only user action.
        mSrLife.setEnableLoadMore(false);
        mSrLife.setOnRefreshLoadMoreListener(this);
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (mVerticalOffset != verticalOffset) {
                    // The header counts as left once the AppBar has moved up more than 92 dp; at
                    // 3x density that is an offset below -276 px.
                    boolean isExitFull = verticalOffset < -DensityUtils.dip2px(getActivity(), 92);
                    // The parent position in the event lets listeners tell which home tab's
                    // background the change belongs to.
                    RxBus.getInstance().post(new RefreshMallBg(isExitFull, mParentPosition));
                    mVerticalOffset = verticalOffset;
                }
            }
        });
    }

    private void initData() {
        mBanner.setIndicator(new RectangleIndicator(getActivity()));
        mBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(2));
        // Banner pages rotate every 6000 ms.
        mBanner.setLoopTime(6000);
    }

    private void initRv() {
        liveAdapter = new LiveAdapter(getActivity());
        // Empty views are turned off because the whole section is hidden instead when its list is
        // empty (see showView and showGrassView).
        liveAdapter.setUseEmpty(false);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(liveAdapter);
        rv.addItemDecoration(new HorizontalSpaceItemDecoration(getActivity(), 12, false, false));
        rvGood.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        liveGoodAdapter = new LiveGrassGoodAdapter(getActivity());
        liveGoodAdapter.isRecommend();
        liveGoodAdapter.setUseEmpty(false);
        rvGood.setAdapter(liveGoodAdapter);
    }

    @OnClick({R2.id.tv_more, R2.id.tv_good_more})
    public void onMore(View view) {
        if (view.getId() == R.id.tv_more) {
            RouterUtils.navigation("/mall/live_zone");
            QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_LIFE_ACT_MRCLK).postTrack();
        } else if (view.getId() == R.id.tv_good_more) {
            QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_LIFE_ATCL_MRCLK).postTrack();
            RouterUtils.navigation("/mall/live_good");
        }
        // Sent after the specific event for both buttons; function_pos is "1" for the activity
        // area button and "2" for the grass-goods button, and navi_pos is the parent tab position
        // made 1-based.
        QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_MRCLK)
                .addEventParams("navi_name", mParentTabName)
                .addEventParams("navi_pos", mParentPosition + 1)
                .addEventParams("function_name", view.getId() == R.id.tv_more ? "活动专区" : "好物种草")
                .addEventParams("function_pos", view.getId() == R.id.tv_more ? "1" : "2").postTrack();
    }

    @Override
    public Class<MallRecommendPresenter> onCreatePresenter() {
        return MallRecommendPresenter.class;
    }

    public void showView(List<MallActivityBean> data) {
        liveAdapter.setData(data);
        // The header and the list are shown or hidden together, so an empty list removes the whole
        // section.
        mRlActivity.setVisibility(ListUtil.isNotEmpty(data) ? View.VISIBLE : View.GONE);
        rv.setVisibility(!ListUtil.isNotEmpty(data) ? View.GONE : View.VISIBLE);
    }

    public void showGrassView(List<GrassBean> data) {
        liveGoodAdapter.setData(data);
        mRlGood.setVisibility(ListUtil.isNotEmpty(data) ? View.VISIBLE : View.GONE);
        rvGood.setVisibility(!ListUtil.isNotEmpty(data) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        endRefreshAndLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once rather than after the reloads finish, because
        // the requests below complete on their own callbacks.
        endRefreshAndLoadMore();
        getData();
        // Each embedded widget is hidden before it reloads, leaving it hidden unless its refresh
        // brings it back.
        if (mMallGetCouponView != null) {
            mMallGetCouponView.setVisibility(View.GONE);
            mMallGetCouponView.refresh();
        }
        if (mMallActivityFlashSale != null) {
            mMallActivityFlashSale.setVisibility(View.GONE);
            mMallActivityFlashSale.refresh();
        }
        if (mMallActivityGroupBy != null) {
            mMallActivityGroupBy.setVisibility(View.GONE);
            mMallActivityGroupBy.refresh();
        }
        if (mMallNewProductView != null) {
            mMallNewProductView.setVisibility(View.GONE);
            mMallNewProductView.refresh();
        }
        // Tells other parts of the page listening on RxBus that the lists should reload.
        RxBus.getInstance().post(new GoodLiveEvent(0, false, "1"));
    }

    /**
     * Five independent requests; three are scoped to the parent tab id and the activity and grass
     * lists are not.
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

    @Override
    public void setChildTabData(List<MallTabBean> data) {
        // Empty or null results keep the current pages and titles as they are.
        if (data == null || data.isEmpty()) {
            return;
        }
        mTabList = data;
        // Old child fragments are removed from the child fragment manager synchronously with
        // commitNow, so they are gone before the new adapter is attached and cannot be restored in
        // place of the new pages.
        if (fragments != null && !fragments.isEmpty()) {
            FragmentTransaction fragmentTransaction = getFragment().getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.commitNow();
        }
        fragments = new ArrayList<>();
        // Positions passed to each fragment are 1-based: the first tab gets 1.
        int position = 0;
        for (MallTabBean tabBean : data) {
            position++;
            fragments.add(LiveListFragment.newInstance(
                    "1",
                    tabBean.getId(),
                    mParentTabName,
                    0,
                    tabBean.getName(),
                    position));
        }
        mTitles = data.stream().map(MallTabBean::getName).collect(Collectors.toList());
        tab.setTitles(mTitles);
        // The stored title starts at the first tab, since no page switch has been reported yet.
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
        if (mPageChangeListener != null) {
            vp.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                postShopSwh(position);
                tab.updateTabSelection(position);
                QdUtil.MALL_RECOMMEND_NAVI_POSITION = position + 1;
                if (ListUtil.isNotEmpty(mTitles)) {
                    QdUtil.MALL_RECOMMEND_NAVI_TITLE = mTitles.get(position);
                }
                // Asks the parents to scroll so the pager is fully on screen, which brings the
                // outer view to its bottom before the child list is enabled.
                vp.requestRectangleOnScreen(new Rect(0, 0, vp.getWidth(), vp.getHeight()));
                isViewPagerScrollEnabled = true;
                notifyCurrentFragmentScrollState(isViewPagerScrollEnabled);
            }
        };
        vp.addOnPageChangeListener(mPageChangeListener);
        tab.setViewPager(vp);
        // mCurrentPosition is kept across reloads, so a refresh reopens the page the user last
        // had.
        tab.updateTabSelection(mCurrentPosition);
        vp.setCurrentItem(mCurrentPosition);
        // The child list starts disabled until the outer view reaches its bottom or a page is
        // selected.
        notifyCurrentFragmentScrollState(false);
        // Lets the presenter apply any tab jump that arrived before the tabs existed; it may lead
        // back to setProductTabNav or setCateGoryTabNav.
        mPresenter.checkTabEvent();
        postShopSwh(vp.getCurrentItem());
    }

    /**
     * Sends three switch events from the old mCurrentPosition to position, then stores position as
     * the new current one. For titles [A, B, C], a move from 0 to 2 gives current A at 1, target C
     * at 3, is_same_category false.
     */
    private void postShopSwh(int position) {
        if (mTitles == null || mTitles.isEmpty()) {
            return;
        }
        Map<String, Object> eventParams = new HashMap<>();
        if (ListUtil.isNotEmpty(mTitles)) {
            // Guards against a stored position beyond a shorter, newly loaded title list; the
            // current_* fields are then left out.
            if (mTitles.size() >= mCurrentPosition + 1) {
                eventParams.put("current_category_name", mTitles.get(mCurrentPosition));
                eventParams.put("current_category_pos", mCurrentPosition + 1);
            }
        }
        mCurrentPosition = position;
        if (ListUtil.isNotEmpty(mTitles)) {
            if (mTitles.size() >= mCurrentPosition + 1) {
                eventParams.put("to_category_name", mTitles.get(mCurrentPosition));
                eventParams.put("to_category_pos", mCurrentPosition + 1);
            }
        }
        eventParams.put("is_same_category", Objects.equals(eventParams.get("current_category_name"), eventParams.get("to_category_name")));
        QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_LIFE_CTGY_SWH)
                .setEventParams(eventParams).postTrack();
        // The same map is extended with the parent tab fields and a "是" or "否" flag for the second
        // event.
        eventParams.put("navi_name", mParentTabName);
        eventParams.put("navi_pos", mParentPosition + 1);
        eventParams.put("is_same_category", eventParams.get("current_category_pos") == eventParams.get("to_category_pos") ? "是" : "否");
        QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_SWH)
                .addEventParams(eventParams).postTrack();
        // Reported as a level 2 navigation click using the title of the page switched to.
        QDAnalyticsUtils.build("app_fxap_pc_visclk")
                .addEventParams("prod_nav_lvl", 2)
                .addEventParams("prod_nav_name", mTitles.get(position))
                .postTrack();
    }

    @Override
    public void setGoodsCategoryData(List<GoodsCategoryEntity> list) {
        if (list == null || list.isEmpty()) {
            mBannerCategory.setVisibility(View.GONE);
            return;
        }
        // An extra entry is appended to the list passed in, so the caller's list changes too; it
        // has a name but no id, which is how the click handler below recognises it.
        list.add(new GoodsCategoryEntity("更多分类", "2"));
        mCategoryAdapter = new GoodsCategoryAdapter(getActivity());
        mCategoryAdapter.setData(list);
        mCategoryAdapter.setOnItemClickListener((entity, position) -> {
            QDAnalyticsUtils.build("app_fxap_pc_visclk")
                    .addEventParams("prod_nav_lvl", entity.getCategoryLevel())
                    .addEventParams("prod_nav_name", entity.getName())
                    .postTrack();
            // The appended entry opens the level 2 subcategory page; other items are routed by
            // their category type.
            if (TextUtils.isEmpty(entity.getId()) && TextUtils.equals("更多分类", entity.getName())) {
                RouterUtils.navigation(
                        "/mall/goods_subcategory",
                        "id", entity.getId(),
                        "sc_from", entity.getName(),
                        "type_key", GoodsCategoryLevelEnum.lv2.getTitlel());
                return;
            }
            if (entity.getCategoryType() == 1) {
                RouterUtils.navigation("/mall/activity_group_buy");
                return;
            }
            if (entity.getCategoryType() == 2) {
                // Type 2 opens a web page only for a logged-in user; otherwise the click does
                // nothing after the analytics event.
                if (!LoginManager.getInstance().isLogin()) {
                    return;
                }
                RouterUtils.navigation("/common/web_view",
                        "url", ApiH5Const.API_H5_ONLINE_ORDER);
            } else {
                ARouter.getInstance().build("/mall/category_goods")
                        .withString("subcategory_title", entity.getId())
                        .withString("sc_from", entity.getName())
                        .withString("type_key", GoodsCategoryLevelEnum.lv3.getTitlel()).navigation();
            }
        });
        mBannerCategory.setAdapter(mCategoryAdapter);
        mBannerCategory.setNestedScrollingEnabled(false);
        mBannerCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The decoration is added only once, because this method can run again on refresh and each
        // extra decoration would widen the item spacing.
        if (mBannerCategory.getItemDecorationCount() == 0) {
            mBannerCategory.addItemDecoration(new HorizontalSpaceItemDecoration(getActivity(), 10, false, false));
        }
        mBannerCategory.setVisibility(View.VISIBLE);
    }

    @Override
    public void setProductTabNav(ProductTabNavBean bean) {
        if (bean == null) {
            return;
        }
        // Events for another parent tab are ignored, so only the page whose parent id matches
        // reacts.
        if (!TextUtils.equals(bean.getOneLevel(), parentId)) {
            return;
        }
        if (mTabList == null || mTabList.isEmpty()) {
            return;
        }
        int position = -1;
        // Finds the child tab whose id equals the requested second-level id; the first match wins.
        for (int i = 0; i < mTabList.size(); i++) {
            if (TextUtils.equals(mTabList.get(i).getId(), bean.getTwoLevel())) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            showToast("未找到对应导航信息");
            return;
        }
        // The fragments list is checked as well as mTabList, since the pager's range comes from
        // fragments.
        if (fragments != null) {
            if (position < fragments.size()) {
                vp.setCurrentItem(position);
            }
        }
        // Runs only after a matching tab was found and handled, so an unmatched or foreign event
        // is left in place.
        mPresenter.clearSecondTabEvent();
    }

    @Override
    public void setCateGoryTabNav(ChangeCategoryTabEvent event) {
        if (event == null) {
            return;
        }
        // Only child-level events for this page's parent position are handled here; parent-level
        // events are ignored.
        if (event.isParent()) {
            return;
        }
        if (event.getOneLevel() != mParentPosition) {
            return;
        }
        if (mTabList == null || mTabList.isEmpty()) {
            return;
        }
        int position = event.getSubPosition();
        if (fragments != null && position < fragments.size()) {
            vp.setCurrentItem(position);
        } else {
            // When the requested child index is beyond the loaded pages, a parent-level event with
            // the next parent position (mParentPosition + 1) and index 0 is posted instead.
            RxBus.getInstance().post(new ChangeCategoryTabEvent(true, mParentPosition + 1, 0));
        }
    }

    @Override
    public void setMallBannerView(List<MallBannerEntity> list) {
        // The adapter and the impression report both use mBanners, the list parsed from the bundle
        // in onComplete, not the list passed in.
        mBanner.setAdapter(new MallBannerAdapter(mBanners));
        mPresenter.bannerImpPost(mBanners);
    }

}
