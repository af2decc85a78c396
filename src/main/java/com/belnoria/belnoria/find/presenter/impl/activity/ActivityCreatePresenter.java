/*
 * Drives the create-or-edit form for an activity. onSendRequest uploads any local images first,
 * then submits the request and reports the result to the view. Uploading and sending form a loop:
 * uploadImage swaps local paths in the shared ActivityRequest for the returned URLs, then calls
 * onSendRequest again, which submits once nothing is left to upload. The cover is handled before
 * the detail pictures, so a request with both passes through onSendRequest three times.
 * getDetailData fills the form from an existing activity, and postTrack reports edit results to
 * analytics.
 */
package com.belnoria.belnoria.find.presenter.impl.activity;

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
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityRequest;
import com.belnoria.belnoria.find.presenter.IActivityCreatePresenter;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.activity.ActivityCreateView;
import com.google.gson.Gson;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 创建活动或者编辑活动Presenter
 *
 */
public class ActivityCreatePresenter extends ComIovPresenter<ActivityCreateView> implements IActivityCreatePresenter {

    @Override
    public void onSendRequest(final ActivityRequest request, final boolean isEditor) {
        // The loading view stays up across upload rounds; it is hidden only by the submit's
        // doFinally or by uploadImage's onFail.
        showLoadingView();
        // A cover still needs uploading when it is not an http(s) URL: a local path goes to upload
        // with task id 200, while an https URL falls through to the pictures check.
        if (!TextUtils.isEmpty(request.getCoverPicture()) && !isUploaded(request.getCoverPicture())) {
            // 开始上传封面
            uploadImage(new ArrayList<>(Arrays.asList(request.getCoverPicture())), 200, request, isEditor);
            // Returning leaves submission to the upload callback, which re-enters this method with
            // the cover replaced by its URL.
            return;
        } else if (!CollectionUtils.isEmpty(request.getPictures())) {
            // 开始上传详情相关素材
            List<String> filePathList = request.getPictures().stream().filter(
                filePath -> !TextUtils.isEmpty(filePath) && !isUploaded(filePath)).collect(Collectors.toList());
            // Only non-empty entries that are not yet URLs are uploaded; if every picture is
            // already a URL, the list is empty and the request is submitted.
            if (!CollectionUtils.isEmpty(filePathList)) {
                uploadImage(filePathList, 201, request, isEditor);
                return;
            }
        }

        // The edit flag picks the endpoint: onEditorActivity updates an existing activity,
        // sendActivityRequest creates a new one.
        Observable<BaseResponse> setupObservable = isEditor ? ActivityRepository.getInstance().onEditorActivity(request)
            : ActivityRepository.getInstance().sendActivityRequest(request);

        setupObservable.compose(applySchedulers()).doFinally(this::hideLoadingView)
            .subscribe(new SimpleObserver<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    super.onNext(baseResponse);
                    // On success, an edit also posts ActivityRefreshEvent with the request id and
                    // sets RESULT_OK for the calling screen; both create and edit then close the
                    // screen.
                    if (isSuccess(baseResponse)) {
                        showToast("活动创建成功!");
                        if (isEditor) {
                            RxBus.getInstance().post(new ActivityRefreshEvent(request.getId()));
                            Intent intent = new Intent();
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK, intent);
                        }
                        mBaseIovView.finish();
                    } else if (baseResponse != null && !TextUtils.isEmpty(baseResponse.getMsg())) {
                        showErrorMsg(baseResponse);
                    } else {
                        showToast("活动创建失败,请检查!");
                    }
                    // Only edits are tracked, always with an empty action type.
                    if (isEditor) {
                        postTrack(isSuccess(baseResponse), "", request.getActivityName(), baseResponse.getMsg(), request);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showNetError();
                    if (isEditor) {
                        postTrack(false, "", request.getActivityName(), e.getMessage(), request);
                    }
                }
            });
    }

    @Override
    public void uploadImage(List<String> imageList, final int qdTaskId, final ActivityRequest request, final boolean isEditor) {
        // A new helper is created for each call; the callback uses it to turn the response map
        // into a URL list.
        final CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(imageList, new CosXmlHelper.UploadListListener() {
            @Override
            public void onProgress(long current, long total) {

            }

            @Override
            public void onSuccess(ArrayMap<String, String> responseArrayMap) {
                // 200: 封面, 201: 详情素材
                if (qdTaskId == 200) {
                    List<String> picList = cosXmlHelper.responseMap2List(responseArrayMap);
                    request.setCoverPicture(picList.get(0));
                } else if (qdTaskId == 201) {
                    // For task id 201, pictures that isUrl accepts are kept and the new upload
                    // URLs are appended after them, so local paths drop out and uploaded pictures
                    // move to the end.
                    List<String> picList = request.getPictures()
                        .stream().filter(filePath -> !TextUtils.isEmpty(filePath) && PatternMatchingUtils.isUrl(filePath))
                        .collect(Collectors.toList());
                    picList.addAll(cosXmlHelper.responseMap2List(responseArrayMap));
                    request.setPictures(picList);
                }
                // Re-entering onSendRequest uploads the next pending group or, when none remains,
                // submits.
                onSendRequest(request, isEditor);
            }

            @Override
            public void onFail() {
                // A failed upload ends the flow: loading is hidden and nothing is sent.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }

            @Override
            public void onSizeProgress(long progress, long max) {
            }
        });
    }

    private boolean isUploaded(String result) {
        return result.startsWith("https://") || result.startsWith("http://");
    }

    /**
     * The view receives the entity on success, and null on a failed response or an error.
     */
    public void getDetailData(String id) {
        showLoadingView();
        ActivityRepository.getInstance().getActivityDetail(id).compose(applySchedulers())
            .doFinally(this::hideLoadingView)
            .subscribe(new SimpleObserver<BaseResponse<ActivityEntity>>() {
                @Override
                public void onNext(BaseResponse<ActivityEntity> model) {
                    super.onNext(model);
                    if (model != null && isSuccessWithDataNotNull(model)) {
                        mBaseIovView.onBindEntity(model.getData());
                    } else {
                        mBaseIovView.onBindEntity(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mBaseIovView.onBindEntity(null);
                }
            });
    }

    /**
     * The view's entry source picks the event: from a club, club details plus the whole request as
     * JSON; otherwise a smaller event with text result labels.
     */
    public void postTrack(boolean isSuccess, String actType, String title, String msg, ActivityRequest request) {
        if (TextUtils.equals(mBaseIovView.getmFrom(), "dynamic_from_club")) {
            HashMap<String, Object> dataParams = new HashMap<>();
            // Club fields are added only when the view has a related club.
            if (mBaseIovView.getRelationClub() != null) {
                dataParams.put("club_name", mBaseIovView.getRelationClub().getName());
                dataParams.put("club_region", mBaseIovView.getRelationClub().getCity());
                dataParams.put("club_description", mBaseIovView.getRelationClub().getIntroduction());
            }
            dataParams.put("content_type", "活动");
            dataParams.put("content_name", title);
            dataParams.put("form_info", new Gson().toJson(request));
            dataParams.put("submit_result", isSuccess);
            dataParams.put("ret_info", msg);
            dataParams.put("entrance_name", "俱乐部版块");
            QDAnalyticsUtils.build("app_fxap_explr_club_ctact_rslt").addEventParams(dataParams).postTrack();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("act_type", actType);
            map.put("act_title", title);
            map.put("entrance_name", "活动板块");
            map.put("submit_result", isSuccess ? "成功" : "失败");
            // On success a fixed message replaces the server message.
            map.put("ret_info", isSuccess ? "活动创建成功" : msg);
            QDAnalyticsUtils.build("app_fxap_explr_act_create_rslt").addEventParams(map).postTrack();
        }
    }
}
