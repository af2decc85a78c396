/*
 * Publishes a new question, or saves edits to an existing one, for QuestionCreateView, uploading
 * attached images first when there are any. addQuestion shows loading and then either goes
 * straight to onAddQuestion or runs uploadImage. The upload's success callback stores the uploaded
 * picture list on the request before continuing. onAddQuestion chooses between the add and update
 * calls from the view's type field, and either request hides loading when it ends; an upload
 * failure hides it directly. A successful update also posts a RefreshEvent, which
 * QuestionDetailFailedPresenter answers by closing its screen.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.util.ArrayMap;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.bean.event.RefreshEvent;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.QuestionCreateRequest;
import com.belnoria.belnoria.find.entity.QuestionTypeBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.question.QuestionCreateView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

/**
 * <h1>发布或编辑提问</h1>
 * <h1>QuestionCreatePresenter</h1>
 */
public class QuestionCreatePresenter extends ComIovPresenter<QuestionCreateView> {
	
	/**
	 * 添加或修改问题
	 *
	 * @param filePathList
	 * @param mRequest
	 */
	public void addQuestion(List<String> filePathList, QuestionCreateRequest mRequest) {
		mBaseIovView.showLoadingView();
		// With no images the upload step is skipped. The loading view shown above is then hidden
		// by the request's doFinally.
		if (filePathList == null || filePathList.isEmpty()) {
			onAddQuestion(mRequest);
			return;
		}
		uploadImage(filePathList, mRequest);
	}
	
	private void uploadImage(List<String> filePathList, QuestionCreateRequest mRequest) {
		// A new helper is created per call. The same instance converts the upload result in the
		// callback through responseMap2List.
		CosXmlHelper cosXmlHelper = new CosXmlHelper();
		cosXmlHelper.uploadCommunityFile(filePathList, new CosXmlHelper.UploadListListener() {
			@Override
			public void onSuccess(ArrayMap<String, String> responseMap) {
				// The question is submitted only from onSuccess. An upload failure never sends it;
				// it only hides loading and shows a toast.
				mRequest.setPictures(cosXmlHelper.responseMap2List(responseMap));
				QuestionCreatePresenter.this.onAddQuestion(mRequest);
			}
			
			@Override
			public void onFail() {
				QuestionCreatePresenter.this.hideLoadingView();
				QuestionCreatePresenter.this.showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
			}
		});
	}
	
	/**
	 * 发布新问题
	 *
	 * @param request
	 */
	private void onAddQuestion(QuestionCreateRequest request) {
		// A type of 1 marks edit mode and routes to the update call. Any other value creates a new
		// question.
		if (((QuestionCreateView) mBaseIovView).type == 1) {//编辑提问
			onUpdateQuestion(request);
			return;
		}
		FindRepository.getInstance().onAddQuestion(request)
				.compose(applySchedulers())
				.doFinally(this::hideLoadingView)
				.subscribe(new SimpleObserver<BaseResponse>() {
					@Override
					public void onNext(BaseResponse response) {
						super.onNext(response);
						if (QuestionCreatePresenter.this.isSuccess(response)) {
							// On success the screen closes. A rejected response keeps the screen
							// open with the server message, and a network error shows a retry
							// toast.
							QuestionCreatePresenter.this.showToast("发布成功");
							QuestionCreatePresenter.this.mBaseIovView.finish();
						} else {
							QuestionCreatePresenter.this.showErrorMsg(response);
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						QuestionCreatePresenter.this.showToast("网络请求错误，请重试");
					}
				});
	}
	
	/**
	 * 修改问题
	 *
	 * @param request
	 */
	private void onUpdateQuestion(QuestionCreateRequest request) {
		FindRepository.getInstance().onUpdateQuestion(request)
				.compose(applySchedulers())
				.doFinally(this::hideLoadingView)
				.subscribe(new SimpleObserver<BaseResponse>() {
					@Override
					public void onNext(BaseResponse response) {
						super.onNext(response);
						if (QuestionCreatePresenter.this.isSuccess(response)) {
							QuestionCreatePresenter.this.showToast("修改成功");
							// The event is posted before finish. Listeners such as
							// QuestionDetailFailedPresenter, which closes its screen on any
							// RefreshEvent, react to the edit. Creating a new question posts no
							// event.
							RxBus.getInstance().post(new RefreshEvent());
							QuestionCreatePresenter.this.mBaseIovView.finish();
						} else {
							QuestionCreatePresenter.this.showErrorMsg(response);
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						QuestionCreatePresenter.this.showToast("网络请求错误，请重试");
					}
				});
	}
	
	/**
	 * 获取问题类别
	 */
	public void getQuestionTypeList() {
		// Sent with an empty parameter map. A rejected response or an error leaves the question
		// tags unset.
		FindRepository.getInstance().getQuestionTypeList(new HashMap<>())
				.compose(applySchedulers())
				.doFinally(this::hideLoadingView)
				.subscribe(new SimpleObserver<BaseListResponse<QuestionTypeBean>>() {
					@Override
					public void onNext(BaseListResponse<QuestionTypeBean> response) {
						super.onNext(response);
						if (QuestionCreatePresenter.this.isSuccessWithDataNotNull(response)) {
							QuestionCreatePresenter.this.mBaseIovView.showQuestionTag(response.getData());
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}
}
