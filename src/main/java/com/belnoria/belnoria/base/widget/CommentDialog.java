/*
 * Provides a bottom-anchored input sheet for posting a comment or reply, with an optional single
 * picture, about an entity. Callers fill the shared CommentRequest through setParentEntity,
 * setReplyAccount or setReplyUserId, then call show, which first requires a login. The send
 * button, the keyboard's send action and a confirmed picture all lead to sendCommentRequest. When
 * the request holds local picture paths, uploadImage uploads them and then calls
 * sendCommentRequest again. The request is posted to an endpoint chosen by entity type, and
 * success broadcasts a CommentEvent through RxBus.
 */
package com.belnoria.belnoria.base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.dialog.CommentImageDialog;
import com.belnoria.belnoria.base.entity.CommentEntity;
import com.belnoria.belnoria.base.entity.CommentRequest;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.CommentRepository;
import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.InputMethodUtils;
import com.tencent.cloud.iov.util.ThreadUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 发表评论后续弹窗
 */
public class CommentDialog extends AppCompatDialog {
    /**
     * Receives the trimmed input text on every dismiss, including the dismiss after a successful
     * send, when the text has already been cleared.
     */
    private CommentDismissListener mDismissListener;
    /**
     * Called with a null view once validation passes, just before the network call, so it fires
     * whether or not the post later succeeds.
     */
    private View.OnClickListener mSendListener;
    /**
     * Created lazily on the first picture tap and reused afterwards.
     */
    private PicSelectorHelper mCoverPicSelectorHelper;
    private EditText mEtContent;
    /**
     * Holds the file Uri delivered through handleHigherVersion until heightVersionUploadImg clears
     * it; callers read it with getUri.
     */
    private Uri mUri;
    /**
     * Read by initView, so any constructor must set it before calling initView.
     */
    private boolean isShowSendImg = true;
    /**
     * Accumulates entity, reply and picture fields across setter calls and sends; it is not reset
     * between sends.
     */
    private CommentRequest mRequest;

    public CommentDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        initView();
    }

    public CommentDialog(@NonNull Context context, boolean isShowSendImg) {
        super(context, R.style.ActionSheetDialogStyle);
        // Must come before initView, which reads the flag to set the picture button's visibility.
        this.isShowSendImg = isShowSendImg;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).
                inflate(R.layout.dialog_comment, null);
        mEtContent = rootView.findViewById(R.id.et_content);
        View sendButton = rootView.findViewById(R.id.sb_send);
        ImageView sendImg = rootView.findViewById(R.id.iv_send_img);
        sendImg.setVisibility(isShowSendImg ? View.VISIBLE : View.GONE);
        initEtSearch();

        setOnDismissListener(dialog -> KeyboardUtils.hideSoftInput(mEtContent));

        setContentView(rootView);

        Window window = getWindow();
        // With no window, the method returns here, so the request object and both click handlers
        // below are not set up.
        if (null == window) return;

        // A transparent background, bottom gravity and full width make the dialog sit as a sheet
        // at the screen's bottom.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        mRequest = new CommentRequest();
        sendButton.setOnClickListener(v -> {
            // When IntervalClickUtils.isClick() returns false, the tap is dropped.
            if (!IntervalClickUtils.isClick()) {
                return;
            }
            sendCommentRequest();
            InputMethodUtils.hideInputMethod(mEtContent);
        });

        sendImg.setOnClickListener(v -> {
            if (!IntervalClickUtils.isClick()) {
                return;
            }
            if (mCoverPicSelectorHelper == null) {
                mCoverPicSelectorHelper = new PicSelectorHelper(
                        PicSelectorHelper.SelectorType.PICTURE);
            }
            // The selector opens on the top activity from ActivityStackManager rather than on this
            // dialog's context.
            mCoverPicSelectorHelper.showPicSelectorDialog(ActivityStackManager.getInstance().getTopActivity(),
                    1, 2, 1, new PicSelectorHelper.OnPicSelectedListener() {
                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onSelected(List<String> path) {
                            if (path != null && !path.isEmpty()) {
                                // Only the first selected path is used, and once confirmed it
                                // replaces any earlier picture.
                                new CommentImageDialog(getContext())
                                        .setTitle("发送以下图片？")
                                        .setImage(path.get(0))
                                        .setRightClick(() -> {
                                            // Stores the picture, dismisses, shows the loading
                                            // view and sends; the loading view is hidden from
                                            // uploadImage's callbacks.
                                            mRequest.setPictures(Collections.singletonList(path.get(0)));
                                            CommentDialog.this.dismiss();
                                            showLoadingView();
                                            sendCommentRequest();
                                        }).show();
                            }
                        }

                        @Override
                        public void handleHigherVersion(Uri file_uri) {
                            // Closes the dialog and keeps the Uri, which the caller can fetch with
                            // getUri.
                            CommentDialog.this.dismiss();
                            mUri = file_uri;
                        }
                    }, 98);
        });
    }


    /**
     * 设置输入框监听
     */
    private void initEtSearch() {
        // Mirrors the send button; returning true consumes the send action even when the interval
        // check drops it.
        mEtContent.setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_SEND == actionId) {
                if (!IntervalClickUtils.isClick()) {
                    return true;
                }
                sendCommentRequest();
                InputMethodUtils.hideInputMethod(mEtContent);
                return true;
            }
            // Returning false leaves other editor actions to default handling.
            return false;
        });
    }

    /**
     * 获得评论接口路径
     */
    private String getRequestPath() {
        // Returns null when the entity id or type is missing.
        if (mRequest == null || TextUtils.isEmpty(mRequest.getEntityId())
                || TextUtils.isEmpty(mRequest.getEntityType())) {
            return null;
        }
        String requestPath = null;
        // Maps the entity type to an endpoint, for example "7" to the reputation path; an unlisted
        // type such as "3" yields null, which sendCommentRequest logs before aborting.
        switch (mRequest.getEntityType()) {
            case "6": //新闻
                requestPath = "customer/app-news/exterior/comment/add";
                break;
            case "2": //活动
                requestPath = "customer/app-activity/exterior/comment/add";
                break;
            case "8":
                requestPath = "customer/app-dynamic/exterior/comment/add";
                break;
            case "7": //口碑
                requestPath = "customer/app-reputation/exterior/comment/add";
                break;
            default:
                break;
        }
        return requestPath;
    }

    /**
     * 发送评论和回复
     */
    private void sendCommentRequest() {
        // With pictures, the typed text is not read and content is not set; without pictures,
        // non-empty trimmed text is required.
        List<String> pictureList = mRequest.getPictures();
        if (pictureList != null && !pictureList.isEmpty()) {
            //过滤出未上传的图片
            List<String> uploadList = pictureList.stream()
                    .filter(s -> !TextUtils.isEmpty(s) && !isUploaded(s))
                    .collect(Collectors.toList());
            if (!uploadList.isEmpty()) {
                uploadImage(uploadList);
                return;
            }
            // Copies the first, now remote, picture into the singular picture field.
            mRequest.setPicture(pictureList.get(0));

        } else {
            String content = mEtContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                // An empty parent id or "0" gives the comment wording, and any other parent id
                // gives the reply wording in the toast.
                String typeText = (TextUtils.isEmpty(mRequest.getParentId()) ||
                        TextUtils.equals(mRequest.getParentId(), "0")) ? "评论" : "回复";
                StateToast.show(getContext(), typeText + "不能为空！");
                return;
            }
            mRequest.setContent(content);
        }
        String path = getRequestPath();
        if (TextUtils.isEmpty(path)) {
            LogUtils.e("参数错误,请检查后重试!");
            return;
        }

        //自定义回调，点击确认响应
        if (mSendListener != null) {
            mSendListener.onClick(null);
        }

        // Work runs on the io scheduler and results come back on the main thread, so the callbacks
        // can touch views directly.
        CommentRepository.getInstance().sendCommentRequest(path, mRequest)
                .compose(new SimpleLogTransformer<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Code 0 means success; the toast wording depends on whether a reply
                        // comment id is set.
                        if (baseResponse != null && baseResponse.getCode() == 0) {
                            StateToast.show(getContext(),
                                    TextUtils.isEmpty(mRequest.getReplyCommentId())
                                            ? "评论成功" : "回复成功");
                            // Clearing happens before dismiss, so the dismiss listener receives an
                            // empty string after a successful send.
                            mEtContent.setText("");
                            CommentDialog.this.dismiss();
                            // Posts a CommentEvent with the entity id, the entity type and the
                            // literal 1.
                            RxBus.getInstance().post(new CommentEvent(mRequest.getEntityId(),
                                    mRequest.getEntityType(), 1));
                        } else {
                            if (baseResponse != null && !TextUtils.isEmpty(baseResponse.getMsg())) {
                                // With a message, codes 20800 and 20900 are shown in a tip dialog
                                // whose left button is hidden; other codes show the message as a
                                // toast.
                                if (baseResponse.getCode() == 20800 || baseResponse.getCode() == 20900) {
                                    new ComTipDialog(getContext())
                                            .setContentText(baseResponse.getMsg())
                                            .hideLeftBtn()
                                            .show();
                                } else {
                                    StateToast.show(getContext(), baseResponse.getMsg());
                                }

                            } else {
                                // A null response or one without a message falls back to a generic
                                // failure toast.
                                StateToast.show(getContext(), "评论失败，请重试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport or stream errors show the same generic failure toast.
                        StateToast.show(getContext(), "评论失败，请重试");
                    }
                });
    }

    /**
     * 是否是上传过的图片
     *
     * @param path 本地/网络 图片路径
     * @return true表示对象为网络图片，false表示为本地图片
     */
    private boolean isUploaded(String path) {
        return path.startsWith("https://") || path.startsWith("http://");
    }

    /**
     * 上传图片
     */
    private void uploadImage(List<String> picUrls) {
        // A new helper is built for each upload call.
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(picUrls, new CosXmlHelper.UploadListListener() {
            @Override
            public void onSuccess(ArrayMap<String, String> map) {
                List<String> pictures = mRequest.getPictures().stream()
                        .filter(s -> isUploaded(s))
                        .collect(Collectors.toList());
                pictures.addAll(cosXmlHelper.responseMap2List(map));
                mRequest.setPictures(pictures);
                // Re-enters sendCommentRequest on the UI thread because it reads the EditText and
                // shows toasts; the loading view is hidden right after the runnable is queued,
                // before the post finishes.
                ThreadUtils.executeOnUiThread(() -> sendCommentRequest());
                hideLoadingView();
            }

            @Override
            public void onFail() {
                // The request keeps its local paths, so a later send tries the upload again.
                StateToast.show(getContext(), "图片上传失败，请重试");
                hideLoadingView();
            }
        });

    }

    @Override
    public void show() {
        // When checkAndStartLogin returns false, the dialog stays hidden.
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        super.show();
        mEtContent.setFocusable(true);
        // Posting lets the keyboard request wait until the view is attached and laid out.
        mEtContent.post(() -> KeyboardUtils.showSoftInput(mEtContent));
    }

    /**
     * 设置上级评论所在的Entity信息
     *
     * @param entityId   评论实体ID【新闻、活动、口碑】
     * @param entityType 实体类型【2活动，6新闻，7口碑】
     */
    public void setParentEntity(String entityId, String entityType) {
        mRequest.setEntityId(entityId);
        mRequest.setEntityType(entityType);
        // Type "0" marks a top-level comment, and setReplyAccount switches it to "1".
        mRequest.setType("0");
    }

    /**
     * 设置回复的账号
     *
     * @param parentId       父级ID
     * @param commentDetails 回复的详情
     */
    public void setReplyAccount(String parentId, CommentEntity commentDetails) {
        if (commentDetails != null && commentDetails.getCommentUser() != null) {
            // The hint shows the replied-to user's nickname, or is cleared when the user is
            // unknown.
            mEtContent.setHint(String.format("回复:%s", commentDetails.getCommentUser().getNickname()));
        } else {
            mEtContent.setHint("");
        }
        mRequest.setType("1");
        if (commentDetails != null) {
            // The reply comment id and reply user id are set only when details are given, so
            // values from an earlier reply stay on the reused request otherwise.
            mRequest.setReplyCommentId(commentDetails.getId());
        }
        mRequest.setParentId(parentId);
        if (commentDetails != null && commentDetails.getCommentUser() != null) {
            mRequest.setReplyUserId(commentDetails.getCommentUser().getId());
        }
    }

    public void setReplyUserId(String replyUserId) {
        // Overwrites any reply user id set by setReplyAccount.
        mRequest.setReplyUserId(replyUserId);
    }


    public void heightVersionUploadImg(String filePath) {
        // Clears the stored Uri, then asks for the same confirmation as the picker path before
        // sending.
        mUri = null;
        if (null != mRequest) {
            new CommentImageDialog(getContext())
                    .setTitle("发送以下图片？")
                    .setImage(filePath).setRightClick(() -> {
                mRequest.setPictures(Collections.singletonList(filePath));
                CommentDialog.this.dismiss();
                showLoadingView();
                sendCommentRequest();
            }).show();
        }
    }


    @Override
    public void dismiss() {
        // The trimmed text is reported after the dismiss; the keyboard is hidden by the listener
        // set in initView.
        super.dismiss();
        //回显评论内容
        if (mDismissListener != null) {
            String content = mEtContent.getText().toString().trim();
            mDismissListener.onDismissText(content);
        }
    }

    private void showLoadingView() {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        // Shows a loading view only when the top activity is a ComBaseActivity with a non-null
        // base view.
        if (activity instanceof ComBaseActivity) {
            ComBaseActivity baseActivity = (ComBaseActivity) activity;
            if (null != baseActivity.getBaseIovView()) {
                baseActivity.getBaseIovView().showLoadingView();
            }
        }
    }

    private void hideLoadingView() {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        // Skips hiding when the top activity is absent, finishing or destroyed.
        if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed())
            return;
        if (topActivity instanceof ComBaseActivity) {
            ComBaseActivity activity = (ComBaseActivity) topActivity;
            if (null != activity.getBaseIovView()) {
                activity.getBaseIovView().hideLoadingView();
            }
        }
    }

    public Uri getUri() {
        return mUri;
    }

    public void setDismissListener(CommentDismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

    public void setSendListener(View.OnClickListener sendListener) {
        mSendListener = sendListener;
    }

    /**
     * Implemented by callers to receive the input text left when the dialog closes.
     */
    public interface CommentDismissListener {
        void onDismissText(String text);
    }
}
