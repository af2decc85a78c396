/*
 * Publishes or saves a post described by a DynamicRequest, uploading any local media before
 * sending it. onSendDynamic checks the request in a fixed order: video cover, then video, then
 * pictures. At the first value that is not an http(s) URL it calls uploadImage and returns.
 * uploadImage writes the uploaded URLs back into the request and calls onSendDynamic again, so
 * each pass uploads one kind of media until all are URLs and the request goes to the server. The
 * reply closes the screen on success, opens a word captcha that resubmits on code 900001, and is
 * reported through postTrack; getDraftDynamic loads a saved draft, and uploadVideoPic makes a
 * cover from an image loaded from the video before sending.
 */
package com.belnoria.belnoria.find.presenter.impl.dynamic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnoria.belnoria.base.aj_captcha.dialog.WordCaptchaDialog;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.enums.UserAction;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.entity.DynamicRequest;
import com.belnoria.belnoria.find.presenter.IDynamicCreatePresenter;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.dynamic.DynamicCreateView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.image.ImageUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class DynamicCreatePresenter
        extends ComIovPresenter<DynamicCreateView>
        implements IDynamicCreatePresenter {

    /*获取草稿箱*/
    public void getDraftDynamic(Integer dynamicId) {
        // The loading view shown here is hidden by doFinally whether the call completes or fails.
        showLoadingView();
        FindRepository.getInstance()
                .getDraftDynamic(dynamicId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<DynamicEntity>>() {
                    @Override
                    public void onNext(BaseResponse<DynamicEntity> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // When the response fails or has no data, the view is left as it was.
                            mBaseIovView.setDraftData(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void uploadImage(final DynamicRequest request,
                            List<String> images,
                            final int type) {
        /*上传图片*/
        final CosXmlHelper cosXmlHelper = new CosXmlHelper();
        // The listener runs the send again on success and ends the chain on failure; the progress
        // callbacks are left empty.
        cosXmlHelper.uploadCommunityFile(images, new CosXmlHelper.UploadListListener() {

            @Override
            public void onSuccess(ArrayMap<String, String> responseMap) {
                // The type codes come from onSendDynamic: 200 is the video cover, 201 the pictures
                // and 202 the video; any other code changes nothing but still resends.
                switch (type) {
                    case 200:
                        /*视频封面*/
                        request.setVideoCover(cosXmlHelper.responseMap2List(responseMap).get(0));
                        break;
                    case 201:
                        /*图片：保留已上传的，追加新上传的*/
                        List<String> pictures = request.getPictures().stream().filter(s -> isUploaded(s)).collect(Collectors.toList());
                        pictures.addAll(cosXmlHelper.responseMap2List(responseMap));
                        request.setPictures(pictures);
                        break;
                    case 202:
                        /*视频*/
                        request.setVideo(cosXmlHelper.responseMap2List(responseMap).get(0));
                        break;
                }
                /*上传图片成功之后发送动态*/
                onSendDynamic(request);
            }

            @Override
            public void onFail() {
                // The chain stops here with the request still holding local paths, so sending
                // again uploads them again.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onSizeProgress(long uploadPart, long totalPart) {
            }
        });

    }

    private boolean isUploaded(String url) {
        // This is the only test for "already uploaded": any other string, such as a local file
        // path, is treated as still needing upload.
        return url.startsWith("https://") || url.startsWith("http://");
    }

    @Override
    public void onSendDynamic(final DynamicRequest request) {
        //显示loading框
        showLoadingView();
        // The cover is checked before the video, so when both are local the cover is uploaded
        // first and the video on the next pass.
        if (!TextUtils.isEmpty(request.getVideoCover()) && !isUploaded(request.getVideoCover())) {
            /*上传视频封面*/
            uploadImage(request, new ArrayList<>(Arrays.asList(request.getVideoCover())), 200);
            return;
        }

        if (!TextUtils.isEmpty(request.getVideo()) && !isUploaded(request.getVideo())) {
            /*上传视频*/
            uploadImage(request, new ArrayList<>(Arrays.asList(request.getVideo())), 202);
            return;
        }

        // When pictures is null or empty, imagePart stays that way and the method falls through to
        // the submit step.
        List<String> imagePart = request.getPictures();
        if (imagePart != null && !imagePart.isEmpty()) {
            /*过滤出需要上传的图片*/
            imagePart = request.getPictures().stream().filter(s -> !TextUtils.isEmpty(s) && !isUploaded(s)).collect(Collectors.toList());
        }

        // If every picture is already a URL, nothing is uploaded and the post is submitted.
        if (imagePart != null && !imagePart.isEmpty()) {
            /*上传图片*/
            uploadImage(request, imagePart, 201);
            return;
        }

        // The same repository call adds a new post or updates an existing one, depending on what
        // the request carries.
        FindRepository.getInstance()
                .onAddOrUpdateDynamic(request)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            // A putOnStatus of 2 shows the draft-saved toast; null or any other
                            // value shows the published toast.
                            showToast(request.getPutOnStatus() != null && 2 == request.getPutOnStatus() ? "已保存草稿" : "发布成功");
                            // RESULT_OK is set before finishing so the calling activity can tell
                            // that a post was saved.
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        } else {
                            // Code 900001 opens a word captcha for the PostMessage action; once it
                            // reports a result, onSendDynamic runs again with the same request,
                            // and because its media are already URLs it goes straight to
                            // submitting.
                            if (response != null && response.getCode() == 900001 ) {
                                WordCaptchaDialog dialog = new WordCaptchaDialog(mBaseIovView.getActivity());
                                dialog.setAction(UserAction.PostMessage.getCode());
                                dialog.setOnResultsListener(s -> {
                                    onSendDynamic(request);
                                });
                                dialog.show();
                            }else {
                                showErrorMsg(response);
                            }

                        }
                        // Any server reply, even a failed one, is tracked with the result "成功" and
                        // the server message as detail; "失败" is used only in onError.
                        if (isSuccess(response)) {
                            postTrack(request, "成功", "发布成功");
                        } else {
                            postTrack(request, "成功", response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A thrown error shows the generic network message and is tracked as a
                        // failure with the exception message.
                        showNetError();
                        postTrack(request, "失败", e.getMessage());
                    }
                });
    }

    /**
     * Sends one analytics event for a submission. The club source uses a fixed event name and adds
     * club details and the whole request as JSON. Any other non-null source is itself used as the
     * event name, with topic, car, time and location fields.
     */
    public void postTrack(DynamicRequest request, String result, String info) {
        String mFrom = mBaseIovView.getmFrom();
        if (TextUtils.equals(mFrom, "dynamic_from_club")) {
            HashMap<String, Object> properties = new HashMap<>();
            // Club fields are added only when the view has a related club; the rest of the event
            // is sent either way.
            if (mBaseIovView.getFromRelationClub() != null) {
                properties.put("club_name", mBaseIovView.getFromRelationClub().getName());
                properties.put("club_region", mBaseIovView.getFromRelationClub().getCity());
                properties.put("club_description", mBaseIovView.getFromRelationClub().getIntroduction());
            }
            properties.put("content_type", "动态");
            properties.put("content_name", request.getTitle());
            properties.put("form_info", GsonHelper.jsonString(request));
            properties.put("submit_result", result);
            properties.put("ret_info", info);
            properties.put("author_id", AccountInfoUtils.getAccountUid());
            properties.put("author_nickname", AccountInfoUtils.getNickname());
            properties.put("author_level", AccountInfoUtils.getAccountInfo().getRankName());
            QDAnalyticsUtils.build("app_fxap_explr_club_ctact_rslt")
                    .addEventParams(properties)
                    .postTrack();
        } else {
            // With no source set, no event is sent.
            if (mFrom == null) {
                return;
            }
            HashMap<String, Object> properties = new HashMap<>();
            List<String> topics = request.getRelationTopic();
            if (topics != null && topics.size() > 0) {
                // Topic titles are joined with no separator, e.g. ["a", "b"] gives "ab".
                String topicTitle = "";
                for (int i = 0; i < topics.size(); i++) {
                    topicTitle += topics.get(i);
                }
                properties.put("topic_title", topicTitle);
            }
            // club_name holds the post title here, the same value as content_name.
            properties.put("club_name", request.getTitle());
            properties.put("content_name", request.getTitle());
            // The car name is added only when a car series is set; the check is on the series, but
            // the value sent is the name.
            if (request.getRelationCarSeries() != null) {
                properties.put("content_cartype", request.getRelationCarName());
            }
            // The publish time is in whole seconds since the epoch, taken when the event is built.
            properties.put("content_publish_time", System.currentTimeMillis() / 1000);
            properties.put("content_publish_location", request.getPositionName());
            properties.put("author_level", AccountInfoUtils.getAccountInfo().getRankName());
            properties.put("author_id", AccountInfoUtils.getAccountUid());
            properties.put("author_nickname", AccountInfoUtils.getNickname());
            properties.put("submit_result", result);
            properties.put("ret_info", info);
            // entrance_name is chosen from the source string; any source other than the two listed
            // is labelled as a hot-topic entry.
            if (TextUtils.equals(mFrom, "app_fxap_explr_feeds_sbm_rslt")) {
                properties.put("entrance_name", "发现右上角加号");
            } else if (TextUtils.equals(mFrom, "dynamic_from_club")) {
                properties.put("entrance_name", "俱乐部发动态");
            } else {
                properties.put("entrance_name", "热门话题参与讨论");
            }
            QDAnalyticsUtils.build(mFrom)
                    .addEventParams(properties)
                    .postTrack();
        }
    }


    /*视频首帧上传*/
    public void uploadVideoPic(final DynamicRequest request) {
        // The loading view stays up through image loading, upload and the send that follows; each
        // failure callback hides it.
        showLoadingView();
        /*获取视频首帧*/
        ImageUtils.load(mBaseIovView.getActivity(), request.getVideo(), new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The loaded bitmap is encoded to bytes and uploaded as a community file; on
                // success the cover is set and the normal send runs.
                new CosXmlHelper().upload(CosXmlHelper.UploadTypeEnum.UPLOAD_TYPE_COMMUNITY, BitmapUtils.bitmap2Bytes(resource, Bitmap.CompressFormat.PNG), "image/jpeg", new CosXmlHelper.UploadListener() {
                    @Override
                    public void onSuccess(String cosPath, String cosXmlResultListener, String eTag, String accessUrl) {
                        // The second string of onSuccess is stored as the cover, so the next
                        // onSendDynamic pass treats it as a URL and moves on to the video.
                        request.setVideoCover(cosXmlResultListener);
                        onSendDynamic(request);
                    }

                    @Override
                    public void onFail() {
                        hideLoadingView();
                        showToast("图片上传失败");
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }
                });
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // If the image cannot be loaded, the chain stops and no post is sent.
                hideLoadingView();
                showToast("图片上传失败");
            }
        });

    }
}
