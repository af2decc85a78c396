/*
 * Shows a questionnaire, lets the user tick answers and submits them. getData fetches a survey on
 * an IO thread and passes a successful, non-null result to setData, which stores it, fills the tip
 * and the adapter, and makes the view visible. The submit button calls postData, which needs every
 * subject that has items to have at least one checked item. It turns the checked positions into an
 * answer list, posts it while the top activity shows its loading view, and reports success or
 * failure through OnSubmitClickListener. When the hosting context is a LifecycleOwner, ON_DESTROY
 * disposes the fetch subscriptions and releases the bound views.
 */
package com.belnoria.belnoria.find.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.QuestionnaireSurveyAdapter;
import com.belnoria.belnoria.find.entity.QuestionnaireSurveyEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionnaireSurveyView extends ConstraintLayout implements LifecycleObserver {

    @BindView(R2.id.tv_wj_title)
    TextView mTvWjTitle;
    @BindView(R2.id.rv_wj_content)
    RecyclerView mRvWjContent;
    @BindView(R2.id.tv_wj_tip)
    TextView mTvWjTip;
    @BindView(R2.id.btn_wj_submit)
    ShapeButton mBtnWjSubmit;

    private Unbinder mUnbinder;
    /**
     * Collects the subscriptions made by getData, so ON_DESTROY can cancel a fetch that is still
     * in flight.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    QuestionnaireSurveyAdapter mAdapter;

    public QuestionnaireSurveyView(Context context) {
        super(context);
        initView(context);
    }

    public QuestionnaireSurveyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }


    public QuestionnaireSurveyView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initView(context);
    }

    public QuestionnaireSurveyView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        initView(context);
    }


    /**
     * Stays null until setData receives a survey; postData reads its id and subjects from it.
     */
    QuestionnaireSurveyEntity mQuestionnaireSurveyEntity;

    private void initView(Context context) {
        // The layout is inflated with this view as its root, so ButterKnife.bind(this) finds the
        // bound children inside this view.
        LayoutInflater.from(context).inflate(R.layout.view_questionnaire_survey, this, true);
        mUnbinder = ButterKnife.bind(this);
        // The view registers itself only when its context is a LifecycleOwner; otherwise onDestroy
        // is never called by a lifecycle.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        mAdapter = new QuestionnaireSurveyAdapter(getContext());
        mRvWjContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mAdapter.setUseEmpty(false);
        mRvWjContent.setAdapter(mAdapter);
        mBtnWjSubmit.setOnClickListener(view -> {
            postData();

        });
    }


    /**
     * The scene, sceneId and id values are sent as the request body. A code of 0 or 200 with
     * non-null data counts as success; any other reply leaves the view as it was.
     */
    public void getData(int scene, String sceneId, String id) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("scene", scene);
        body.put("sceneId", sceneId);
        body.put("id", id);
        FindRepository.getInstance().getQuestionnaireSurvey(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new SimpleObserver<BaseResponse<QuestionnaireSurveyEntity>>() {
                    @Override
                    public void onNext(BaseResponse<QuestionnaireSurveyEntity> response) {
                        super.onNext(response);
                        if (response != null && (response.getCode() == 0 || response.getCode() == 200)) {
                            if (response.getData() != null) {
                                setData(response.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * A null survey is ignored. This is the only place that makes the view VISIBLE.
     */
    public void setData(QuestionnaireSurveyEntity surveyEntity) {
        if (surveyEntity == null) {
            return;
        }
        mQuestionnaireSurveyEntity = surveyEntity;
        mTvWjTip.setText(mQuestionnaireSurveyEntity.getRemarks());
        mAdapter.setData(mQuestionnaireSurveyEntity.getTquestionnaireSubjectDos());
        setVisibility(VISIBLE);
    }


    /**
     * The loop runs in subject order. A subject that is null or has no items is skipped. The first
     * subject whose items are all unchecked shows a toast, reports false and stops the submit, so
     * nothing is sent. For example, with subjects A, B and C, where only B has nothing ticked, A's
     * answers are built, then the submit stops at B and C is never checked.
     */
    private void postData() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("questionnaireId", mQuestionnaireSurveyEntity.getId());
        List<HashMap<String, Object>> answerList = new ArrayList<>();
        for (QuestionnaireSurveyEntity.QuestionnaireSubjectDos questionnaireSubjectDos : mQuestionnaireSurveyEntity.getTquestionnaireSubjectDos()) {
            if (questionnaireSubjectDos == null || questionnaireSubjectDos.getItem() == null || questionnaireSubjectDos.getItem().isEmpty()) {
                continue;
            }
            if (!questionnaireSubjectDos.getItem().stream().anyMatch(QuestionnaireSurveyEntity.QuestionnaireSubjectDos.questionItem::isCheck)) {
                ToastUtils.showShort("请填写完整问卷!");
                if (mOnSubmitClickListener != null) {
                    mOnSubmitClickListener.onClick(false);
                }
                return;
            }
            answerList.add(getStringObjectHashMap(questionnaireSubjectDos));
        }
        body.put("answers", answerList);
        body.put("source", 10);
        body.put("sourceType", "ANDROID");
        LogUtils.i("问卷提交体", body);

        // The loading view is shown before subscribing; doFinally hides it after success, error or
        // disposal.
        showLoadingView();
        FindRepository.getInstance().postQuestionnaireSurvey(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Success uses the same 0-or-200 rule as getData. Only a success shows the
                        // server's message and reports true.
                        if (response != null && (response.getCode() == 0 || response.getCode() == 200)) {
                            ToastUtils.showShort(response.getMsg());
                            if (mOnSubmitClickListener != null) {
                                mOnSubmitClickListener.onClick(true);
                            }
                        } else {
                            if (mOnSubmitClickListener != null) {
                                mOnSubmitClickListener.onClick(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("网络错误");
                        if (mOnSubmitClickListener != null) {
                            mOnSubmitClickListener.onClick(false);
                        }
                    }
                });
    }

    @NonNull
    private static HashMap<String, Object> getStringObjectHashMap(QuestionnaireSurveyEntity.QuestionnaireSubjectDos questionnaireSubjectDos) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("subjectId", questionnaireSubjectDos.getId());
        List<Integer> checkList = new ArrayList<>();
        for (int i = 0; i < questionnaireSubjectDos.getItem().size(); i++) {
            if (questionnaireSubjectDos.getItem().get(i).isCheck()) {
                checkList.add(i);
            }
        }
        body.put("item", checkList);
        return body;
    }


    /**
     * Nothing is shown unless the top activity is a ComBaseActivity with a non-null base view.
     */
    private void showLoadingView() {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (topActivity instanceof ComBaseActivity) {
            if (((ComBaseActivity) topActivity).getBaseIovView() != null) {
                ((ComBaseActivity) topActivity).getBaseIovView().showLoadingView();
            }
        }
    }

    private void hideLoadingView() {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        // Hiding is skipped when the top activity is null, finishing or destroyed, so it never
        // touches a torn-down screen.
        if (topActivity != null && !topActivity.isFinishing()) {
            if (topActivity.isDestroyed()) {
                return;
            }
            if (topActivity instanceof ComBaseActivity) {
                if (((ComBaseActivity) topActivity).getBaseIovView() != null) {
                    ((ComBaseActivity) topActivity).getBaseIovView().hideLoadingView();
                }
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
        // A disposed CompositeDisposable disposes any subscription added to it later, so a getData
        // call after destroy is cancelled at once.
        mDisposables.dispose();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Before each touch reaches the children, the parent is allowed to intercept again, which
        // clears any earlier disallow request from inside this view.
        getParent().requestDisallowInterceptTouchEvent(false);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.mOnSubmitClickListener = onSubmitClickListener;
    }

    OnSubmitClickListener mOnSubmitClickListener;

    /**
     * Receives true only after a successful submit. It receives false for an incomplete
     * questionnaire, a reply code other than 0 or 200, or a network error.
     */
    public interface OnSubmitClickListener {
        void onClick(boolean isSuccess);
    }
}
