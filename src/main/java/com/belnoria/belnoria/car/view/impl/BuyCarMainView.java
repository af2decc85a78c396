/*
 * Drives the buy-car screen: it measures the screen, lays out a toolbar and one of two headers,
 * and reacts to setWish (whether a wish order exists) and setBuyCarMain (banner groups). Each
 * banner group becomes a tab, and mMapTabBanner links each tab to its banner pages, so a tab click
 * moves the banner and a banner swipe moves the tab. The selected banner page sets the buy-button
 * state and the test-drive series. Its holder's video is played or released as pages change and on
 * resume, pause and stop. Click handlers post analytics, check login and navigate by route.
 */
package com.belnoria.belnoria.car.view.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.constant.UserGuideEnum;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.base.widget.banner.PayCarBanner;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.shareTypeEnum;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.WishOrderBean;
import com.belnoria.belnoria.car.bean.buycar.BuyCarBannerBean;
import com.belnoria.belnoria.car.bean.buycar.BuyCarBannerResponse;
import com.belnoria.belnoria.car.bean.buycar.BuyCarResponseListBean;
import com.belnoria.belnoria.car.bean.buycar.BuyCarSeriesBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.holder.BuyCarBannerImageAdapter;
import com.belnoria.belnoria.car.presenter.impl.BuyCarMainPresenter;
import com.belnoria.belnoria.car.util.QdCarUtil;
import com.belnoria.belnoria.map.adapter.DistributorAdapter;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.utils.CityCodeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.ThreadUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;
import com.tencent.map.geolocation.TencentLocation;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * <p>
 * 购买汽车
 */
public class BuyCarMainView extends BaseIovView<BuyCarMainPresenter> {
  @BindView(R2.id.app_bar_detail)
  AppBarLayout appBarLayout;
  @BindView(R2.id.banner)
  PayCarBanner mBanner;
  @BindView(R2.id.view_toolbar)
  Toolbar mToolbar;
  @BindView(R2.id.tv_top_preview_buy)
  TextView tv_preview_buy;
  @BindView(R2.id.tv_top_test_drive)
  TextView tv_test_drive;
  @BindView(R2.id.tv_preview_buy2)
  TextView mTvBtnBuyCar;
  @BindView(R2.id.buy_car_tab)
  SlidingTabLayout buyCarTab;
  @BindView(R2.id.ll_header)
  ConstraintLayout ll_header;
  @BindView(R2.id.ll_header_wish)
  LinearLayout ll_header_wish;
  @BindView(R2.id.img_logo)
  ImageView img_logo;
  @BindView(R2.id.tv_wish)
  TextView tv_wish;
  @BindView(R2.id.img_wish)
  ImageView img_wish;
  @BindView(R2.id.img_wish_car)
  ImageView img_wish_car;
  @BindView(R2.id.tv_wish_name)
  TextView tv_wish_name;
  @BindView(R2.id.tv_wish_money)
  TextView tv_wish_money;
  @BindView(R2.id.tv_wish_content)
  TextView tv_wish_content;
  @BindView(R2.id.srl_main_buy_cay)
  SmartRefreshLayout mRefreshLayout;
  @BindView(R2.id.recyclerView)
  RecyclerView mMoreShopRecyclerView;
  @BindView(R2.id.iv_hover_icon)
  ImageView mIvHoverIcon;
  @BindView(R2.id.qbtn_love_car)
  View mBtnLoveCar;
  @BindView(R2.id.iv_share)
  ImageView mIvShare;

  /**
   * Screen height in pixels, read in onComplete; it sizes the no-wish header and sets the scroll
   * point where the toolbar appears.
   */
  int height;
  /**
   * Status bar height plus 44dp in pixels. initToolbar applies it, and the no-wish scroll
   * threshold subtracts it.
   */
  int mToolbarHeight;
  int statusBarHeight;
  /**
   * 10dp in pixels, the part of the screen height that the no-wish header leaves uncovered.
   */
  int dp10;
  /**
   * Whether the banner last passed to setBuyBtnState allows online purchase; together with
   * isJumpType32 it decides whether the buy buttons show.
   */
  private boolean isShowBuyCar;
  private BannerEntity mAdvertisementEntity;
  private ShareDialog mShareDialog;
  /**
   * Set by initNoWishAndHasWishView; it picks which branch of offsetChangedListener runs.
   */
  private boolean isWish;
  /**
   * All banners of all tabs, flattened in tab order by setBuyCarMain. It stays null until the
   * first call, which is why the share and purchase handlers check it first.
   */
  List<BuyCarResponseListBean> bannerDates;
  private List<BuyCarBannerResponse> mBannerData;

  DistributorAdapter mMoreAdapter;
  /**
   * Maps each tab index to the page numbers of its banners, counted from 1 across all tabs; tabs
   * with 2 and 3 banners give {0=[1,2], 1=[3,4,5]}.
   */
  private HashMap<Integer, ArrayList<Integer>> mMapTabBanner;
  /**
   * 当前城市
   */
  private SelectCityEntity mCurrentCity;

  /**
   * Tab last chosen by the user; bannerClickPost reads it for the page name.
   */
  private int tabPosition;
  private List<String> tabData;
  /**
   * Banner page whose video the page callback last started; -1 means none, so the first selection
   * is never skipped.
   */
  private int currentBannerPosition = -1;

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_buy_car_mian;
  }

  @Override
  public void onComplete() {
    // Records a switch into the buy-car tab before any setup.
    HashMap hashMap = new HashMap();
    hashMap.put("current_tab_name", "购车");
    hashMap.put("is_same_tab", "否");
    QDAnalyticsUtils.build("app_fxap_tab_switch").addEventParams(hashMap).postTrack();
    // Reset so that the first page selection after setup starts playback.
    currentBannerPosition = -1;
    // An empty city until location succeeds, so onUnderstanding always has an entity to read.
    mCurrentCity = new SelectCityEntity();
    startLocation();
    // The screen height, status bar height and derived sizes must be set before initToolbar,
    // initViewHeader and the scroll listener, which all read them.
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    height = display.getHeight();
    statusBarHeight = SystemUiUtils.getStatusBarHeight(getActivity());
    mToolbarHeight = statusBarHeight + DensityUtils.dip2px(getActivity(), 44);
    dp10 = DensityUtils.dip2px(getActivity(), 10);
    initToolbar();
    appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    initViewHeader();
    initLlTopView(false);
    initBanner();
    // Only the wish state is requested here; banner data is requested from
    // initNoWishAndHasWishView when no wish exists.
    mPresenter.getWishOrder();
    initMoreShopRecyclerView();

    // Pull-to-refresh only; there is no load-more.
    mRefreshLayout.setEnableLoadMore(false);

    // A refresh reloads the wish order and the default vehicle and restarts the video of the
    // current banner page; setWish ends the refresh animation.
    mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getWishOrder();
        //刷新页面时候重新请求当前辆车
        mPresenter.getDefaultVehicle();
        if (mBanner != null) {
          play(mBanner.getCurrentItem());
        }

      }
    });
    mBanner.isAutoLoop(false);
  }

  private void initMoreShopRecyclerView() {
    // Lists nearby stores; setData fills it with at most one item.
    mMoreAdapter = new DistributorAdapter(getActivity());
    mMoreShopRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mMoreShopRecyclerView.setAdapter(mMoreAdapter);
  }

  /**
   * 开始定位
   */
  public void startLocation() {
    // Requests a single location fix. On success the current city is replaced with the fix's city
    // code and name, and stores are requested for that city with the coordinates passed as
    // strings.
    TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
      @Override
      public void onLocationSuccessful(TencentLocation tencentLocation) {
        super.onLocationSuccessful(tencentLocation);
        if (tencentLocation != null) {
          mCurrentCity = new SelectCityEntity();
          mCurrentCity.setCityCode(tencentLocation.getCityCode());
          mCurrentCity.setAreaName(tencentLocation.getCity());

          // The area code is converted to a city code before the request, and the second argument
          // is left empty.
          mPresenter.getMoreShop(
            CityCodeUtils.areCodeConvertCityCode(mCurrentCity.getCityCode()), "", tencentLocation.getLatitude() + "", tencentLocation.getLongitude() + "");
        }
      }
    }, getActivity(), true);
  }


  /**
   * 有心愿订单的页面布局
   * 没有心愿订单的页面布局
   *
   * @param b
   */
  private void initNoWishAndHasWishView(boolean b) {
    // Stored before any view change, so the scroll listener takes the matching branch on its next
    // call.
    isWish = b;
    if (b) {//有心愿单
      mToolbar.setVisibility(View.VISIBLE);
      ll_header_wish.setVisibility(View.VISIBLE);
      ll_header.setVisibility(View.GONE);

    } else {//没有心愿单
      ll_header_wish.setVisibility(View.GONE);
      // Banner data is requested only in this branch; with a wish, bannerDates keeps its earlier
      // value or stays null.
      ll_header.setVisibility(View.VISIBLE);
      //请求接口获取轮播图数据
      mPresenter.getBannerDate();
    }
  }

  /**
   * 切换tab事件
   *
   * @param titleDates
   */
  private void initTab(List<String> titleDates) {
    // Sets the titles, then the listener. A tab click records its position, publishes the tab name
    // in QdCarUtil.BUY_CAR_NAVI_NAME and moves the banner to that tab's first page.
    buyCarTab.setTitles(titleDates);
    buyCarTab.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        tabPosition = position;
        if (ListUtil.isNotEmpty(tabData)) {
          QdCarUtil.BUY_CAR_NAVI_NAME = tabData.get(position);
        }
        changeBanner(position);
      }

      @Override
      public void onTabReselect(int position) {

      }
    });
    // Selects index 2 here; setBuyCarMain then selects tab 0, without driving a ViewPager, right
    // after this method returns.
    buyCarTab.updateTabSelection(2);
  }

  /**
   * 点击后埋点事件 轮播图位点（点击）
   *
   * @param buyCarResponseListBean
   */
  public void bannerClickPost(BuyCarResponseListBean buyCarResponseListBean, int pos) {
    // Nothing is posted when the banner item or its series info is missing.
    if (buyCarResponseListBean != null && (buyCarResponseListBean.getSeriesInnfoResponse() != null)) {//判断车辆信息是否存在

      HashMap hashMap = new HashMap();
      hashMap.put("current_tab_name", "购车");
      int size = tabData.size();
      // page_name is added only when tabPosition is a valid index into tabData.
      if (size > tabPosition) {
        hashMap.put("page_name", tabData.get(tabPosition));
      }
      // The position is reported counted from 1, so the first banner is 1.
      hashMap.put("carousel_pic_pos", pos + 1);
      hashMap.put("interaction_name", "点击图片");
      hashMap.put("carousel_name", "顶部轮播位");
      // The same parameters go to both the impression event and the interaction event.
      QDAnalyticsUtils.build(QDEventConstant.APP_FXAP_CAROUSELS_IMP).addEventParams(hashMap).postTrack();
      QDAnalyticsUtils.build(QDEventConstant.APP_FXAP_CAROUSELS_INTRCT).addEventParams(hashMap).postTrack();
    }
  }

  /**
   * 初始化轮播图
   */
  private void initBanner() {
    // Starts empty; setBuyCarMain supplies the banners through setDatas.
    BuyCarBannerImageAdapter adapter = new BuyCarBannerImageAdapter(new ArrayList<>(), getActivity());
    adapter.setOnPlayerPreparedListener(new BuyCarBannerImageAdapter.OnPlayerListener() {
      @Override
      public void onPrepared(int current, long total) {
      }

      @Override
      public void onComplete(int current, long current1, long total) {
      }
    });
    mBanner.setAdapter(adapter).setIndicator((new RectangleIndicator(getActivity())));

    // A click opens the car detail route with the clicked banner under the key "data", then
    // records the click.
    mBanner.setOnBannerListener(new OnBannerListener<BuyCarResponseListBean>() {
      @Override
      public void OnBannerClick(BuyCarResponseListBean data, int position) {
        Hashtable<String, Object> hashtable = new Hashtable<>();
        hashtable.put("data", data);
        RouterUtils.navigation("/vehicle/path_car_detail_activity", hashtable);
        bannerClickPost(data, position);
      }
    });
    // Keeps the buy button and the test-drive series in step with the selected page; the position
    // is used directly as an index into bannerDates.
    mBanner.addOnPageChangeListener(new OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        setBuyBtnState(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // Second listener, on the inner ViewPager2. It shows the page image every time, but skips the
    // tab sync and playback when the same page is selected again, so a repeated selection does not
    // restart the video.
    mBanner.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int itemIndex) {
        super.onPageSelected(itemIndex);
        showBannerImage(itemIndex);
        if (currentBannerPosition > -1 && currentBannerPosition == itemIndex) {
          return;
        }
        updateTabs(itemIndex);
        // Playback is limited to pages 1 to bannerDates.size(), the numbering used in
        // mMapTabBanner; with 5 banners, pages 1 to 5 can play.
        if (itemIndex > 0 && itemIndex <= bannerDates.size()) {
          LogUtils.i("play", itemIndex + "=====" + itemIndex);
          play(itemIndex);
          currentBannerPosition = itemIndex;
        }
      }
    });
  }

  /**
   * Selects the tab whose page list holds bannerIndex, and only if it is not already current,
   * without driving a ViewPager. With {0=[1,2], 1=[3,4,5]}, page 4 selects tab 1. If no tab holds
   * the page, the tab is left as it is.
   */
  private void updateTabs(int bannerIndex) {
    for (Integer integer : mMapTabBanner.keySet()) {
      if (mMapTabBanner.get(integer).stream().anyMatch(integer1 -> integer1.intValue() == (bannerIndex))) {
        if (buyCarTab.getCurrentTab() != integer) {
          buyCarTab.setCurrentTabNoViewPager(integer);
        }
        break;
      }
    }
  }

  /**
   * Releases the current page's player first. After the 300 delay given to ThreadUtils, it posts
   * to the ViewPager2 so the page views exist; the ViewPager2's first child is the RecyclerView
   * holding the banner holders. A page not bound at that time is not played.
   */
  private void play(int playPosition) {
    release();
    ThreadUtils.executeOnUiThread(() -> {
      if (mBanner == null) {
        return;
      }
      mBanner.getViewPager2().post(() -> {
        RecyclerView recyclerView = (RecyclerView) mBanner.getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(playPosition);
        if (viewHolder != null) {
          BuyCarBannerImageAdapter.BannerViewHolder holder = (BuyCarBannerImageAdapter.BannerViewHolder) viewHolder;
          holder.play();
        }
      });
    }, 300);

  }

  /**
   * Queues a release of the holder at the ViewPager2's current item, then stops all GSY players at
   * once; the queued part runs later from the view's message queue.
   */
  private void release() {
    if (mBanner != null) {
      mBanner.getViewPager2().post(() -> {
        if (mBanner == null) return; // as in play(): the page may be unbound before this runs
        RecyclerView recyclerView = (RecyclerView) mBanner.getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(mBanner.getViewPager2().getCurrentItem());
        if (viewHolder != null) {
          BuyCarBannerImageAdapter.BannerViewHolder holder = (BuyCarBannerImageAdapter.BannerViewHolder) viewHolder;
          holder.release();
        }
      });
    }
    // Runs immediately, before the posted holder release above.
    GSYVideoManager.releaseAllVideos();
  }

  /**
   * Shows the static image of the holder at position once the view is ready; an unbound position
   * is ignored.
   */
  private void showBannerImage(int position) {
    if (mBanner == null) {
      return;
    }
    mBanner.getViewPager2().post(() -> {
      RecyclerView recyclerView = (RecyclerView) mBanner.getViewPager2().getChildAt(0);
      RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
      if (viewHolder != null) {
        BuyCarBannerImageAdapter.BannerViewHolder holder = (BuyCarBannerImageAdapter.BannerViewHolder) viewHolder;
        holder.showImage();
      }
    });
  }

  private void initViewHeader() {
    //View布局文件的高度 = 屏幕高度 - DP10定义高度 ,目的让接口图片 显示出一部分
    ViewGroup.LayoutParams lp = ll_header.getLayoutParams();
    lp.height = height - dp10;
    ll_header.setLayoutParams(lp);
    // Pads the wish header by the status bar height, so its content starts below the status bar.
    ll_header_wish.setPadding(0, statusBarHeight, 0, 0);
  }


  /**
   * 是否滑动tool
   *
   * @param b
   */
  private void initLlTopView(boolean b) {
    // true is the scrolled state with the toolbar shown: dark logo, test drive visible, and the
    // buy button shown only when the current banner allows online purchase or is type 32. false
    // uses the white logo and hides both buttons.
    if (b) {
      img_logo.setImageResource(R.mipmap.iv_logo);
      tv_preview_buy.setVisibility(isShowBuyCar || isJumpType32 ? View.VISIBLE : View.GONE);
      tv_test_drive.setVisibility(View.VISIBLE);
    } else {
      img_logo.setImageResource(R.drawable.iv_logo_white);
      tv_preview_buy.setVisibility(View.GONE);
      tv_test_drive.setVisibility(View.GONE);
    }
  }

  /**
   * 初始化tool
   */
  private void initToolbar() {
    mToolbar.setPadding(0, statusBarHeight, 0, 0);//通过传入top值顶到状态栏下面
    ViewGroup.LayoutParams layoutParams = mToolbar.getLayoutParams();
    // The height is the status bar plus 44dp, so the padded toolbar keeps 44dp for its content.
    layoutParams.height = mToolbarHeight;
  }


  /**
   * verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
   * collapses; each branch compares it with a threshold.
   */
  private final AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      if (isWish) {
        //有心愿单
        int dip2px = DensityUtils.dip2px(getActivity(), 445);
        // With a wish, the toolbar turns white once the header has scrolled past 445dp minus the
        // status bar. At density 3 with a 72px status bar, the threshold is -(1335 - 72) = -1263,
        // so -1000 stays transparent and -1300 turns white.
        if (verticalOffset > -(dip2px - statusBarHeight)) {
          if (mToolbar != null) {
            mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_transparent));
          }
        } else {
          if (mToolbar != null) {
            mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
          }
        }

      }
      //没有心愿单
      else {
        //滑动到布局消失
        if (verticalOffset > -(height - mToolbarHeight - dp10)) {
          // Without a wish, the toolbar stays hidden until the header is nearly gone. With height
          // 2340, toolbar height 204 and dp10 30, the threshold is -2106: offsets from 0 to -2106
          // keep it hidden, and lower offsets show it white with the top buttons.
          if (mToolbar != null) {
            initLlTopView(false);
            mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_transparent));
            mToolbar.setVisibility(View.GONE);
          }
        } else {
          if (mToolbar != null) {
            initLlTopView(true);
            mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
            mToolbar.setVisibility(View.VISIBLE);
          }
        }
      }
    }
  };

  @OnClick({R2.id.iv_share})
  public void onShareClick(View view) {
    if (bannerDates == null || bannerDates.isEmpty()) {
      return;
    }
    // Banner page numbers start at 1, so one is subtracted to index bannerDates; page 0 is clamped
    // to the first banner.
    int position = Math.max(mBanner.getCurrentItem() - 1, 0);
    BuyCarResponseListBean buyCarResponseListBean;

    //防止轮播切换越界问题
    if (position < bannerDates.size()) {
      buyCarResponseListBean = bannerDates.get(position);
    } else {
      // A page past the end falls back to the first banner.
      buyCarResponseListBean = bannerDates.get(0);
    }

    // When the banner has no share values, the title falls back to the series name and the image
    // to the carousel picture.
    String title = TextUtils.isEmpty(buyCarResponseListBean.getBannerInfoResponse().getShareTitle())
      ? buyCarResponseListBean.getSeriesInnfoResponse().getSeriesName()
      : buyCarResponseListBean.getBannerInfoResponse().getShareTitle();
    String imgUrl = TextUtils.isEmpty(buyCarResponseListBean.getBannerInfoResponse().getSharePicture())
      ? buyCarResponseListBean.getBannerInfoResponse().getCarouselPictureUrl()
      : buyCarResponseListBean.getBannerInfoResponse().getSharePicture();
    // Created once, with the friend and moments share types; the select listener below is replaced
    // on every click, so it captures this banner.
    if (mShareDialog == null) {
      mShareDialog = new ShareDialog(getActivity());
      mShareDialog.setShareTypeData(shareTypeEnum.WeChatFriend,
        shareTypeEnum.WeChatCircle);
    }
    String finalImgUrl = imgUrl;
    BuyCarResponseListBean finalBuyCarResponseListBean = buyCarResponseListBean;
    String finalTitle = title;
    mShareDialog.setShareSelectListener(type -> {
      new ComTipDialog(getActivity())
        .setTitleText("是否允许跳转到微信")
        .setContentText("示例汽车申请跳转至微信进行分享")
        .setLeftBtnText("不同意")
        .setRightBtnText("同意并跳转")
        .setOnBtnClickListener(() -> {
          // After consent, shares the mini program page with scene 1 for moments and 0 for a
          // friend; the page query carries skipDetails=0 and the banner id.
          WXManager.getInstance().shareSmallProgram(getActivity(),
            (shareTypeEnum.WeChatCircle == type ? 1 : 0),
            finalImgUrl,
            "pages/car/index", "skipDetails=0"
              + "&bannerId=" + finalBuyCarResponseListBean.getBannerInfoResponse().getId(),
            finalTitle,
            "",
            WeChatManagerUtil.getSelfProgramId(),
            WeChatManagerUtil.getSelfVersionType()
          );
        }).show();
    });
    mShareDialog.show();
  }

  /**
   * 立即订购
   *
   * @param view
   */
  @OnClick({R2.id.tv_top_preview_buy, R2.id.tv_preview_buy2})
  public void onPurchaseNow(View view) {
    // The click is posted before any check, so it is recorded even when nothing else follows.
    if (mPresenter != null) {
      mPresenter.postClickQDAnalytics("立即订购");
    }
    if (bannerDates == null || bannerDates.isEmpty() || mBanner == null) {
      return;
    }
    // Stops when checkAndStartLogin returns false.
    if (!LoginManager.getInstance().checkAndStartLogin()) {
      return;
    }
    QDAnalyticsUtils.build("app_fxap_buycar_ordrnow").postTrack();
    // Same page-to-index mapping as onShareClick, but a page past the end cancels instead of
    // falling back.
    int position = Math.max(mBanner.getCurrentItem() - 1, 0);
    //防止轮播切换越界问题
    if (position >= bannerDates.size()) {
      return;
    }
    BuyCarResponseListBean buyCarResponseListBean = bannerDates.get(position);
    if (buyCarResponseListBean == null || buyCarResponseListBean.getBannerInfoResponse() == null) {
      return;
    }
    BuyCarBannerBean bannerInfoResponse = buyCarResponseListBean.getBannerInfoResponse();
    // Type 32 banners follow their own internal jump; others open the purchase route with the
    // series id and series code.
    if (isJumpType32) {
      JumpUtils.jumpForAllCode(bannerInfoResponse.getInternalJumpType(), bannerInfoResponse.getInternalJumpValue());
    } else {
      RouterUtils.navigation("/vehicle/path_buy_car_purchase_activity"
        , "series_id", buyCarResponseListBean.getSeriesInnfoResponse().getId(),
        "series_code", buyCarResponseListBean.getSeriesInnfoResponse().getSeriesCode());

    }

  }

  @OnClick({R2.id.tv_top_test_drive, R2.id.tv_test_drive2})
  public void onTestDrive(View view) {
    if (mPresenter != null) {
      mPresenter.postClickQDAnalytics("预约试驾");
    }
    if (LoginManager.getInstance().checkAndStartLogin()) {
      Map<String, Object> map = new HashMap<>();
      map.put("entrance_name", "车型海报");
      QDAnalyticsUtils.build("app_fxap_buycar_drvtst_clk").addEventParams(map).postTrack();
      // The series comes from the banner last passed to setBuyBtnState; without one, the route
      // opens with no series.
      if (mSeriesInnfoResponse == null) {
        RouterUtils.navigation("/vehicle/reserve_driver");
      } else {
        ARouter.getInstance().build("/vehicle/reserve_driver")
          .withSerializable("type_key", mSeriesInnfoResponse)
          .navigation();
      }
    }
  }

  /**
   * 点击我的爱车
   *
   * @param view
   */
  @OnClick(R2.id.qbtn_love_car)
  public void onCarMyLove(View view) {
    if (mPresenter != null) {
      mPresenter.postClickQDAnalytics("我的爱车");
    }
    if (!LoginManager.getInstance().checkAndStartLogin()) {
      return;
    }
    //判断是否是有网车,有网车先查看网车无车显示添加
    if (hasNetVehicle()) {
      RxBus.getInstance().post(new CommonEvent(CarModelConst.SWITCH_LOVE_CAR));
    } else {
      //进行添加车动作
      RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
    }
  }

  /**
   * @return 是否有网车
   */
  public boolean hasNetVehicle() {
    // A null vehicle fails the instanceof check, so no stored vehicle gives false; otherwise the
    // result is true when isSpecCar or isOpenNetOrAuthCar is true.
    VehicleBean vehicleBean1 = VehicleUtil.getInstance().getVehicleBean();
    if (vehicleBean1 instanceof VehicleBean) {
      VehicleBean vehicleBean = (VehicleBean) vehicleBean1;
      return vehicleBean1.isSpecCar() || vehicleBean1.isOpenNetOrAuthCar();
    }
    return false;
  }

  /**
   * 点击VR360
   *
   * @param view
   */
  @OnClick({R2.id.tv_vr_360})
  public void onVr360(View view) {
    if (mPresenter != null) {
      mPresenter.postClickQDAnalytics("VR看车");
    }
    JumpUtils.on3DVrJump();
  }

  /**
   * 计算
   *
   * @param view
   */
  @OnClick({R2.id.tv_understanding})
  public void onUnderstanding(View view) {
    if (mPresenter != null) {
      mPresenter.postClickQDAnalytics("了解详情");
    }
    if (!LoginManager.getInstance().checkAndStartLogin()) {
      return;
    }
    //路由方式跳转
    String webUrl = ApiH5Const.API_H5_CAR_CALCULATOR;
    // Appends the city as extra query parameters. Before a location fix, mCurrentCity is the empty
    // entity from onComplete, so whatever its getters return is concatenated.
    if (mCurrentCity != null) {
      webUrl += "&cityName=" + mCurrentCity.getAreaName();
      webUrl += "&cityCode=" + mCurrentCity.getCityCode();
    }
    ARouter.getInstance()
      .build("/common/web_view")
      .withString("url", webUrl)
      .withString("back_title", "金融计算器")
      .navigation();
    //埋点
    QDAnalyticsUtils.build("app_fxap_buycar_counter_clk").addEventParams("entrance_name", "购车页面").postTrack();
  }

  @OnClick({R2.id.rl_more_shop})
  public void onMoreShop(View view) {
    if (mPresenter != null) {
      mPresenter.postClickQDAnalytics("更多门店");
    }
    // 调转更多门店
    RouterUtils.navigation("/map/select_distributor");
  }

  @OnClick(R2.id.iv_hover_icon)
  public void onClickQuestion() {
    // Opens the entity stored by setHoverIcon.
    JumpUtils.bannerJump(mAdvertisementEntity);
  }


  @Override
  public Class<BuyCarMainPresenter> onCreatePresenter() {
    return BuyCarMainPresenter.class;
  }

  /**
   * 设置banner 数据
   *
   * @param buyCarMain
   */
  public void setBuyCarMain(List<BuyCarBannerResponse> buyCarMain) {
    // Rebuilds the tabs, the flattened banners and the tab-to-page map from scratch on every call;
    // each group adds one tab named by its type.
    mBannerData = buyCarMain;
    tabData = new ArrayList<>();
    bannerDates = new ArrayList<>();
    mMapTabBanner = new HashMap<>();
    int num = 0;
    for (int position = 0; position < buyCarMain.size(); position++) {
      BuyCarBannerResponse buyCarBannerResponse = buyCarMain.get(position);
      tabData.add(buyCarBannerResponse.getType());
      bannerDates.addAll(buyCarBannerResponse.getResponseList());
      ArrayList<Integer> list = new ArrayList<>();
      // Numbers keep counting across groups, so groups of 2 and 3 banners give [1,2] and [3,4,5].
      for (int i = 0; i < buyCarBannerResponse.getResponseList().size(); i++) {
        num++;
        list.add(num);
      }
      mMapTabBanner.put(position, list);
    }

    // Once tabs and banners are set, the buy button reflects the first banner and tab 0 is
    // selected.
    initTab(tabData);
    mBanner.setDatas(bannerDates);
    setBuyBtnState(0);
    buyCarTab.setCurrentTabNoViewPager(0);

  }

  /**
   * @param position Tab点击对应的位置
   */
  public void changeBanner(int position) {
    // Moves the banner to the tab's lowest page number, which is the first element since the lists
    // are built ascending. A tab with no banners leaves the banner where it is.
    ArrayList<Integer> integerList = mMapTabBanner.get(position);
    if (!integerList.isEmpty()) {
      Optional<Integer> minStr = integerList.stream().min(Comparator.comparing(item -> item));
      int min = minStr.get();
      mBanner.setCurrentItem(min);
    }

  }

  private BuyCarSeriesBean mSeriesInnfoResponse;
  private boolean isJumpType32;

  /**
   * 设置购车按钮状态
   *
   * @param position
   */
  private void setBuyBtnState(int position) {
    // Returns on missing data or a position past the end, keeping the previous button state.
    if (bannerDates == null || bannerDates.isEmpty() || position >= bannerDates.size()) {
      return;
    }
    BuyCarResponseListBean buyCarResponseListBean = bannerDates.get(position);
    // Recorded before the null checks below, so onTestDrive uses this series even when the banner
    // info is missing.
    mSeriesInnfoResponse = buyCarResponseListBean.getSeriesInnfoResponse();
    if (buyCarResponseListBean == null || buyCarResponseListBean.getBannerInfoResponse() == null) {
      return;
    }
    BuyCarBannerBean bannerInfoResponse = buyCarResponseListBean.getBannerInfoResponse();
    if (bannerInfoResponse == null) {
      return;
    }
    isShowBuyCar = bannerInfoResponse.isOnlinePurchase();
    // Compares the type as text, so a numeric or a string 32 both match; this flag also sends
    // onPurchaseNow to the internal jump.
    isJumpType32 = TextUtils.equals("32", bannerInfoResponse.getType() + "");
    mTvBtnBuyCar.setVisibility((isShowBuyCar || isJumpType32) ? View.VISIBLE : View.GONE);
  }

  private WishOrderBean wishOrderBean;

  /**
   * 心愿订单
   *
   * @param status 心愿单状态
   */
  public void setWish(boolean status, WishOrderBean data) {

    // Ends the pull-to-refresh animation on every result, with or without a wish.
    if (mRefreshLayout != null) {
      mRefreshLayout.finishRefresh();
    }

    // With a wish, the logo is replaced by the wish title and menu icon and the top buttons hide;
    // without one, they return and the banner header is used.
    if (status) {
      img_logo.setVisibility(View.GONE);
      tv_wish.setVisibility(View.VISIBLE);
      img_wish.setVisibility(View.VISIBLE);
      tv_preview_buy.setVisibility(View.GONE);
      tv_test_drive.setVisibility(View.GONE);
      //当前有心愿单
      initNoWishAndHasWishView(true);
      initWishOrder(data);
    } else {
      img_logo.setVisibility(View.VISIBLE);
      tv_wish.setVisibility(View.GONE);
      img_wish.setVisibility(View.GONE);
      tv_preview_buy.setVisibility(View.VISIBLE);
      tv_test_drive.setVisibility(View.VISIBLE);
      //当前没心愿单
      initNoWishAndHasWishView(false);
    }
  }

  /**
   * 有心愿订单初始化界面设置
   *
   * @param data
   */
  private void initWishOrder(WishOrderBean data) {
    // Kept for the buy button and the reconfigure popup, which read it later.
    wishOrderBean = data;
    tv_wish_name.setText(data.getModelResponse().getModelName());
    if (data.isShowPrice()) {
      tv_wish_money.setText("¥" + CalculateUtils.strToQFStr(data.getPrice()));
    } else {
      tv_wish_money.setText("价格待揭晓");
    }

    // The model image is loaded first; when exterior data exists, the exterior image replaces it,
    // since both load into img_wish_car.
    Glide.with(getActivity())
      .load(data.getModelResponse().getModelPcImageUrl())
      .transition(DrawableTransitionOptions.withCrossFade())
      .into(img_wish_car);

    // Joins the exterior, hub, interior and each service option as "name |". Dropping the last
    // character leaves a trailing space, so "Red |Sport |" shows as "Red |Sport ". An empty result
    // is shown as empty.
    StringBuffer stringBuffer = new StringBuffer();
    if (data.getOuterDecorateResponse() != null) {
      stringBuffer.append(data.getOuterDecorateResponse().getOuterName() + " |");
      Glide.with(getActivity())
        .load(data.getOuterDecorateResponse().getRelationshipImageUrl())
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(img_wish_car);

    }

    if (data.getModelHubResponse() != null) {
      //装饰轮毂
      stringBuffer.append(data.getModelHubResponse().getHubName() + " |");
    }

    if (data.getInnerDecorateResponse() != null) {
      //内饰
      stringBuffer.append(data.getInnerDecorateResponse().getInnerName() + " |");
    }

    if (data.getServiceOptionResponses() != null) {
      data.getServiceOptionResponses().forEach(i -> {
        stringBuffer.append(i.getOptionName() + " |");
      });
    }
    String substring = stringBuffer.toString();
    if (!TextUtils.isEmpty(substring)) {
      substring = substring.substring(0, substring.length() - 1);
    }

    tv_wish_content.setText(substring);

  }

  @OnClick({R2.id.tv_wish_buy})
  public void setWishBuy(View view) { //立即预定点击事件
    if (mPresenter != null) {
      mPresenter.postClickQDAnalytics("立即预订");
    }
    // Sends the wish flag and the last wish order to the order confirmation route; wishOrderBean
    // is null if no wish was loaded.
    Hashtable<String, Object> hashtable = new Hashtable<>();
    hashtable.put("isWish", true);
    hashtable.put("wishData", wishOrderBean);
    RouterUtils.navigation("/vehicle/path_buy_car_sure_order_activity", hashtable);

  }

  @OnClick({R2.id.img_wish})
  public void setImgWish(View view) { //删除或配置事件
    showEditAndDeletePop(view);
  }

  private QMUIPopup mPop;

  private void showEditAndDeletePop(View view) {
    // The popup is built once and reused; its click handlers read wishOrderBean when clicked, so
    // they use the latest wish order.
    if (mPop == null) {
      View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_buy_car_mian_header_wish_edit, null, false);
      inflate.findViewById(R.id.tv_reset).setOnClickListener(v1 -> { //重新配置
        Hashtable<String, Object> hashtable = new Hashtable<>();
        hashtable.put("wishOrderBean", wishOrderBean);
        RouterUtils.navigation("/vehicle/path_buy_car_purchase_activity", hashtable);
        mPop.dismiss();
        if (mPresenter != null) {
          mPresenter.postClickQDAnalytics("重新配置");
        }
      });

      inflate.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The popup closes right away; the wish is deleted only from the confirm button.
          new ComTipDialog(getActivity())
            .setTitleText("提示")
            .setContentText("确定要删除此配置？")
            .setLeftBtnText("取消")
            .setRightBtnText("确定")
            .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
              @Override
              public void OnRightBtnClick() {
                goDeleteWish();
              }

              @Override
              public void OnLeftBtnClick() {
              }
            }).show();
          mPop.dismiss();
          if (mPresenter != null) {
            mPresenter.postClickQDAnalytics("删除配置");
          }
        }
      });
      // Shown 10dp lower when placed at the bottom, white, with shadow and arrow, and without
      // dimming.
      mPop = QMUIPopups.popup(getActivity())
        .preferredDirection(1)
        .view(inflate)
        .dimAmount(0)
        .offsetYIfBottom(DensityUtils.dip2px(getActivity(), 10))
        .animStyle(3)
        .bgColor(Color.WHITE)
        .shadow(true)
        .arrow(true);
    }
    mPop.show(view);
  }

  private void goDeleteWish() {//删除心愿单
    mPresenter.deleteWishOrder();
  }

  public void setData(List<SalesNetBean> data) {
    // Null or empty results are ignored and the current list is kept; otherwise only the first
    // store is shown.
    if (data == null || data.size() <= 0) {
      return;
    }
    List<SalesNetBean> list = new ArrayList<>();
    list.add(data.get(0));
    mMoreAdapter.setData(list);
  }

  @OnClick({R2.id.img_online_see_car})
  public void setOnLineSeeCar(View view) {
    if (mPresenter != null) {
      mPresenter.postClickQDAnalytics("在线看车");
    }
    // Without WeChat, a one-button notice is shown; with it, the mini program opens only after the
    // user allows it.
    boolean weixinAvilible = isWeixinAvilible(getActivity());

    if (!weixinAvilible) {
      new ComTipDialog(getActivity())
        .setTitleText("提示")
        .setContentText("请下载微信后完成体验该功能")
        .setRightBtnText("我知道了").hideLeftBtn()
        .show();

      return;
    }else {
      new ComTipDialog(getActivity())
        .setTitleText("提示")
        .setContentText("即将打开”示例汽车俱乐部“小程序")
        .setLeftBtnText("取消")
        .setRightBtnText("允许")
        .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
          @Override
          public void OnRightBtnClick() {
            WeChatManagerUtil.openCarOnlineSmallProgram(getActivity());
          }

          @Override
          public void OnLeftBtnClick() {

          }
        })
        .show();
    }

  }

  /**
   * Scans all installed packages for the WeChat package name; returns false when the list is null
   * or has no match.
   */
  public static boolean isWeixinAvilible(Context context) {
    PackageManager packageManager = context.getPackageManager();// 获取packagemanager
    List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
    if (pinfo != null) {
      for (int i = 0; i < pinfo.size(); i++) {
        String pn = pinfo.get(i).packageName;
        if (pn.equals("com.tencent.mm")) {
          return true;
        }
      }
    }
    return false;

  }

  /**
   * Public entry to release for callers outside the class.
   */
  public void setRelease() {
    release();
  }

  /**
   * Null is ignored. The entity is stored for onClickQuestion, but the icon is shown only when it
   * has a cover picture; otherwise its visibility is unchanged.
   */
  public void setHoverIcon(BannerEntity advertisementEntity) {
    if (advertisementEntity == null) {
      return;
    }
    this.mAdvertisementEntity = advertisementEntity;
    if (!TextUtils.isEmpty(advertisementEntity.getCoverPicture())) {
      mIvHoverIcon.setVisibility(View.VISIBLE);
      IovImageUtils.bindImageView(getActivity(), mIvHoverIcon, advertisementEntity.getCoverPicture());
    }
  }

  @Override
  public void onResume() {
    // Restarts the current page's video before the base resume, then asks the presenter for this
    // screen's user guide.
    if (mBanner != null) {
      play(mBanner.getCurrentItem());
    }
    super.onResume();
    mPresenter.checkUserGuide(UserGuideEnum.BuyCarMainView);
  }

  @Override
  public void onStop() {
    // Stops the banner and releases players before the base stop; onPause, which runs first, has
    // already released them once.
    mBanner.stop();
    setRelease();
    super.onStop();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Releases the players after the base pause.
    release();
  }
}
