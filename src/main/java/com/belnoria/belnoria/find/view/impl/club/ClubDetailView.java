/*
 * Shows a club's detail page. onComplete reads the club id and a tracking group name from the
 * launching intent, builds the toolbar and a two-page list area, then asks ClubDetailPresenter for
 * the club; the result comes back through setClubDetail, which fills the header, member avatars,
 * status button and publish button. The pages are a dynamic list and an activity list bound to a
 * tab bar, and each has its own sort RadioGroup that is swapped in when the page changes; sort
 * clicks are passed to the matching list's view. The cached ClubDetailBean is the state shared by
 * the menu, publish popup, join button and navigation handlers, so most of them do nothing, or
 * show a toast, until the first load arrives.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.TabBindPagerUtils;
import com.belnoria.belnoria.base.widget.banner.SmartBanner;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.dialog.ClubJoinDialog;
import com.belnoria.belnoria.find.dialog.QrPosterDialog;
import com.belnoria.belnoria.find.entity.club.ClubDetailBean;
import com.belnoria.belnoria.find.fragment.ActivityListFragment;
import com.belnoria.belnoria.find.fragment.DynamicListFragment;
import com.belnoria.belnoria.find.presenter.impl.club.ClubDetailPresenter;
import com.belnoria.belnoria.find.util.ClubViewUtil;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.belnoria.belnoria.find.widget.ActivityMemberView;
import com.belnoria.belnoria.find.widget.ClubExitDialog;
import com.belnoria.belnoria.find.widget.DetailsMenuDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.DragImage;
import com.tencent.cloud.uikit.widget.dialog.BottomSheetDialog;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Widgets are bound by ButterKnife ids, and the presenter class is supplied through
 * onCreatePresenter.
 */
public class ClubDetailView extends ComBaseIovView<ClubDetailPresenter> {
    @BindView(4557)
    AppBarLayout appBarLayout;
    @BindView(4577)
    SmartBanner mClubBanner;
    @BindView(4961)
    ImageView mIvClubIcon;
    @BindView(5614)
    TextView mTvClubName;
    @BindView(5611)
    TextView mTvClubSign;
    @BindView(5744)
    TextView mTvClubMember;

    @BindView(5610)
    TextView mTvClubContent;
    @BindView(5962)
    Toolbar mToolbar;
    @BindView(5661)
    TextView mTvHeadTitle;
    @BindView(4971)
    ImageView mIvShareIcon;
    @BindView(4948)
    ImageView mIvBackIcon;
    @BindView(4917)
    DragImage mImgPublish;

    @BindView(5343)
    ActivityMemberView mRvMember;
    @BindView(5959)
    CommonTabLayout mTabLayout;
    @BindView(5974)
    ViewPager mVpRelation;

    @BindView(5613)
    TextView mTvClubStatus;

    @BindView(5306)
    RadioGroup rgDynamic;

    @BindView(5305)
    RadioGroup rgActivity;


    /**
     * Set from the "id" extra before initPage runs, because both list fragments are created with
     * it; it is also the argument of every presenter call.
     */
    private String mClubId;

    /**
     * Read from the "qd_recommend_params" extra and used only as an argument to the tracking calls
     * and the tracking-parameter helper.
     */
    private String mGroupName;

    /**
     * Stays null until setClubDetail receives a non-null bean, and is replaced on every later
     * successful load.
     */
    private ClubDetailBean mClubDetailBean;

    /**
     * Built on the first tap of the toolbar icon and reused afterwards.
     */
    private DetailsMenuDialog mClubMenuDialog;

    /**
     * Built on the first share tap and given the bean that was current at that moment; later taps
     * reuse the same instance.
     */
    private ShareDialog mShareDialog;

    /**
     * Built on the first publish tap and reused, so its contents are decided only once.
     */
    QMUIPopup mPopup;

    DynamicListFragment dynamicListFragment;

    ActivityListFragment activityListFragment;

    /**
     * Shared by both sort groups: it holds a column name for the dynamic list, or "1"/"2" for the
     * activity list.
     */
    private String orderBy;

    @OnClick({5290, 5286})
    public void onOrderBy(View view) {
        // If the clicked id matches neither button, orderBy keeps its previous value, which may
        // have been set by the other list's group.
        if (view.getId() == R.id.rb_time) {
            orderBy = "create_time";
        } else if (view.getId() == R.id.rb_praise) {
            orderBy = "like_number";
        }
        // The fragment's view stays null until that fragment has built it; in that case the chosen
        // order is dropped here and not sent later.
        if (dynamicListFragment.mBaseIovView != null) {
            dynamicListFragment.mBaseIovView.orderByList(orderBy);
        }
    }

    @OnClick({5289, 5285})
    public void onOrderByActivity(View view) {
        if (view.getId() == R.id.rb_start) {
            orderBy = "1";
        } else if (view.getId() == R.id.rb_end) {
            orderBy = "2";
        }
        // Same guard as the dynamic list: the order only reaches the activity list once its view
        // exists.
        if (activityListFragment.mBaseIovView != null) {
            activityListFragment.mBaseIovView.orderByList(orderBy);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_club_detail_view;
    }


    @Override
    public void onComplete() {
        // These extras must be read before initPage, since the fragments take mClubId when they
        // are created.
        mClubId = getmIntent().getStringExtra("id");
        mGroupName = getmIntent().getStringExtra("qd_recommend_params");
        initToolbar();
        initPage();
        showLoadingView();
        mPresenter.getClubDetail(mClubId);
    }

    private void initPage() {
        // The tab titles are in the same order as the fragments list, so tab index and page index
        // match once TabBindPagerUtils links them.
        mTabLayout.setTabData(Arrays.asList("动态", "活动"));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(dynamicListFragment = DynamicListFragment.getInstanceForClub(mClubId));
        fragments.add(activityListFragment = ActivityListFragment.getInstance(ActivityTypeEnum.Club, mClubId));
        // The adapter works from the activity's support fragment manager and returns the same two
        // instances that are stored in the fields, so the sort handlers reach the fragments that
        // are on screen.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        mVpRelation.setAdapter(adapter);
        TabBindPagerUtils.bind(mTabLayout, mVpRelation);
        mVpRelation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist. The listener does not run for the first page at
                // setup, so the starting visibility of the two groups comes from the layout.
                switch (position) {
                    case 0:
                        rgDynamic.setVisibility(View.VISIBLE);
                        rgActivity.setVisibility(View.GONE);
                        break;
                    case 1:
                        rgDynamic.setVisibility(View.GONE);
                        rgActivity.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private final AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        // The fade distance is 150dp, converted to pixels once when the field is created; at a
        // density of 3 it is 450 px.
        final int alphaMaxOffset = DensityUtils.dip2px(UtilServices.getContext(), 150);

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset is 0 when the bar is fully open and grows more negative as it
            // collapses. With a 450 px limit, an offset of -225 gives the title an alpha of 0.5
            // over a clear toolbar with white icons. At -450 or below, the else branch gives a
            // white toolbar, a fully opaque title and dark icons.
            if (verticalOffset > -alphaMaxOffset) {
                float alpha = -verticalOffset * 1.0f / alphaMaxOffset;
                if (mToolbar != null) {
                    mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_transparent));
                }
                if (mTvHeadTitle != null) {
                    mTvHeadTitle.setVisibility(View.VISIBLE);
                    mTvHeadTitle.setAlpha(alpha);
                }
                if (mIvBackIcon != null) {
                    mIvBackIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.white)));
                }
                if (mIvShareIcon != null) {
                    mIvShareIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.white)));
                }
            } else {
                if (mToolbar != null) {
                    mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
                }
                mTvHeadTitle.setAlpha(1f);
                if (mIvBackIcon != null) {
                    mIvBackIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_262626)));
                }
                if (mIvShareIcon != null) {
                    mIvShareIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_262626)));
                }
            }
        }
    };

    private void initToolbar() {
        // 高度增加状态栏高度
        int statusBarH = SystemUiUtils.getStatusBarHeight(getActivity());
        // The status bar height is added both as top padding and to the height, so the 50dp bar
        // sits below the status bar; this assumes the content is laid out under a see-through
        // status bar.
        mToolbar.setPadding(0, statusBarH, 0, 0);
        mToolbar.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 50) + statusBarH;
        mIvShareIcon.setImageResource(R.drawable.vector_drawable_more);
        // The icon stays hidden until setClubDetail shows it for a member whose join status is 1.
        mIvShareIcon.setVisibility(View.GONE);
        mIvShareIcon.setOnClickListener(v -> onClickShareIcon());
        mIvBackIcon.setOnClickListener(v -> finish());
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }

    /**
     * The menu's listeners are attached once, when the menu is created; the hide calls run on
     * every tap using the latest bean. This method only hides items and never shows them again.
     */
    private void onClickShareIcon() {
        if (mClubMenuDialog == null) {
            mClubMenuDialog = new DetailsMenuDialog(getActivity());
            mClubMenuDialog.setMenuClickListener(new DetailsMenuDialog.OnMenuClickListener() {
                @Override
                public void onShareClick() {
                    if (mShareDialog == null) {
                        mShareDialog = new ShareDialog(getActivity());
                        mShareDialog.setNormalData();
                        mShareDialog.setEntity(mClubDetailBean);
                    }
                    mShareDialog.show();
                }

                @Override
                public void onExitClick() {
                    //退出俱乐部
                    ClubExitDialog dialog = new ClubExitDialog(getActivity(), new ClubExitDialog.OnMenuClickListener() {
                        @Override
                        public void onExitClick() {
                            showLoadingView();
                            // Sends the exit request and, as a separate call, the tracking event;
                            // -1 is the same fixed last argument that every tracking call here
                            // passes.
                            mPresenter.onExitClub(mClubId);
                            //退出俱乐部事件
                            mPresenter.postTrackCli(mGroupName, "退出", mClubDetailBean, -1);
                        }
                    });
                    dialog.show();
                }

                @Override
                public void onDeleteClick() {
                    ComTipDialog exitClubDialog = new ComTipDialog(getActivity());
                    // The club is deleted only from the right (confirm) button; the left button
                    // adds no action here.
                    exitClubDialog.hideTitle().setContentText("确认删除该俱乐部?")
                            .setBtnText("取消", "确认")
                            .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                                @Override
                                public void OnRightBtnClick() {
                                    showLoadingView();
                                    mPresenter.deleteClub(mClubId);
                                }
                            }).show();
                }
            });
        }
        if (mClubDetailBean != null) {
            // The creator loses the exit item and keeps delete; any other account loses delete and
            // keeps exit.
            if (TextUtils.equals(mClubDetailBean.getCreateId(), AccountInfoUtils.getAccountUid())) {
                mClubMenuDialog.hideExit();
            } else {
                mClubMenuDialog.hideDelete();
            }
            // Share is hidden unless putOnStatus is exactly 1; the same check also decides the
            // creator's publish button in setClubDetail.
            if (mClubDetailBean.getPutOnStatus() != 1) {
                mClubMenuDialog.hideShare();
            }
        }
        if (!mClubMenuDialog.isShowing()) {
            mClubMenuDialog.show();
        }
    }


    @OnClick(4917)
    public void onPublish(View view) {
        if (mPopup == null) {
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.view_club_publish, null, false);
            popupView.findViewById(R.id.tv_dynamic).setOnClickListener(view1 -> {
                // Each popup item returns right away when the login check fails, before it looks
                // at the bean.
                if (!LoginManager.getInstance().checkAndStartLogin()) {
                    return;
                }
                if (mClubDetailBean != null && !TextUtils.isEmpty(mClubId)) {
                    // Opening with REQUEST_CODE_REFRESH_CODE is what sends the result to
                    // onActivityResult and makes the page refresh after a post is made.
                    ARouter.getInstance()
                            .build("/find/dynamic_create")
                            .withSerializable("club_list_from_relation", mClubDetailBean)
                            .withSerializable("sc_from", "dynamic_from_club")
                            .navigation(getActivity(), RequestRelationConstant.REQUEST_CODE_REFRESH_CODE);
                    mPopup.dismiss();
                    //item点击事件
                    mPresenter.postTrackCli(mGroupName, "发动态", mClubDetailBean, -1);
                } else {
                    showToast("数据错误,请检查!");
                }
            });
            popupView.findViewById(R.id.tv_activities).setOnClickListener(view1 -> {
                if (!LoginManager.getInstance().checkAndStartLogin()) {
                    return;
                }
                // As with the dynamic item, a missing bean or empty club id shows a toast instead
                // of opening the page.
                if (mClubDetailBean != null && !TextUtils.isEmpty(mClubId)) {
                    ARouter.getInstance()
                            .build("/activity/activity_create")
                            .withSerializable("club_list_from_relation", mClubDetailBean)
                            .withSerializable("sc_from", "dynamic_from_club")
                            .navigation(getActivity(), RequestRelationConstant.REQUEST_CODE_REFRESH_CODE);
                    mPopup.dismiss();
                    //item点击事件
                    mPresenter.postTrackCli(mGroupName, "发活动", mClubDetailBean, -1);
                    QDAnalyticsUtils.build("app_fxap_explr_act_create_clk")
                            .addEventParams("entrance_name", "俱乐部版块")
                            .postTrack();
                } else {
                    showToast("数据错误,请检查!");
                }
            });
            // Worked out only when the popup is first built: if the bean has not loaded yet, or
            // the user is not allowed at that moment, the activity item stays hidden for the rest
            // of this popup's life.
            popupView.findViewById(R.id.tv_activities).setVisibility(isShowPublishActivityBtn() ? View.VISIBLE : View.GONE);
            // The popup is 8dp-rounded and keeps 8dp from the right edge; the direction and
            // animation are given as raw QMUI constants.
            mPopup = QMUIPopups.popup(getActivity())
                    .radius(DisplayUtils.dp2px(getActivity(), 8))
                    .preferredDirection(0)
                    .view(popupView)
                    .edgeProtection(0, 0, DensityUtils.dip2px(getActivity(), 8), 0)
                    .animStyle(3)
                    .dimAmount(0.6f);
        }
        mPopup.show(view);
    }

    private boolean isShowPublishActivityBtn() {
        // True only when the bean has loaded, the user is logged in, the join status is 1 and the
        // account's identity type is 3. The null check comes first because the boxed identity type
        // would throw when unboxed to compare with 3.
        if (mClubDetailBean != null && LoginManager.getInstance().isLogin()
                && 1 == mClubDetailBean.getJoinStatus()
                && AccountInfoUtils.getAccountInfo().getIdentityType() != null
                && AccountInfoUtils.getAccountInfo().getIdentityType() == 3) {
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used by both publish routes. On
        // success the header is reloaded, and of the two lists only the dynamic list is refreshed.
        if (Activity.RESULT_OK == resultCode && RequestRelationConstant.REQUEST_CODE_REFRESH_CODE == requestCode) {
            onRefresh();
            dynamicListFragment.onRefresh();
        }
    }

    @OnClick(5612)
    public void onClickClubMore() {
        // Before the first load the tap is ignored; after that the whole bean is passed to the
        // more-info page.
        if (mClubDetailBean != null) {
            ARouter.getInstance()
                    .build("/find/club_detail_more")
                    .withSerializable("details_key", mClubDetailBean)
                    .navigation();
        }
    }

    @OnClick(5744)
    public void onClickMembers() {
        if (mClubDetailBean != null) {
            ARouter.getInstance()
                    .build("/find/club_member")
                    .withString("id", mClubId)
                    .withBoolean("club_member_manager_is_creator", mClubDetailBean.isCreatorOrNot())
                    .navigation();
        }
    }

    @OnClick(5613)
    public void clubJoinStatus() {
        if (mClubDetailBean == null) {
            return;
        }
        // Join statuses 2 and 3 lead to joining. With no QR code the join dialog opens directly;
        // with a code, a bottom sheet offers the QR poster or the join request. Status 1 leads
        // only to the QR poster, when there is one. Any other status, such as 0, does nothing.
        if (2 == mClubDetailBean.getJoinStatus()
                || 3 == mClubDetailBean.getJoinStatus()) {
            if (TextUtils.isEmpty(mClubDetailBean.getEnterpriseWxQRCode())) {
                new ClubJoinDialog(getActivity(), mClubDetailBean.getId()).show();
            } else {
                BottomSheetDialog bsd = new BottomSheetDialog(getActivity());
                bsd.setItemText("俱乐部二维码", "申请加入俱乐部");
                bsd.setClickListener(v -> {
                    // The sheet's two item ids are mapped by this handler, btn_take_photo to the
                    // QR poster and btn_photo_album to the join request, and the sheet is
                    // dismissed after either tap.
                    if (R.id.btn_take_photo == v.getId()) {
                        new QrPosterDialog(getActivity(), mClubDetailBean.getEnterpriseWxQRCode());
                    } else if (R.id.btn_photo_album == v.getId()) {
                        new ClubJoinDialog(getActivity(), mClubDetailBean.getId()).show();
                    }
                    bsd.dismiss();
                });
                bsd.show();
            }
        } else if (1 == mClubDetailBean.getJoinStatus()) {
            if (TextUtils.isEmpty(mClubDetailBean.getEnterpriseWxQRCode())) {
                return;
            }
            new QrPosterDialog(getActivity(), mClubDetailBean.getEnterpriseWxQRCode());
        }
    }

    @Override
    public Class<ClubDetailPresenter> onCreatePresenter() {
        return ClubDetailPresenter.class;
    }

    /**
     * Sends the detail request again without showing the loading view; the result arrives through
     * setClubDetail like the first load.
     */
    public void onRefresh() {
        mPresenter.getClubDetail(mClubId);
    }

    /**
     * A null bean is ignored and the page keeps its last content.
     */
    public void setClubDetail(ClubDetailBean clubDetailBean) {
        if (clubDetailBean != null) {
            mClubDetailBean = clubDetailBean;
            mClubBanner.setDatas(clubDetailBean.getPictures());
            // The creator gets a status text from ClubViewUtil and a publish button only when
            // examineStatus and putOnStatus are both 1. Other users get a publish button only when
            // joined (status 1) with a QR code, and in that case the status text becomes the scan
            // prompt with a QR icon.
            if (TextUtils.equals(clubDetailBean.getCreateId(), AccountInfoUtils.getAccountUid())) {
                ClubViewUtil.setMineClubStatus(mTvClubStatus, clubDetailBean);
                mImgPublish.setVisibility(1 == clubDetailBean.getExamineStatus()
                        && (clubDetailBean.getPutOnStatus() == 1) ?
                        View.VISIBLE : View.GONE);
            } else {
                ClubViewUtil.setViewJoinStatus(mTvClubStatus, clubDetailBean.getJoinStatus());
                if (1 == clubDetailBean.getJoinStatus() && !TextUtils.isEmpty(clubDetailBean.getEnterpriseWxQRCode())) {
                    mImgPublish.setVisibility(View.VISIBLE);
                    mTvClubStatus.setText("扫码入群");
                    mTvClubStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_club_qr, 0, 0, 0);
                } else {
                    mImgPublish.setVisibility(View.GONE);
                }
            }

            // getMemberLogo is dereferenced without a null check; an empty list leaves the avatar
            // row as it was.
            if (!clubDetailBean.getMemberLogo().isEmpty()) {
                List<AccountInfo> accountInfoList = new ArrayList<>();
                // Each logo is wrapped in an AccountInfo that has only its icon set, which is
                // enough for the avatar row.
                clubDetailBean.getMemberLogo().forEach(logo -> {
                    AccountInfo accountInfo = new AccountInfo();
                    accountInfo.setIcon(logo);
                    accountInfoList.add(accountInfo);
                });
                mRvMember.setUserData(accountInfoList);
            }

            Glide.with(getActivity())
                    .load(clubDetailBean.getLogo())
                    .into(mIvClubIcon);
            mTvClubName.setText(TextUtils.isEmpty(clubDetailBean.getName()) ? "" : clubDetailBean.getName());
            mTvClubSign.setText(TextUtils.isEmpty(clubDetailBean.getSign()) ? "" : clubDetailBean.getSign());
            // The count is turned into a string before formatting, so 12 shows as "12会员".
            mTvClubMember.setText(String.format("%s会员", clubDetailBean.getMemberNumber() + ""));
            mTvClubContent.setText(!TextUtils.isEmpty(clubDetailBean.getIntroduction()) ?
                    clubDetailBean.getIntroduction() : "");

            // The toolbar menu icon is shown only when the join status is 1, so the menu in
            // onClickShareIcon can only be opened by a joined member, the creator included.
            mIvShareIcon.setVisibility(clubDetailBean.getJoinStatus() == 1 ? View.VISIBLE : View.GONE);
            //qd埋点参数
            HashMap<String, Object> clubTrackParam = QDFindAnalyticsHelp.getClubTrackParam(mGroupName, clubDetailBean);
            // Statuses 0, 1 and 2 get a follow-status label. Any other value, such as 3, adds no
            // label here, so the map keeps only what getClubTrackParam put into it.
            switch (clubDetailBean.getJoinStatus()) {
                case 0:
                    clubTrackParam.put("club_follow_status", "申请中");
                    break;
                case 1:
                    clubTrackParam.put("club_follow_status", "已加入");
                    break;
                case 2:
                    clubTrackParam.put("club_follow_status", "未加入");
                    break;
                default:
                    break;
            }
            // Both lists receive the same map, so a change made to it by one list is also seen by
            // the other.
            dynamicListFragment.setQDParamData(clubTrackParam);
            activityListFragment.setQDParamData(clubTrackParam);
        }
    }

}
