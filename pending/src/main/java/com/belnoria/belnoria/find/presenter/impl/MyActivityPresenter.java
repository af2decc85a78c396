/*
 * Loads paged activity lists for MyActivityView and refreshes the view when an activity changes
 * elsewhere. getMyActivityData and getActivityLikedList each build a page map of 20 items and
 * query ActivityRepository on an io thread. On the main thread they pass the response's data list
 * to setData, or null on rejection or error. An RxBus subscription to ActivityRefreshEvent, kept
 * in mRefreshDisposable, is set up in onSubscription and disposed in onDestroy.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.ActivityRefreshEvent;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.MyActivityView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * <h1>我的活动</h1>
 * <h1>MyActivityPresenter</h1>
 */
public class MyActivityPresenter extends ComIovPresenter<MyActivityView> {
	
	/**
	 * Only one bus subscription exists at a time, because onSubscription disposes the old one
	 * before storing the new.
	 */
	private Disposable mRefreshDisposable;
	
	@Override
	protected void onSubscription() {
		super.onSubscription();
		RxUtils.dispose(mRefreshDisposable);
		mRefreshDisposable = RxBus.getInstance().toObservable(ActivityRefreshEvent.class)
				.distinctUntilChanged()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(event -> {
					if (event == null) {
						return;
					}
					// Events without an activity id are dropped. Any other event, whatever its id,
					// reloads the list through the view's onRefresh. Consecutive equal events pass
					// only once because of distinctUntilChanged.
					if (TextUtils.isEmpty(event.getActivityId())) {
						return;
					}
					mBaseIovView.onRefresh();
				});
	}
	
	@Override
	public void onDestroy() {
		// The bus outlives the screen: dispose so no refresh reaches a destroyed view.
		RxUtils.dispose(mRefreshDisposable);
		super.onDestroy();
	}
	
	/**
	 * 我的活动列表
	 *
	 * @param pageIndex
	 */
	public void getMyActivityData(int pageIndex) {
		HashMap<String, Object> paramMap = new HashMap<>();
		paramMap.put("pageIndex", pageIndex);
		paramMap.put("pageSize", 20);
		// The request type depends on the hosting screen. A class name containing
		// "ActivityMineActivity", such as a fully qualified name ending in ActivityMineActivity,
		// sends the Club code; every other screen sends the Mine code. Renaming that activity
		// class therefore changes which list it queries.
		String activityName = mBaseIovView.getActivity().getComponentName().getClassName();
		if (activityName.contains("ActivityMineActivity")) {
			paramMap.put("cmdType", ActivityTypeEnum.Club.getCode());
		} else {
			paramMap.put("cmdType", ActivityTypeEnum.Mine.getCode());
		}
		// Loading is shown before the request and hidden in doFinally. RxJava runs doFinally after
		// completion, error or disposal, so the indicator is removed on failure as well.
		showLoadingView();
		ActivityRepository.getInstance().getActivityList(paramMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
					hideLoadingView();
				})
				.subscribe(new SimpleObserver<BaseResponse<IovListResponse<ActivityEntity>>>() {
					@Override
					public void onNext(BaseResponse<IovListResponse<ActivityEntity>> response) {
						super.onNext(response);
						// A rejected response is passed on as null, the same value onError sends,
						// so the view handles both failures in one way.
						if (response == null || !MyActivityPresenter.this.isSuccessWithDataNotNull(response)) {
							MyActivityPresenter.this.mBaseIovView.setData(null);
							return;
						}
						MyActivityPresenter.this.mBaseIovView.setData(response.getData().getDataList());
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						MyActivityPresenter.this.mBaseIovView.setData(null);
					}
				});
	}
	
	/**
	 * 我喜欢的
	 *
	 * @param pageIndex
	 */
	public void getActivityLikedList(int pageIndex) {
		HashMap<String, Object> paramMap = new HashMap<>();
		paramMap.put("pageIndex", pageIndex);
		paramMap.put("pageSize", 20);
		// Uses the same page map as getMyActivityData but without cmdType. The liked list does not
		// depend on the hosting screen.
		ActivityRepository.getInstance().getActivityLikedList(paramMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
					hideLoadingView();
				})
				.subscribe(new SimpleObserver<BaseResponse<IovListResponse<ActivityEntity>>>() {
					@Override
					public void onNext(BaseResponse<IovListResponse<ActivityEntity>> response) {
						super.onNext(response);
						if (response == null || !MyActivityPresenter.this.isSuccessWithDataNotNull(response)) {
							MyActivityPresenter.this.mBaseIovView.setData(null);
							return;
						}
						MyActivityPresenter.this.mBaseIovView.setData(response.getData().getDataList());
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						MyActivityPresenter.this.mBaseIovView.setData(null);
					}
				});
	}
}
