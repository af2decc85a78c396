/*
 * Pages through the user's equity cards and coupons, and turns a coupon code into a navigation
 * target. Each list load sends a status, a page size of 20 and the last record id as a cursor. It
 * passes the page to MyCouponListView and stores the last item's record id for the next request.
 * It then posts a count event on RxBus: RefreshEquityNumEvent for cards, which MyEquityPresenter
 * relays, and RefreshCouponNumEvent for coupons, which MyCardPresenter relays. A failed response
 * sends null to the view and a count of 0. getJumpTarget picks a JumpUtils route from the keys of
 * the returned map.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.mine.bean.MyCouponCenterBean;
import com.belnoria.belnoria.mine.event.RefreshCouponNumEvent;
import com.belnoria.belnoria.mine.event.RefreshEquityNumEvent;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.MyCouponListView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.Map;

public class MyCouponListPresenter extends ComIovPresenter<MyCouponListView> {
    private int type;
    /**
     * recordId is the cursor: the last record id that the view stored through setLastRecordId
     * after the previous page.
     */
    public void getRightsCardData(String recordId, String status) {

        showLoadingView();
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("status", status);
        parameter.put("pageSize",20);
        parameter.put("lastRecordId", recordId);
        MineRepository.getInstance().myEquityCardList(parameter).compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseListResponse<MyCouponCenterBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MyCouponCenterBean> listResponse) {
                        super.onNext(listResponse);
                        if (isSuccess(listResponse)) {
                            mBaseIovView.setData(listResponse.getData());
                            // Only a non-empty page moves the cursor, so an empty page leaves the
                            // stored id unchanged. For example, a full page of 20 stores the id of
                            // item 19.
                            if(!listResponse.getData().isEmpty()){
                                mBaseIovView.setLastRecordId(listResponse.getData().get(listResponse.getData().size()-1).getLastRecordId());
                            }
                            // The posted number is this page's size, not a running total; for
                            // example, 20 for a full page. It is tagged with the status it was
                            // requested for.
                            RxBus.getInstance().post(new RefreshEquityNumEvent(status,listResponse.getData().size()));
                        } else {
                            mBaseIovView.setData(null);
                            // A failed response still posts 0 for this status, so listeners do not
                            // keep an old number.
                            RxBus.getInstance().post(new RefreshEquityNumEvent(status,0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error clears the view but posts no count event, so listeners
                        // keep their last number.
                        mBaseIovView.setData(null);
                    }
                });
    }


    public void getCouponData(String recordId, String status) {
        showLoadingView();
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("status", status);
        parameter.put("pageSize", 20);
        parameter.put("lastRecordId",recordId);
        // Follows the same flow as getRightsCardData, but against recordList. The event it posts
        // is RefreshCouponNumEvent, which MyCardPresenter listens for.
        MineRepository.getInstance().recordList(parameter).compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseListResponse<MyCouponCenterBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MyCouponCenterBean> listResponse) {
                        super.onNext(listResponse);
                        if (isSuccess(listResponse)) {
                            mBaseIovView.setData(listResponse.getData());
                            if(!listResponse.getData().isEmpty()){
                                mBaseIovView.setLastRecordId(listResponse.getData().get(listResponse.getData().size()-1).getLastRecordId());
                            }
                            RxBus.getInstance().post(new RefreshCouponNumEvent(status,listResponse.getData().size()));
                        } else {
                            mBaseIovView.setData(null);
                            RxBus.getInstance().post(new RefreshCouponNumEvent(status,0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }


    public void getJumpTarget(String code) {
        MineRepository.getInstance().getJumpTarget(code)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<Map<String,String>>>() {
                    @Override
                    public void onNext(BaseResponse<Map<String,String>> response) {
                        super.onNext(response);
                        if(isSuccessWithDataNotNull(response)) {
                            Map<String,String> map = response.getData();
                            // An empty map routes to code 322 with an empty argument. A failed
                            // response or null data makes no jump at all.
                            if (map.isEmpty()) {
                                JumpUtils.jumpForAllCode(322,"");
                            } else {
                                // "applicableGoods" is checked first, so it wins when both keys
                                // are present. A map holding neither key makes no jump.
                                if (map.containsKey("applicableGoods")) {
                                    JumpUtils.jumpForAppCode(200, map.get("applicableGoods"));
                                } else if (map.containsKey("actId")) {
                                    JumpUtils.jumpForAllCode(231, map.get("actId"));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void setType(int type) {
        this.type = type;
    }
}
