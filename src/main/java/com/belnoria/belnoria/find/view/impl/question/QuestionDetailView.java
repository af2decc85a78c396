/*
 * Shows the detail screen for one question: a header built from the question, a paged list of its
 * answers, and actions to answer, reply, adopt, report, share or delete. getData asks the
 * presenter for the detail only on page 1 and for answers on every page. setQuestionDetailView
 * fills the header and stores bean, which most actions check or read. Opening an answer or reply
 * dialog sets shared state (isReply, mAnswerBean, replyBean), and picking an image sets pictures
 * or mUri. sendImage, uploadImage and onActivityResult read that state later, so the most recently
 * opened dialog decides where an image goes. Page-view and page-close events mark the screen's
 * start and end.
 */
package com.belnoria.belnoria.find.view.impl.question;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.dialog.CommentImageDialog;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.base.widget.share.CommentReportDialog;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.AnswerAdapter;
import com.belnoria.belnoria.find.dialog.AnswerDialog;
import com.belnoria.belnoria.find.entity.AnswerBean;
import com.belnoria.belnoria.find.entity.AnswerCreateRequest;
import com.belnoria.belnoria.find.entity.AnswerReplyRequest;
import com.belnoria.belnoria.find.entity.DynamicLabelEntity;
import com.belnoria.belnoria.find.entity.QuestionDetailBean;
import com.belnoria.belnoria.find.entity.ReplyListDtoBean;
import com.belnoria.belnoria.find.presenter.impl.question.QuestionDetailPresenter;
import com.belnoria.belnoria.find.widget.DynamicLabelView;
import com.belnoria.belnoria.find.widget.MoreOperationDialog;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.ThreadUtils;
import com.tencent.cloud.uikit.link.NoBackgroundLinkTouchMovementMethod;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.imagespan.IovImageSpan;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @Description: 问题详情
 */
public class QuestionDetailView extends BaseRefreshView<AnswerAdapter, QuestionDetailPresenter> {
    /**
     * Set by a dialog's handleHigherVersionSendImg and read when request 98 returns. It is nulled
     * only after a successful save, so a later result with no new uri returns early.
     */
    private Uri mUri;

    @BindView(R2.id.sl)
    SocialLayout sl;
    @BindView(R2.id.tv_answer)
    TextView tvAnswer;
    /**
     * Header views found by findViewById in initAfterComplete, because the header is inflated
     * separately and attached to the adapter, not to this view's layout.
     */
    AccountView mAccountView;
    TextView mTvTitle;
    NineGridImageView mImgGrid;
    TextView mTvCoin;
    TextView mTvDate;
    SocialLayout mSocialLayout;
    TextView mTvQuestionNumber, mTvQuestionOver;
    DynamicLabelView mLabelView;
    /**
     * Null until setQuestionDetailView runs. showToolBarMenuView, isAuthor, publishAnswer and
     * showRefreshCommentCountView check for null; getQuestTrackParam and showConfirmDelete read it
     * without a check.
     */
    QuestionDetailBean bean;

    private String questionId;
    private AnswerBean mAnswerBean;
    /**
     * True if the last dialog opened was a reply. onActivityResult passes it to sendImage so a
     * picked image goes to the same target.
     */
    private boolean isReply;
    /**
     * The reply being answered, or null when replying to the answer itself.
     */
    private ReplyListDtoBean replyBean;
    /**
     * Image paths for the pending answer or reply. It can mix local paths and http(s) URLs until
     * uploadImage replaces it with a list of URLs only.
     */
    private List<String> pictures;
    private ShareDialog mShareDialog;
    private MoreOperationDialog mMenuDialog;
    //埋点
    private QDEventParamsBean params = new QDEventParamsBean();
    /**
     * Read from the "type_key" extra with a default of 1, and sent as qa_pos in interaction
     * tracking.
     */
    private int mPosition;

    @Override
    public int getLayoutResId() {
        return R.layout.view_question_detail;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // questionId becomes the content id of the page-view event posted just below, so it has to
        // be read first.
        questionId = getmIntent().getStringExtra("id");
        mPosition = getmIntent().getIntExtra("type_key", 1);
        params.setContent_id(questionId);
        postTack(QDAnalyticsUtils.QDEventType.EVENT_PAGE_VIEW);
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();

        //添加头部
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.view_question_detail_head, mRvContent, false);
        // Replaces the inflated params so the header fills the list's width and wraps its content.
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mAccountView = header.findViewById(R.id.accountView);
        mTvTitle = header.findViewById(R.id.tv_title);
        mImgGrid = header.findViewById(R.id.img_grid);
        mTvCoin = header.findViewById(R.id.tv_coin);
        mTvDate = header.findViewById(R.id.tv_date);
        mSocialLayout = header.findViewById(R.id.socialLayout);
        mTvQuestionNumber = header.findViewById(R.id.tv_question_number);
        mLabelView = header.findViewById(R.id.labelView);
        mTvQuestionOver = header.findViewById(R.id.tv_question_detail_over);
        // The header fields are looked up before the header is handed to the adapter.
        mAdapter.setHeaderView(header);

        // Only these ids trigger the child-click listener below.
        mAdapter.addChildViewClickIds(R.id.tv_adopt, R.id.iv_more_p);
        // 采纳与举报
        mAdapter.setOnItemChildClickListener((answer, position, view) -> {
            if (view.getId() == R.id.tv_adopt) {
                // Adoption asks for confirmation first; confirming passes the tapped answer's id
                // to the presenter.
                new ComTipDialog(getActivity()).setTitleText("").hideTitle()
                        .setContentText("请确认是否采纳")
                        .setContentTextColor(ResourcesUtils.getColor(R.color.text))
                        .setLeftBtnText("取消")
                        .setRightBtnText("确认采纳")
                        .setOnBtnClickListener(() -> mPresenter.adopt(answer.getId()))
                        .show();
            } else if (R.id.iv_more_p == view.getId()) {
                // The report ties this question (as host) to the tapped answer (as comment).
                CommentReportDialog commentReportDialog = new CommentReportDialog(getActivity());
                commentReportDialog.setHostId(questionId);
                commentReportDialog.setHostType("5");
                commentReportDialog.setCommentId(answer.getId());
                commentReportDialog.show();
            }
        });

        // 点击回答进行回复
        mAdapter.setOnItemClickListener(new OnItemClickListener<AnswerBean>() {
            @Override
            public void onItemClick(AnswerBean bean, int pos) {
                // A null reply means the hint names the answer's author and no reply ids are sent.
                onAddAnswerReply(bean, null);
            }
        });
        // 回复
        mAdapter.setReplyListener(new AnswerAdapter.ReplyListener() {
            @Override
            public void onReply(AnswerBean answerBean, ReplyListDtoBean replyDto) {
                onAddAnswerReply(answerBean, replyDto);
            }
        });
    }

    @Override
    protected void getData(int mCurPage) {
        // Only page 1 reloads the detail, so a refresh updates the header and answer count, while
        // loading more pages fetches answers only.
        if (mCurPage == 1) {
            mPresenter.getQuestionDetail(questionId);
        }
        mPresenter.getAnswerList(mCurPage, questionId);
    }

    public void setQuestionDetailView(QuestionDetailBean bean) {
        this.bean = bean;
        // Called after bean is assigned, because it returns early on a null bean and chooses its
        // icon through isAuthor.
        showToolBarMenuView();
        mAdapter.setQuestionDetails(bean);
        // 创建者信息
        mAccountView.setAccountInfo(bean.getAccountInfo());
        // 标题
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString string = new SpannableString("问");
        IovImageSpan span = new IovImageSpan(getActivity(), R.mipmap.ic_question_details);
        // An image span covers the single character, so the title reads as an icon, a space, then
        // the question content.
        string.setSpan(span, 0, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(string);
        builder.append(" ");
        builder.append(bean.getContent());
        mTvTitle.setText(builder, TextView.BufferType.SPANNABLE);
        // Makes links in the content clickable without a highlighted touch background.
        mTvTitle.setMovementMethod(NoBackgroundLinkTouchMovementMethod.getInstance());
        // 图片
        if (bean.pictures != null && !bean.pictures.isEmpty()) {
            mImgGrid.setNineGrid(bean.pictures);
            mImgGrid.setVisibility(View.VISIBLE);
        } else {
            // Passing null clears any earlier images, so a question with no pictures leaves no
            // stale grid behind.
            mImgGrid.setNineGrid(null);
            mImgGrid.setVisibility(View.GONE);
        }

        // The reward text is hidden when popularCurrency is 0. A value of 20 shows the reward line
        // with 20 in it.
        mTvCoin.setVisibility(0 == bean.popularCurrency ? View.GONE : View.VISIBLE);
        mTvQuestionOver.setVisibility(bean.isOver() ? View.VISIBLE : View.GONE);
        mTvCoin.setText("悬赏" + bean.popularCurrency + "风行币");
        mTvDate.setText(DateFormatUtils.dateFormatText(bean.createTime));
        mTvQuestionNumber.setText("全部回答(" + bean.answerNumber + ")");

        // 头部的点赞与收藏
        mSocialLayout.setSocialEntity(bean.getSocialEntity());
        // 页面底部的点赞与收藏，带埋点
        sl.setSocialEntity(bean.getSocialEntity());
        // The bottom bar's listener only posts analytics. It names the interaction from sl's state
        // as read inside the callback: isLiked true posts a like, false posts an unlike, and the
        // same applies to collect.
        sl.setSocialClickListener(new SocialLayout.SocialClickListener() {
            @Override
            public void onLike() {
                HashMap<String, Object> questTrackParam = getQuestTrackParam();
                questTrackParam.put("interaction_name", sl.isLiked() ? "点赞" : "取消点赞");
                QDAnalyticsUtils.build("app_fxap_explr_qa_intrct")
                        .addEventParams(questTrackParam)
                        .postTrack();
            }

            @Override
            public void onCollect() {
                HashMap<String, Object> questTrackParam = getQuestTrackParam();
                questTrackParam.put("interaction_name", sl.isCollection() ? "收藏" : "取消收藏");
                QDAnalyticsUtils.build("app_fxap_explr_qa_intrct")
                        .addEventParams(questTrackParam)
                        .postTrack();
            }
        });

        // 标签
        mLabelView.setLabelData(Arrays.asList(
                new DynamicLabelEntity("5", bean.modelId, bean.modelName),
                new DynamicLabelEntity("5", bean.questionType, bean.questionTypeName)
        ));
    }

    public HashMap<String, Object> getQuestTrackParam() {
        // Builds a new map on each call and needs bean to be non-null. qa_name and qa_description
        // both carry the content.
        HashMap<String, Object> map = new HashMap<>();
        map.put("qa_category", bean.questionTypeName);
        map.put("qa_name", bean.content);
        map.put("qa_pos", mPosition);
        map.put("qa_description", bean.content);
        map.put("qa_views", bean.getBrowseNumber());
        map.put("qa_likes", bean.getLikeNumber());
        map.put("qa_comments", bean.getCommentNumber());
        return map;
    }

    /**
     * 显示顶部菜单更多按钮
     */
    public void showToolBarMenuView() {
        if (null == bean) {
            return;
        }
        // The author gets a "more" icon that opens the share/delete menu; everyone else gets a
        // share icon that opens sharing directly.
        IovToolbar toolbar = SystemUiUtils.showActionBar(getActivity(), "问题详情");
        toolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        toolbar.setMenuIcon(isAuthor() ? R.drawable.vector_drawable_more : R.drawable.ic_icon_share, view -> {
            // isAuthor is checked again on each click, so a login change after the toolbar was
            // built changes the action but not the icon.
            if (isAuthor()) {
                showFuncationDialog();
            } else {
                showShareDialogView();
            }
        });
    }

    /**
     * 功能列表弹框
     */
    public void showFuncationDialog() {
        // Created on first use and reused after that.
        if (null == mMenuDialog) {
            mMenuDialog = new MoreOperationDialog(getActivity(), new MoreOperationDialog.OnDynamicMenuClickListener() {
                @Override
                public void onShareClick() {
                    showShareDialogView();
                }

                @Override
                public void onDeleteClick() {
                    showConfirmDelete();
                }
            });
        }
        mMenuDialog.show();
    }

    private void showConfirmDelete() {
        new ComTipDialog(getActivity())
                .setTitleText("确定删除该问答？")
                .setLeftBtnText("取消")
                .setRightBtnText("删除")
                .setContentVisible(false)
                .setRightBtnTextColor(ResourcesUtils.getColor(R.color.clr_FF594D))
                .setOnBtnClickListener(() -> {
                    // Deletes by the loaded question's id.
                    mPresenter.deleteQuestion(bean.getId());
                })
                .show();
    }

    /**
     * 是否是作者
     */
    public boolean isAuthor() {
        // 是否登录
        if (LoginManager.getInstance().isLogin()) {
            // 当前登录的用户是否是问题发表者
            if (null != bean && null != bean.getAccountInfo() &&
                    TextUtils.equals(bean.getAccountInfo().getId(), AccountInfoUtils.getAccountUid())) {
                // Reached only when the user is logged in and the question's account id equals the
                // current uid. TextUtils.equals treats two nulls as equal.
                return true;
            }
        }

        return false;
    }

    // 添加回答
    @OnClick(R2.id.tv_answer)
    public void onClick(View view) {
        // Goes ahead only when checkAndStartLogin returns true.
        if (LoginManager.getInstance().checkAndStartLogin()) {
            // Resetting isReply means an image returned later through onActivityResult is sent as
            // an answer, not a reply.
            isReply = false;
            AnswerDialog dialog = new AnswerDialog(getActivity());
            dialog.setPublishListener(new AnswerDialog.PublishListener() {
                @Override
                public void onPublish(String msg) {
                    publishAnswer(msg, null);
                }

                @Override
                public void onSendImg(List<String> paths) {
                    pictures = paths;
                    sendImage(false);
                }

                @Override
                public void handleHigherVersionSendImg(Uri uri) {
                    // For this path the image comes back in onActivityResult, so only its uri is
                    // kept here.
                    mUri = uri;
                }
            });
            dialog.show();
        }
    }

    /**
     * 发布回答
     */
    public void publishAnswer(String content, List<String> img) {
        if (null == bean) {
            showToast("未获取问题详情，请稍后再试");
            return;
        }
        // 回答体
        AnswerCreateRequest answer = new AnswerCreateRequest();
        // Images take priority: when img is non-empty, the text content is not set, and the first
        // image is also stored as the single picture.
        if (null != img && !img.isEmpty()) {
            answer.setPictures(new ArrayList<>(img));
            answer.setPicture(img.get(0));
            // The request keeps its own copy, so clearing img (the pictures field) only empties
            // pictures until new paths are set.
            img.clear();
        } else {
            answer.setContent(content);
        }
        answer.setPublishId(AccountInfoUtils.getAccountInfo().getId());
        answer.setQuestionId(bean.getId());
        // Loading is shown before the presenter call for both text and image answers.
        showLoadingView();
        mPresenter.onAddAnswer(answer);
    }

    // 回复回答
    public void onAddAnswerReply(AnswerBean answerBean, ReplyListDtoBean replyListDtoBean) {
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        mAnswerBean = answerBean;
        replyBean = replyListDtoBean;

        // Replying to a reply names that reply's user, or gives null if the user info is missing.
        // The next line names the answer's author when no reply was tapped.
        String hint = replyListDtoBean != null && replyListDtoBean.getUserInfo() != null
                ? "回复@" + replyListDtoBean.getUserInfo().getNickname() : null;

        hint = replyListDtoBean == null ? "回复@" + answerBean.getUserInfo().getNickname() : hint;
        // The targets are saved to fields because sendImage and onActivityResult run after this
        // method has returned and cannot see its parameters.
        isReply = true;
        AnswerDialog dialog = new AnswerDialog(getActivity(), hint);
        dialog.setPublishListener(new AnswerDialog.PublishListener() {
            @Override
            public void onPublish(String msg) {
                AnswerReplyRequest answer = new AnswerReplyRequest();
                answer.setAnswerId(answerBean.getId());
                answer.setPublishId(AccountInfoUtils.getAccountInfo().getId());
                answer.setContent(msg);
                // Both reply ids are null when replying to the answer directly.
                answer.setReplyUserId(replyListDtoBean == null || replyListDtoBean.getUserInfo() == null ? null : replyListDtoBean.getUserInfo().getId());
                answer.setReplyCommentId(replyListDtoBean == null ? null : replyListDtoBean.getId());
                showLoadingView();
                mPresenter.onAddAnswerReply(answer);
            }

            @Override
            public void onSendImg(List<String> paths) {
                // Image replies show loading here; image answers show it later, in publishAnswer.
                showLoadingView();
                pictures = paths;
                sendImage(true);
            }

            @Override
            public void handleHigherVersionSendImg(Uri uri) {
                mUri = uri;
            }
        });
        dialog.show();
    }

    /**
     * 打开分享弹框
     */
    public void showShareDialogView() {
        // setEntity runs only when the dialog is created, so it keeps the bean that was present at
        // the first open.
        if (null == mShareDialog) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setNormalData();
            mShareDialog.setEntity(bean);
        }
        mShareDialog.show();
    }

    @Override
    public Class<QuestionDetailPresenter> onCreatePresenter() {
        return QuestionDetailPresenter.class;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        postTack(QDAnalyticsUtils.QDEventType.EVENT_PAGE_CLOSE);
    }
    // region 埋点
    private void postTack(QDAnalyticsUtils.QDEventType event) {
        // The section id is set again before each event is posted.
        params.setSection_id(QDEventConstant.QD_SECTION_ID_QUESTION);
        QDAnalyticsUtils.build(event).addQDEventParams(params).postTrack();
    }
    // endregion

    public void checkHasAdopt() {
        List<AnswerBean> data = mAdapter.getData();
        // The flag is reset, then set true at the first adopted answer, which returns before
        // notifyDataSetChanged; the refresh runs only when no answer is adopted.
        mAdapter.setAdopt(false);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isAdopt()) {
                mAdapter.setAdopt(true);
                return;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void showRefreshCommentCountView(CommentEvent event) {
        if (null == event || null == bean) {
            return;
        }
        // Refreshes only for events about this question.
        if (!TextUtils.equals(event.getEntityId(), bean.getId())) {
            return;
        }
        onRefresh();
    }

    private boolean isUploaded(String path) {
        // A path starting with http or https counts as already uploaded; anything else is treated
        // as a local file.
        return path.startsWith("https://") || path.startsWith("http://");
    }

    private void sendImage(boolean isReply) {
        if (pictures != null && !pictures.isEmpty()) {
            // Empty strings and already-uploaded URLs are left out, so only local files are
            // uploaded.
            List<String> notUploadedList = pictures.stream()
                    .filter(s -> !TextUtils.isEmpty(s) && !isUploaded(s))
                    .collect(Collectors.toList());
            // 未上传的图片筛选
            if (!notUploadedList.isEmpty()) {
                // After upload, uploadImage calls sendImage again with a list of URLs only, which
                // then takes the branch below.
                uploadImage(notUploadedList, isReply);
            } else {
                // 已上传的
                if (isReply) {
                    // 回复
                    AnswerReplyRequest answer = new AnswerReplyRequest();
                    // A reply carries only the first picture.
                    answer.setPicture(pictures.get(0));
                    answer.setAnswerId(mAnswerBean.getId());
                    answer.setPublishId(AccountInfoUtils.getAccountInfo().getId());
                    answer.setReplyUserId(replyBean == null || replyBean.getUserInfo() == null ? null : replyBean.getUserInfo().getId());
                    answer.setReplyCommentId(replyBean == null ? null : replyBean.getId());
                    showLoadingView();
                    mPresenter.onAddAnswerReply(answer);
                    pictures.clear();
                } else {
                    // 回答
                    publishAnswer(null, pictures);
                }
            }
        }
    }

    private void uploadImage(List<String> paths, boolean isReply) {
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(paths, new CosXmlHelper.UploadListListener() {
            @Override
            public void onSuccess(ArrayMap<String, String> stringStringArrayMap) {
                List<String> uploadedList = pictures.stream()
                        .filter(s -> isUploaded(s))
                        .collect(Collectors.toList());
                uploadedList.addAll(cosXmlHelper.responseMap2List(stringStringArrayMap));
                pictures = uploadedList;
                // sendImage is posted to the UI thread because it shows loading views and calls
                // the presenter.
                ThreadUtils.executeOnUiThread(() -> sendImage(isReply));
            }

            @Override
            public void onFail() {
                StateToast.show(getActivity(), "图片上传失败，请重试");
                // On failure, pictures keeps its local paths and the loading view is hidden.
                hideLoadingView();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        // Only this request code is handled, and it needs the uri stored by
        // handleHigherVersionSendImg.
        if (requestCode == 98) {
            if (mUri == null) return;
            try {
                Bitmap bitmap = BitmapUtils.getBitmapFromUri(mUri, getActivity());

                // The timestamp gives each cached copy a unique name in the app's cache directory.
                String savePath = getActivity().getCacheDir() + "/temp" + System.currentTimeMillis() + ".png";
                File saveFile = new File(savePath);
                boolean result = FileUtils.saveBitmap2(saveFile, bitmap);
                if (result) {
                    mUri = null;
                    CommentImageDialog dialog = new CommentImageDialog(getActivity());
                    dialog.setTitle("发送以下图片？")
                            .setImage(savePath)
                            .setRightClick(() -> {
                                // A new list holding just this local path; sendImage uploads it,
                                // then sends an answer or reply according to isReply at the moment
                                // of confirming.
                                pictures = new ArrayList<>();
                                pictures.add(savePath);
                                sendImage(isReply);
                            })
                            .show();
                }
            } catch (IOException e) {
                // On an IOException, the trace is printed and nothing is shown to the user.
                e.printStackTrace();
            }
        }
    }
}
