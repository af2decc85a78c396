/*
 * Builds the recommendation screen: a header with the user and the optional inviter, two
 * invitation counters, action buttons, and a three-page ViewPager tied to a tab strip. Setup in
 * onComplete runs in a fixed order. It subscribes to RxBus for InvitationBaseBean updates, which
 * refresh the counters, then asks the presenter for register data. When that data comes back
 * through showRegisterView, it fills the header and is kept for jumpToRulePage. The bus
 * subscription lives in mSubscribe and is disposed in onDestroy.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.InvitationBaseBean;
import com.belnoria.belnoria.mine.bean.InvitationRegisterEntity;
import com.belnoria.belnoria.mine.bean.InvitationUserEntity;
import com.belnoria.belnoria.mine.fragment.MyInvitationListFragment;
import com.belnoria.belnoria.mine.fragment.MyRecommendListFragment;
import com.belnoria.belnoria.mine.presenter.impl.MyRecommendMainPresenter;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendView extends ComBaseIovView<MyRecommendMainPresenter> {
    @BindView(R2.id.iv_user_avatar)
    ImageFilterView mIvUserAvatar;
    @BindView(R2.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R2.id.tv_auth_state)
    TextView mTvAuthState;
    @BindView(R2.id.cl_user_info)
    ConstraintLayout mClUserInfo;
    @BindView(R2.id.tv_invitation_user_count)
    TextView mTvInvitationUserCount;
    @BindView(R2.id.tv_invitation_driver_count)
    TextView mTvInvitationDriverCount;
    @BindView(R2.id.cl_invitation_info)
    ConstraintLayout mClInvitationInfo;
    @BindView(R2.id.fl_register)
    View mFlRegister;
    @BindView(R2.id.btn_register)
    TextView mBtnRegister;
    @BindView(R2.id.tv_register_title)
    TextView mTvRegisterTitle;
    @BindView(R2.id.tv_register_content)
    TextView mTvRegisterContent;
    @BindView(R2.id.fl_buy)
    View mFlBuy;
    @BindView(R2.id.tv_buy_title)
    TextView mTvBuyTitle;
    @BindView(R2.id.tv_buy_content)
    TextView mTvBuyContent;
    @BindView(R2.id.btn_buy)
    TextView mBtnBuy;
    @BindView(R2.id.fl_poster)
    View mFlPoster;
    @BindView(R2.id.tv_poster_title)
    TextView mTvPosterTitle;
    @BindView(R2.id.tv_poster_content)
    TextView mTvPosterContent;
    @BindView(R2.id.btn_share_poster)
    TextView mBtnSharePoster;
    @BindView(R2.id.tv_unbind)
    TextView mTvUnbind;
    @BindView(R2.id.fl_inviter)
    View mFlInviter;
    @BindView(R2.id.iv_inviter_avatar)
    ImageFilterView mIvInviterAvatar;
    @BindView(R2.id.tv_inviter_name)
    TextView mTvInviterName;
    @BindView(R2.id.tv_bind_time)
    TextView mTvBindTime;
    @BindView(R2.id.cl_my_inviter)
    ConstraintLayout mClMyInviter;
    @BindView(R2.id.tab)
    SlidingTabLayout mTab;
    @BindView(R2.id.vp)
    ViewPager mVp;
    /**
     * The last selected page index. Both the tab listener and the page listener update it, so it
     * follows either way of switching.
     */
    int mPosition;
    /**
     * Fragments are indexed in the same order as the tab titles set in onComplete. Tab position i
     * shows fragments.get(i).
     */
    List<Fragment> fragments;
    /**
     * Kept after showRegisterView, because jumpToRulePage reads the rule details from it later.
     */
    private InvitationRegisterEntity mInvitationRegisterEntity;
    private InvitationBaseBean mInvitationEntity;
    private Disposable mSubscribe;

    @Override
    public int getLayoutResId() {
        return R.layout.view_my_recommend;
    }

    @Override
    public void onComplete() {
        // Subscribing before the first request means beans posted by the list pages are not
        // missed.
        onSubscribe();
        mPresenter.getRegisterData();
        List<String> strings = new ArrayList<>();
        strings.add("我的推荐明细");
        strings.add("我邀请的伙伴");
        strings.add("我的保养邀约");
        // Three titles must match the three fragments added below. A mismatch would let a tab
        // index go past getCount.
        mTab.setTitles(strings);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps drive the pager, and onPageSelected below drives the tab back. Together
                // they keep both in sync for swipes and taps.
                mVp.setCurrentItem(position);
                mPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Pages 0 and 2 reuse MyRecommendListFragment with arguments 0 and 1. The middle page is a
        // separate invitation fragment.
        fragments = new ArrayList<>();
        fragments.add(MyRecommendListFragment.newInstance(0));
        fragments.add(new MyInvitationListFragment());
        fragments.add(MyRecommendListFragment.newInstance(1));
        // The adapter returns the same fragment instances from the list instead of creating new
        // ones in getItem.
        mVp.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {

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
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mTab.updateTabSelection(position);
                mPosition = position;
            }
        });
        mTab.setViewPager(mVp);
        // Page 0 is highlighted explicitly as the initial selection.
        mTab.updateTabSelection(0);
    }

    /**
     * Any earlier subscription is disposed first, so calling this again never leaves two listeners
     * updating the counters.
     */
    private void onSubscribe() {
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops a bean equal to the one just received, so repeated posts of
        // the same data do not rewrite the views. observeOn moves the view updates to the main
        // thread.
        mSubscribe = RxBus.getInstance().toObservable(InvitationBaseBean.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(invitationEntity -> {
                    mInvitationEntity = invitationEntity;
                    if (null != mInvitationEntity) {
                        // Appending "" turns the value into a string, so it is shown as text.
                        mTvInvitationUserCount.setText(mInvitationEntity.getInviteRegNumber() + "");
                        mTvInvitationDriverCount.setText(mInvitationEntity.getInviteTestDriveOrBuyCarNumber() + "");
                    } else {
                        mTvInvitationUserCount.setText("0");
                        mTvInvitationDriverCount.setText("0");
                    }
                });
    }


    /**
     * This does nothing until register data has arrived. An empty nickname leaves the current name
     * text unchanged.
     */
    public void initHeadView() {
        if (null == mInvitationRegisterEntity) {
            return;
        }
        if (!TextUtils.isEmpty(mInvitationRegisterEntity.getNickname())) {
            mTvUserName.setText(mInvitationRegisterEntity.getNickname());
        }
        IovImageUtils.bindImageViewNoReset(getActivity(), mIvUserAvatar, mInvitationRegisterEntity.getIcon(), R.drawable.iv_avatar_default);
        // The inviter block is shown only when a parent user exists. Otherwise it is hidden with
        // GONE, so it takes no space.
        if (null != mInvitationRegisterEntity.getParentUserInfo()) {
            InvitationUserEntity parentUserInfo = mInvitationRegisterEntity.getParentUserInfo();
            mClMyInviter.setVisibility(View.VISIBLE);
            IovImageUtils.bindImageViewNoReset(getActivity(), mIvInviterAvatar, parentUserInfo.getIcon(), R.drawable.iv_avatar_default);
            mTvInviterName.setText(parentUserInfo.getNickname());
            mTvBindTime.setText(parentUserInfo.getCreateTime());
        } else {
            mClMyInviter.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.btn_register)
    public void onRegisterClick(View view) {
        RouterUtils.navigation("/mine/invitation_register");
    }

    /**
     * Both the buy button and the poster button open the same partnership page.
     */
    @OnClick({R2.id.btn_buy, R2.id.btn_share_poster})
    public void onBuyClick(View view) {
        RouterUtils.navigation("/mine/partnership_plan");
    }

    @Override
    public void onDestroy() {
        // The bus subscription is disposed before the base teardown, so no later bean updates
        // views of a destroyed screen.
        RxUtils.dispose(mSubscribe);
        super.onDestroy();
    }

    @Override
    public Class<MyRecommendMainPresenter> onCreatePresenter() {
        return MyRecommendMainPresenter.class;
    }

    public void showRegisterView(InvitationRegisterEntity registerEntity) {
        mInvitationRegisterEntity = registerEntity;
        initHeadView();
    }

    /**
     * The rules open in the common web view only when register data is loaded and its rule details
     * are non-empty. Otherwise, including before the first response, the user sees the
     * network-error toast.
     */
    public void jumpToRulePage() {
        if (null != mInvitationRegisterEntity) {
            String ruleDetails = mInvitationRegisterEntity.getRuleDetails();
            if (!TextUtils.isEmpty(ruleDetails)) {
                ARouter.getInstance()
                        .build("/common/web_view")
                        .withString("data", ruleDetails)
                        .withString("back_title", "规则介绍")
                        .navigation();
                return;
            }
        }
        showToast("网络错误,请检查后重试!");
    }

    @OnClick(R2.id.tv_unbind)
    public void onUnbindClick(View view) {
        // The presenter's unbind request runs only after the user confirms in the dialog. Closing
        // it in any other way sends nothing.
        new ComTipDialog(getActivity())
                .setTitleText("提示")
                .setContentText("是否解绑？")
                .setOnBtnClickListener(() -> mPresenter.unBindRelation()
                )
                .show();
    }
}
