/*
 * Lists the user's published reputation entries page by page, 20 per page, and deletes one entry
 * on request. Both requests hide loading in doFinally. After a successful delete the list is
 * reloaded from page 1, so the view reflects the removal.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.MyReputationBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.question.MyPublishPraiseView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

/**
 * <h1>我发布的口碑</h1>
 * <h1>MyPublishPraisePresenter</h1>
 */
public class MyPublishPraisePresenter extends ComIovPresenter<MyPublishPraiseView> {
	
	public void getReputationList(int pageIndex) {
		// The map from getPageMap is extended with filters. Score type, series code and order
		// field are sent as empty strings, with ascending sort.
		HashMap<String, Object> paramMap = getPageMap(pageIndex, 20);
		paramMap.put("scoreType", "");
		paramMap.put("vehicleSeriesCode", "");
		paramMap.put("orderBy", "");
		paramMap.put("orderSort", "asc");//desc倒序 asc正序
		FindRepository.getInstance().getVehicleReputationList(paramMap)
				.compose(applySchedulers())
				.doFinally(this::hideLoadingView)
				.subscribe(new SimpleObserver<BaseListResponse<MyReputationBean>>() {
					@Override
					public void onNext(BaseListResponse<MyReputationBean> response) {
						super.onNext(response);
						// An empty list is turned into null, so the view sees one value for "no
						// data", matching onError.
						if (response.getData() == null || response.getData().isEmpty()) {
							mBaseIovView.setData(null);
						} else {
							mBaseIovView.setData(response.getData());
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						mBaseIovView.setData(null);
					}
				});
	}
	
	/**
	 * 删除口碑
	 *
	 * @param id
	 */
	public void deleteReputation(String id) {
		FindRepository.getInstance().deleteReputation(id)
				.compose(applySchedulers())
				.doFinally(this::hideLoadingView)
				.subscribe(new SimpleObserver<BaseResponse>() {
					@Override
					public void onNext(BaseResponse response) {
						super.onNext(response);
						if (isSuccess(response)) {
							showToast("删除成功");
							// A successful delete reloads from the first page, not the page
							// currently shown. A rejected delete shows the server message through
							// showErrorMsg.
							getReputationList(1);
						} else {
							showErrorMsg(response);
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}
}
