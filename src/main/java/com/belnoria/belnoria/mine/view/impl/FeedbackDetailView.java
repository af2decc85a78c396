/*
 * Shows one submitted feedback item, with its type, status, text, pictures, submit time and any
 * reply. onComplete looks up every view through the activity, reads the feedback id from the
 * launching intent and asks the presenter for the details. updateDetailView then fills the views
 * from a FeedbackDetailsBean. It dereferences all these fields, so it must not run before
 * onComplete has assigned them.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.FeedbackDetailsBean;
import com.belnoria.belnoria.mine.presenter.impl.FeedbackDetailPresenter;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class FeedbackDetailView extends ComBaseIovView<FeedbackDetailPresenter> {

    /**
     * These fields are assigned by findViewById in onComplete rather than by a binder, so they
     * stay null until then.
     */
    TextView tvFeedbackType;
    TextView tvFeedbackStatus;
    NineGridImageView mImgGrid;
    LinearLayout mLlReplyContainer;
    TextView tvFeedbackTime;
    TextView tvFeedbackReplyTime;
    TextView tvFeedbackReplyContent;
    TextView tvFeedbackContent;

    /**
     * Read from the intent extra "id". It is 0 when the extra is missing, and that 0 is still
     * passed to the presenter.
     */
    private long mFeedbackId;

    @Override
    public int getLayoutResId() {
        return R.layout.view_feedback_detail;
    }

    @Override
    public void onComplete() {
        // Lookups go through getActivity(), so this layout must already be part of the activity's
        // view hierarchy.
        tvFeedbackType = getActivity().findViewById(R.id.tv_feedback_detail_type);
        tvFeedbackStatus = getActivity().findViewById(R.id.tv_feedback_detail_status);
        tvFeedbackContent = getActivity().findViewById(R.id.tv_feedback_detail_content);
        tvFeedbackTime = getActivity().findViewById(R.id.tv_feedback_detail_time);
        tvFeedbackReplyTime = getActivity().findViewById(R.id.tv_feedback_detail_reply_time);
        tvFeedbackReplyContent = getActivity().findViewById(R.id.tv_feedback_detail_reply_content);
        mImgGrid = getActivity().findViewById(R.id.rv_feedback_detail_pic);
        mLlReplyContainer = getActivity().findViewById(R.id.ll_reply_container);
        mFeedbackId = getmIntent().getLongExtra("id", 0L);
        mPresenter.getDetailData(mFeedbackId);
    }

    @Override
    public Class<FeedbackDetailPresenter> onCreatePresenter() {
        return FeedbackDetailPresenter.class;
    }

    /**
     * data must be non-null. Views that are shown or hidden by one case are set again in the
     * other, so repeated calls with different beans stay consistent.
     */
    public void updateDetailView(FeedbackDetailsBean data) {
        // A null or empty picture list clears the grid with null and hides it. Any other list is
        // shown in full.
        if (data.getPictures() == null || data.getPictures().isEmpty()) {
            mImgGrid.setNineGrid(null , true);
            mImgGrid.setVisibility(View.GONE);
        } else {
            mImgGrid.setNineGrid(data.getPictures());
            mImgGrid.setVisibility(View.VISIBLE);
        }

        tvFeedbackType.setText(data.getQuestionType());
        // A replyStatus of 0 gives "待回复" and any other value gives "已回复". The reply branch below
        // sets the same text again together with its color.
        tvFeedbackStatus.setText(data.getReplyStatus() == 0 ? "待回复" : "已回复");
        // Empty content hides the text view instead of showing a blank line.
        if (TextUtils.isEmpty(data.getContent())) {
            tvFeedbackContent.setVisibility(View.GONE);
        } else {
            tvFeedbackContent.setText(data.getContent());
            tvFeedbackContent.setVisibility(View.VISIBLE);
        }
        // createTime is formatted as yyyy-MM-dd HH:mm:ss and follows the "提交时间：" label.
        tvFeedbackTime.setText("提交时间：" + DateTimeUtils.getDateTime(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        tvFeedbackReplyContent.setText(data.getReplyContent());
        // While the reply is pending, the reply block is INVISIBLE, so it keeps its space, and the
        // reply time is left unset.
        if (data.getReplyStatus() == 0) {
            mLlReplyContainer.setVisibility(View.INVISIBLE);
            tvFeedbackStatus.setText("待回复");
            tvFeedbackStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
        } else {
            mLlReplyContainer.setVisibility(View.VISIBLE);
            tvFeedbackStatus.setText("已回复");
            tvFeedbackStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_74D790));
            // The reply time is written only in this branch, once a reply exists.
            tvFeedbackReplyTime.setText(DateTimeUtils.getDateTime(data.getReplyTime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

}
