/*
 * Builds the club home screen: a paged club list whose header holds a banner, a "my clubs" row, a
 * recommended accounts row and a hot recommendation list. initAfterComplete inflates the header,
 * sets up its adapters and click routes, then attaches it to the main adapter. getData on page 1
 * asks the presenter for the banner, recommended clubs, recommended users and, when logged in, the
 * user's own clubs; on every page it also requests the club list filtered by mClubChooseBean. The
 * presenter answers through the public setters, which also show or hide each header section. The
 * city filter comes back through onActivityResult and triggers a reload.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.adapter.ClubAdapter;
import com.belnoria.belnoria.find.adapter.ClubMineHomeAdapter;
import com.belnoria.belnoria.find.adapter.ClubUserAdapter;
import com.belnoria.belnoria.find.constant.ClubConstant;
import com.belnoria.belnoria.find.entity.MasterAccountBean;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.entity.club.ClubChooseBean;
import com.belnoria.belnoria.find.presenter.impl.club.ClubHomePresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.util.List;

public class ClubHomeView extends BaseRefreshView<ClubAdapter, ClubHomePresenter> {
  ClubUserAdapter mClubUserAdapter;
  TextView mTvClubUserTitle;
  RecyclerView mRvClubUserContent;
  VideoOrPicBanner mHeadBanner;
  Group mGroupMineContent;
  TextView mTvScreening;
  ClubAdapter mClubRecommendAdapter;
  ClubMineHomeAdapter mMineAdapter;
  /**
   * Set only by initToolbar; stays 0 when the screen is not opened from the find flag path.
   */
  int statusBarHeight;
  //多出的高度
  int paddingHeight;
  /**
   * Null until a filter choice returns; passed to every getClubList call, so a null value means
   * unfiltered.
   */
  private ClubChooseBean mClubChooseBean;

  @Override
  protected void initAfterComplete() {
    super.initAfterComplete();
    // Inflated against mRvContent without attaching, so it gets RecyclerView layout params but is
    // only added later through setHeaderView.
    View headView = LayoutInflater.from(getActivity()).inflate(
            R.layout.view_layout_club_home_head, mRvContent,
            false);
    // getFragment can be null here, so the offset only applies when hosted in a fragment whose
    // arguments carry that boolean as true.
    if (getFragment() != null) {
      Bundle arguments = getFragment().getArguments();
      if (arguments != null && arguments.getBoolean(" sc_from_find", false)) {
        initToolbar();
        // The cast assumes the refresh layout sits in a parent whose params support margins.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) mRefreshLayout.getLayoutParams();
        // initToolbar must run just before this, otherwise paddingHeight is still 0 and no offset
        // is applied; for example a 48 px status bar at density 2 gives 48 + 164 = 212 px.
        layoutParams.setMargins(0, paddingHeight, 0, 0);
        mRefreshLayout.setLayoutParams(layoutParams);
      }
    }
    mHeadBanner = headView.findViewById(R.id.view_home_club_banner);
    //更多我的俱乐部
    headView.findViewById(R.id.tv_home_club_mine_more).setOnClickListener(view -> {
      RouterUtils.navigation("/find/club_mine_list");
    });
    //官方俱乐部
    headView.findViewById(R.id.tv_home_club_official_more).setOnClickListener(view -> {
      RouterUtils.navigation("/find/club_official_list");
    });
    mTvScreening = headView.findViewById(R.id.tv_home_club_like_city);
    //跳转到筛选城市页
    mTvScreening.setOnClickListener(view -> ARouter.getInstance().build("/find/club_like_choose")
            .navigation(getActivity(), ClubConstant.CLUB_CHOOSE_TYPE));
    RecyclerView rvContent = headView.findViewById(R.id.rv_home_club_mine_content);
    rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
            false));
    mMineAdapter = new ClubMineHomeAdapter(getActivity());
    rvContent.setAdapter(mMineAdapter);
    //我的俱乐部
    mGroupMineContent = headView.findViewById(R.id.group_home_club_mine);
    // Opening a club from this row passes its id plus a fixed recommend parameter literal to the
    // detail route.
    mMineAdapter.setOnItemClickListener((itemData, localPosition) -> {
      ARouter.getInstance().build("/find/club_detail")
              .withString("id", itemData.getId())
              .withString("qd_recommend_params", "\u6211\u7684")
              .navigation();
    });

    // Only the initial state; getData on page 1 re-checks login and shows or hides the group
    // again.
    if (!LoginManager.getInstance().isLogin()){
      mGroupMineContent.setVisibility(View.GONE);
    }

    //推荐主号
    mTvClubUserTitle = headView.findViewById(R.id.tv_club_user_title);
    mRvClubUserContent = headView.findViewById(R.id.rv_club_user_content);
    mClubUserAdapter = new ClubUserAdapter(getActivity());
    mRvClubUserContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
            false));
    mRvClubUserContent.setAdapter(mClubUserAdapter);
    // Opens the account home page keyed by the clicked account's id.
    mClubUserAdapter.setOnItemClickListener(new OnItemClickListener<MasterAccountBean>() {
      @Override
      public void onItemClick(MasterAccountBean itemData, int localPosition) {
        RouterUtils.navigation("/find/account_home_page",
                "user_id_key",itemData.getId());
      }
    });

    //热门推荐
    RecyclerView rvRecommendContent = headView.findViewById(R.id.rv_home_club_recommend);
    rvRecommendContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    mClubRecommendAdapter = new ClubAdapter(getActivity());
    rvRecommendContent.setAdapter(mClubRecommendAdapter);
    mClubRecommendAdapter.setGroupName("热门推荐");
    // Attaching the header to the main adapter makes all these sections scroll with the paged
    // list.
    mAdapter.setHeaderView(headView);
    mAdapter.setGroupName("猜你喜欢");
  }

  private void initToolbar() {
    // Status bar height plus 82 dp converted to pixels for this device; the sum is the top margin
    // given to the refresh layout.
    statusBarHeight = SystemUiUtils.getStatusBarHeight(getActivity());
    paddingHeight = statusBarHeight + DensityUtils.dip2px(getActivity(), 82.0F);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result is used only when it is OK, carries data and answers the city filter request;
    // others are ignored.
    if (Activity.RESULT_OK == resultCode && data != null && ClubConstant.CLUB_CHOOSE_TYPE == requestCode) {
      mClubChooseBean = (ClubChooseBean) data.getSerializableExtra("details_key");
      // The stored choice is applied by resetting paging state and reloading, so the new filter
      // reaches getClubList.
      resetNetParameter();
      getData(mPageNum);
    }
  }

  @Override
  protected void getData(int pageNum) {
    // Header sections are requested only on the first page; later pages fetch just the next slice
    // of the club list.
    if (1 == pageNum) {
      mPresenter.getClubHomeBanner();
      mPresenter.getRecommendClubList();
      mPresenter.getRecommendUserList();
      if(LoginManager.getInstance().isLogin()){
        // The null check covers a call before initAfterComplete has assigned the group.
        if(mGroupMineContent!=null){
          mGroupMineContent.setVisibility(View.VISIBLE);
        }
        mPresenter.getMineClubList();
      }else{
        if(mGroupMineContent!=null){
          mGroupMineContent.setVisibility(View.GONE);
        }
      }
    }
    mPresenter.getClubList(pageNum, mClubChooseBean);
  }

  @Override
  public Class<ClubHomePresenter> onCreatePresenter() {
    return ClubHomePresenter.class;
  }

  /**
   * 设置热门推荐数据
   *
   * @param data
   */
  public void setRecommendClubList(List<ClubBean> data) {
    mClubRecommendAdapter.setData(data);
  }

  /**
   * 显示banner
   *
   * @param bannerEntities
   */
  public void showBannerView(List<BannerEntity> bannerEntities) {
    // A null or empty list hides the banner, yet setDatas is still called with that same list.
    if (bannerEntities != null && !bannerEntities.isEmpty()) {
      mHeadBanner.setVisibility(View.VISIBLE);

    } else {
      mHeadBanner.setVisibility(View.GONE);
    }
    mHeadBanner.setDatas(bannerEntities);
  }

  /**
   * 设置我的俱乐部数据
   * @param name
   */
  public void setMineClubList(List<ClubBean> name) {
    // On null or empty the group is hidden but the adapter keeps whatever data it last had.
    if(name!=null && !name.isEmpty()){
      mGroupMineContent.setVisibility(View.VISIBLE);
      mMineAdapter.setData(name);
    }else{
      mGroupMineContent.setVisibility(View.GONE);
    }
  }

  /**
   * 设置推荐用户
   * @param marketList
   */
  public void setRecommendUser(List<MasterAccountBean> marketList) {
    // The title and list are shown or hidden together so an empty section leaves no stray heading.
    if(marketList!=null && !marketList.isEmpty()){
      mTvClubUserTitle.setVisibility(View.VISIBLE);
      mRvClubUserContent.setVisibility(View.VISIBLE);
      mClubUserAdapter.setData(marketList);
    }else{
      mTvClubUserTitle.setVisibility(View.GONE);
      mRvClubUserContent.setVisibility(View.GONE);
    }
  }
}
