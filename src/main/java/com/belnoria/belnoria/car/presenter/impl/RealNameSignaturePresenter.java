/*
 * Presenter for the real-name signature screen. It uploads signature image files through
 * CosXmlHelper and hands the uploaded results back to the view. It also listens on the RxBus for a
 * CommonEvent whose code marks the end of real-name authentication, and then closes the view. The
 * bus subscription is opened in onSubscription and disposed in onDestroy.
 */
package com.belnoria.belnoria.car.presenter.impl;

import android.util.ArrayMap;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.view.impl.RealNameSignatureView;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RealNameSignaturePresenter extends ComIovPresenter<RealNameSignatureView> {

    /**
     * Per-instance handle for the bus listener, so each presenter manages its own subscription.
     */
    Disposable mSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Dropping any earlier subscription keeps repeated onSubscription calls from stacking
        // listeners.
        RxUtils.dispose(mSubscribe);
        mSubscribe = RxBus.getInstance().toObservable(CommonEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(event -> {
                    if (event.code == CarModelConst.REAL_NAME_AUTH_END){
                        mBaseIovView.finish();
                    }
                });
    }

    public void uploadImage(List<String> pathList){
        showLoadingView();
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadFileList(CosXmlHelper.UploadTypeEnum.UPLOAD_TYPE_COMMUNITY, pathList, new CosXmlHelper.UploadListListener() {
            @Override
            public void onSuccess(final ArrayMap<String, String> responseMap) {
                // The upload callback is not assumed to be on the main thread, so the view update
                // is posted with runOnUiThread. The response map is turned into a list before
                // delivery.
                mBaseIovView.runOnUiThread(() -> {
                    hideLoadingView();
                    mBaseIovView.updateSuccess(cosXmlHelper.responseMap2List(responseMap));
                });
            }

            @Override
            public void onFail() {
                // On failure the loading view is hidden and a toast is shown, and the view
                // receives no result.
                mBaseIovView.runOnUiThread(() -> hideLoadingView());
                showToast("签名上传失败，请重试");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(mSubscribe);
    }
}
