/*
 * Loads the discovery screen's information content for InformationView: graphic and album lists,
 * plus paged recommended news, each fetched from FindRepository through applySchedulers and handed
 * to the view from SimpleObserver callbacks. The graphic and album paths call the view only when
 * isSuccessWithDataNotNull accepts the response. The news path calls setData on every outcome its
 * observer sees, passing null for rejection, a missing or empty item list, or an error. A
 * comment-event subscription on RxBus, held in mCommentRefreshDisposable, is created in
 * onSubscription, released in onDestroy, and asks the view to update comments. An account change
 * asks the view to refresh.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.belnoria.belnoria.find.entity.AlbumInformationBean;
import com.belnoria.belnoria.find.entity.GraphicInformationBean;
import com.belnoria.belnoria.find.entity.NewsEntity;
import com.belnoria.belnoria.find.entity.QdRecommendItemBean;
import com.belnoria.belnoria.find.entity.QdRecommendResponse;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.stream.Collectors;

/**
 * <h1>资讯相关presenter</h1>
 * <h1>InformationPresenter</h1>
 */
public class InformationPresenter extends ComIovPresenter<InformationView> {
	
	/**
	 * Holds the one live comment-event subscription. It is replaced in onSubscription and disposed
	 * in onDestroy.
	 */
	private Disposable mCommentRefreshDisposable;
	
	/**
	 * 获取图文资讯
	 */
	public void getGraphicInformationList() {
		FindRepository.getInstance().getGraphicInformationList()
				.compose(applySchedulers())
				.subscribe(new SimpleObserver<BaseListResponse<GraphicInformationBean>>() {
					@Override
					public void onNext(BaseListResponse<GraphicInformationBean> response) {
						super.onNext(response);
						// No view method is called when the response is rejected or on error, so a
						// failed graphic load leaves the view as it was. The album load below
						// behaves the same way.
						if (InformationPresenter.this.isSuccessWithDataNotNull(response)) {
							InformationPresenter.this.mBaseIovView.graphicInformationView(response.getData());
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}
	
	/**
	 * 获取专辑资讯
	 */
	public void getAlbumInformationList() {
		FindRepository.getInstance().getAlbumInformationList()
				.compose(applySchedulers())
				.subscribe(new SimpleObserver<BaseListResponse<AlbumInformationBean>>() {
					@Override
					public void onNext(BaseListResponse<AlbumInformationBean> response) {
						super.onNext(response);
						if (InformationPresenter.this.isSuccessWithDataNotNull(response)) {
							InformationPresenter.this.mBaseIovView.albumInformationView(response.getData());
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}
	
	/**
	 * 新闻列表
	 *
	 * @param pageIndex
	 */
	public void getNewsHotList(int pageIndex) {
		// Requests page pageIndex with 20 items per page. The exact keys of the map come from
		// getPageMap.
		FindRepository.getInstance().getRecommendNews(getPageMap(pageIndex, 20))
				.compose(applySchedulers())
				.subscribe(new SimpleObserver<BaseResponse<QdRecommendResponse<NewsEntity>>>() {
					@Override
					public void onNext(BaseResponse<QdRecommendResponse<NewsEntity>> response) {
						super.onNext(response);
						if (InformationPresenter.this.isSuccessWithDataNotNull(response)) {
							List<QdRecommendItemBean<NewsEntity>> beanList = response.getData().getItemList();
							// A missing or empty item list is reported as null. This is the same
							// value used for a rejected response and in onError, so the view has a
							// single "nothing loaded" case.
							if (beanList == null || beanList.isEmpty()) {
								InformationPresenter.this.mBaseIovView.setData(null);
								return;
							}
							// Items without a content detail are dropped before unwrapping. For
							// example, 3 items where one has a null detail give a list of 2. If
							// every item lacks a detail, the view receives an empty list, not
							// null.
							List<NewsEntity> dataList = beanList.stream()
									.filter(bean -> {
										return bean.getContentDetail() != null;
									})
									.map(QdRecommendItemBean::getContentDetail)
									.collect(Collectors.toList());
							InformationPresenter.this.mBaseIovView.setData(dataList);
						} else {
							InformationPresenter.this.mBaseIovView.setData(null);
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						InformationPresenter.this.mBaseIovView.setData(null);
					}
				});
	}
	
	/***
	 * 帐号切换
	 */
	@Override
	protected void onRefreshAccountChanged() {
		super.onRefreshAccountChanged();
		// Skips the refresh when no view is attached.
		if (mBaseIovView != null) {
			mBaseIovView.onRefresh();
		}
	}
	
	@Override
	protected void onSubscription() {
		super.onSubscription();
		// Disposing the previous subscription first keeps a repeated onSubscription call from
		// leaving two listeners that would each call updateComment.
		RxUtils.dispose(mCommentRefreshDisposable);
		mCommentRefreshDisposable = RxBus.getInstance().toObservable(CommentEvent.class)
				.distinctUntilChanged()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(event -> {
					// Events with no entity id are ignored. Of the rest, only entity type "6"
					// triggers updateComment; the string comparison lets a null type simply fail
					// the match.
					if (event == null || TextUtils.isEmpty(event.getEntityId())) {
						return;
					}
					if (TextUtils.equals("6", event.getEntityType())) {
						mBaseIovView.updateComment();
					}
				});
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the bus subscription, so later comment events no longer reach this presenter's
		// view.
		RxUtils.dispose(mCommentRefreshDisposable);
		
	}
}
