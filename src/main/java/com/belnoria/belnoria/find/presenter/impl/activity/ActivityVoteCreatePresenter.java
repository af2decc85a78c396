/*
 * Submits a vote entry after uploading any chosen cover image and pictures, chaining the steps
 * through upload callbacks. addVoteCreate picks where the chain starts: the cover upload if a
 * cover path is given, else the picture upload if the list is non-empty, else the submission
 * itself. Each upload's success handler writes the returned URLs into the one shared request
 * object and then calls the next step, so voteCreate sends a request that the earlier steps have
 * filled in. An upload failure hides the loading view, shows a toast and ends the chain there; a
 * successful submission broadcasts a DrawDialogEvent and closes the screen.
 */
package com.belnoria.belnoria.find.presenter.impl.activity;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.event.DrawDialogEvent;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.VoteCreateRequest;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.activity.ActivityVoteCreateView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.Collections;
import java.util.List;

/**
 * @Description: 投票报名
 */
public class ActivityVoteCreatePresenter extends ComIovPresenter<ActivityVoteCreateView> {
    /**
     * 投票报名：先上传封面和图片，再提交报名
     * @param coverImagePath
     * @param picList
     * @param activityVoteRequest
     */
    public void addVoteCreate(String coverImagePath, List<String> picList, VoteCreateRequest activityVoteRequest){
        // The cover is checked first, so with a cover "a.jpg" and two pictures the order is
        // uploadLogo, then uploadImage, then voteCreate: three network steps, each started only
        // from the previous step's success callback.
        if (!TextUtils.isEmpty(coverImagePath)){
            uploadLogo(coverImagePath, picList, activityVoteRequest);
        } else if (picList != null && !picList.isEmpty()){
            //选了活动图片
            uploadImage(picList, activityVoteRequest);
        }else {
            voteCreate(activityVoteRequest);
        }
    }

    private void uploadLogo(String coverImagePath, List<String> picList, VoteCreateRequest activityVoteRequest){
        // A fresh helper per upload; the listener captures it to turn the response map into a URL
        // list.
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(Collections.singletonList(coverImagePath), new CosXmlHelper.UploadListListener() {

            @Override
            public void onSuccess(ArrayMap<String, String> responseMap) {

                List<String> responUrlList= cosXmlHelper.responseMap2List(responseMap);

                // If no URL comes back, the cover picture stays unset but the chain still goes on
                // to the pictures or the submission.
                if (null != responUrlList && !responUrlList.isEmpty()){
                    activityVoteRequest.setCoverPicture(responUrlList.get(0));
                }

                // The same picture-or-submit choice as in addVoteCreate, made here once the cover
                // is done.
                if (picList != null && !picList.isEmpty()){
                    //选了活动图片
                    uploadImage(picList, activityVoteRequest);
                }else {
                    voteCreate(activityVoteRequest);
                }
            }

            @Override
            public void onFail() {
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }
        });
    }

    private void uploadImage(List<String> picList, VoteCreateRequest activityVoteRequest){
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(picList, new CosXmlHelper.UploadListListener() {
            
            @Override
            public void onSuccess(ArrayMap<String, String> responseMap) {
                List<String> responUrlList= cosXmlHelper.responseMap2List(responseMap);
                // The converted list replaces any pictures already set on the request.
                activityVoteRequest.setPictures(responUrlList);
                voteCreate(activityVoteRequest);
            }

            @Override
            public void onFail() {
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }
        });
    }

    /**
     * 提交投票报名
     * @param activityVoteRequest
     */
    public void voteCreate(VoteCreateRequest activityVoteRequest){
        // No loading view is shown here; doFinally hides the one the caller showed, on success and
        // on error alike.
        ActivityRepository.getInstance()
                .voteCreate(activityVoteRequest)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>(){
                    @Override
                    public void onNext(BaseResponse result) {
                        super.onNext(result);
                        if (isSuccess(result)) {
                            mBaseIovView.showToast("投票报名成功!");
                            // The event carries the activity id and the current screen's class
                            // name, and is posted before finish() closes that screen.
                            RxBus.getInstance().post(new DrawDialogEvent("event_attend_activity", activityVoteRequest.getActivityId(),mBaseIovView.getActivity().getClass().getName()));
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
