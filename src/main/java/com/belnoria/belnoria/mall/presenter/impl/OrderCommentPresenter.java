/*
 * Submits an order review, uploading local images first. onSubmitComment keeps only the images
 * that are not empty and not yet remote. If any remain, uploadImage sends them through
 * CosXmlHelper, rebuilds the request's image list as the remote URLs plus the returned ones, and
 * calls onSubmitComment again. That second pass finds nothing to upload and posts the review. On
 * success the view closes and an OrderRefreshEvent is broadcast.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.bean.event.OrderRefreshEvent;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.entity.OrderCommentRequest;
import com.belnoria.belnoria.mall.presenter.IOrderCommentPresenter;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.OrderCommentView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;
import java.util.stream.Collectors;

/**
 * @ClassName: OrderCommentPresenter
 * @Description: 订单评论
 */
public class OrderCommentPresenter extends ComIovPresenter<OrderCommentView> implements IOrderCommentPresenter {

    @Override
    public void onSubmitComment(OrderCommentRequest request) {
        // On the second pass after an upload this runs again while the loading view is still
        // showing.
        showLoadingView();
        List<String> ossImages = request.getImages();
        if (ossImages != null && !ossImages.isEmpty()) {
            ossImages = request.getImages().stream()
                    .filter(s -> !(TextUtils.isEmpty(s) || isUploaded(s)))
                    .collect(Collectors.toList());
        }
        if (ossImages != null && !ossImages.isEmpty()) {
            // 201 is the value uploadImage checks before it merges the uploaded URLs back into the
            // request.
            uploadImage(request, ossImages, 201);
        } else {
            MallRepository.getInstance().onSubmitOrderComment(request)
                    .compose(applySchedulers())
                    .doFinally(() -> hideLoadingView())
                    .subscribe(new SimpleObserver<BaseResponse>() {
                        @Override
                        public void onNext(BaseResponse voidBaseResponse) {
                            super.onNext(voidBaseResponse);
                            if (isSuccess(voidBaseResponse)) {
                                showToast("商品评价成功!");
                                mBaseIovView.finish();
                                RxBus.getInstance().post(new OrderRefreshEvent());
                            }else {
                                showErrorMsg(voidBaseResponse);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            showToast("评价失败,请检查网络后重试!");
                        }
                    });
        }
    }

    public void uploadImage(OrderCommentRequest request, List<String> ossImages, int addImgType) {
        CosXmlHelper helper = new CosXmlHelper();
        helper.uploadCommunityFile(ossImages, new CosXmlHelper.UploadListListener() {
            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void onSuccess(ArrayMap<String, String> keylist) {
                if (addImgType == 201){
                    List<String> images = request.getImages().stream()
                            .filter(OrderCommentPresenter.this::isUploaded)
                            .collect(Collectors.toList());
                    images.addAll(helper.responseMap2List(keylist));
                    request.setImages(images);
                }
                // Re-entering onSubmitComment reuses its filtering and its response handling
                // rather than repeating the repository call here.
                onSubmitComment(request);
            }

            @Override
            public void onSizeProgress(long curSize, long totalSize) {

            }

            @Override
            public void onFail() {
                // No request observer runs on this path, so the loading view shown by
                // onSubmitComment has to be hidden here.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }
        });
    }

    /**
     * A string counts as uploaded only by its URL scheme prefix, and it must not be null.
     */
    private boolean isUploaded(String s) {
        return s.startsWith("https://") || s.startsWith("http://");
    }
}
