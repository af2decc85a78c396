/*
 * Drives CouponCenterListView. It loads paged coupon-centre entries filtered by consume way and
 * claims single coupons or coupon packages through MineRepository. Each call hides the loading
 * view in doFinally. A successful claim shows a toast and calls the view's onRefresh to reload the
 * list; a single-coupon claim also routes to the my-coupon page.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.CouponCenterBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.CouponCenterListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

/**
 *  优惠券中心 列表数据
 */

public class CouponCenterListPresenter extends ComIovPresenter<CouponCenterListView> {


    /**
     * Only page 1 shows the loading view; page 3, for example, loads without it, but doFinally
     * still calls hideLoadingView. A failed response or an error makes no setData call at all, so
     * the list keeps what it showed before. This differs from the other list presenters here,
     * which pass null.
     */
    public void getData(int page, String consumeWay){
        if (1==page){
            showLoadingView();
        }
        HashMap<String, Object> pageMap = getPageMap(page, 20);
        pageMap.put("consumeWay",consumeWay);

        MineRepository.getInstance().couponCenter(pageMap)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseCoListResponse<CouponCenterBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<CouponCenterBean> couponCenterBeanBaseCoListResponse) {
                        super.onNext(couponCenterBeanBaseCoListResponse);
                        if (isSuccess(couponCenterBeanBaseCoListResponse)){
                            mBaseIovView.setData(couponCenterBeanBaseCoListResponse.getData().getDataList());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }



    /**
     * 普通优惠券领取
     * @param couponId  优惠券id
     */
    public void couponReceive(String couponId){
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("couponId",couponId);

        // A failed claim shows the server's message as a toast. A thrown error goes only to the
        // base observer, and this method shows no toast for it.
        MineRepository.getInstance().couponReceive(map)
                .doFinally(() -> hideLoadingView())
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)){
                            showToast("领取成功");
                            mBaseIovView.onRefresh();
                            // Navigation runs after the toast and the refresh, so the centre list
                            // is already reloading when the router opens the "/mine/my_coupon"
                            // path.
                            RouterUtils.navigation("/mine/my_coupon");
                        }else {
                            showToast(baseResponse.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }



    /**
     * 优惠券包领取
     * @param couponPackageId  优惠券包id
     */
    public void couponPackageReceive(String couponPackageId){
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("couponPackageId",couponPackageId);

        // Same flow as couponReceive but keyed by couponPackageId and without the navigation step,
        // so after a package claim the user stays on the refreshed centre list.
        MineRepository.getInstance().couponPackageReceive(map)
                .doFinally(() -> hideLoadingView())
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)){
                            showToast("领取成功");
                            mBaseIovView.onRefresh();
                        }else {
                            showToast(baseResponse.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
