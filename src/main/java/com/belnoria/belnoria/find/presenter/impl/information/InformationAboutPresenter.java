/*
 * Loads the list of graphic information items for an about screen and hands it to the view. The
 * single request runs through the presenter's scheduler transformer and a SimpleObserver, and only
 * a successful response with non-null data reaches the view.
 */
package com.belnoria.belnoria.find.presenter.impl.information;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.GraphicInformationBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationAboutView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class InformationAboutPresenter extends ComIovPresenter<InformationAboutView> {

    /**
     * 查询圈韬和品牌的图文资讯
     */
    public void getGraphicInformationList() {
        FindRepository.getInstance().getGraphicInformationList()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<GraphicInformationBean>>() {
                    @Override
                    public void onNext(BaseListResponse<GraphicInformationBean> graphicInformationBeanBaseResponse) {
                        super.onNext(graphicInformationBeanBaseResponse);
                        // On a failed response or a network error the view is not called here, so
                        // it keeps whatever it showed before; nothing is done beyond what the
                        // SimpleObserver super calls do.
                        if (isSuccessWithDataNotNull(graphicInformationBeanBaseResponse)) {
                            mBaseIovView.setData(graphicInformationBeanBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }); //设置订阅者
    }
}
