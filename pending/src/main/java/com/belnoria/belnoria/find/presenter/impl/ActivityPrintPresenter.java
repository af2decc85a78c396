/*
 * Publishes a print post through ActivityRepository, uploading any local pictures first.
 * onSendRequest filters the picture list down to non-empty paths without an http or https prefix.
 * If any remain, it hands them to uploadImage and returns. When the upload succeeds, uploadImage
 * rewrites the request's pictures to remote URLs and calls onSendRequest again, which then
 * publishes. The loading view stays up across both passes and is hidden either by the publish
 * chain's doFinally or by the upload failure callback.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.ActivityPrintRequest;
import com.belnoria.belnoria.find.presenter.IActivityPrintPresenter;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.ActivityPrintView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Publishes a print post. Local images are uploaded first, then onSendRequest runs again with
 * their URLs.
 */
public class ActivityPrintPresenter extends ComIovPresenter<ActivityPrintView> implements IActivityPrintPresenter {

    @Override
    public void onSendRequest(ActivityPrintRequest request) {
        // Runs on both passes, so the loading view is shown again when the upload callback
        // re-enters this method.
        showLoadingView();

        // 判断是否需要上传图片
        List<String> images = request.getPictures();
        if (images != null && !images.isEmpty()) {
            images = request.getPictures().stream()
                    .filter(path -> !TextUtils.isEmpty(path) && !isUploaded(path))
                    .collect(Collectors.toList());
        }
        if (images != null && !images.isEmpty()) {
            // Type 201 is what makes onSuccess rewrite the pictures; with any other type the
            // request would be resent with its pictures unchanged.
            uploadImage(images, 201, request);
            return;
        }

        // 发布晒图
        ActivityRepository.getInstance().sendPrintRequest(request)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Only code 0 counts as success; a null response falls through to the
                        // failure toast.
                        if (baseResponse != null && baseResponse.getCode() == 0) {
                            showToast("发布成功!");
                            mBaseIovView.finish();
                        } else {
                            showToast("晒图发布失败,请检查后重试!");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("晒图发布失败,请检查后重试!");
                    }
                });
    }


    /**
     * 上传图片
     *
     * @param images 图片
     * @param type   类型
     * @param printRequest 请求数据
     */
    @Override
    public void uploadImage(List<String> images, int type, ActivityPrintRequest printRequest) {
        // The same helper instance later converts outMap into URLs in onSuccess, so it is captured
        // by the listener.
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(images, new CosXmlHelper.UploadListListener() {
            @Override
            public void onProgress(long complete, long target) {

            }

            @Override
            public void onSuccess(ArrayMap<String, String> outMap) {
                // Only type 201 rewrites the pictures. Entries that are already remote keep their
                // order, the uploaded URLs are appended after them, and local paths are dropped.
                if (type == 201) {
                    List<String> netList = printRequest.getPictures().stream()
                            .filter(obj -> isUploaded(obj))
                            .collect(Collectors.toList());
                    netList.addAll(cosXmlHelper.responseMap2List(outMap));
                    printRequest.setPictures(netList);
                }

                // 继续请求
                onSendRequest(printRequest);
            }

            @Override
            public void onFail() {
                // The publish chain never started, so its doFinally cannot hide the loading view
                // and this callback has to.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }

            @Override
            public void onSizeProgress(long complete, long total) {

            }
        });
    }

    private boolean isUploaded(String path) {
        if (path.startsWith("https://") || path.startsWith("http://")) {
            return true;
        }
        return false;
    }

}
