/*
 * Presenter for the splash screen that loads two remote items through ComRepository and passes the
 * results to the attached SplashView. getSplashBanner shows at most one randomly chosen banner.
 * getPrivacyAgreement requests agreement type 1 and hides the loading view when done. Both apply
 * the presenter's schedulers before subscribing. Both also give the view a fallback value on
 * error, an empty list or null, so the screen is updated even when the request fails.
 */
package com.brimenia.aifx.presenter;

import com.brimenia.aifx.view.SplashView;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.AgreementBean;
import com.belnoria.belnoria.base.entity.SplashBannerEntity;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * @des: 启动页Presenter
 */
public class SplashPresenter extends ComIovPresenter<SplashView> {

    /**
     * 获取闪屏广告
     */
    public void getSplashBanner(Integer sourceType) {
        ComRepository.getInstance().getSplashBanner(sourceType)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<SplashBannerEntity>>() {
                    @Override
                    public void onNext(BaseListResponse<SplashBannerEntity> splashBannerEntityBaseResponse) {
                        super.onNext(splashBannerEntityBaseResponse);
                        //广告有数据才进行设置(随机获取数据)
                        if (isSuccessWithDataNotNull(splashBannerEntityBaseResponse) && !splashBannerEntityBaseResponse.getData().isEmpty()) {
                            // Keeps a single random element: nextInt(size) returns 0 to size-1, so
                            // with 3 banners the index is 0, 1 or 2. The emptiness check above
                            // matters because nextInt(0) throws.
                            List<SplashBannerEntity> entityList = new ArrayList<>();
                            entityList.add(splashBannerEntityBaseResponse.getData().get(new Random().nextInt(splashBannerEntityBaseResponse.getData().size())));
                            mBaseIovView.setData(entityList);
                        } else {
                            // An unsuccessful response, null data or an empty list all give the
                            // view an empty list rather than null.
                            mBaseIovView.setData(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        //请求失败，不显示闪屏广告
                        mBaseIovView.setData(new ArrayList<>());
                    }
                });
    }


    /**
     * 获取隐私协议
     */
    public void getPrivacyAgreement() {
        // doFinally hides the loading view after completion, error or disposal alike, so it runs
        // on both the success and error paths below.
        ComRepository.getInstance().getAgreement(1)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<AgreementBean>>() {
                    @Override
                    public void onNext(BaseResponse<AgreementBean> splashBannerEntityBaseResponse) {
                        super.onNext(splashBannerEntityBaseResponse);
                        if (isSuccessWithDataNotNull(splashBannerEntityBaseResponse)) {
                            mBaseIovView.initPrivacyAgreement(splashBannerEntityBaseResponse.getData());
                        } else {//初始化一个空
                            // The view receives null whenever the response is unsuccessful or
                            // carries no data, so initPrivacyAgreement must accept null.
                            mBaseIovView.initPrivacyAgreement(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        //请求失败，初始化一个空的
                        mBaseIovView.initPrivacyAgreement(null);
                    }
                });
    }

}
