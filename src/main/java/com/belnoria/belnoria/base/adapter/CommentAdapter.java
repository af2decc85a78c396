/*
 * Shows the comments for one host item. Each row has the author, the like state, either text or
 * one image, a date and a nested list of replies. setHostId and setHostType must be called before
 * rows bind. They drive the date prefix, whether the more icon shows, and which server path a
 * delete uses. Tapping a row opens a reply dialog, and tapping the more icon opens a report
 * dialog. Long-pressing one's own comment or reply asks for confirmation and then calls
 * deleteComment, which posts a count change on RxBus once the server accepts.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.entity.CommentEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.repo.CommentRepository;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.CommentDialog;
import com.belnoria.belnoria.base.widget.LikeView;
import com.belnoria.belnoria.base.widget.share.CommentReportDialog;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class CommentAdapter extends BaseIovAdapter<CommentEntity, CommentAdapter.CommentViewHolder> {

    /**
     * Both fields start as null. Listeners and bindings read them at the moment they run, so a
     * value set after construction applies from the next bind or click.
     */
    private String mHostId;
    private String mHostType;

    public CommentAdapter(Context context) {
        super(context);
        // A row tap always answers the tapped top-level comment: its id becomes the parent, and
        // the entity itself is the reply target.
        setOnItemClickListener((item, position) -> {
            CommentDialog dialog = new CommentDialog(getmContext());
            dialog.setParentEntity(mHostId, mHostType);
            dialog.setReplyAccount(item.getId(), item);
            dialog.show();
        });
        // Only registered ids reach the child-click listener, so this registration is what lets
        // the more icon open the report dialog.
        addChildViewClickIds(R.id.iv_more);
        setOnItemChildClickListener((item, position, childView) -> {
            if (childView.getId() == R.id.iv_more) {
                CommentReportDialog reportDialog = new CommentReportDialog(getmContext());
                reportDialog.setHostId(mHostId);
                reportDialog.setHostType(mHostType);
                reportDialog.setCommentId(item.getId());
                reportDialog.show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_comment;
    }

    @Override
    protected CommentViewHolder getViewHolder(View itemView) {
        return new CommentViewHolder(itemView);
    }

    @Override
    protected void onBindView(CommentViewHolder holder, CommentEntity item, int position) {
        holder.mAccountView.setAccountInfo(item.getCommentUser());
        holder.mAccountView.setFollowBtnVisible(false);

        holder.mLikeView.setHostId(mHostId);
        holder.mLikeView.setHostType(mHostType);
        holder.mLikeView.setCommentId(item.getId());
        holder.mLikeView.setLike(item.getLiked());
        holder.mLikeView.setLikeNum(item.getLikeNumber());

        // When a picture is present, the text view stays hidden even if the comment also has
        // content. The image list holds exactly one URL, and a new layout manager and adapter are
        // built on every bind.
        if (!TextUtils.isEmpty(item.getPicture())) {  //图片评论与文字评论分开显示
            holder.mTvTitle.setVisibility(View.GONE);
            holder.mRvImg.setVisibility(View.VISIBLE);
            holder.mRvImg.setLayoutManager(new LinearLayoutManager(getmContext(), LinearLayoutManager.VERTICAL, false));
            CommentImageAdapter adapter = new CommentImageAdapter(getmContext());
            adapter.setData(Collections.singletonList(item.getPicture()));
            holder.mRvImg.setAdapter(adapter);
        } else {
            holder.mTvTitle.setVisibility(View.VISIBLE);
            holder.mRvImg.setVisibility(View.GONE);
            holder.mTvTitle.setText(item.getContent());
        }

        // Only host type 5 puts the prefix before the formatted time; every other type, including
        // null, shows the time alone.
        String time = DateFormatUtils.dateFormatText(item.getCreateTime());
        if (TextUtils.equals(mHostType, "5")) {
            holder.mTvDate.setText("发布于" + time);
        } else {
            holder.mTvDate.setText(time);
        }

        // The more icon shows only for host types 2, 5, 6 and 8. Type 7 has a delete path below
        // but no more icon.
        boolean reportEnable = TextUtils.equals(mHostType, "2")
                || TextUtils.equals(mHostType, "5")
                || TextUtils.equals(mHostType, "6")
                || TextUtils.equals(mHostType, "8");
        holder.mIvMore.setVisibility(reportEnable ? View.VISIBLE : View.GONE);

        // The long press is consumed only when the author's id equals the signed-in account id.
        // Otherwise it returns false, so the press is not handled here. Confirming in the dialog
        // calls deleteComment for this row's entity.
        holder.itemView.setOnLongClickListener(view -> {
            AccountInfo commentUser = item.getCommentUser();
            if (commentUser != null && TextUtils.equals(commentUser.getId(), AccountInfoUtils.getAccountUid())) {
                new ComTipDialog(getmContext())
                        .setContentText("确认删除该评论")
                        .hideTitle()
                        .setOnBtnClickListener(() -> {
                            deleteComment(item);
                        }).show();
                return true;
            }
            return false;
        });

        // Holders are reused across rows, so the nested list must be hidden explicitly here. The
        // early return then skips building a reply adapter when there are no replies.
        final List<CommentEntity> children = item.getSubRecords();
        if (children == null || children.isEmpty()) {
            holder.mRvChild.setVisibility(View.GONE);
            return;
        }
        holder.mRvChild.setVisibility(View.VISIBLE);
        // A new reply adapter is built on every bind. It captures the host id and type as they are
        // at this moment.
        CommentChildAdapter childAdapter = new CommentChildAdapter(getmContext(), mHostId, mHostType);
        // Tapping a reply keeps the top-level comment's id as the parent. The reply becomes the
        // target, and its author's id is passed only when the author is known.
        childAdapter.setOnItemClickListener((reply, replyPosition) -> {
            CommentDialog dialog = new CommentDialog(getmContext());
            dialog.setParentEntity(mHostId, mHostType);
            dialog.setReplyAccount(item.getId(), reply);
            if (reply.getCommentUser() != null) {
                dialog.setReplyUserId(reply.getCommentUser().getId());
            }
            dialog.show();
        });
        childAdapter.addChildViewClickIds(R.id.iv_more);
        // This listener does not check which child was clicked. The more icon is the only id
        // registered for replies.
        childAdapter.setOnItemChildClickListener((reply, replyPosition, childView) -> {
            CommentReportDialog reportDialog = new CommentReportDialog(getmContext());
            reportDialog.setHostId(mHostId);
            reportDialog.setHostType(mHostType);
            reportDialog.setCommentId(reply.getId());
            reportDialog.show();
        });
        childAdapter.inject(holder.mRvChild);
        childAdapter.setData(item.getSubRecords());
        // For replies, the dialog appears only for the signed-in user's own reply; other long
        // presses do nothing here.
        childAdapter.setOnItemLongClickListener((reply, replyPosition) -> {
            AccountInfo commentUser = reply.getCommentUser();
            if (commentUser != null && TextUtils.equals(commentUser.getId(), AccountInfoUtils.getAccountUid())) {
                new ComTipDialog(getmContext())
                        .setContentText("确认删除该评论")
                        .hideTitle()
                        .setOnBtnClickListener(() -> {
                            deleteComment(reply);
                        }).show();
            }
        });
    }

    /**
     * Returns without a request when the entity is null or when getRequestPath has no path for the
     * current host. Otherwise the request runs on the io scheduler and its result is handled on
     * the main thread. Rows are not removed from this adapter; listeners learn of the change
     * through the posted CommentEvent.
     */
    public void deleteComment(CommentEntity entity) {
        if (entity == null) {
            return;
        }
        String path = getRequestPath(entity.getId());
        if (path == null) {
            return;
        }
        CommentRepository.getInstance().deleteComment(path)
                .compose(new SimpleLogTransformer<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Both 0 and 200 count as success.
                        if (response != null && (response.getCode() == 0 || response.getCode() == 200)) {
                            ToastUtils.showShort("评论删除成功");
                            // The posted change counts the comment plus every reply it carried.
                            // Example: a comment with 3 sub-records gives -1 - 3 = -4, and a reply
                            // with no sub-records gives -1.
                            int deleteSum = -1;
                            if (entity.getSubRecords() != null) {
                                deleteSum -= entity.getSubRecords().size();
                            }
                            RxBus.getInstance().post(new CommentEvent(mHostId, mHostType, deleteSum));
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Chooses the delete path from the host type. Types 6, 7 and 8 append only the comment id,
     * while type 2 also appends the host id. Any other type, including 5, and an empty id or type
     * all yield null, so no request is sent. Example: type 8 with comment id c1 gives the
     * app-dynamic remove path ending in /remove/c1.
     */
    private String getRequestPath(String id) {
        if (mHostType == null || TextUtils.isEmpty(mHostId) || TextUtils.isEmpty(mHostType)) {
            return null;
        }
        switch (mHostType) {
            case "2":
                return "customer/app-activity/exterior/comment/del/" + id + "/" + mHostId;
            case "6":
                return "customer/app-news/exterior/comment/remove/" + id;
            case "7":
                return "customer/app-reputation/exterior/comment/remove/" + id;
            case "8":
                return "customer/app-dynamic/exterior/comment/remove/" + id;
            default:
                return null;
        }
    }

    public void setHostId(String hostId) {
        this.mHostId = hostId;
    }

    public void setHostType(String hostType) {
        this.mHostType = hostType;
    }

    /**
     * The fields are package-visible so that the binding class in this package can assign and
     * clear them.
     */
    public static class CommentViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.accountView)
        AccountView mAccountView;
        @BindView(R2.id.likeView)
        LikeView mLikeView;
        @BindView(R2.id.iv_more)
        ImageView mIvMore;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.rv_img)
        RecyclerView mRvImg;
        @BindView(R2.id.tv_date)
        TextView mTvDate;
        @BindView(R2.id.rv_child)
        RecyclerView mRvChild;

        public CommentViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adapter for the replies under one comment. It keeps the host id and type it was built with,
     * so a later change on the outer adapter reaches it only when the parent row binds again.
     */
    private static class CommentChildAdapter extends BaseIovAdapter<CommentEntity, CommentChildViewHolder> {
        private String mHostId;
        private String mHostType;

        public CommentChildAdapter(Context context, String hostId, String hostType) {
            super(context);
            this.mHostId = hostId;
            this.mHostType = hostType;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_item_comment_child;
        }

        @Override
        protected CommentChildViewHolder getViewHolder(View itemView) {
            return new CommentChildViewHolder(itemView);
        }

        @Override
        protected void onBindView(CommentChildViewHolder holder, CommentEntity item, int position) {
            holder.mAccountView.setAccountInfo(item.getCommentUser());
            holder.mAccountView.setFollowBtnVisible(false);
            // Reply rows draw the VIP badge at the smaller size of 8.
            holder.mAccountView.setVipSize(8f);

            holder.mLikeView.setHostId(mHostId);
            holder.mLikeView.setHostType(mHostType);
            holder.mLikeView.setCommentId(item.getId());
            holder.mLikeView.setLike(item.getLiked());
            holder.mLikeView.setLikeNum(item.getLikeNumber());

            holder.mTvDate.setText(DateFormatUtils.dateFormatText(item.getCreateTime()));

            // Null or empty content shows as empty text. When there is a reply target, the
            // nickname is inserted before the content. "%1s" is a minimum width of 1, not an
            // argument index: nickname "Ann" with content "hi" gives 回复Ann:hi, while an empty
            // nickname becomes a single space.
            if (item.getReplyUser() == null) {
                holder.mTvTitle.setText(
                        TextUtils.isEmpty(item.getContent()) ? "" : item.getContent()
                );
            } else {
                String replyUserName = item.getReplyUser().getNickname();
                String content = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
                String title = String.format("回复%1s:%2s", replyUserName, content);
                holder.mTvTitle.setText(title);
            }

            // Unlike top-level rows, a reply keeps its text visible next to its image.
            if (!TextUtils.isEmpty(item.getPicture())) {
                holder.mRvImg.setVisibility(View.VISIBLE);
                holder.mRvImg.setLayoutManager(new LinearLayoutManager(getmContext(), LinearLayoutManager.VERTICAL, false));
                CommentImageAdapter adapter = new CommentImageAdapter(getmContext());
                adapter.setData(Collections.singletonList(item.getPicture()));
                holder.mRvImg.setAdapter(adapter);
            } else {
                holder.mRvImg.setVisibility(View.GONE);
            }

            // The same four host types as the top-level rows enable the more icon.
            boolean reportEnable = TextUtils.equals(mHostType, "2")
                    || TextUtils.equals(mHostType, "5")
                    || TextUtils.equals(mHostType, "6")
                    || TextUtils.equals(mHostType, "8");
            holder.mIvMore.setVisibility(reportEnable ? View.VISIBLE : View.GONE);
        }
    }

    public static class CommentChildViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.accountView)
        AccountView mAccountView;
        @BindView(R2.id.likeView)
        LikeView mLikeView;
        @BindView(R2.id.iv_more)
        ImageView mIvMore;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.rv_img)
        RecyclerView mRvImg;
        @BindView(R2.id.tv_date)
        TextView mTvDate;

        public CommentChildViewHolder(View itemView) {
            super(itemView);
        }
    }
}
