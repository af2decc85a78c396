/*
 * Submits a refund request for an order, uploading any local proof images before the request is
 * sent. applyRefund splits the proof pictures by isUploaded: if every non-empty entry is already
 * an http or https URL, it posts the request directly. Otherwise it hands the local paths to
 * uploadImage, which merges the returned URLs back into the request and calls applyRefund again. A
 * successful refund broadcasts an OrderRefreshEvent, returns RESULT_OK to the calling activity and
 * closes the screen. getGoodsDetail separately loads one product's details into the view.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.bean.event.OrderRefreshEvent;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.entity.GoodMallDetailBean;
import com.belnoria.belnoria.mall.entity.RefundRequest;
import com.belnoria.belnoria.mall.presenter.IRefundPresenter;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.RefundView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;
import java.util.stream.Collectors;

public class RefundPresenter extends ComIovPresenter<RefundView> implements IRefundPresenter {
    @Override
    public void applyRefund(final RefundRequest request) {
        // The spinner is shown before the upload branch, so on the upload path it stays up until
        // the upload fails or the recursive applyRefund finishes its request.
        showLoadingView();
        List<String> imgs = null;
        if (null != request.getProofPics() && !request.getProofPics().isEmpty()) {
            imgs = request.getProofPics().stream().filter(str -> !TextUtils.isEmpty(str) && !isUploaded(str)).collect(Collectors.toList());
        }
        // No pending local images, either because there were no proofs or all are URLs, so the
        // request can be sent as it stands.
        if (imgs == null || imgs.isEmpty()) {
            MallRepository.getInstance().onRefund(request)
                    .compose(applySchedulers())
                    .doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    super.onNext(response);
                    if (isSuccess(response)) {
                        // Tells other order screens to reload before this one closes.
                        RxBus.getInstance().post(new OrderRefreshEvent());
                        Intent intent = new Intent();
                        mBaseIovView.getActivity().setResult(Activity.RESULT_OK, intent);
                        mBaseIovView.finish();
                    } else {
                        showErrorMsg(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showToast("退款失败,请稍后重试!");
                }
            });
        } else {
            // 201 is the type that makes uploadImage rewrite the request's proof list before
            // retrying.
            uploadImage(request, imgs, 201);
        }
    }

    /**
     * Uploads the given files through a fresh CosXmlHelper and, on success, calls applyRefund
     * again with the same request object.
     */
    public void uploadImage(final RefundRequest request, List<String> list, final int type) {
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(list, new CosXmlHelper.UploadListListener() {
            @Override
            public void onSuccess(ArrayMap<String, String> arrayMap) {
                if (type == 201) {
                    List<String> imgs = request.getProofPics().stream().filter(str -> isUploaded(str)).collect(Collectors.toList());
                    imgs.addAll(cosXmlHelper.responseMap2List(arrayMap));
                    request.setProofPics(imgs);
                }
                // The retry posts the refund only if every rebuilt entry passes isUploaded;
                // otherwise it uploads again.
                applyRefund(request);
            }

            @Override
            public void onFail() {
                // Failure ends the flow here, so the spinner from applyRefund must be hidden
                // explicitly.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }

            @Override
            public void onProgress(long complete, long target) {

            }

            @Override
            public void onSizeProgress(long completeSize, long targetSize) {

            }
        });
    }

    private boolean isUploaded(String uri) {
        return uri.startsWith("https://") || uri.startsWith("http://");
    }

    public void getGoodsDetail(String goodsId) {
        showLoadingView();
        MallRepository.getInstance().getGoodsDetail(goodsId, false).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<GoodMallDetailBean>>() {
            @Override
            public void onNext(BaseResponse<GoodMallDetailBean> baseResponse) {
                super.onNext(baseResponse);
                // A success response without data takes the error-message branch.
                if (isSuccessWithDataNotNull(baseResponse)) {
                    mBaseIovView.setGoodsDetail(baseResponse.getData());
                } else {
                    showErrorMsg(baseResponse);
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
