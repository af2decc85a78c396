/*
 * Builds the feedback type choices and submits a feedback request, uploading any local pictures
 * first. addFeedback splits the request's picture list into local paths and already-uploaded
 * http(s) URLs. Local paths go through CosXmlHelper, and on success the uploaded URLs are merged
 * back into the request before onAddFeedback sends it; without local images the request is sent
 * directly.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.FeedBackRequest;
import com.belnoria.belnoria.mine.bean.FeedbackTypeBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.FeedbackView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FeedbackPresenter extends ComIovPresenter<FeedbackView> {

    /**
     * Holds the type options, filled by getTypeData; the view receives this same list instance.
     */
    private final ArrayList<FeedbackTypeBean> mFeedbackTypeBeans = new ArrayList<>();

    public FeedbackPresenter() {
    }

    /**
     * Adds five fixed, unselected types in display order and then hands the list to the view.
     */
    public void getTypeData(){
        mFeedbackTypeBeans.add(new FeedbackTypeBean("功能问题",false));
         mFeedbackTypeBeans.add(new FeedbackTypeBean("车辆问题",false));
        mFeedbackTypeBeans.add(new FeedbackTypeBean("优化建议",false));
        mFeedbackTypeBeans.add(new FeedbackTypeBean("投诉",false));
        mFeedbackTypeBeans.add(new FeedbackTypeBean("其他",false));
        mBaseIovView.updateView(mFeedbackTypeBeans);
    }


    private void uploadImage(List<String> localImage, FeedBackRequest requestBean) {
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(localImage, new CosXmlHelper.UploadListListener() {
            @Override
            public void onSuccess(ArrayMap<String, String> map) {

                List<String> stringList = requestBean.getPictures().stream()
                        .filter(url -> isUploaded(url)).collect(Collectors.toList());
                stringList.addAll(cosXmlHelper.responseMap2List(map));
                requestBean.setPictures(stringList);
                onAddFeedback(requestBean);
            }

            @Override
            public void onFail() {
                // Upload failure hides the loading view and stops, so the feedback is not sent.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }
        });
    }

    private boolean isUploaded(String url) {
        return url.startsWith("https://") || url.startsWith("http://");
    }


    public void addFeedback(FeedBackRequest feedBackRequest) {
        List<String> imageList=feedBackRequest.getPictures();
        List<String> localImage;
        // A null or empty list is passed through unchanged, which leads to a direct submit below.
        if (imageList==null||imageList.isEmpty()){
            localImage=imageList;
        }else {
            // Empty strings are left out of the upload set; they stay in the request's list unless
            // the upload success merge filters them out.
            localImage = feedBackRequest.getPictures().stream()
                    .filter(url -> !TextUtils.isEmpty(url) && !isUploaded(url))
                    .collect(Collectors.toList());
        }

        if (localImage == null || localImage.isEmpty()) {

            onAddFeedback(feedBackRequest);
        } else {
            uploadImage(localImage, feedBackRequest);
        }
    }


    /**
     * Public, so it can also be called directly: success toasts and closes the screen, an error
     * code shows the server error, and transport failures call showNetError.
     */
    public void onAddFeedback(FeedBackRequest feedBackRequest){
        MineRepository.getInstance().uploadFeedback(feedBackRequest)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        if (isSuccess(response)){
                            showToast("吐槽成功");
                            mBaseIovView.finish();
                        }else {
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




}
