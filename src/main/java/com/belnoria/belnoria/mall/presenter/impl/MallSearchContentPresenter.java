/*
 * Drives a mall search results view from two inputs. A MallSearchEntity posted on the RxBus passes
 * only its content string to the view's mallSearch. getData sends typed text to the repository's
 * product-name lookup and hands the returned list to setData. Empty input, an unsuccessful
 * response and a network error each end in setData(null), so the view only has to handle a list or
 * null.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.MallSearchEntity;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.MallSearchContentView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class MallSearchContentPresenter extends ComIovPresenter<MallSearchContentView> {


    @Override
    protected void onSubscription() {
        super.onSubscription();
        // The bus stream is composed with the base presenter's getDisposeTransformer before
        // subscribing, and it starts in onSubscription after the superclass setup has run.
        RxBus.getInstance().toObservable(MallSearchEntity.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<MallSearchEntity>(){
                    @Override
                    public void onNext(MallSearchEntity mallSearch) {
                        super.onNext(mallSearch);
                        mBaseIovView.mallSearch(mallSearch.getContent());
                    }
                });
    }

    /**
     * @MethodName: getData
     * @Description: 模糊查询商品名称
     */
    public void getData(int type, String content) {
        // Null or empty text skips the network call and clears the suggestions at once.
        if (TextUtils.isEmpty(content)) {
            mBaseIovView.setData(null);
            return;
        }
        // The loading view is hidden in doFinally, which RxJava runs after either onComplete or
        // onError, so it is not repeated in each callback.
        MallRepository.getInstance().getSelectProductNames(content)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseListResponse<String>>(){
                    @Override
                    public void onNext(BaseListResponse<String> stringBaseListResponse) {
                        super.onNext(stringBaseListResponse);
                        // A failed response and a successful one with null data are treated the
                        // same, as no matches.
                        if (isSuccessWithDataNotNull(stringBaseListResponse)) {
                            mBaseIovView.setData(stringBaseListResponse.getData());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetError();
                        mBaseIovView.setData(null);
                    }
                });
    }
}
