/*
 * Publishes or edits a long-text post as a chain of uploads that ends in one API call. The cover
 * step runs first: a local cover is uploaded, while an http(s) cover is kept. For a video, the
 * local path is uploaded as the video, then loaded as a bitmap and uploaded again as the cover.
 * uploadFile then uploads local media in the body blocks, replaces their contents with the
 * returned URLs, and calls updateDynamic or postAddDynamic depending on isEdit. A failed upload
 * stops the chain with a toast. Server code 900001 opens a word captcha and, on its result,
 * resubmits the same request. getDraftDynamic separately loads a saved draft into the view.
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
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.entity.DynamicLongTextRequest;
import com.belnoria.belnoria.find.entity.LongTextTypeBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.dynamic.LongTextCreateView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.image.ImageUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 发布长文
 */
public class LongTextCreatePresenter extends ComIovPresenter<LongTextCreateView> {

    /**
     * 获取长文草稿箱详情
     */
    public void getDraftDynamic(Integer articleId) {
        // The loading view shown here is hidden by doFinally, whether the request completes or
        // fails.
        showLoadingView();
        FindRepository.getInstance().getDraftDynamic(articleId)
                .compose(applySchedulers())
                .doFinally(LongTextCreatePresenter.this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<DynamicEntity>>() {
                    @Override
                    public void onNext(BaseResponse<DynamicEntity> response) {
                        super.onNext(response);
                        // The view receives the draft only when the response succeeds and carries
                        // data.
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setDraftData(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * 步骤1：发布帖子：上传图片
     *
     * @param isVideo   是否是视频
     * @param isEdit    是否是编辑
     */
    public void uploadAndAddDynamic(boolean isVideo, DynamicLongTextRequest articleRequest, boolean isEdit) {
        // The cover upload is the first step; every later step runs from its callbacks.
        // articleRequest is changed in place as each upload returns.
        uploadCoverPicImage(articleRequest, isVideo, articleRequest.getArticleCover(), isEdit);
    }

    /**
     * 上传封面图并且路径封装到实体类内
     */
    public void uploadCoverPicImage(DynamicLongTextRequest articleRequest, boolean isVideo, String coverPic, boolean isEdit) {
        // A cover that is already an http(s) URL is not uploaded again. For an image it becomes
        // the article cover. For a video nothing is set, and the video-frame cover step is
        // skipped.
        if (isUrlAddress(coverPic)) {
            if (!isVideo) {
                articleRequest.setArticleCover(coverPic);
            }
            uploadFile(articleRequest, isEdit);
            return;
        }
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(
                Collections.singletonList(coverPic),
                new CosXmlHelper.UploadListListener() {
                    @Override
                    public void onSuccess(ArrayMap<String, String> response) {
                        // Only one file was sent, so the first URL in the list is that file.
                        List<String> urls = cosXmlHelper.responseMap2List(response);
                        String url = urls.get(0);
                        // For a video, the uploaded URL becomes the video address. The same local
                        // path is then reused to build the cover image.
                        if (isVideo) {
                            articleRequest.setVideo(url);
                            uploadVideoPic(coverPic, articleRequest, isEdit);
                        } else {
                            articleRequest.setArticleCover(url);
                            uploadFile(articleRequest, isEdit);
                        }
                    }

                    @Override
                    public void onFail() {
                        // A failed upload ends the chain here, so no post is submitted.
                        hideLoadingView();
                        showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
                    }

                    @Override
                    public void onProgress(long completedByte, long totalByte) {

                    }

                    @Override
                    public void onSizeProgress(long currentSize, long totalSize) {
                        //无需显示当前进度
                    }
                }
        );
    }

    public boolean isUrlAddress(String coverPic) {
        return coverPic != null && (coverPic.startsWith("http://") || coverPic.startsWith("https://"));
    }

    /**
     * 加载视频封面图后上传
     *
     * @param mCoverPicUrl    封面图路径
     * @param articleRequest  发布实体
     * @param isEdit          是否是编辑
     */
    public void uploadVideoPic(String mCoverPicUrl, DynamicLongTextRequest articleRequest, boolean isEdit) {
        // Loads the local path into a bitmap through the Glide target below. Only a ready bitmap
        // continues the chain.
        ImageUtils.load(mBaseIovView.getActivity(), mCoverPicUrl, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                CosXmlHelper cosXmlHelper = new CosXmlHelper();
                // The bitmap is compressed to PNG bytes and uploaded to the community bucket.
                cosXmlHelper.upload(CosXmlHelper.UploadTypeEnum.UPLOAD_TYPE_COMMUNITY,
                        BitmapUtils.bitmap2Bytes(resource, Bitmap.CompressFormat.PNG), "image/jpeg",
                        new CosXmlHelper.UploadListener() {
                            @Override
                            public void onProgress(long completedByte, long totalByte) {

                            }

                            @Override
                            public void onSuccess(String filename, String url, String bucket, String region) {
                                // The same uploaded image URL is used as both the video cover and
                                // the article cover.
                                articleRequest.setVideoCover(url);
                                articleRequest.setArticleCover(url);
                                uploadFile(articleRequest, isEdit);
                            }

                            @Override
                            public void onFail() {
                                hideLoadingView();
                                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
                            }
                        });
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // If the image fails to load, the publish is stopped with the same upload-failure
                // toast.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }
        });
    }


    /**
     * @param articleRequest 用户内容进行上传处理
     */
    private void uploadFile(DynamicLongTextRequest articleRequest, boolean isEdit) {
        //筛选类型不为1的内容
        List<String> bodyList = articleRequest.getArticlesWords().stream().filter(m -> !TextUtils.equals(m.getType(), "1")).map(LongTextTypeBean::getContent).collect(Collectors.toList());
        //http(s)地址
        List<String> mUrlHttp = bodyList.stream().filter(this::isUrlAddress).collect(Collectors.toList());
        //本地文件
        List<String> mUrlFile = bodyList.stream().filter(m -> !isUrlAddress(m)).collect(Collectors.toList());
        if(!mUrlFile.isEmpty()){
            CosXmlHelper cosXmlHelper=new CosXmlHelper();
            //有文件时，优先处理
            cosXmlHelper.uploadCommunityFile(mUrlFile, new CosXmlHelper.UploadListListener() {
                @Override
                public void onProgress(long completedByte, long totalByte) {

                }

                @Override
                public void onSuccess(ArrayMap<String, String> response) {

                    // Walks the blocks in order and looks each one's content up in the response,
                    // which is keyed by local path. Blocks not found in it, such as those already
                    // holding URLs, are left as they are.
                    List<String> photoPathList = new ArrayList<>();
                    for (LongTextTypeBean longTextMediaBean : articleRequest.getArticlesWords()) {
                        if (!TextUtils.equals(longTextMediaBean.getType(), "1")) {
                            String mPhotoUrl = response.get(longTextMediaBean.getContent());
                            if (TextUtils.isEmpty(mPhotoUrl)) {
                                continue;
                            }
                            longTextMediaBean.setContent(mPhotoUrl);
                            // Only type "2" blocks add their new URL to the picture list; other
                            // uploaded types only get their content replaced.
                            if (TextUtils.equals(longTextMediaBean.getType(), "2")){
                                    photoPathList.add(mPhotoUrl);
                            }
                        }
                    }
                    if(!mUrlHttp.isEmpty()){
                        photoPathList.addAll(mUrlHttp);
                    }
                    //赋值
                    articleRequest.setPictures(photoPathList);
                    //提交帖子
                    if (isEdit) {
                        updateDynamic(articleRequest);
                    } else {
                        postAddDynamic(articleRequest);
                    }
                }

                @Override
                public void onFail() {
                    //表示失败
                    hideLoadingView();
                    showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
                }

                @Override
                public void onSizeProgress(long currentSize, long totalSize) {

                }
            });
        }else{
            //直接提交帖子
            if (isEdit) {
                // On this path setPictures is never called, so the request keeps whatever pictures
                // it already held.
                updateDynamic(articleRequest);
            } else {
                postAddDynamic(articleRequest);
            }
        }
    }

    /**
     * 步骤2：调用发布动态帖子接口发布
     */
    private void postAddDynamic(DynamicLongTextRequest articleRequest) {
        // doFinally hides the loading view after any result, including one that then opens the
        // captcha.
        FindRepository.getInstance().postDynamicLongText(articleRequest)
                .compose(applySchedulers())
                .doFinally(LongTextCreatePresenter.this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            // A putOnStatus of 2 is reported as a saved draft; null or any other
                            // value is reported as published.
                            showToast(articleRequest.getPutOnStatus() != null && 2 == articleRequest.getPutOnStatus() ? "已保存草稿" : "发布成功");
                            mBaseIovView.finish();
                        } else {
                            // On code 900001 the captcha's result resubmits the same request,
                            // which already holds uploaded URLs, so files are not uploaded again.
                            if (response != null && response.getCode() == 900001) {
                                WordCaptchaDialog captchaDialog = new WordCaptchaDialog(mBaseIovView.getActivity());
                                captchaDialog.setAction(UserAction.PostMessage.getCode());
                                captchaDialog.setOnResultsListener(r -> postAddDynamic(articleRequest));
                                captchaDialog.show();
                            } else {
                                // Any other failed response shows its own error message.
                                showErrorMsg(response);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport errors show the generic network error instead of a server
                        // message.
                        showNetError();
                    }
                });
    }

    /*
     * 帖子修改
     * */
    private void updateDynamic(DynamicLongTextRequest articleRequest) {
        FindRepository.getInstance().updateDynamicLongText(articleRequest)
                .compose(applySchedulers())
                .doFinally(LongTextCreatePresenter.this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            // When editing, putOnStatus 2 shows "发布成功"; null or any other value
                            // shows "修改成功".
                            showToast(articleRequest.getPutOnStatus() != null && 2 == articleRequest.getPutOnStatus() ? "发布成功" : "修改成功");
                            //通知上一页刷新列表
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            // RESULT_OK is set on the activity just before finish so the previous
                            // screen can refresh its list.
                            mBaseIovView.finish();
                        } else {
                            // The captcha retry here calls updateDynamic, so an edit is never
                            // resubmitted as a new post.
                            if (response != null && response.getCode() == 900001) {
                                WordCaptchaDialog captchaDialog = new WordCaptchaDialog(mBaseIovView.getActivity());
                                captchaDialog.setAction(UserAction.PostMessage.getCode());
                                captchaDialog.setOnResultsListener(r -> updateDynamic(articleRequest));
                                captchaDialog.show();
                            } else {
                                showErrorMsg(response);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As in postAddDynamic, transport errors show only the generic network
                        // error.
                        showNetError();
                    }
                });
    }


}
