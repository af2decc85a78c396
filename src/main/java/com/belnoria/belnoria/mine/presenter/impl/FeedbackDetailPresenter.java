/*
 * Fetches a single feedback record by id and passes it to the feedback detail view, wrapping the
 * request in the loading indicator.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.FeedbackDetailsBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.FeedbackDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class FeedbackDetailPresenter extends ComIovPresenter<FeedbackDetailView> {
    public FeedbackDetailPresenter() {
    }


    /**
     * The id is sent as a long under the key id; the loading view shown here is cleared by
     * doFinally on any outcome.
     */
    public void getDetailData(long id){
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id);
      MineRepository.getInstance().getFeedbackDetail(map)
              .compose(applySchedulers())
              .doFinally(this::hideLoadingView)
              .subscribe(new SimpleObserver<BaseResponse<FeedbackDetailsBean>>() {
                  @Override
                  public void onNext(BaseResponse<FeedbackDetailsBean> response) {
                      super.onNext(response);
                      // Only isSuccess is checked, so a successful response with null data is
                      // still passed to updateDetailView.
                      if (isSuccess(response)){
                          FeedbackDetailsBean root = response.getData();
                          mBaseIovView.updateDetailView(root);
                      }else {
                          showErrorMsg(response);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // Transport failures get only the base observer handling; nothing extra
                      // reaches the view.
                      super.onError(e);
                  }
              });
    }

}
