package com.belnoria.belnoria.find.presenter.impl.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.ActivityPrintRequest;
import com.belnoria.belnoria.find.presenter.IActivityPrintPresenter;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.activity.ActivityPrintView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;
import java.util.stream.Collectors;

public class ActivityPrintPresenter extends ComIovPresenter<ActivityPrintView> implements IActivityPrintPresenter {

    @Override
    public void onSendRequest(ActivityPrintRequest request) {
        showLoadingView();

        List<String> pictures = request.getPictures();

        // Blank strings and existing URLs are dropped, leaving only local paths to upload.
        // Example: one URL plus one local path leaves just the path.
        if (pictures != null && !pictures.isEmpty()) {
            pictures = request.getPictures().stream().filter(s -> !TextUtils.isEmpty(s)).filter(e -> {
                return !isUploaded(e);
            }).collect(Collectors.toList());
        }

        //图片上传
        if (pictures != null && !pictures.isEmpty()) {
            // The flow continues in uploadImage, which re-enters onSendRequest; type 201 makes it
            // rewrite the picture list first.
            uploadImage(pictures, 201, request);
            return;
        }

        ActivityRepository.getInstance().sendPrintRequest(request)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Code 0 is success.
                        if (response != null && response.getCode() == 0) {
                            showToast("发布成功!");

                            // The result is set before finish, so the caller receives RESULT_OK.
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK, new Intent());
                            mBaseIovView.finish();

                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    @Override
    public void uploadImage(List<String> pictures, int type, ActivityPrintRequest request) {
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(pictures, new CosXmlHelper.UploadListListener() {
            @Override
            public void onSuccess(ArrayMap<String, String> urlMap) {
                if (type == 201) {//发布
                    // The new list keeps the already-uploaded URLs first, in order, then appends
                    // the URLs from responseMap2List. Example: [URL, local path] becomes [URL,
                    // uploaded URL for that path].
                    List<String> uri = request.getPictures().stream().filter(s -> isUploaded(s)).collect(Collectors.toList());
                    uri.addAll(cosXmlHelper.responseMap2List(urlMap));
                    request.setPictures(uri);
                }
                // Re-entry happens for any type. With every picture now a URL, the second pass
                // goes straight to the send.
                onSendRequest(request);
            }

            @Override
            public void onFail() {
                // An upload failure ends the flow: the loading view is hidden, a toast is shown
                // and nothing is sent.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }

            @Override
            public void onProgress(long complete, long target) {

            }

            @Override
            public void onSizeProgress(long complete, long target) {

            }
        });
    }

    private boolean isUploaded(String s) {
        // Only a case-sensitive scheme prefix is checked.
        return s.startsWith("https://") || s.startsWith("http://");
    }
}
