/*
 * Loads the list of report types and submits a report, uploading any local pictures first.
 * onSendReport is the entry point: when the pictures include non-URL paths, it hands them to
 * uploadImage. On upload success, the picture list is rebuilt from the existing URLs plus the
 * uploaded URLs, and onSendReport is called again; this time it finds no local paths and sends the
 * request. The loading view is shown at the start of each onSendReport pass and hidden either when
 * the send stream finishes or when the upload fails.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.ReportCreateRequest;
import com.belnoria.belnoria.find.entity.ReportTypeEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.ReportView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;
import java.util.stream.Collectors;

public class ReportPresenter extends ComIovPresenter<ReportView> {
    public void getReportTypeData(){
        FindRepository.getInstance().getReportTypeData()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<ReportTypeEntity>>() {
                    @Override
                    public void onNext(BaseListResponse<ReportTypeEntity> response) {
                        super.onNext(response);
                        // A failed or data-less response still reaches the view, as null.
                        if (response != null && isSuccessWithDataNotNull(response)){
                            mBaseIovView.setReportTypeView(response.getData());
                        }else{
                            mBaseIovView.setReportTypeView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mBaseIovView.setReportTypeView(null);
                    }
                });
    }

    public void uploadImage(ReportCreateRequest requests, List<String> stringList) {
        // A new helper is created for each upload; the same instance later turns the upload result
        // map into URLs.
        CosXmlHelper cosXmlHelper =  new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(stringList, new CosXmlHelper.UploadListListener() {
            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void onSuccess(ArrayMap<String, String> map) {
                // Keeps only entries that are already URLs, which drops local paths, then appends
                // the uploaded URLs. For example, [remote A, local b] with b uploaded becomes
                // [remote A, uploaded b]: existing URLs come first, then uploaded ones.
                List<String> strings = requests.getPictures().stream().filter(PatternMatchingUtils::isUrl).collect(Collectors.toList());
                strings.addAll(cosXmlHelper.responseMap2List(map));
                requests.setPictures(strings);
                // The second pass shows the loading view again and, with no local paths left, goes
                // straight to the send request.
                onSendReport(requests);
            }

            @Override
            public void onFail() {
                // On upload failure the report is not sent; the loading view is hidden and a toast
                // is shown.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }

            @Override
            public void onSizeProgress(long completedSize, long totalSize) {

            }
        });
    }


    public void onSendReport(ReportCreateRequest reportCreateRequest){
        // Loading is shown before branching; each path later hides it, either through doFinally,
        // the upload failure handler or the recursive pass.
        showLoadingView();
        List<String> strings = reportCreateRequest.getPictures();

        if (strings != null && !strings.isEmpty()) {
            // Empty strings and URLs are removed, so only non-empty local paths are left for
            // uploading.
            strings = reportCreateRequest.getPictures().stream().filter(station -> !TextUtils.isEmpty(station) && !PatternMatchingUtils.isUrl(station)).collect(Collectors.toList());
        }

        if (strings != null && !strings.isEmpty()) {
            uploadImage(reportCreateRequest, strings);
        } else {
            FindRepository.getInstance().sendReportRequest(reportCreateRequest)
                    .compose(applySchedulers())
                    .doFinally(this::hideLoadingView)
                    .subscribe(new SimpleObserver<BaseResponse>() {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            super.onNext(baseResponse);
                            // Success shows a toast and closes the screen; a failure response or
                            // an error shows a retry toast and leaves the screen open.
                            if (baseResponse != null && isSuccess(baseResponse)){
                                mBaseIovView.showToast("举报成功!");
                                mBaseIovView.finish();
                            }else{
                                mBaseIovView.showToast("提交失败,请检查后重试!");
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            mBaseIovView.showToast("提交失败,请检查后重试!");
                        }
                    });
        }
    }
}
