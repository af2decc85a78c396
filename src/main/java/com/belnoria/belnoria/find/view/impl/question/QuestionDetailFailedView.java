/*
 * Shows a question that is under review or was rejected, loading it by the intent's id through the
 * presenter, which hands the data back to setQuestionDetailView. That method fills author,
 * content, pictures, reward, date, social bar and two labels, then sets status text and colors for
 * status 1 or 2, hiding the modify button only for status 1. A more-operations dialog leads to
 * sharing or a delete confirmation, and the modify button reopens the create screen in edit mode;
 * all three use the bean kept from the last load.
 */
package com.belnoria.belnoria.find.view.impl.question;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.DynamicLabelEntity;
import com.belnoria.belnoria.find.entity.QuestionDetailBean;
import com.belnoria.belnoria.find.presenter.impl.question.QuestionDetailFailedPresenter;
import com.belnoria.belnoria.find.widget.DynamicLabelView;
import com.belnoria.belnoria.find.widget.MoreOperationDialog;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.Arrays;
import java.util.List;

public class QuestionDetailFailedView extends ComBaseIovView<QuestionDetailFailedPresenter> {
    @BindView(R2.id.socialLayout)
    SocialLayout mSocialLayout;
    @BindView(R2.id.labelView)
    DynamicLabelView mLabelView;
    @BindView(R2.id.img_grid)
    NineGridImageView mImgGrid;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_coin)
    TextView mTvCoin;
    @BindView(R2.id.tv_date)
    TextView mTvDate;
    @BindView(R2.id.accountView)
    AccountView mAccountView;
    @BindView(R2.id.tv_question_status)
    TextView mTvQuestionStatus;
    @BindView(R2.id.tv_question_error)
    TextView mtvQuestionError;
    @BindView(R2.id.tv_question_detail_over)
    TextView mTvOverStatus;
    @BindView(R2.id.btn_question_details_modify)
    QMUIButton mBtnQuestionDetailsModify;
    /**
     * Question id read from the "id" intent extra and sent to the presenter.
     */
    private String id;
    private MoreOperationDialog mMenuDialog;
    private ShareDialog mShareDialog;
    /**
     * Last loaded question; share, delete and modify read it, so they rely on
     * setQuestionDetailView having run first.
     */
    QuestionDetailBean bean;

    @Override
    public Class<QuestionDetailFailedPresenter> onCreatePresenter() {
        return QuestionDetailFailedPresenter.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_question_detail_failed;
    }

    @Override
    public void onComplete() {
        id = getmIntent().getStringExtra("id");
        mPresenter.getQuestionDetail(id);
    }

    public void setQuestionDetailView(QuestionDetailBean bean) {
        this.bean = bean;
        mAccountView.setAccountInfo(bean.getAccountInfo());
        mTvTitle.setText(bean.getContent());

        // A null or empty picture list clears and hides the grid.
        if (bean.pictures == null || bean.pictures.isEmpty()) {
            mImgGrid.setNineGrid(null);
            mImgGrid.setVisibility(View.GONE);
        } else {
            mImgGrid.setNineGrid(bean.pictures);
            mImgGrid.setVisibility(View.VISIBLE);
        }

        // A reward of 0 hides the coin text, though its text is still set.
        mTvCoin.setVisibility(bean.popularCurrency == 0 ? View.GONE : View.VISIBLE);
        mTvCoin.setText("悬赏" + bean.popularCurrency + "风行币");
        mTvOverStatus.setVisibility(bean.isOver() ? View.VISIBLE : View.GONE);

        mTvDate.setText(DateFormatUtils.dateFormatText(bean.createTime));

        mSocialLayout.setSocialEntity(bean.getSocialEntity());

        // Two labels, car model and question type, both with the type code "5".
        List<DynamicLabelEntity> list = Arrays.asList(
                new DynamicLabelEntity("5", bean.modelId, bean.modelName),
                new DynamicLabelEntity("5", bean.questionType, bean.questionTypeName)
        );
        mLabelView.setLabelData(list);

        // Only statuses 1 and 2 change the status views; any other status leaves them as the
        // layout defines.
        if (bean.getStatus() == 2 || bean.getStatus() == 1) {
            switch (bean.getStatus()) {
                case 1:
                    mTvQuestionStatus.setText("审核中");
                    mTvQuestionStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FFFF8C22));

                    mtvQuestionError.setText("抱歉，您发布的内容目前系统正在审核中，待审核通过将正常查看，保持风行社区绿色是我们的责任，你我共建美好社区！");
                    mtvQuestionError.setTextColor(ResourcesUtils.getColor(R.color.clr_FFFF8C22));
                    mtvQuestionError.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FFF4E9));

                    // Status 1 hides the modify button; status 2 leaves its visibility unchanged.
                    mBtnQuestionDetailsModify.setVisibility(View.GONE);
                    break;
                case 2:
                    mTvQuestionStatus.setText("未通过");
                    mTvQuestionStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));

                    mtvQuestionError.setText("抱歉，您的问答非东风相关的问题，请遵守社区规则，保持社区绿色是我们的责任！");
                    mtvQuestionError.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
                    mtvQuestionError.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FFDEDB));
                    break;
            }
        }
    }

    public void showFuncationDialog() {
        // Built once on first use and reused on later calls.
        if (mMenuDialog == null) {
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
        // Only the right button deletes, passing the loaded question's id to the presenter.
        new ComTipDialog(getActivity()).setTitleText("确定删除该问答？")
                .setLeftBtnText("取消").setRightBtnText("删除").setContentVisible(false)
                .setRightBtnTextColor(ResourcesUtils.getColor(R.color.clr_FF594D))
                .setOnBtnClickListener(() -> mPresenter.deleteQuestion(bean.getId())).show();
    }

    public void showShareDialogView() {
        // Built once with the bean current at that time; a later reload does not update its
        // entity.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setNormalData();
            mShareDialog.setEntity(bean);
        }
        mShareDialog.show();
    }

    @OnClick(R2.id.btn_question_details_modify)
    public void onModifyQuestionClick(){
        // Passes "type_key" 1 and "details_key" with the bean, the same extras QuestionCreateView
        // reads to enter edit mode and pre-fill its fields.
        ARouter.getInstance()
                .build("/find/create_question")
                .withInt("type_key",1)
                .withSerializable("details_key",bean)
                .navigation();
    }
}
