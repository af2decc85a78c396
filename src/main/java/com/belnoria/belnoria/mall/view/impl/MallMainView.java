/*
 * Runs the mall home screen: a tab strip paired with a ViewPager whose pages are built from a tab
 * list, plus logo, search and cart icons, a cart badge and a floating hover icon. onComplete asks
 * the presenter for the tabs, cart count, hover icon and ad dialog, and the answers come back
 * through setMallTabView, onCartCount and setHoverIcon. The state map keeps one header colour mode
 * per tab. RefreshMallBg updates it during scrolling, and each page change applies it again. A
 * jump to the coin or car-product tab that is asked for before the tabs exist is stored in
 * mClickCoinOrCzTab and carried out once setMallTabView has built the pages. Every tab switch goes
 * through postPageTab, which posts the tab-name event and analytics but skips a position equal to
 * lastPosition.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.constant.UserGuideEnum;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.event.ChangeCategoryTabEvent;
import com.belnoria.belnoria.base.event.OnMallCpSecondTabEvent;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.CarLowPowerAlertUtils;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.HomeTabNameEvent;
import com.belnoria.belnoria.bean.mall.ProductTabNavBean;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.constant.MallEventConstant;
import com.belnoria.belnoria.mall.entity.MallTabBean;
import com.belnoria.belnoria.mall.fragment.LiveCoinFragment;
import com.belnoria.belnoria.mall.fragment.LiveTabFragment;
import com.belnoria.belnoria.mall.fragment.MallRecommendFragment;
import com.belnoria.belnoria.mall.presenter.impl.MallMainPresenter;
import com.belnoria.belnoria.mall.util.QdUtil;
import com.belnoria.belnoria.mall.view.IMallMainView;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class MallMainView extends BaseIovView<MallMainPresenter> implements IMallMainView {
    @BindView(5297)
    ImageView mIvLogo;
    @BindView(5333)
    ImageView mIvSearch;
    @BindView(5268)
    ImageView mIvCart;
    @BindView(4903)
    TextView mCartCountTv;
    @BindView(5445)
    LinearLayout mLlTab;
    @BindView(5908)
    SlidingTabLayout tab;
    @BindView(6580)
    ViewPager vp;
    @BindView(5113)
    FrameLayout mFl;
    @BindView(4954)
    ConstraintLayout mClRoot;
    @BindView(5288)
    ImageView mIvHoverIcon;

    /**
     * Maps each tab index to whether its header is in white mode. It is replaced with all-false
     * entries whenever the tab list is rebuilt.
     */
    private HashMap<Integer, Boolean> state = new HashMap<>();
    private List<MallTabBean> mTabList = new ArrayList<>();
    /**
     * One analytics parameter map shared by every switch. onPageSelected records the previous
     * tab's name in it, and postPageTab adds the destination fields before posting.
     */
    private HashMap<String,Object> mQDNavParam=new HashMap<>();
    private int mPosition;
    List<Fragment> fragments;
    /**
     * Starts true so that RefreshMallBg does not slide the hover icon aside during the first
     * second after onComplete.
     */
    private boolean scrolling=true;
    private BannerEntity mAdvertisementEntity;

    /**
     * setProductTabNav also writes a tab index here, but the replay in setMallTabView acts only on
     * 1 and 2.
     */
    private int mClickCoinOrCzTab;//0：无 1：点击金币 2. 点击车品

    @Override
    public int getLayoutResId() {
        return R.layout.view_mall_main;
    }

    @Override
    public void onComplete() {
        // Each request is answered asynchronously through this view's callbacks, so none of their
        // results exist when onComplete returns.
        mPresenter.getMallHomeTab();
        mPresenter.getCartCount();
        mPresenter.getHoverIcon();
        mPresenter.getAdvDialog();
        // After 1000 ms the flag is cleared, and from then on a scroll may move the hover icon.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrolling=false;
            }
        },1000);

    }

    @Override
    public Class<MallMainPresenter> onCreatePresenter() {
        return MallMainPresenter.class;
    }

    /**
     * Created with the constructing thread's looper, so the delayed flag reset and the hover-icon
     * runnable run on that thread.
     */
    private Handler handler=new Handler();

    // 停止滚动一段时间后，悬浮图标完整弹回屏幕右侧
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            scrolling=false;
            mIvHoverIcon.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(getActivity().getResources().getDisplayMetrics().widthPixels - mIvHoverIcon.getWidth()).start();
            handler.removeCallbacks(this);
        }
    };
    /**
     *
     * @param isWhite true白色背景、黑色字体；false透明背景、白色字体
     * @param position 当前tab位置
     */
    @Override
    public void RefreshMallBg(boolean isWhite,int position) {
        // The first call of a scroll burst slides the icon out until only a fifth of it shows.
        // With a 1080 px screen and a 120 px icon, x becomes 1080 − 24 = 1056.
        if(!scrolling){
            scrolling=true;
            mIvHoverIcon.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(getActivity().getResources().getDisplayMetrics().widthPixels - mIvHoverIcon.getWidth()*0.2f).start();

        }
        // Re-posting on every call acts as a debounce: the icon returns only 1000 ms after the
        // last scroll callback.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable,1000);
        // The header is recoloured only when this tab's stored mode actually changes.
        if(state.get(position)==isWhite){

            return;
        }
        state.put(position,isWhite);
        changeMallTitleBg(isWhite);
    }

    @Override
    public void onCartCount(int count) {
        // A count of zero or less hides the badge, but its text is still updated.
        mCartCountTv.setVisibility(count>0?View.VISIBLE:View.GONE);
        mCartCountTv.setText(""+count);
    }

    private void changeMallTitleBg(boolean isWhite) {

        // In white mode the bar is white, the selected tab is black, unselected tabs are 40% black
        // and the icons are tinted black. Otherwise the bar is transparent and all text and icons
        // are white.
        mFl.setBackgroundColor(ResourcesUtils.getColor(isWhite ? R.color.white : R.color.bg_color_transparent));

        tab.setTextSelectColor(ResourcesUtils.getColor(isWhite ? R.color.black : R.color.white));
        tab.setTextUnselectColor(ResourcesUtils.getColor(isWhite ? R.color.black_40 : R.color.white));

        mIvLogo.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(isWhite ? R.color.black : R.color.white)));
        mIvSearch.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(isWhite ? R.color.black : R.color.white)));
        mIvCart.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(isWhite ? R.color.black : R.color.white)));
    }

    @OnClick(R.id.iv_search)
    public void onSearchClick() {
        QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_GOODSRCH_CLK).postTrack();
        RouterUtils.navigation("/mall/search");
    }

    @OnClick(R.id.iv_cart)
    public void onCartClick() {
        // The tap is tracked before the login check, so taps from logged-out users are counted
        // too. When checkAndStartLogin returns false, the cart page is not opened.
        QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_SHOPCART_CLK).postTrack();

        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }

        RouterUtils.navigation("/mall/shopping");

    }

    @OnClick(R.id.iv_hover_icon)
    public void onClickQuestion(){
        JumpUtils.bannerJump(mAdvertisementEntity);
    }

    /**
     * These are recorded only for typed tabs, so untyped lists leave the previous values, which
     * start at 0.
     */
    private int mCoinTabPosition;
    private int mCpTabPosition;
    /**
     * Rebuilds every page, title and listener from tabList and resets the colour modes. Fragment
     * order must match title order so that a tab index equals a page index.
     */
    public void setMallTabView(List<MallTabBean> tabList) {
        LogUtils.d(tabList.toString());
        mTabList  = tabList;
        fragments= new ArrayList<>();
        state=new HashMap<>();
        for(int index = 0;index<tabList.size();index++){
            state.put(index,false);
            MallTabBean bean = tabList.get(index);
            // 无类型时按位置决定：首个为推荐，最后一个为金币
            if (TextUtils.isEmpty(bean.getType())){
                if(index==0){
                    fragments.add(MallRecommendFragment.newInstance(bean.getId(),index,bean.getName(),bean.getBanner()));
                }
                else if (index == tabList.size() - 1){
                    fragments.add(LiveCoinFragment.newInstance(bean.getId(),index));
                }
                else {
                    fragments.add(LiveTabFragment.newInstance(bean.getId(),index,bean.getName(),bean.getBanner()));
                }
            }else {
                // Type "1" gives a recommendation page and "3" gives a coin page whose index is
                // recorded. Any other type gives a generic page, and its index is recorded as the
                // car-product tab when its name is "车品". For example, an untyped list of four tabs
                // gives recommend, tab, tab, coin.
                switch (bean.getType()){
                    case "1":
                        fragments.add(MallRecommendFragment.newInstance(bean.getId(),index,bean.getName(),bean.getBanner()));
                        break;
                    case "3":
                        mCoinTabPosition = index;
                        fragments.add(LiveCoinFragment.newInstance(bean.getId(),index));
                        break;
                    default:
                        if("车品".equals(bean.getName())){
                            mCpTabPosition = index;
                        }
                        fragments.add(LiveTabFragment.newInstance(bean.getId(),index,bean.getName(),bean.getBanner()));
                        break;
                }
            }
        }
        tab.setTitles(tabList.stream().map(MallTabBean::getName).collect(Collectors.toList()));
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
        // The adapter uses the hosting fragment's child manager and returns the prebuilt instances
        // from fragments.
        vp.setAdapter(new FragmentPagerAdapter(getFragment().getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // The strip is linked to the pager and the first tab is highlighted before the page
        // listener is added, so this initial selection sends no analytics.
        tab.setViewPager(vp);
        tab.updateTabSelection(0);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // mPosition still holds the previously shown tab at this point, so its name is
                // recorded as current_navi_name.
                if (mPosition >= 0 && tab != null && tab.getTitles() != null && tab.getTitles().size() > mPosition) {
                    mQDNavParam.put("current_navi_name", tab.getTitles().get(mPosition));
                }
                // Applies the colour mode this page last had.
                changeMallTitleBg(state.get(position));
                tab.updateTabSelection(position);

                mPosition = position;
                postPageTab();

                // The globals take a 1-based position, so the third tab stores 3.
                QdUtil.MALL_NAVI_POSITION  = position + 1;
                QdUtil.MALL_NAVI_NAME  = tab.getTitles().get(position);
            }

        });


        // A pending coin request opens the last page, and a pending car-product request opens
        // mCpTabPosition. Either way the request is then cleared.
        if (mClickCoinOrCzTab == 1){
            vp.setCurrentItem(fragments.size() - 1);
            mClickCoinOrCzTab = 0;
        }

        if (mClickCoinOrCzTab == 2){
            vp.setCurrentItem(mCpTabPosition);
            mClickCoinOrCzTab = 0;
        }

        //检查tab navi
        mPresenter.checkTabEvent();
        // Reports the first tab. postPageTab skips this when lastPosition is already 0.
        mPosition=0;
        postPageTab();
    }

    public void setCoinTabSelected() {
        // If the pages exist the jump happens now; otherwise it is stored for setMallTabView to
        // carry out.
        if (fragments != null && !fragments.isEmpty()){
            vp.setCurrentItem(mCoinTabPosition);
        }else {
            mClickCoinOrCzTab = 1;
        }
    }

    public void setProductTabNav(ProductTabNavBean bean) {
        if (bean != null && mTabList != null && !mTabList.isEmpty()){
            // Looks for the tab whose id equals the bean's one-level id. If none is found, a toast
            // is shown and the pending nav event is not cleared.
            int cpTabPosition = -1;
            for (int index = 0; index < mTabList.size();index++){
                if (TextUtils.equals(mTabList.get(index).getId(),bean.getOneLevel())) {
                    cpTabPosition = index;
                    break;
                }
            }
            if (cpTabPosition == -1) {
                showToast("未找到对应导航信息");
                return;
            }
            // After switching pages, the bean is broadcast so that listeners can act on its lower
            // levels.
            if (fragments != null && cpTabPosition < fragments.size()) {
                mClickCoinOrCzTab = cpTabPosition;
                vp.setCurrentItem(cpTabPosition);
                RxBus.getInstance().post(new OnMallCpSecondTabEvent(bean));
            }

            //清除tap navi
            mPresenter.clearCpTabEvent();
        }
    }

    public void setCateGoryTabNav(ChangeCategoryTabEvent event) {
        if (mTabList == null || mTabList.isEmpty()) {
            return;
        }
        // Only parent-level events are handled, and their one-level value is used directly as the
        // page index.
        if (!event.isParent()) {
            return;
        }
        int position = event.getOneLevel();
        if (fragments != null && position < fragments.size()) {
            vp.setCurrentItem(position);
            RxBus.getInstance().post(new ChangeCategoryTabEvent(position,0));
        }
    }

    /**
     * Starts at -1, so the first report sends current_navi_pos 0.
     */
    private int lastPosition=-1;
    public  void postPageTab(){
        // Example: switching from tab 0 to tab 2 posts to_navi_pos 3 and current_navi_pos 1, then
        // sets lastPosition to 2.
        if(mPosition>=0&&tab!=null&&tab.getTitles()!=null&&tab.getTitles().size()>mPosition){
            if(mPosition==lastPosition){
                return;
            }
            RxBus.getInstance().post(new HomeTabNameEvent(QDEventConstant.MODEL_MALL,tab.getTitles().get(mPosition)));
            mQDNavParam.put("to_navi_name", tab.getTitles().get(mPosition));
            // This is always "否" because equal positions already returned above.
            mQDNavParam.put("is_same_navi", "否");
            mQDNavParam.put("to_navi_pos", mPosition + 1);
            mQDNavParam.put("current_navi_pos", lastPosition+ 1);
            QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_TOPNAVI_SWH).setEventParams(mQDNavParam).postTrack();
            lastPosition = mPosition;

            QDAnalyticsUtils.build("app_fxap_pc_visclk")
                    .addEventParams("prod_nav_lvl",1)
                    .addEventParams("prod_nav_name",tab.getTitles().get(mPosition))
                    .postTrack();

        }
    }

    public void setHoverIcon(BannerEntity mAdvertisementEntity) {
        if (mAdvertisementEntity == null) {
            return;
        }
        this.mAdvertisementEntity = mAdvertisementEntity;
        // Without a cover picture the icon's visibility is left unchanged, but the entity is still
        // stored for onClickQuestion.
        if (!TextUtils.isEmpty(mAdvertisementEntity.getCoverPicture())){
            mIvHoverIcon.setVisibility(View.VISIBLE);
            IovImageUtils.bindImageView(getActivity(),mIvHoverIcon,mAdvertisementEntity.getCoverPicture());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the power alert and the user guide are checked again each time
        // the screen returns.
        CarLowPowerAlertUtils.getInstance().checkCarPowerAlert(false);
        mPresenter.checkUserGuide(UserGuideEnum.MallMainView);
    }
}
