/*
 * Drives the recommendation feed screen: a collapsing app bar with a banner sits above a block
 * list, and the presenter fills both through the show* callbacks. getData asks for the banner,
 * quick-access, topic and news sections only on page 1, and asks for the feed on every page.
 * showRecommendView drops dynamic and information blocks whose id has already been shown, and
 * turns load-more on or off. App bar offset changes post a RefreshFindBg event and tuck the
 * floating hover icon toward the right edge. A one-second delayed runnable bounces the icon back
 * once the offsets stop changing. A login listener and onResume keep the login tip bar in step
 * with the login state.
 */
package com.belnoria.belnoria.find.view.impl;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.block.adapter.ComIovBlockAdapter;
import com.belnoria.belnoria.base.block.base.IIovBlockItem;
import com.belnoria.belnoria.base.block.bean.EmptyBlankBlock;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.kernel.util.DeviceUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.login.listener.LoginStatusListener;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.block.Information.IInformationBlockItem;
import com.belnoria.belnoria.find.block.dynamic.IDynamicBlockItem;
import com.belnoria.belnoria.find.block.recommend.RecommendKingKongBlockItem;
import com.belnoria.belnoria.find.block.recommend.RecommendTopicBlockItem;
import com.belnoria.belnoria.find.entity.RecommendKingKongEntity;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.event.RefreshFindBg;
import com.belnoria.belnoria.find.presenter.impl.RecommendPresenter;
import com.belnoria.belnoria.find.view.IRecommendView;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecommendView extends BaseRefreshView<ComIovBlockAdapter<IIovBlockItem>, RecommendPresenter> implements IRecommendView {
    @BindView(R2.id.app_bar_detail)
    AppBarLayout mAppBar;
    @BindView(R2.id.banner)
    VideoOrPicBanner mBanner;
    @BindView(R2.id.rl)
    View mViewTipContent;
    @BindView(R2.id.iv_hover_icon)
    ImageView mIvHoverIcon;
    @BindView(R2.id.iv_ai_chat)
    ImageView mIvAiChat;
    /**
     * Last app bar offset seen. It is 0 when the bar is fully expanded and grows more negative as
     * the bar collapses. The offset listener acts only when this value changes, and
     * scrollToTopClick compares it with the collapse threshold.
     */
    private int mVerticalOffset;
    // 悬浮广告实体类
    private BannerEntity mAdvertisementEntity;

    /**
     * True while the hover icon is tucked to the edge. It starts true, so offset callbacks in the
     * first second after initAfterComplete skip the tuck animation until the startup timer there
     * clears it.
     */
    private boolean scrolling = true;

    /**
     * The no-argument Handler uses the looper of the thread that creates the view. onDestroy
     * clears every callback posted to it.
     */
    private Handler handler = new Handler();

    // 停止滚动后，悬浮图标弹回到屏幕右侧
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            scrolling = false;
            // Target x is screen width minus (icon width + 12dp), which leaves a 12dp gap at the
            // right edge. Example: width 1080px, icon 150px, 12dp = 36px at density 3, so x = 894.
            mIvHoverIcon.animate().setInterpolator(new BounceInterpolator())
                    .setDuration(500).x(getActivity().getResources().getDisplayMetrics().widthPixels - (mIvHoverIcon.getWidth() + DisplayUtils.dp2px(getActivity(), 12))).start();
            handler.removeCallbacks(this);
        }
    };


    private int statusBarHeight;

    /**
     * Set only when the app bar's CoordinatorLayout behavior is an AppBarLayout.Behavior.
     * scrollToTopClick uses it to expand the bar again.
     */
    AppBarLayout.Behavior appBarLayoutBehavior;


    @Override
    public Class<RecommendPresenter> onCreatePresenter() {
        return RecommendPresenter.class;
    }

    /**
     * Every feed block added since the last page-1 response, used by isHasBlock for
     * de-duplication. It is null until the first page-1 response and is reset on each later one.
     */
    private List<IIovBlockItem> mRecommendList;

    @Override
    protected ComIovBlockAdapter<IIovBlockItem> getAdapter() {
        return new ComIovBlockAdapter<>();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_recommend;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume");
        // Login state is re-read on every resume, so the tip bar shows again while logged out even
        // if it was closed earlier.
        mViewTipContent.setVisibility(LoginManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R2.id.tv_btn_tip_login)
    public void onLogin() {
        LoginManager.getInstance().checkAndStartLogin();
    }

    @OnClick(R2.id.iv_close_tip_login)
    public void onClickCloseTipLogin() {
        mViewTipContent.setVisibility(View.GONE);
    }

    @OnClick(R2.id.iv_hover_icon)
    public void onClickQuestion() {
        // Opens whatever mAdvertisementEntity describes. The field stays null until setHoverIcon
        // receives a non-null entity.
        JumpUtils.bannerJump(mAdvertisementEntity);
    }

    @OnClick(R2.id.iv_ai_chat)
    public void onClickIvAiChat() {
        // The chat page opens only when checkAndStartLogin returns true.
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        // Resulting URL: API_H5_AI_CHAT + "?device=cAndroid&deviceSN=" + the device uid.
        StringBuilder sb = new StringBuilder().append(ApiH5Const.API_H5_AI_CHAT);
        sb.append("?device=cAndroid");
        sb.append("&deviceSN=").append(DeviceUtils.getInstance().getDeviceUid());
        String url = sb.toString();

        ARouter.getInstance().build("/common/web_view")
                .withString("url", url)
                .withInt("set_window_background_color", ResourcesUtils.getColor(R.color.clr_BDD9E5))
                .navigation();
    }

    /**
     * Registered in initAfterComplete and removed in onDestroy.
     */
    private LoginStatusListener loginStatusListener = new LoginStatusListener() {
        @Override
        public void onManualLoginSuccess() {
            LogUtils.e("onManualLoginSuccess");
            mViewTipContent.setVisibility(View.GONE);
        }

        @Override
        public void onLoginStatusInvalid() {
            LogUtils.e("onLoginStatusInvalid");
            // Unlike onLoggedOut, this case re-reads the login state instead of assuming the user
            // is logged out.
            mViewTipContent.setVisibility(LoginManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onLoggedOut() {
            LogUtils.e("onLoggedOut");
            mViewTipContent.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        LoginManager.getInstance().addLoginStatusListener(loginStatusListener);
        // The app bar must sit directly in a CoordinatorLayout, otherwise this cast throws
        // ClassCastException.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
        }
        statusBarHeight = SystemUiUtils.getStatusBarHeight(getActivity());
        mAppBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (mVerticalOffset != verticalOffset) {
                // True once the bar has scrolled up past 82dp plus the status bar height. Example:
                // density 3 and a 72px status bar give a threshold of -(246 + 72) = -318, so an
                // offset of -400 yields true and -200 yields false.
                boolean isExpand = verticalOffset < (-DensityUtils.dip2px(getActivity(), 82) - statusBarHeight);
                RxBus.getInstance().post(new RefreshFindBg(isExpand, 0));
                mVerticalOffset = verticalOffset;


                // 滚动时悬浮图标移到屏幕边缘，只露出一部分
                if (!scrolling) {
                    scrolling = true;
                    // Target x is width minus 20% of the icon width, so only a fifth of the icon
                    // stays on screen. Example: 1080 - 150 * 0.2 = 1050.
                    mIvHoverIcon.animate().setInterpolator(new BounceInterpolator())
                            .setDuration(500).x(getActivity().getResources().getDisplayMetrics().widthPixels - (mIvHoverIcon.getWidth() * 0.2f)).start();
                }
                // Debounce step: each offset change cancels the pending bounce-back and schedules
                // it again for 1000ms later. The icon therefore returns only after the offset has
                // been still for a second.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);


            }
        });
        mBanner.start();
        mPresenter.getHoverIcon();

        // Startup timer: clears scrolling after one second so that later offset changes can tuck
        // the icon.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrolling = false;
            }
        }, 1000);

    }

    @Override
    public void onDestroy() {
        LoginManager.getInstance().removeLoginStatusListener(loginStatusListener);
        // Passing null removes every pending callback, including runnable and the startup timer,
        // so neither touches views after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initScrollTo(boolean isDefault) {
        // Always passes true, whatever the caller supplied.
        super.initScrollTo(true);
    }

    @Override
    protected void scrollToTopClick() {
        // Acts only when the bar is collapsed past the same threshold used for RefreshFindBg. An
        // offset of 0 puts the app bar back fully expanded.
        if (mVerticalOffset < (-DensityUtils.dip2px(getActivity(), 82) - statusBarHeight)) {
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
    }

    @Override
    protected void getData(int pageNum) {
        // Page 1 also reloads the header sections, while the feed request runs for every page.
        if (1 == pageNum) {
            mPresenter.getBanner();
            mPresenter.getKingKongData();
            mPresenter.getTopicData();
            mPresenter.getRecommendNews();
        }
        mPresenter.getRecommendData(pageNum);
    }

    @Override
    public void showBannerView(List<BannerEntity> data) {
        mBanner.setDatas(data);
    }

    @Override
    public void showKingKongView(List<RecommendKingKongEntity> data) {
        // The whole quick-access list goes into one titled block, passed to the adapter as a
        // single-item list. showTopicView below does the same for topics.
        RecommendKingKongBlockItem recommendKingKongBlockTitle = new RecommendKingKongBlockItem();
        recommendKingKongBlockTitle.setTitle(ResourcesUtils.getString(R.string.quick_access_point));
        recommendKingKongBlockTitle.setList(data);
        mAdapter.swapData(Collections.singletonList(recommendKingKongBlockTitle));
    }

    @Override
    public void showTopicView(List<TopicBean> data) {
        RecommendTopicBlockItem recommendTopicBlockTitle = new RecommendTopicBlockItem();
        recommendTopicBlockTitle.setTitle("热门话题");
        recommendTopicBlockTitle.setList(data);
        mAdapter.swapData(Collections.singletonList(recommendTopicBlockTitle));
    }

    @Override
    public void showRecommendView(List<? extends IIovBlockItem> data) {
        // Stops both refresh and load-more indicators and clears isResRequest, but only when the
        // refresh layout exists.
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            isResRequest = false;
        }

        // A null or empty response means there are no further pages.
        boolean isNoMoreData = (data == null || data.isEmpty());

        // mPageNum still holds the page being answered here, because it is only incremented at the
        // end of this method.
        if (mPageNum == 1) {
            if (mRecommendList == null) {
                mRecommendList = new ArrayList<>();
            } else {
                mRecommendList.clear();
            }

            // A fresh first page removes old dynamic and information blocks from the adapter, and
            // mRecommendList is emptied above, so de-duplication starts over. Other block types
            // such as the quick-access and topic blocks stay in place.
            mAdapter.getItems().removeIf(item -> item instanceof IDynamicBlockItem);
            mAdapter.getItems().removeIf(item -> item instanceof IInformationBlockItem);


            // 首次请求，如果传回的数据仅有一个空白布局的block，我们则不显示空白布局，并且后续不加载更多
            if (!isNoMoreData && data.size() == 1 && data.get(0) instanceof EmptyBlankBlock) {
                isNoMoreData = true;
            }
        }
        // Any placeholder block already in the adapter is removed before the new page is added,
        // whatever the page number.
        mAdapter.getItems().removeIf(item -> item instanceof EmptyBlankBlock);

        if (null != mRefreshLayout) {
            // Load-more stays enabled only while the latest response carried data.
            mRefreshLayout.setEnableLoadMore(!isNoMoreData);
        }

        // 动态和资讯按 id 去重，已展示过的不再添加
        List<IIovBlockItem> tempData = new ArrayList<>();
        if (null != data && !data.isEmpty()) {
            for (IIovBlockItem item : data) {
                if (item instanceof IDynamicBlockItem ||
                        item instanceof IInformationBlockItem
                ) {
                    final String rid;
                    if (item instanceof IDynamicBlockItem) {
                        final IDynamicBlockItem dynamic = (IDynamicBlockItem) item;
                        rid = dynamic.getId();
                    } else {
                        final IInformationBlockItem information = (IInformationBlockItem) item;
                        rid = information.getId();
                    }
                    // Blocks with a null or empty id are skipped, as are ids already in
                    // mRecommendList. Example: if page 1 showed a dynamic with id "a", a page-2
                    // dynamic with id "a" is dropped.
                    if (!TextUtils.isEmpty(rid) && !isHasBlock(rid)) {
                        tempData.add(item);
                    }
                } else {
                    // Block types without an id are always kept.
                    tempData.add(item);
                }
            }
        }
        mRecommendList.addAll(tempData);

        mAdapter.swapData(tempData);

        // Advances once per response, even an empty one.
        mPageNum++;
    }


    /**
     * Linear scan of mRecommendList for a dynamic or information block with an equal id.
     * TextUtils.equals treats two nulls as equal. Returns false when the list is null or empty.
     */
    private boolean isHasBlock(String rid) {
        if (null != mRecommendList && !mRecommendList.isEmpty()) {
            for (IIovBlockItem item : mRecommendList) {
                if (item instanceof IDynamicBlockItem) {
                    final IDynamicBlockItem mDynamic = (IDynamicBlockItem) item;
                    final String mId = mDynamic.getId();
                    if (TextUtils.equals(mId, rid)) {
                        return true;
                    }
                }
                if (item instanceof IInformationBlockItem) {
                    final IInformationBlockItem mInformation = (IInformationBlockItem) item;
                    final String mId = mInformation.getId();
                    if (TextUtils.equals(mId, rid)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null entity is ignored. Otherwise the entity is stored for clicks even without a cover
     * picture, but the icon becomes visible only when the cover picture is non-empty.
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
    public void onPause() {
        super.onPause();
        // Posts the "fragment_pause_video" string on the RxBus whenever the screen pauses.
        RxBus.getInstance().post("fragment_pause_video");
    }
}
