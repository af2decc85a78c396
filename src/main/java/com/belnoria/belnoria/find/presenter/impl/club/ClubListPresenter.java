/*
 * Loads one page of clubs for a list screen and pushes the result to the view, choosing the
 * repository query from the origin string passed in; failures push null instead. When the origin
 * is the search screen, it also posts a search-result analytics event with timing, response code
 * and record count. onSubscription subscribes to ClubDeleteEvent on the bus so each delete
 * refreshes the view, and onDestroy disposes that subscription.
 */
package com.belnoria.belnoria.find.presenter.impl.club;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.ClubDeleteEvent;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.club.ClubListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ClubListPresenter extends ComIovPresenter<ClubListView> {

    /**
     * Bus subscription to ClubDeleteEvent, held so it can be disposed before resubscribing and on
     * destroy.
     */
    private Disposable mSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing any earlier subscription first stops repeated onSubscription calls from
        // stacking listeners that would each trigger their own refresh.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged skips an event equal to the previous one under ClubDeleteEvent's
        // equals, and the refresh is moved to the main thread because it touches the view.
        mSubscribe = RxBus.getInstance().toObservable(ClubDeleteEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clubDeleteEvent -> this.mBaseIovView.onRefresh());
    }

    @Override
    public void onDestroy() {
        // Dispose before super.onDestroy so a late ClubDeleteEvent cannot refresh a destroyed view.
        RxUtils.dispose(mSubscribe);
        super.onDestroy();
    }

    /**
     * mFrom must not be null, since a switch on a null String throws NullPointerException. The
     * page size passed to getPageMap is 20, and a null or empty search key is left out of the
     * request.
     */
    public void getClubList(String mFrom, int page, String mSearchKey) {
        HashMap<String, Object> pageMap = getPageMap(page, 20);
        if (!TextUtils.isEmpty(mSearchKey)) {
            pageMap.put("key", mSearchKey);
        }
        Observable<BaseCoListResponse<ClubBean>> observable = null;
        // Maps the origin string to a query type; an origin that matches no case keeps -1 and
        // falls to the default query below.
        int type = -1;
        switch (mFrom) {
            case "club_list_from_create":
                type = 0;
                break;
            case "club_list_from_official":
                type = 1;
                break;
            case "club_list_from_join":
                type = 4;
                break;
            case "club_list_from_relation":
                type = 3;
                break;
            case "CLUB_FROM_SEARCH":
                type = 2;
                break;
        }
        // Types 3 and 4 (the relation and join origins) have no case of their own, so they share
        // the default joined-clubs query with unknown origins.
        switch (type) {
            case 0:
                observable = FindRepository.getInstance().getMineCreateClubList(pageMap);
                break;
            case 1:
                // The official list reuses the all-clubs query, narrowed by setting isTop to 1.
                pageMap.put("isTop", 1);
                observable = FindRepository.getInstance().getClubAllList(pageMap);
                break;
            case 2:
                observable = FindRepository.getInstance().getClubSearchList(pageMap);
                break;
            default:
                observable = FindRepository.getInstance().getMineJoinClubList(pageMap);
                break;
        }
        // Only reached if the repository call above returned null; the all-clubs query is then
        // used with the same map.
        if (null == observable) {
            observable = FindRepository.getInstance().getClubAllList(pageMap);
        }

        // Captured before subscribing so both callbacks can report the elapsed request time.
        long startTime = System.currentTimeMillis();
        observable.compose(this.applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<ClubBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ClubBean> clubBeanBaseCoListResponse) {
                        super.onNext(clubBeanBaseCoListResponse);

                        HashMap<String, Object> finalHashMap = new HashMap<>();
                        finalHashMap.put("search_text", mSearchKey);
                        finalHashMap.put("search_keywords", mSearchKey);
                        finalHashMap.put("server_scope", "俱乐部");
                        finalHashMap.put("server_response_code", clubBeanBaseCoListResponse.getCode());
                        // Elapsed milliseconds divided by 1000 as a float gives seconds, so 1530
                        // ms becomes 1.53.
                        finalHashMap.put("server_reponse_time", (System.currentTimeMillis() - startTime)/(float) 1000.00);
                        if (isSuccessWithDataNotNull(clubBeanBaseCoListResponse)) {
                            mBaseIovView.setData(clubBeanBaseCoListResponse.getData().getDataList());
                            finalHashMap.put("server_response", "成功");
                            // On success the record count is added only when the list itself is
                            // non-null; otherwise the key is omitted from the event.
                            if (clubBeanBaseCoListResponse.getData().getDataList() != null) {
                                finalHashMap.put("ret_record_count", clubBeanBaseCoListResponse.getData().getDataList().size());
                            }
                        } else {
                            mBaseIovView.setData(null);
                            finalHashMap.put("server_response", "失败");
                            finalHashMap.put("ret_record_count", 0);
                        }

                        // Only the search origin reports analytics; every other origin just
                        // updates the view.
                        if (TextUtils.equals(mFrom, "CLUB_FROM_SEARCH")) {
                            QDAnalyticsUtils.build("app_fxap_explr_srch_rslt").addEventParams(finalHashMap).postTrack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                        // Unlike onNext, the error event has no search_keywords or response code,
                        // because there is no response to read them from.
                        HashMap<String, Object> finalHashMap = new HashMap<>();
                        finalHashMap.put("search_text", mSearchKey);
                        finalHashMap.put("server_scope", "俱乐部");
                        finalHashMap.put("server_reponse_time", (System.currentTimeMillis() - startTime)/(float) 1000.00);
                        finalHashMap.put("server_response", "失败");
                        finalHashMap.put("ret_record_count", 0);

                        if (TextUtils.equals(mFrom, "CLUB_FROM_SEARCH")) {
                            QDAnalyticsUtils.build("app_fxap_explr_srch_rslt").addEventParams(finalHashMap).postTrack();
                        }
                    }
                });
    }

}
