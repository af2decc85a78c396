/*
 * Submits a refund for an order, uploading any pictures through CosXmlHelper first and sending the
 * upload results as the "pictures" field. The isBig flag picks the big or small refund endpoint.
 * On success the screen returns RESULT_OK and closes.
 */
package com.belnoria.belnoria.car.presenter.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.view.impl.CarOrderRefundView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class CarOrderRefundPresenter extends ComIovPresenter<CarOrderRefundView> {

    public void applyRefund(HashMap params, boolean isBig, List<String> pictureUrls){
        // With an empty list the upload is skipped and the request is sent at once with the empty
        // list as pictures.
        if (!pictureUrls.isEmpty()){
            CosXmlHelper cosXmlHelper = new CosXmlHelper();
            CosXmlHelper.UploadListListener mUploadListener = new CosXmlHelper.UploadListListener() {
                @Override
                public void onSuccess(ArrayMap<String, String> data) {
                    // responseMap2List converts the upload result map into the list that replaces
                    // the caller's local paths.
                    goRefund(params, isBig, cosXmlHelper.responseMap2List(data));
                }

                @Override
                public void onFail() {
                    // An upload failure ends the flow: no refund request is sent, the loading view
                    // is hidden and a toast is shown.
                    hideLoadingView();
                    showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
                }

                @Override
                public void onProgress(long complete, long target) {

                }

                @Override
                public void onSizeProgress(long completeSize, long totalSize) {

                }
            };
            cosXmlHelper.uploadCommunityFile(pictureUrls, mUploadListener);
        }else {
            goRefund(params, isBig, pictureUrls);
        }
    }

    private void goRefund(HashMap params, boolean isBig, List<String> pictureUrls){
        // This writes into the caller's map, replacing any existing "pictures" entry.
        params.put("pictures",pictureUrls);
        (!isBig ? BuyCarRepository.getInstance().applyRefundSmall(params) : BuyCarRepository.getInstance().applyRefundBig(params))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // The refund counts as successful if any one of three checks passes:
                        // non-null data, a message equal to the success text, or code 0. So a
                        // response with null data but code 0 still succeeds. RESULT_OK lets the
                        // calling screen know the refund was filed.
                        if (isSuccessWithDataNotNull(mBaseResponse) || TextUtils.equals("成功", mBaseResponse.getMsg())
                                || mBaseResponse.getCode() == 0) {
                            showToast("申请退款成功");
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        }else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }
}
