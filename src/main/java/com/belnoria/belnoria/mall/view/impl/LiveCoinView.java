/*
 * Shows a mall home tab with the user's coin balance, a banner, a horizontal category strip and an
 * embedded live list. onComplete reads the tab's parent id and position, adds a LiveListFragment
 * into the fl container, then asks the presenter for categories, banners and, when logged in, user
 * info. Results come back through setGoodsCategoryData, setMallBannerView and setCoinView.
 * Pull-to-refresh reloads the fragment and the balance. The sort buttons keep a per-sort direction
 * map and announce changes through an RxBus GoodLiveEvent. App bar scrolling is also posted on
 * RxBus as a RefreshMallBg flag together with this tab's position.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.RefreshMallBg;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.adapter.GoodsCategoryAdapter;
import com.belnoria.belnoria.mall.adapter.MallBannerAdapter;
import com.belnoria.belnoria.mall.constant.GoodsCategoryLevelEnum;
import com.belnoria.belnoria.mall.constant.MallEventConstant;
import com.belnoria.belnoria.mall.entity.GoodLiveEvent;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.entity.MallBannerEntity;
import com.belnoria.belnoria.mall.fragment.LiveListFragment;
import com.belnoria.belnoria.mall.presenter.impl.LiveCoinPresenter;
import com.belnoria.belnoria.mall.view.ILiveCoinView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.ui.widget.HorizontalSpaceItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.HashMap;
import java.util.List;

public class LiveCoinView extends IBaseMallHomeView<LiveCoinPresenter> implements OnRefreshLoadMoreListener, ILiveCoinView {


    @BindView(R2.id.tv_coin)
    TextView tvCoin;
    @BindView(R2.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R2.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R2.id.banner)
    Banner mBanner;
    @BindView(R2.id.banner_category)
    RecyclerView mBannerCategory;
    private GoodsCategoryAdapter mCategoryAdapter;
    @BindView(R2.id.fl)
    FrameLayout fl;
    @BindView(R2.id.rb_price)
    RadioButton rbPrice;
    /**
     * 0 is recommended and 1 is price. The map below is seeded for keys 0 to 2, so lookups on
     * these keys never return null.
     */
    private int sortType = 0;
    private HashMap<Integer, Boolean> ascendingOrders = new HashMap<>();
    private String parentId;
    /**
     * Sent with every RefreshMallBg event so receivers can tell which tab scrolled.
     */
    private int position;
    private LiveListFragment mLiveListFragment;

    @Override
    public void onComplete() {
        // When there is no bundle, parentId stays null and becomes the text "null" in the fragment
        // argument below.
        if (getmBundle() != null) {
            parentId = getmBundle().getString("mall_tab_parent_id");
            position = getmBundle().getInt("mall_tab_parent_position", 0);
        }

        // The "3" matches the type carried by each GoodLiveEvent posted from request().
        mLiveListFragment = LiveListFragment.newInstance("3", parentId + "");
        getFragment().getChildFragmentManager().beginTransaction().add(R.id.fl, mLiveListFragment).commit();
        for (int i = 0; i < 3; i++) {
            ascendingOrders.put(i, true);
        }
        // Load-more is turned off, so only pull-to-refresh can trigger the listener; onLoadMore
        // just closes any indicator.
        mSrl.setEnableLoadMore(false);
        initData();
        initListener();
        mPresenter.getGoodsCategory(parentId);
        mPresenter.getMallBanner(parentId);
        // Logged-out users see "0" rather than the previous balance.
        if (LoginManager.getInstance().isLogin()) {
            mPresenter.getMineInfo();
        } else {
            tvCoin.setText("0");
        }
    }

    private void initData() {
        mBanner.setIndicator(new RectangleIndicator(getActivity()));
        // The selected indicator is 2dp wide, and the banner advances every 6000 ms, i.e. 6
        // seconds.
        mBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(2f));
        mBanner.setLoopTime(6000);
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(this);
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The listener fires repeatedly while the bar settles, so an event is posted only
                // when the offset actually changes.
                if (mVerticalOffset != verticalOffset) {
                    // The offset goes negative as the bar collapses. On a 3x density screen the
                    // threshold is 276px, so an offset of -300 posts true and -200 posts false.
                    RxBus.getInstance().post(new RefreshMallBg(verticalOffset < (-DensityUtils.dip2px(getActivity(), 92)), position));
                    mVerticalOffset = verticalOffset;
                }
            }
        });
    }

    public void setCoinView(String coin) {
        tvCoin.setText(coin);
    }


    /**
     * Starts at 0, so the first callback at an offset of 0 posts nothing.
     */
    private int mVerticalOffset;

    @Override
    public int getLayoutResId() {
        return R.layout.view_live_coin;
    }

    @Override
    public Class<LiveCoinPresenter> onCreatePresenter() {
        return LiveCoinPresenter.class;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        endRefreshAndLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The fragment is null only before onComplete, and in that case the balance is not
        // reloaded either.
        if (mLiveListFragment != null) {
            mLiveListFragment.onRefresh();
            if (LoginManager.getInstance().isLogin()) {
                mPresenter.getMineInfo();
            } else {
                tvCoin.setText("0");
            }
        }
        // The spinner is closed after the presenter's delay whether or not any request has
        // finished.
        mPresenter.runPostDelayed(() -> mSrl.finishRefresh());
    }

    @Override
    public void endRefreshAndLoadMore() {
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }


    @Override
    public void setGoodsCategoryData(List<GoodsCategoryEntity> list) {
        if (list == null || list.isEmpty()) {
            mBannerCategory.setVisibility(View.GONE);
            return;
        }

        // Appends a fixed "more categories" entry to the caller's list, so that list must be
        // mutable and now contains the extra item.
        list.add(new GoodsCategoryEntity("更多分类", "2"));
        mCategoryAdapter = new GoodsCategoryAdapter(getActivity());
        mCategoryAdapter.setData(list);
        mCategoryAdapter.setOnItemClickListener((entity, position) -> {
            QDAnalyticsUtils.build("app_fxap_pc_visclk")
                    .addEventParams("prod_nav_lvl", entity.getCategoryLevel())
                    .addEventParams("prod_nav_name", entity.getName())
                    .postTrack();
            // Only an entry with an empty id and exactly that label opens the second-level
            // subcategory page. Other entries branch on categoryType.
            if (TextUtils.isEmpty(entity.getId()) && TextUtils.equals("更多分类", entity.getName())) {
                RouterUtils.navigation("/mall/goods_subcategory",
                        "id", entity.getId(),
                        "sc_from", entity.getName(),
                        "type_key", GoodsCategoryLevelEnum.lv2.getTitlel()
                );
            } else {
                if (entity.getCategoryType() == 1) {
                    RouterUtils.navigation("/mall/activity_group_buy");
                } else if (entity.getCategoryType() == 2) {
                    // A logged-out tap on a type 2 entry does nothing and does not start a login.
                    if (!LoginManager.getInstance().isLogin()) {
                        return;
                    }
                    RouterUtils.navigation("/common/web_view", "url", ApiH5Const.API_H5_ONLINE_ORDER);
                } else {
                    ARouter.getInstance().build("/mall/category_goods")
                            .withString("subcategory_title", entity.getId())
                            .withString("sc_from", entity.getName())
                            .withString("type_key", GoodsCategoryLevelEnum.lv3.getTitlel())
                            .navigation();
                }
            }

        });
        mBannerCategory.setAdapter(mCategoryAdapter);
        // Nested scrolling is off so that horizontal swipes on the strip do not interfere with the
        // app bar and refresh layout scrolling.
        mBannerCategory.setNestedScrollingEnabled(false);
        mBannerCategory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mBannerCategory.addItemDecoration(new HorizontalSpaceItemDecoration(getActivity(), 10, false, false));
        mBannerCategory.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMallBannerView(List<MallBannerEntity> list) {
        mBanner.setAdapter(new MallBannerAdapter(list));
    }

    @OnClick(R2.id.tv_get_coin)
    public void onGetCoinClick() {
        // Navigation and tracking happen only when the user is already logged in; otherwise
        // checkAndStartLogin handles it.
        if (LoginManager.getInstance().checkAndStartLogin()) {
            RouterUtils.navigation("/mine/task_center");
            HashMap<String, Object> map=new HashMap<>();
            map.put("function_name","获取更多风行币");
            QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_RIGHT_COIN_CLK)
                    .setEventParams(map).postTrack();
        }
    }

    @OnClick(R2.id.rb_sale)
    public void onSaleClick() {
    }

    @OnClick(R2.id.rb_price)
    public void onPriceClick() {
        // A repeated tap on price flips its direction. For example, if sortType is 1 and its entry
        // is true, the entry becomes false, the down arrow is shown, and the event carries false.
        if (sortType == 1) {
            ascendingOrders.put(sortType, !ascendingOrders.get(sortType));
        } else {
            ascendingOrders.put(sortType, true);
        }
        rbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, ascendingOrders.get(sortType) ? R.mipmap.ic_arrow_up1 : R.mipmap.ic_arrow_down1, 0);
        sortType = 1;
        request();
    }

    @OnClick(R2.id.rb_recommend)
    public void onRecommendClick() {
        // A repeated tap on recommend toggles its direction. Coming from another sort, recommend
        // starts ascending.
        if (sortType == 0) {
            ascendingOrders.put(sortType, !ascendingOrders.get(sortType));
        } else {
            ascendingOrders.put(sortType, true);
        }
        sortType = 0;
        request();
    }

    private void request() {
        ascendingOrders.put(sortType, ascendingOrders.get(sortType));
        // Listeners receive the current sort type, its direction from the map, and the same "3"
        // type passed to the live list fragment.
        GoodLiveEvent event = new GoodLiveEvent(sortType, ascendingOrders.get(sortType), "3");
        RxBus.getInstance().post(event);
    }
}
