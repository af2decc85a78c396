/*
 * Loads the catalogue, child entries, page images and search results of one e-book through
 * ServeRepository. Every request follows the same steps: applySchedulers for threading, doFinally
 * to hide the loading view, then a SimpleObserver that hands non-null data to a matching method on
 * CarUseGlideDzView. A null data field goes to showErrorMsg, and a thrown error shows a fixed
 * network-error toast. The view passes in the ebookId each time, because the presenter keeps no
 * state between calls.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.activity.ImageActivity;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.entity.DzsCateLogBean;
import com.belnoria.belnoria.serve.entity.EbookDetailBean;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.CarUseGlideDzView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CarUseGlideDZSPresenter extends ComIovPresenter<CarUseGlideDzView> {

    /**
     * Only ebookId goes into the request, so the endpoint returns the top level of the catalogue.
     * The result goes to setDataNew.
     */
    public void getData(int type, String ebookId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ebookId", ebookId);
        ServeRepository.getInstance().getEbookContentList(hashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<DzsCateLogBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<DzsCateLogBean>> baseResponse) {
                        super.onNext(baseResponse);
                        // Success is decided by whether data is non-null, not by the response
                        // status. A reply that carries data is shown even if its status is not a
                        // success code.
                        if (baseResponse.getData() != null) {
                            mBaseIovView.setDataNew(baseResponse.getData());
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * This uses the same endpoint as getData. It adds catalogLv1 and catalogLevel to narrow the
     * result to the entries under one node. position is passed back to setChildData unchanged, so
     * the view can attach the children to the row that asked for them.
     */
    public void getChildData(final int position, String ebookId, String catalogLv1, String catalogLevel) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ebookId", ebookId);
        hashMap.put("catalogLv1", catalogLv1);
        // catalogLevel is sent here as the String the caller passed. getEbookDetail sends it as a
        // boxed Integer instead.
        hashMap.put("catalogLevel", catalogLevel);
        ServeRepository.getInstance().getEbookContentList(hashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<DzsCateLogBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<DzsCateLogBean>> baseResponse) {
                        super.onNext(baseResponse);
                        if (baseResponse.getData() != null) {
                            mBaseIovView.setChildData(position, baseResponse.getData());

                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * This fetches one catalogue entry by ebookId, catalogLevel and id. It then opens the image
     * viewer over the activity of the current view instead of updating the list.
     */
    public void getEbookDetail(int catalogLevel, String ebookId, String id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ebookId", ebookId);
        hashMap.put("catalogLevel", catalogLevel);
        hashMap.put("id", id);
        ServeRepository.getInstance().getEbookDetail(hashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<EbookDetailBean>>() {

                    @Override
                    public void onNext(BaseResponse<EbookDetailBean> baseResponse) {
                        super.onNext(baseResponse);
                        if (baseResponse.getData() != null) {
                            // content is a comma-separated list of image urls
                            String[] split = baseResponse.getData().getCurrentContent().split(",");
                            ImageActivity.showImageWatcher(mBaseIovView.getActivity(), Arrays.asList(split));
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * The catalogName is sent as a search term within one e-book, and the matches go to
     * setSearchData. The map holds Strings here, unlike the Object maps in the other methods.
     */
    public void getEbookSearch(String catalogName, String ebookId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ebookId", ebookId);
        hashMap.put("catalogName", catalogName);
        ServeRepository.getInstance().getEbookContentSearchList(hashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<DzsCateLogBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<DzsCateLogBean>> baseResponse) {
                        super.onNext(baseResponse);
                        if (baseResponse.getData() != null) {
                            mBaseIovView.setSearchData(baseResponse.getData());
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }
}
