/*
 * Creates or edits an activity, first uploading any image paths that are not yet web URLs.
 * onSendRequest uploads the cover first, then the local gallery pictures, then sends the create or
 * edit call. After each upload succeeds, uploadImage writes the returned URLs back into the same
 * request and calls onSendRequest again. The loop ends when no local paths remain or an upload
 * fails. getDetailData loads an existing activity into the view, and postTrack reports edit
 * results to analytics.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.CollectionUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.ActivityRefreshEvent;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.constant.QDEventFindConstant;
import com.belnoria.belnoria.find.constant.QDEventFindParamConstant;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityRequest;
import com.belnoria.belnoria.find.presenter.IActivityCreatePresenter;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.ActivityCreateView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 创建活动，修改活动
 */
public class ActivityCreatePresenter extends ComIovPresenter<ActivityCreateView> implements IActivityCreatePresenter {

    @Override
    public void onSendRequest(final ActivityRequest request, final boolean isEditor) {
        showLoadingView();
        if (!TextUtils.isEmpty(request.getCoverPicture()) && !isUploaded(request.getCoverPicture())) {
            uploadImage(new ArrayList<>(Arrays.asList(request.getCoverPicture())) , 200, request, isEditor);
            return;
        } else if (!CollectionUtils.isEmpty(request.getPictures())) {
            // Only non-empty entries without an http(s) prefix are uploaded. Entries that are
            // already remote stay in the request untouched.
            List<String> localPictures = request.getPictures().stream().filter(url -> !TextUtils.isEmpty(url) && !isUploaded( url)).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(localPictures)) {
                uploadImage(localPictures, 201, request, isEditor);
                return;
            }
        }
        (isEditor ? ActivityRepository.getInstance().onEditorActivity(request) :
                ActivityRepository.getInstance().sendActivityRequest(request))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // On success, an edit posts a refresh event carrying the activity id and
                        // sets RESULT_OK so the calling screen can reload. Both create and edit
                        // then close the screen.
                        if (isSuccess(baseResponse)) {
                            showToast("活动创建成功!");
                            if (isEditor) {
                                RxBus.getInstance().post(new ActivityRefreshEvent(request.getId()));
                                Intent intent = new Intent();
                                mBaseIovView.getActivity().setResult(Activity.RESULT_OK, intent);
                            }
                            mBaseIovView.finish();
                        } else {
                            // The server message is used when one is present; otherwise a generic
                            // failure text is shown.
                            showToast(baseResponse != null && !TextUtils.isEmpty(baseResponse.getMsg()) ? baseResponse.getMsg() : "活动创建失败,请检查!");
                        }
                        // Only edits are tracked. The activity type is always sent as an empty
                        // string.
                        if (isEditor)
                            postTrack(isSuccess(baseResponse), "", request.getActivityName(), baseResponse.getMsg());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A transport error shows the network error state and, for edits, is
                        // tracked as a failure with the exception message.
                        showNetError();
                        if (isEditor)
                            postTrack(false, "", request.getActivityName(), throwable.getMessage());
                    }
                });
    }

    @Override
    public void uploadImage(final List<String> uploaders, final int type, final ActivityRequest request, final boolean isEditor) {
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(uploaders, new CosXmlHelper.UploadListListener() {
            @Override
            public void onSuccess(ArrayMap<String, String> success) {
                // 200 marks a cover upload and 201 marks a gallery upload. Any other code leaves
                // the request unchanged but still resends it.
                switch (type) {
                    case 200:
                        // Only one cover path is uploaded, so the first converted result becomes
                        // the cover URL.
                        String coverPicture = cosXmlHelper.responseMap2List(success).get(0);
                        request.setCoverPicture(coverPicture);
                        break;
                    case 201:
                        List<String> temp = new ArrayList<>();
                        List<String> matchs = request.getPictures().stream().filter(url -> !TextUtils.isEmpty(url) && PatternMatchingUtils.isUrl(url)).collect(Collectors.toList());
                        temp.addAll(matchs);
                        temp.addAll(cosXmlHelper.responseMap2List(success));
                        request.setPictures(temp);
                        break;
                }
                // Re-entering onSendRequest moves on to the next stage: the gallery after the
                // cover, or the network call once no local paths remain.
                onSendRequest(request, isEditor);
            }

            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void onSizeProgress(long uploaded, long total) {

            }

            @Override
            public void onFail() {
                // The chain stops here and no request is sent, so the loading view must be hidden
                // here rather than by the network call's doFinally.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }
        });
    }


    private boolean isUploaded(String path) {
        return path.startsWith("https://") || path.startsWith("http://");
    }


    public void getDetailData(String activityId) {
        showLoadingView();
        ActivityRepository.getInstance().getActivityDetail(activityId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ActivityEntity>>() {
                    @Override
                    public void onNext(BaseResponse<ActivityEntity> response) {
                        super.onNext(response);
                        // The view is given null when the response fails or has no data, as well
                        // as on error, so it must handle a missing entity.
                        if (response != null && isSuccessWithDataNotNull(response))
                            mBaseIovView.onBindEntity(response.getData());
                        else
                            mBaseIovView.onBindEntity(null);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mBaseIovView.onBindEntity(null);
                    }
                });
    }

    /**
     * The result is sent as a Chinese success or failure label. On success a fixed message
     * replaces errorMsg.
     */
    public void postTrack(boolean isSuccess, String actType, String actTitle,  String errorMsg) {
        HashMap<String, Object> properties = new HashMap();
        properties.put(QDEventFindParamConstant.ACT_TYPE, actType);
        properties.put(QDEventFindParamConstant.ACT_TITLE, actTitle);
        properties.put(QDEventFindParamConstant.SUBMIT_RESULT, isSuccess ? "成功" : "失败");
        properties.put(QDEventFindParamConstant.RET_INFO, isSuccess ? "活动创建成功" : errorMsg);
        QDAnalyticsUtils.build(QDEventFindConstant.APP_FXAP_EXPLR_ACT_CREATE_RSLT)
                .addEventParams(properties).postTrack();
    }

}
