/*
 * Shows the main question feed, paged with load-more enabled, above a row of question-type tags.
 * The tag row is set up before completion so that showQuestionTag can fill it when the presenter
 * returns types, and tapping a tag opens the question list screen for that type. After completion
 * the view may pad its content below the status bar and a toolbar, and it wires follow clicks to a
 * tracking call. The publish button opens a reusable popup whose two entries navigate and then
 * report a tracking event.
 */
package com.belnoria.belnoria.find.view.impl.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.UserGuideEnum;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.QuestionAdapter;
import com.belnoria.belnoria.find.adapter.QuestionTagAdapter;
import com.belnoria.belnoria.find.entity.QuestionTypeBean;
import com.belnoria.belnoria.find.presenter.impl.question.QuestionPresenter;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.util.List;

public class QuestionView extends BaseRefreshView<QuestionAdapter, QuestionPresenter> {
    @BindView(R2.id.rv_answer_tag)
    RecyclerView rvAnswerTag;
    @BindView(R2.id.cl_content)
    ConstraintLayout mClContent;

    QuestionTagAdapter tagAdapter;
    QMUIPopup mPopupAdd;

    @Override
    protected boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_question;
    }

    @Override
    public Class<QuestionPresenter> onCreatePresenter() {
        return QuestionPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        initQuestionTag();
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        if (getFragment() != null) {
            Bundle bundle = getFragment().getArguments();
            // The padding is applied only when the hosting fragment's arguments carry this flag
            // set to true. Missing arguments or a missing flag leave the layout unpadded.
            if (bundle != null && bundle.getBoolean(" sc_from_find", false)) {
                initToolbar();
            }
        }

        mAdapter.setFollowClickListener((bean, position, view) -> {
            // The tracking label is one of two strings, picked by whether the account's follow
            // value is 0.
            mPresenter.postTrackCli(bean,position,bean.getAccountInfo().getFollow() == 0 ? "关注" : "取消关注");
        });
    }

    int statusBarHeight;
    int paddingHeight;

    private void initToolbar() {
        statusBarHeight = SystemUiUtils.getStatusBarHeight(getActivity());
        // Status bar height plus 82dp. For example, a 72px status bar at density 3 gives about 72
        // + 246 = 318px of top padding.
        paddingHeight = statusBarHeight + DensityUtils.dip2px(getActivity(), 82);
        mClContent.setPadding(0, paddingHeight, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not only on creation.
        mPresenter.checkUserGuide(UserGuideEnum.QuestionView);
    }

    @Override
    protected void getData(int page) {
        mPresenter.getQuestionList(page);
        // Types are reloaded only with the first page, so a refresh updates the tags but loading
        // more does not.
        if (page == 1) {
            mPresenter.getQuestionTypeList();
        }
    }

    private void initQuestionTag() {
        tagAdapter = new QuestionTagAdapter(getActivity());
        rvAnswerTag.setAdapter(tagAdapter);
        tagAdapter.setUseEmpty(false);

        tagAdapter.setOnItemClickListener((bean, position) -> {
            ARouter.getInstance().build("/find/question_list")
                    .withString("details_key", bean.getName())
                    .withString("id", bean.getId()+"")
                    .navigation();
            // Tracking is posted after navigation has started, with the tag's list position.
            mPresenter.postTrackTypeCli(bean,position);
        });
    }

    public void showQuestionTag(List<QuestionTypeBean> list) {
        // Covers types that arrive before initBeforeComplete has built the adapter.
        if (tagAdapter == null) {
            initQuestionTag();
        }
        tagAdapter.setData(list);
    }

    @OnClick(R2.id.img_publish)
    public void onPublish(View view) {
        // No popup is shown when the login check fails.
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        // Built on the first click and reused. Each entry dismisses the popup and reports which
        // entry was chosen.
        if (mPopupAdd == null) {
            View popview = LayoutInflater.from(getActivity()).inflate(R.layout.view_question_add_fun, null, false);
            popview.findViewById(R.id.tv_create_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the list screen, asking from here passes an sc_from value to the
                    // create screen.
                    RouterUtils.navigation("/find/create_question", "sc_from", "create_question_from_quest");
                    mPopupAdd.dismiss();
                    mPresenter.postTrackPublishCli("去提问");
                }
            });
            popview.findViewById(R.id.tv_mine_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtils.navigation("/find/create_mine_question");
                    mPopupAdd.dismiss();
                    mPresenter.postTrackPublishCli("我的问题");
                }
            });

            mPopupAdd = QMUIPopups.popup(getActivity()).
                    radius(DisplayUtils.dp2px(getActivity(), 8))
                    .preferredDirection(0)
                    .view(popview)
                    .edgeProtection(0, 0, DensityUtils.dip2px(getActivity(), 8), 0)
                    .animStyle(3).dimAmount(0.6f);
        }

        mPopupAdd.show(view);
    }
}
