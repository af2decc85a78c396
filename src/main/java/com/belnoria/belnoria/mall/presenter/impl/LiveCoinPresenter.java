/*
 * Shows the signed-in user's integral count on a LiveCoinView. getMineInfo loads account info from
 * MineRepository and passes the integral to setCoinView as text; a network error calls
 * showNetError. After a manual login the count is fetched again if LoginManager reports a
 * logged-in user, and on logout the view is reset to "0" without a request.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.bean.account.UserInfoBean;
import com.belnoria.belnoria.mall.view.impl.LiveCoinView;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class LiveCoinPresenter extends BaseMallPresenter<LiveCoinView> {

    public LiveCoinPresenter() {

    }


    public void getMineInfo() {
        MineRepository.getInstance().getMineInfo()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // The integral is turned into text by adding "", so 120 becomes "120";
                            // an unsuccessful response leaves the view showing its previous value.
                            mBaseIovView.setCoinView(response.getData().getIntegral() + "");
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetError();
                    }

                });
    }

    @Override
    public void onManualLoginSuccess() {
        super.onManualLoginSuccess();
        // Login state is checked again here, so the request goes out only when LoginManager
        // reports a logged-in user.
        if (LoginManager.getInstance().isLogin()) {
            getMineInfo();
        }
    }

    @Override
    public void onLoggedOut() {
        super.onLoggedOut();
        // Logout sets the literal "0" directly, with no account request.
        mBaseIovView.setCoinView("0");
    }
}
