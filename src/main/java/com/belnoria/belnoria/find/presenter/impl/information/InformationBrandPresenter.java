/*
 * Fetches two kinds of brand content for one view: a paged news list filtered by category, and a
 * single graphic information record for a brand. Each request runs through applySchedulers and
 * reports back through the view. The list path always ends in setData, with null standing for
 * failure. The brand record path uses initView on success and a shown error message on a failed
 * response.
 */
package com.belnoria.belnoria.find.presenter.impl.information;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.GraphicInformationBean;
import com.belnoria.belnoria.find.entity.NewsEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationBrandView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class InformationBrandPresenter extends ComIovPresenter<InformationBrandView> {

    /**
     * 获取资讯列表
     * @param pageIndex
     * @param categoryId
     */
    public void getNewsList(int pageIndex, String categoryId){
        // Pages are fixed at 20 items; the category filter is added on top of the paging map, and
        // an empty orderBy with ascending order is sent on every call.
        HashMap<String, Object> map = getPageMap(pageIndex, 20);
        map.put("categoryId", categoryId);
        map.put("orderBy", "");
        map.put("orderSort", "asc");
        FindRepository.getInstance().getNewsList(map)
                .compose(applySchedulers())// 设置运行在异步线程
                .subscribe(new SimpleObserver<BaseCoListResponse<NewsEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<NewsEntity> newsEntityBaseCoListResponse) {
                        super.onNext(newsEntityBaseCoListResponse);
                        if (isSuccessWithDataNotNull(newsEntityBaseCoListResponse)){
                            // Only the inner data list is passed on, so paging metadata in the
                            // response body does not reach the view.
                            mBaseIovView.setData(newsEntityBaseCoListResponse.getData().getDataList());
                        }else {
                            // Failed responses and errors both push null, giving the view one
                            // signal for any unsuccessful load.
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

    /**
     * 获取圈韬和品牌图文信息
     * @param brandId
     */
    public void getInformationBrand(String brandId){
        FindRepository.getInstance().getInformationBrand(brandId)
                .compose(applySchedulers())// 设置运行在异步线程
                .subscribe(new SimpleObserver<BaseResponse<GraphicInformationBean>>() {
                    @Override
                    public void onNext(BaseResponse<GraphicInformationBean> graphicInformationBeanBaseResponse) {
                        super.onNext(graphicInformationBeanBaseResponse);
                        if (isSuccessWithDataNotNull(graphicInformationBeanBaseResponse)){
                            mBaseIovView.initView(graphicInformationBeanBaseResponse.getData());
                        }else {
                            // A response that arrives but is not successful is shown as a message,
                            // and the view is not initialised.
                            showErrorMsg(graphicInformationBeanBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error goes to setData rather than initView, so the view sees
                        // it on the same path as a failed list load.
                        mBaseIovView.setData(null);
                    }
                });
    }
}
