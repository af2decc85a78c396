/*
 * Loads paged news for a search screen and reports each result to analytics. getInformationList
 * builds the page map and adds the search key as title when the key is present. It shows the list
 * through setData, then calls postTack with the same key, so each tracked event matches the query
 * that produced it.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.belnoria.belnoria.find.entity.NewsEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class InformationListPresenter extends ComIovPresenter<InformationListView> {

    public void getInformationList(int pageIndex, final String mSearchKey) {
        HashMap<String, Object> params = getPageMap(pageIndex, 20);
        // A null or empty key sends no title key, but the results are still tracked with that same
        // key as the query.
        if (!TextUtils.isEmpty(mSearchKey)) {
            params.put("title", mSearchKey);
        }
        FindRepository.getInstance().getNewsList(params)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<NewsEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<NewsEntity> dataResponse) {
                        super.onNext(dataResponse);
                        // An unsuccessful response and a failed request both give setData null,
                        // and neither one posts any tracking.
                        if (!isSuccessWithDataNotNull(dataResponse)) {
                            mBaseIovView.setData(null);
                            return;
                        }
                        List<NewsEntity> list = dataResponse.getData().getDataList();
                        mBaseIovView.setData(list);
                        postTack(list, mSearchKey);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }

    /**
     * Posts one event per item. A search for "abc" that returns 3 items posts 3 events, each with
     * the information section id, the item id and query "abc"; a null list posts nothing.
     */
    private void postTack(List<NewsEntity> list, String query) {
        if (list != null) {
            list.forEach(beanO -> {
                QDEventParamsBean contentsBean = new QDEventParamsBean();
                contentsBean.setSection_id(QDEventConstant.QD_SECTION_ID_INFORMATION);
                contentsBean.setContent_id(beanO.getId());
                contentsBean.setQuery(query);
                QDAnalyticsUtils.build(QDAnalyticsUtils.QDEventType.EVENT_SEARCH_RESULT)
                        .addQDEventParams(contentsBean)
                        .postTrack();
            });
        }
    }

}
