/*
 * Feeds the club home screen from five independent requests: banners, up to two top clubs, the
 * user's joined clubs, a filtered and paged club list, and recommended users. They share no state,
 * so the view may call them in any order. Three of them (banners, club list and users) hand the
 * view null on a rejected response or an error; the other two leave the view untouched on failure.
 * The presenter also refreshes the view when the account changes.
 */
package com.belnoria.belnoria.find.presenter.impl.club;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.BannerRouteEnum;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsHelp;
import com.belnoria.belnoria.bean.com.IComChooseBean;
import com.belnoria.belnoria.find.entity.MasterAccountBean;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.entity.club.ClubChooseBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.club.ClubHomeView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class ClubHomePresenter extends ComIovPresenter<ClubHomeView> {
    public void getClubHomeBanner() {
        ComRepository.getInstance().getBannerData(BannerRouteEnum.ClubHome).compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<List<BannerEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BannerEntity>> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            // Each banner is tagged with ClubHome before it is shown. Impression
                            // analytics are posted only for a successful, non-null list.
                            baseResponse.getData().forEach(item-> item.setRouteEnum(BannerRouteEnum.ClubHome));
                            mBaseIovView.showBannerView(baseResponse.getData());
                            QDAnalyticsHelp.bannerImpPost(baseResponse.getData());
                        } else {
                            mBaseIovView.showBannerView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showBannerView(null);
                    }
                });
    }

    public void getRecommendClubList() {
        // A single getPageMap(1,2) request with isTop set to 1. A rejected response shows the
        // server message but leaves the section as it was, and there is no onError override here.
        HashMap<String, Object> params = getPageMap(1,2);
        params.put("isTop",1);
        FindRepository.getInstance().getClubAllList(params).compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<ClubBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ClubBean> baseListResponse) {
                        super.onNext(baseListResponse);
                        if (isSuccessWithDataNotNull(baseListResponse)) {
                            mBaseIovView.setRecommendClubList(baseListResponse.getData().getDataList());
                        } else {
                            showErrorMsg(baseListResponse);
                        }
                    }
                });
    }

    public void getMineClubList(){
        HashMap<String, Object> params = getPageMap(1,20);
        // status is sent as 1. Only a successful onNext calls setMineClubList, so a rejected or
        // failed request leaves the view unchanged.
        params.put("status",1);
        FindRepository.getInstance().getMineJoinClubList(params).compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<ClubBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ClubBean> baseListResponse) {
                        super.onNext(baseListResponse);
                        if (isSuccessWithDataNotNull(baseListResponse)) {
                            mBaseIovView.setMineClubList(baseListResponse.getData().getDataList());
                        }
                    }
                });
    }

    /**
     * Builds filter parameters from the optional ClubChooseBean. A null bean sends only the paging
     * parameters, and each filter is added only when it is present; an empty city name is skipped.
     */
    public void getClubList(int pageIndex,ClubChooseBean bean) {
        HashMap<String, Object> params = getPageMap(pageIndex,20);
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getCityName())) {
                params.put("cityName",bean.getCityName());
            }
            // Choices are reduced to their getChooseId values, so two chosen cars send carIds as a
            // list of those two ids. An empty list is still sent as an empty list, while a null
            // list is omitted.
            if (bean.getCarList() != null) {
                params.put("carIds", bean.getCarList().stream().map(IComChooseBean::getChooseId).collect(Collectors.toList()));
            }
            if (bean.getHobbiesList() != null) {
                params.put("interestIds", bean.getHobbiesList().stream().map(IComChooseBean::getChooseId).collect(Collectors.toList()));
            }
        }
        FindRepository.getInstance().getLikeClubList(params).compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<ClubBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ClubBean> baseListResponse) {
                        super.onNext(baseListResponse);
                        if (isSuccessWithDataNotNull(baseListResponse)) {
                            // setData receives just this page's rows, or null on any failure; the
                            // page index is not passed to the view.
                            mBaseIovView.setData(baseListResponse.getData().getDataList());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }

    @Override
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        // The view is refreshed only while one is attached; with no view the account change is
        // ignored.
        if (mBaseIovView != null) {
            mBaseIovView.onRefresh();
        }

    }

    public void getRecommendUserList() {
        FindRepository.getInstance().getRecommendUser().compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<MasterAccountBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MasterAccountBean> baseListResponse) {
                        super.onNext(baseListResponse);
                        if (isSuccessWithDataNotNull(baseListResponse)) {
                            // Here getData is the list itself, not a paged wrapper as with the
                            // BaseCoListResponse calls above.
                            mBaseIovView.setRecommendUser(baseListResponse.getData());
                        } else {
                            mBaseIovView.setRecommendUser(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setRecommendUser(null);
                    }
                });
    }
}
