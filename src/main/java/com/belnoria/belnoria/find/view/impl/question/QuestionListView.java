/*
 * Shows a paged list of questions whose source is chosen by the sc_from value the screen was
 * opened with: collection, like, search or home. initBeforeComplete reads the source and the
 * question type, and shows the publish button only when a type is set. initAfterComplete sets the
 * adapter's like-time and collect-click flags from the source, and getData then asks the presenter
 * for the matching page. The publish button opens a popup, built once and reused, that offers two
 * navigation targets after a login check.
 */
package com.belnoria.belnoria.find.view.impl.question;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.QuestionAdapter;
import com.belnoria.belnoria.find.presenter.impl.question.QuestionListPresenter;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.utils.DisplayUtils;

public class QuestionListView extends BaseRefreshView<QuestionAdapter, QuestionListPresenter> {

    @BindView(R2.id.img_publish)
    View mViewPublish;
    private QMUIPopup mPopupAdd;
    String questionType;
    String mFrom;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_question_refresh_list_view;
    }

    @Override
    public Class<QuestionListPresenter> onCreatePresenter() {
        return QuestionListPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // An intent takes precedence even when it lacks these extras. The bundle is read only when
        // there is no intent, and if neither exists both fields stay null.
        if (getmIntent() != null) {
            questionType = getmIntent().getStringExtra("id");
            mFrom = getmIntent().getStringExtra("sc_from");
        } else {
            if (getmBundle() != null) {
                questionType = getmBundle().getString("id");
                mFrom = getmBundle().getString("sc_from");
            }
        }

        if (!TextUtils.isEmpty(questionType)) {
            mViewPublish.setVisibility(View.VISIBLE);
        } else {
            mViewPublish.setVisibility(View.GONE);
        }

        showLoadingView();
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // A null source leaves the adapter flags untouched; getData later treats it as home.
        if (mFrom != null) {
            switch (mFrom) {
                //对应 收藏 和 点赞列表
                case "question_from_collection":
                case "question_from_like":
                    mAdapter.setShowLikeTime(true);
                    // Collect clicks are enabled only for the collection source. The like source
                    // shows the like time but keeps collect clicks off.
                    mAdapter.setCollectClick(TextUtils.equals(getmFrom(), "question_from_collection"));
                    break;
                default:
                    mAdapter.setShowLikeTime(false);
                    mAdapter.setCollectClick(false);
                    break;
            }
        }
    }

    @Override
    protected void getData(int page) {
        String searchKey = "";
        // A key comes only from a hosting fragment that implements ISearchFragment; otherwise the
        // search uses the empty string.
        if (getFragment() instanceof ISearchFragment) {
            searchKey = ((ISearchFragment) getFragment()).getSearchKey();
        }

        // An empty or null source becomes home here, so the field keeps that value for every later
        // call.
        if (TextUtils.isEmpty(mFrom)) {
            mFrom = "question_from_home";
        }

        switch (mFrom) {
            case "question_from_collection":
                mPresenter.getQuestionCollectionList(page);
                break;
            case "question_from_like":
                mPresenter.getQuestionLikeList(page);
                break;
            case "question_from_search":
                mPresenter.getQuestionSearchList(page, searchKey);
                break;
            // 首页数据   默认展示
            case "question_from_home":
                mPresenter.getQuestionList(page, questionType);
                break;
            // An unrecognised source loads nothing.
            default:
                break;
        }
    }

    @OnClick(R2.id.img_publish)
    public void onPublish(View view) {
        // When the login check fails, no popup is shown.
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        // Built on the first click only. The item listeners dismiss the popup through this field,
        // which is assigned before the popup can be shown.
        if (mPopupAdd == null) {
            View popview = LayoutInflater.from(getActivity()).inflate(R.layout.view_question_add_fun, null, false);
            popview.findViewById(R.id.tv_create_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtils.navigation("/find/create_question");
                    mPopupAdd.dismiss();
                }
            });
            popview.findViewById(R.id.tv_mine_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtils.navigation("/find/create_mine_question");
                    mPopupAdd.dismiss();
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

    /**
     * Returns the resolved source, which may still be null before getData has run.
     */
    public String getmFrom() {
        return mFrom;
    }

}
