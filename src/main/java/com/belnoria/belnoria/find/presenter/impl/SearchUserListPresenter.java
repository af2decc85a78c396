/*
 * Loads one page of 20 users for the user tab. With a keyword it uses the search endpoint with a
 * key, and without one it uses the plain user list; either way the page's list goes to the view.
 * For keyword searches it also posts one analytics event per request with response code, elapsed
 * seconds and record count, timed from the start of getUserList. A failed response or an error
 * gives the view null.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.SearchUserListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;

public class SearchUserListPresenter extends ComIovPresenter<SearchUserListView> {

    /**
     * 获取用户列表
     */
    public void getUserList(int page, String mSearchKey) {
        long startTime = System.currentTimeMillis();
        // The page size is 20; for example page 2 with keyword "car" goes to getUserSearchList
        // with key set to "car", while an empty keyword goes to getUserList without a key.
        HashMap<String, Object> map = getPageMap(page, 20);
        Observable<BaseCoListResponse<AccountInfo>> observable;
        if (!TextUtils.isEmpty(mSearchKey)) {
            map.put("key", mSearchKey);
            observable = FindRepository.getInstance().getUserSearchList(map);
        } else {
            observable = FindRepository.getInstance().getUserList(map);
        }
        observable.compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<AccountInfo>>() {
                    @Override
                    public void onNext(BaseCoListResponse<AccountInfo> response) {
                        super.onNext(response);

                            // The parameters are built for every response but are posted below
                            // only when the keyword is non-empty.
                            HashMap<String,Object> params = new HashMap<>();
                            params.put("search_text", mSearchKey);
                            params.put("search_keywords", mSearchKey);
                            params.put("server_scope", "用户");

                            params.put("server_response_code", response.getCode());
                            params.put("server_reponse_time", (System.currentTimeMillis() - startTime) / 1000f);

                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setData(response.getData().getDataList());

                            params.put("server_response", "成功");
                            // If the data list is null, no ret_record_count is put, even though
                            // the success label is reported.
                            if (response.getData().getDataList() != null)
                                params.put("ret_record_count", response.getData().getDataList().size());
                        } else {
                            mBaseIovView.setData(null);

                            params.put("server_response", "失败");
                            params.put("ret_record_count", 0);
                        }


                            // No event is posted for the plain user list, so only keyword searches
                            // are tracked.
                            if (!TextUtils.isEmpty(mSearchKey) && !TextUtils.isEmpty(mSearchKey)) {
                                QDAnalyticsUtils.build("app_fxap_explr_srch_rslt")
                                        .addEventParams(params)
                                        .postTrack();
                            }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Every error gives the view null, but a failure event is posted only for
                        // keyword searches.
                        mBaseIovView.setData(null);
                            if (!TextUtils.isEmpty(mSearchKey)) {
                                HashMap<String,Object> params = new HashMap<>();
                                params.put("search_text", mSearchKey);
                                params.put("server_scope", "用户");
                                params.put("server_reponse_time", (System.currentTimeMillis() - startTime) / 1000f);
                                params.put("server_response", "失败");
                                params.put("ret_record_count", 0);
                                QDAnalyticsUtils.build("app_fxap_explr_srch_rslt")
                                        .addEventParams(params)
                                        .postTrack();
                            }
                    }
                });
    }
}
