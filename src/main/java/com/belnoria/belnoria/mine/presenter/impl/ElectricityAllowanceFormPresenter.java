/*
 * Submits an electricity allowance form through the mine repository and reports the outcome to the
 * form view.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.AllowanceBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.ElectricityAllowanceFormView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class ElectricityAllowanceFormPresenter extends ComIovPresenter<ElectricityAllowanceFormView> {

  /**
   * The caller's string map is forwarded to the repository unchanged, and hideLoadingView runs in
   * doFinally on any outcome.
   */
  public void submit(HashMap<String, String> map) {
    MineRepository.getInstance().electricitySubsidySave(map)
        .compose(applySchedulers())
        .doFinally(this::hideLoadingView)
        .subscribe(new SimpleObserver<BaseResponse<AllowanceBean>>() {
          @Override
          public void onNext(BaseResponse<AllowanceBean> response) {
            super.onNext(response);
            if (isSuccessWithDataNotNull(response)){
              // Success with non-null data shows the audit result with argument 0; the returned
              // bean itself is not used.
              mBaseIovView.showAuditResult(0);
            }else {
              showErrorMsg(response);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // Transport failures show a fixed network-error toast, while server error codes go
            // through showErrorMsg.
            showToast("网络错误");
          }
        });
  }
}
