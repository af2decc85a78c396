/*
 * Shows the detail screen of one mall activity: a cover image, a refreshable item list hosted in a
 * LiveListFragment, three sort tabs and a cart badge. onComplete reads the activity id from the
 * intent, hides the tabs and cart, then asks the presenter for the activity and the cart count,
 * whose results arrive through setMallInfo and onCartCount. Tab clicks update sortType and the
 * per-tab ascending flags, then post a GoodLiveEvent on RxBus instead of calling the fragment
 * directly. Pull-to-refresh refreshes the fragment and reloads the activity and cart count through
 * the presenter's delayed runner.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.ShareUtil;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.GoodLiveEvent;
import com.belnoria.belnoria.mall.entity.MallActivityBean;
import com.belnoria.belnoria.mall.fragment.LiveListFragment;
import com.belnoria.belnoria.mall.presenter.impl.LiveZoneDetailPresenter;
import com.belnoria.belnoria.mall.view.ILiveZoneDetailView;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.util.HashMap;

public class LiveZoneDetailView extends ComBaseIovView<LiveZoneDetailPresenter> implements ILiveZoneDetailView {
    @BindView(R2.id.sr_live_zone_detail)
    SmartRefreshLayout mSrContent;
    @BindView(R2.id.app_bar_detail)
    AppBarLayout appBarLayout;
    @BindView(R2.id.iv_zoen_head_image)
    ImageView mHeadImage;

    private LiveListFragment mLiveListFragment;

    @BindView(R2.id.rg_tab)
    RadioGroup mRgTab ;
    @BindView(R2.id.rb_recommend)
    RadioButton mRbRecommend;
    @BindView(R2.id.rb_price)
    RadioButton mRbPrice;
    @BindView(R2.id.rb_sale)
    RadioButton mRbSale;

    @BindView(R2.id.cart_count_tv)
    TextView mCartCountTv;

    @BindView(R2.id.cl_cart)
    QMUIConstraintLayout mClCart;

    private IovToolbar mIovToolbar;
    private ShareDialog mShareDialog;
    private MallActivityBean mMallActivity;

    private String mMallActivityId;
    /**
     * Selected sort tab, matching the click handlers: 0 recommend, 1 price, 2 sale; it starts on
     * recommend.
     */
    private int sortType = 0;
    /**
     * Ascending flag per sort tab, keyed 0 to 2. It must be filled before any tab click, because
     * the handlers and request unbox the stored value.
     */
    private HashMap<Integer, Boolean> ascendingOrders = new HashMap<>();

    @Override
    public int getLayoutResId() {
        return com.belnoria.belnoria.mall.R.layout.view_live_zone_detail;
    }

    @Override
    public void onComplete() {
        // The id is read before initView so the list fragment created there receives it.
        mMallActivityId = getmIntent().getStringExtra("id");
        for (int i = 0; i < 3; i++) {
            ascendingOrders.put(i,true);
        }
        initToolbar();
        initView();
        // Tabs and cart stay hidden until setMallInfo gets an activity whose type is not 5.
        mRgTab.setVisibility(View.GONE);
        mClCart.setVisibility(View.GONE);
        showLoadingView();
        mPresenter.getMallActivity(mMallActivityId);
        mPresenter.getCartCount();
    }

    private void initView(){
        // Only pull-to-refresh is used, so onLoadMore is left empty.
        mSrContent.setEnableLoadMore(false);
        mSrContent.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                if(mLiveListFragment != null){
                    mLiveListFragment.onRefresh();
                }

                if(mPresenter != null){
                    // mPresenter is checked again inside the runnable because it may be null by
                    // the time the delayed reload fires.
                    mPresenter.runPostDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showLoadingView();
                            if(mPresenter != null){
                                mPresenter.getMallActivity(mMallActivityId);
                                mPresenter.getCartCount();
                            }
                        }
                    });
                }
            }
        });

        // The fragment gets the same "type_activity" tag that request puts into each
        // GoodLiveEvent.
        mLiveListFragment = LiveListFragment.newInstance("type_activity",mMallActivityId);
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl,mLiveListFragment).commit();
    }

    private void initToolbar() {
        mIovToolbar = SystemUiUtils.showActionBar(getActivity(), "活动详情");
        mIovToolbar.setColorToolbar(ResourcesUtils.getColor(com.belnoria.belnoria.mall.R.color.black));
        mIovToolbar.setMenuIcon(com.belnoria.belnoria.mall.R.drawable.ic_icon_share,view -> onClickShareIcon());
    }

    private void onClickShareIcon() {
        // Sharing waits until setMallInfo has stored a non-null activity, since the share title,
        // text and image come from it.
        if (mMallActivity == null) {
            return;
        }
        // The dialog is built once and reused; its listener reads mMallActivity when a target is
        // picked, so the latest refreshed data is what gets shared.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setNormalData();
            mShareDialog.setShareSelectListener(ste -> {
                ShareUtil.doShare(getActivity(), ste,
                        mMallActivity.getName(),
                        mMallActivity.getDes(), ApiH5Const.API_H5_MALL_ACTIVITY_SHARE+mMallActivityId, mMallActivity.getCoverPicture());
                mShareDialog.dismiss();
            });
        }
        mShareDialog.show();
    }

    @Override
    public Class<LiveZoneDetailPresenter> onCreatePresenter() {
        return LiveZoneDetailPresenter.class;
    }

    @OnClick(R2.id.cl_cart)
    public void onCartClick(){
        // A false result from checkAndStartLogin stops navigation to the cart.
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        RouterUtils.navigation("/mall/shopping");
    }

    @OnClick(R2.id.rb_recommend)
    public void onRbCommendClick(){
        // Clicking recommend again does nothing; otherwise the tab being left is reset to
        // ascending before switching to 0.
        if(sortType == 0){
            return;
        }
        ascendingOrders.put(sortType,true);

        sortType =0;

        request();
    }

    @OnClick(R2.id.rb_price)
    public void onRbPriceClick(){

        // Clicking price while it is selected flips its flag; coming from another tab resets that
        // tab to true and leaves price's stored flag as it was.
        if(sortType == 1){
            ascendingOrders.put(sortType,!ascendingOrders.get(sortType));
        }else {
            ascendingOrders.put(sortType,true);
        }

        // The arrow is chosen from the flag under sortType before it becomes 1. Example: the first
        // click from tab 0 reads tab 0's reset true and shows the up arrow, then request sends
        // price's flag, true. A second click sets price to false and shows the down arrow.
        mRbPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,!ascendingOrders.get(sortType)? R.drawable.ic_arrow_down: R.mipmap.ic_arrow_up1,0);

        sortType = 1;

        request();
    }

    @OnClick(R2.id.rb_sale)
    public void onRbSaleClick(){
        // Like recommend, a repeat click on sale is ignored and the tab being left is reset to
        // ascending.
        if(sortType == 2){
            return;
        }

        ascendingOrders.put(sortType,true);


        sortType = 2;

        request();

    }

    private void request(){
        ascendingOrders.put(sortType,ascendingOrders.get(sortType));
        // The event carries the current tab, its ascending flag and the "type_activity" tag, for
        // subscribers on RxBus to re-sort with.
        RxBus.getInstance().post(new GoodLiveEvent(sortType,ascendingOrders.get(sortType), "type_activity"));
    }

    @Override
    public void onCartCount(Integer cartCount) {
        // The badge hides for zero or negative counts but the text is still set; cartCount is
        // unboxed, so it must not be null.
        mCartCountTv.setVisibility(cartCount > 0 ? View.VISIBLE :View.GONE);
        mCartCountTv.setText(cartCount+"");
    }

    public void setMallInfo(MallActivityBean mallActivityBean) {
        if(mSrContent != null){
            // The refresh is finished before the null check, so a failed load still ends the
            // pull-to-refresh animation.
            mSrContent.finishRefresh();
        }

        mMallActivity = mallActivityBean;

        if(mMallActivity == null){
            return ;
        }

        // type 5 activities show neither the sort tabs nor the cart
        if(mMallActivity.getType() != 5){
            mRgTab.setVisibility(View.VISIBLE);
            mClCart.setVisibility(View.VISIBLE);
        }

        // The cover picture is loaded into the header image through Glide.
        Glide.with(getActivity()).load(mMallActivity.getCoverPicture()).into(mHeadImage);
    }
}
