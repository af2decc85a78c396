/*
 * Loads one question's detail for QuestionDetailFailedView and deletes the question on request.
 * Both requests show loading first and hide it in doFinally. A loaded detail goes to
 * setQuestionDetailView only when accepted. A successful delete posts a RefreshEvent and closes
 * the screen. The RxBus subscription kept in disposable also closes the screen whenever a
 * RefreshEvent arrives, such as the one QuestionCreatePresenter posts after an edit.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.RefreshEvent;
import com.belnoria.belnoria.find.entity.QuestionDetailBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.question.QuestionDetailFailedView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 问题详情
 * QuestionDetailFailedPresenter
 */
public class QuestionDetailFailedPresenter extends ComIovPresenter<QuestionDetailFailedView> {
	
	/**
	 * The bus subscription set in onSubscription. It is disposed before being replaced and again
	 * in onDestroy.
	 */
	private Disposable disposable;
	
	@Override
	protected void onSubscription() {
		super.onSubscription();
		RxUtils.dispose(disposable);
		disposable = RxBus.getInstance().toObservable(RefreshEvent.class)
				.distinctUntilChanged()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(event -> {
					// Any non-null RefreshEvent closes the screen; its content is not checked.
					// Consecutive equal events pass only once because of distinctUntilChanged.
					if (event != null) {
						mBaseIovView.finish();
					}
				});
	}
	
	@Override
	public void onDestroy() {
		// The bus outlives the screen: dispose so no event reaches a destroyed view.
		RxUtils.dispose(disposable);
		super.onDestroy();
	}
	
	/**
	 * 问题详情
	 *
	 * @param questionId
	 */
	public void getQuestionDetail(String questionId) {
		showLoadingView();
		FindRepository.getInstance().getQuestionDetail(questionId)
				.compose(applySchedulers())
				.doFinally(this::hideLoadingView)
				.subscribe(new SimpleObserver<BaseResponse<QuestionDetailBean>>() {
					@Override
					public void onNext(BaseResponse<QuestionDetailBean> response) {
						super.onNext(response);
						// A rejected response or an error leaves the detail view unfilled, with
						// loading already hidden.
						if (QuestionDetailFailedPresenter.this.isSuccessWithDataNotNull(response)) {
							mBaseIovView.setQuestionDetailView(response.getData());
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}
	
	/**
	 * 删除问题
	 *
	 * @param questionId
	 */
	public void deleteQuestion(String questionId) {
		showLoadingView();
		FindRepository.getInstance().deleteQuestion(questionId)
				.compose(applySchedulers())
				.doFinally(this::hideLoadingView)
				.subscribe(new SimpleObserver<BaseResponse>() {
					@Override
					public void onNext(BaseResponse response) {
						super.onNext(response);
						if (QuestionDetailFailedPresenter.this.isSuccess(response)) {
							// Posting lets other screens listening for RefreshEvent react to the
							// deletion. On a rejected delete, the response's msg is shown as a
							// toast and the screen stays open.
							RxBus.getInstance().post(new RefreshEvent());
							mBaseIovView.finish();
						} else {
							QuestionDetailFailedPresenter.this.showToast(response.getMsg());
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}
}
