/*
 * Lists the current user's own questions and answers, with a more-options menu on each item that
 * offers share and delete. Item clicks open a detail screen chosen by review status. The menu and
 * share dialogs are each created once and reused, with the item they act on passed in on every
 * show. Each delete confirmation is a new dialog that asks the presenter to delete a question or
 * an answer, depending on the item's type.
 */
package com.belnoria.belnoria.find.view.impl.question;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.adapter.QuestionMyAdapter;
import com.belnoria.belnoria.find.entity.QuestionBean;
import com.belnoria.belnoria.find.presenter.impl.question.QuestionMyPresenter;
import com.belnoria.belnoria.find.widget.MoreOperationDialog;
import com.tencent.cloud.iov.base.adapter.OnItemChildClickListener;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class QuestionMyView extends BaseRefreshView<QuestionMyAdapter, QuestionMyPresenter> {

    private ShareDialog mShareDialog;
    private MoreOperationDialog mMenuDialog;
    // Item the reused menu dialog currently acts on
    private QuestionBean mMenuItem;

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.addChildViewClickIds(R.id.iv_more);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener<QuestionBean>() {
            @Override
            public void onItemChildClick(QuestionBean itemData, int position, View childView) {
                // Only the more icon opens the menu; other child clicks are ignored.
                if (childView.getId() == R.id.iv_more) {
                    showFuncationDialog(itemData);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener<QuestionBean>() {
            @Override
            public void onItemClick(QuestionBean bean, int position) {
                // A null status goes to the normal detail screen. Status 0 or 2 goes to the
                // failed-detail route with the id only, and any other status goes to the normal
                // detail screen with the list position as type_key.
                if (bean.getExamineStatus() != null) {
                    if (bean.getExamineStatus() == 0 || bean.getExamineStatus() == 2) {
                        ARouter.getInstance()
                                .build("/find/issue_detail_failed")
                                .withString("id", bean.getId())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/find/issue_detail")
                                .withString("id", bean.getId())
                                .withInt("type_key", position)
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/find/issue_detail")
                            .withString("id", bean.getId())
                            .withInt("type_key", position)
                            .navigation();
                }
            }
        });
    }

    @Override
    public Class<QuestionMyPresenter> onCreatePresenter() {
        return QuestionMyPresenter.class;
    }

    @Override
    protected void getData(int page) {
        // Every page, including page 1, comes from the same presenter call.
        mPresenter.getQuestionMyList(page);
    }

    public void showFuncationDialog(QuestionBean itemData) {
        // Set before the dialog shows, because the dialog's listener is created only once and
        // reads this field rather than the item passed on the first call. For example, opening the
        // menu for item A and then for item B makes share act on B.
        mMenuItem = itemData;
        if (mMenuDialog == null) {
            mMenuDialog = new MoreOperationDialog(getActivity(), new MoreOperationDialog.OnDynamicMenuClickListener() {
                @Override
                public void onShareClick() {
                    showShareDialog(mMenuItem);
                }

                @Override
                public void onDeleteClick() {
                    showConfirmDelete(mMenuItem);
                }
            });
        }
        mMenuDialog.show();
    }

    private void showConfirmDelete(QuestionBean bean) {

        ComTipDialog comTipDialog = new ComTipDialog(getActivity());
        comTipDialog.setTitleText("确定删除该问答？")
                .setLeftBtnText("取消")
                .setRightBtnText("删除")
                .setContentVisible(false)
                .setRightBtnTextColor(ResourcesUtils.getColor(R.color.clr_FF594D))
                .setOnBtnClickListener(() -> {
                    // Type 1 deletes by question id and type 2 by answer id; any other type does
                    // nothing on confirm.
                    if (bean.getTypeInt() == 1) {
                        mPresenter.deleteQuestion(bean.getId());
                    } else if (bean.getTypeInt() == 2) {
                        mPresenter.deleteAnswer(bean.getAnswerId());
                    }
                })
                .show();
    }

    public void showShareDialog(QuestionBean bean) {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(getActivity());
            // Normal data is set only once, at creation; the entity is replaced on every show.
            mShareDialog.setNormalData();
        }
        mShareDialog.setEntity(bean);
        mShareDialog.show();
    }

}
