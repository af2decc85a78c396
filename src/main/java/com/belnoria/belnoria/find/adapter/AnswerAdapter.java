/*
 * Lists the answers to one question, each with its author, either text or a single picture, a
 * date, its adopt state and a nested list of replies. The question details passed to
 * setQuestionDetails decide whether the viewer owns the question and whether it is over. Together
 * with the isAdopt flag, these drive the adopt button in onBindView. Long-pressing one's own
 * answer or reply opens a confirm dialog that calls deleteComment. deleteComment sends the delete
 * request and posts a CommentEvent on RxBus rather than editing the list; a reply's more icon
 * opens a report dialog.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.adapter.CommentImageAdapter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.repo.CommentRepository;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.share.CommentReportDialog;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.AnswerBean;
import com.belnoria.belnoria.find.entity.QuestionDetailBean;
import com.belnoria.belnoria.find.entity.ReplyListDtoBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class AnswerAdapter extends ComIovBaseAdapter<AnswerBean, AnswerAdapter.ViewHolder> {

    /**
     * Question details last passed to setQuestionDetails. They supply the host id for report
     * dialogs and delete events, with an empty string used while they are null.
     */
    QuestionDetailBean mQuestionDetailBean;

    /**
     * isOwner and isOver come from the question details. isAdopt is set from outside through
     * setAdopt; when true, the adopt button is hidden on every answer.
     */
    private boolean isOwner;
    private boolean isOver;
    private boolean isAdopt;
    private ReplyListener replyListener;

    /**
     * Non-null details also call notifyDataSetChanged, so visible rows recompute their adopt
     * button. A null argument clears mQuestionDetailBean but leaves isOwner and isOver as they
     * were and does not redraw.
     */
    public void setQuestionDetails(QuestionDetailBean questionDetailBean) {
        this.mQuestionDetailBean = questionDetailBean;
        if (questionDetailBean != null) {
            // The viewer owns the question when the question author's id equals the logged-in
            // account's id.
            isOwner = TextUtils.equals(questionDetailBean.getAccountInfo().getId(), AccountInfoUtils.getAccountInfo().getId());
            isOver = questionDetailBean.isOver();
            notifyDataSetChanged();
        }
    }


    /**
     * 构造函数，传入必要参数
     *
     * @param context 上下文
     */
    public AnswerAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_answer;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Decides the adopt area per answer. An adopted answer shows the marker. Otherwise the adopt
     * button appears only when all of these hold: the question is not over, isAdopt is false, the
     * viewer owns the question, and the answer has an author other than the viewer. Example: an
     * owner viewing another user's answer on an open question sees the button, and after
     * setAdopt(true) it disappears from every row on the next bind.
     */
    @Override
    protected void onBindView(ViewHolder holder, AnswerBean itemData, int position) {
        holder.accountView.setAccountInfo(itemData.getUserInfo());
        holder.accountView.setFollowBtnVisible(false);

        // An answer shows either text or its single picture; a non-empty picture hides the text
        // and fills mRvImg with a one-item image list.
        if (TextUtils.isEmpty(itemData.getPicture())) {
            holder.tvContent.setText(itemData.getContent());
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.mRvImg.setVisibility(View.GONE);
        } else {
            holder.tvContent.setVisibility(View.GONE);
            holder.mRvImg.setVisibility(View.VISIBLE);
            // A new layout manager and image adapter are set on each bind because holders are
            // recycled between answers.
            holder.mRvImg.setLayoutManager(new LinearLayoutManager(getmContext(), LinearLayoutManager.VERTICAL, false));
            CommentImageAdapter mImageAdapter = new CommentImageAdapter(getmContext());
            mImageAdapter.setData(Collections.singletonList(itemData.getPicture()));
            holder.mRvImg.setAdapter(mImageAdapter);
        }
        holder.tvDate.setText("发布于" + DateFormatUtils.dateFormatText(itemData.getCreateTime()));
        // The more icon is shown on every answer row.
        holder.ivMore.setVisibility(View.VISIBLE);
        if (itemData.isAdopt()) {
            holder.ivAdopt.setVisibility(View.VISIBLE);
            holder.tvAdopt.setVisibility(View.GONE);
        } else {
            holder.ivAdopt.setVisibility(View.GONE);

            if (isOver || isAdopt) {
                holder.tvAdopt.setVisibility(View.GONE);
            } else {
                if (isOwner) {
                    // only answers from other users can be adopted by the question owner
                    boolean canAdopt = itemData.getUserInfo() != null && !TextUtils.equals(AccountInfoUtils.getAccountInfo().getId(), itemData.getUserInfo().getId());
                    holder.tvAdopt.setVisibility(canAdopt ? View.VISIBLE : View.GONE);
                } else {
                    holder.tvAdopt.setVisibility(View.GONE);
                }

            }
        }
        // Replies are shown only when the list is non-null and non-empty; otherwise the nested
        // list is hidden, so a recycled holder does not show another answer's replies.
        List<ReplyListDtoBean> replyListBeans = itemData.getReplyList();
        if (replyListBeans != null && !replyListBeans.isEmpty()) {
            holder.mRvChild.setVisibility(View.VISIBLE);
            // A new child adapter is built on every bind, so its listeners capture this row's
            // replies and the current question details.
            CommentChildAdapter adapter = new CommentChildAdapter(getmContext(), mQuestionDetailBean);
            adapter.setOnItemClickListener(new OnItemClickListener<ReplyListDtoBean>() {
                @Override
                public void onItemClick(ReplyListDtoBean itemData, int position) {
                }
            });
            // Registers each reply's iv_more icon for child clicks; the listener below handles
            // those clicks by opening a report dialog for that reply.
            adapter.addChildViewClickIds(R.id.iv_more);
            adapter.setOnItemChildClickListener((reply, replyPosition, view) -> {
                CommentReportDialog dialog = new CommentReportDialog(getmContext());
                dialog.setHostId(mQuestionDetailBean != null ? mQuestionDetailBean.getId() : "");
                // Host type "5" is the same value that deleteComment posts in its CommentEvent.
                dialog.setHostType("5");
                dialog.setCommentId(reply.getId());
                dialog.show();
            });


            // Only the reply's own author gets the delete prompt, matched against getAccountUid; a
            // long press from anyone else does nothing. Confirming deletes with type 1, the reply
            // path.
            adapter.setOnItemLongClickListener((reply, replyPosition) -> {
                AccountInfo userInfo = reply.getUserInfo();
                if (userInfo != null && TextUtils.equals(userInfo.getId(), AccountInfoUtils.getAccountUid())) {

                    new ComTipDialog(getmContext()).setContentText("确认删除该评论").hideTitle().setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                        @Override
                        public void OnRightBtnClick() {
                            deleteComment(1,reply.getId());
                        }
                    }).show();
                }
            });
            adapter.inject(holder.mRvChild);
            adapter.setData(replyListBeans);
        } else {
            holder.mRvChild.setVisibility(View.GONE);
        }


        // The same own-author check guards answer deletion, which uses type 0. Returning false
        // reports the long click as not consumed, even when the dialog is shown.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AccountInfo userInfo = itemData.getUserInfo();
                if (userInfo != null && TextUtils.equals(userInfo.getId(), AccountInfoUtils.getAccountUid())) {
                    new ComTipDialog(getmContext()).setContentText("确认删除该回答").hideTitle().setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                        @Override
                        public void OnRightBtnClick() {
                            deleteComment(0, itemData.getId());
                        }
                    }).show();
                }
                return false;
            }
        });
    }

    /**
     * Type 1 deletes a reply through deleteReply; any other value deletes an answer through
     * deleteAnswer. For example, deleteComment(0, "42") requests the deleteAnswer path ending in
     * /42. The request runs on the io scheduler, and its result is handled on the main thread,
     * where toasts can be shown.
     */
    public void deleteComment(int type, String id) {
        String url = type == 1 ?
                "customer/app-question/exterior/answer/deleteReply/"
                        + id : "customer/app-question/exterior/answer/deleteAnswer/" + id;
        CommentRepository.getInstance().deleteComment(url).compose(new SimpleLogTransformer<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                if (response != null && response.getCode() == 0 || response.getCode() == 200) {
                    // Picks the toast text with the same type test used to build the URL.
                    if (type == 1) {
                        ToastUtils.showShort("评论删除成功");
                    } else {
                        ToastUtils.showShort("回答删除成功");
                    }
                    // The adapter does not remove the item itself. Instead it posts a CommentEvent
                    // with the question id (empty without details), host type "5" and -1, and
                    // subscribers to RxBus react to the deletion.
                    RxBus.getInstance().post(new CommentEvent(mQuestionDetailBean != null ? mQuestionDetailBean.getId() : "", "5", -1));


                } else {
                    // For a failing response code, the server's message is shown as the toast.
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network or parsing failures show the exception message.
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    /**
     * Holds one answer row's views, filled from R2 ids by the matching view binding.
     */
    class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.accountView)
        AccountView accountView;
        @BindView(R2.id.tv_content)
        TextView tvContent;
        @BindView(R2.id.rv_img)
        RecyclerView mRvImg;
        @BindView(R2.id.tv_date)
        TextView tvDate;
        @BindView(R2.id.iv_adopt)
        ImageView ivAdopt;
        @BindView(R2.id.tv_adopt)
        TextView tvAdopt;
        @BindView(R2.id.rv_child)
        RecyclerView mRvChild;
        @BindView(R2.id.iv_more_p)
        ImageView ivMore;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Renders the replies under one answer in the view_item_answer_child layout.
     */
    class CommentChildAdapter extends BaseIovAdapter<ReplyListDtoBean, CommentChildViewHolder> {


        /**
         * Shadows the outer adapter's field of the same name; it is filled from the constructor
         * argument.
         */
        private QuestionDetailBean mQuestionDetailBean;

        /**
         * 构造函数，传入必要参数
         *
         * @param context 上下文
         */
        public CommentChildAdapter(Context context, QuestionDetailBean questionDetailBean) {
            super(context);
            this.mQuestionDetailBean = questionDetailBean;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_item_answer_child;
        }

        @Override
        protected CommentChildViewHolder getViewHolder(View itemView) {
            return new CommentChildViewHolder(itemView);
        }

        @Override
        protected void onBindView(CommentChildViewHolder holder, ReplyListDtoBean itemData, int position) {
            holder.mAccountView.setAccountInfo(itemData.getUserInfo());
            holder.mAccountView.setFollowBtnVisible(false);
            holder.mTvDate.setText(DateFormatUtils.dateFormatText(itemData.getCreateTime()));
            if (TextUtils.isEmpty(itemData.getPicture())) {
                holder.mTvTitle.setVisibility(View.VISIBLE);
                holder.mRvImg.setVisibility(View.GONE);
                if (TextUtils.isEmpty(itemData.getContent())) {
                    holder.mTvTitle.setText("");
                } else if (TextUtils.isEmpty(itemData.getReplyUserName())) {
                    holder.mTvTitle.setText(itemData.getContent());
                } else {
                    holder.mTvTitle.setText(String.format("回复%1s:%2s", itemData.getReplyUserName(), itemData.getContent()));
                }
            } else {
                holder.mTvTitle.setVisibility(View.GONE);
                holder.mRvImg.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(itemData.getReplyUserName())) {
                    holder.mTvTitle.setText(String.format("回复%1s:%2s", itemData.getReplyUserName(), ""));
                }

                // The image list is rebuilt per bind for the same recycling reason as in the outer
                // answer rows.
                holder.mRvImg.setLayoutManager(new LinearLayoutManager(getmContext(), LinearLayoutManager.VERTICAL, false));
                CommentImageAdapter mImageAdapter = new CommentImageAdapter(getmContext());
                mImageAdapter.setData(Collections.singletonList(itemData.getPicture()));
                holder.mRvImg.setAdapter(mImageAdapter);
            }
            holder.mIvMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds one reply row's views; mIvMore's id matches the child click id registered in
     * AnswerAdapter.onBindView.
     */
    class CommentChildViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.accountView)
        AccountView mAccountView;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.rv_img)
        RecyclerView mRvImg;
        @BindView(R2.id.tv_date)
        TextView mTvDate;
        @BindView(R2.id.iv_more)
        ImageView mIvMore;

        public CommentChildViewHolder(View itemView) {
            super(itemView);
        }
    }


    public boolean isAdopt() {
        return isAdopt;
    }

    /**
     * Only stores the flag; rows pick it up when they are next bound, for example after
     * setQuestionDetails triggers notifyDataSetChanged.
     */
    public void setAdopt(boolean adopt) {
        isAdopt = adopt;
    }

    public interface ReplyListener {
        void onReply(AnswerBean answerBean, ReplyListDtoBean replyListBean);
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }
}
