/*
 * Drives a sign-in calendar screen: it fetches one month's sign-in records, merges them into the
 * date cells the view already holds, and handles same-day sign-in and make-up sign-in for past
 * dates. A make-up sign-in starts in getReSignEquity, which goes on to doSignInCalendar only when
 * the server reports that the user may re-sign. A successful sign-in then reloads the affected
 * month through getSignInCalendar and posts a CalendarSignInEvent on RxBus. The presenter also
 * loads the user's default address, submits a filled-in address and fetches agreement text. Every
 * request goes through a repository singleton with applySchedulers, and results reach the screen
 * through mBaseIovView.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.app.Activity;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.AgreementBean;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mine.bean.ReSignEquityBean;
import com.belnoria.belnoria.mine.bean.SignInCalendarBean;
import com.belnoria.belnoria.mine.bean.UserSignInBean;
import com.belnoria.belnoria.mine.event.CalendarSignInEvent;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.SignInCalendarView;
import com.belnoria.belnoria.mine.widgets.calendar.CalendarDate;
import com.belnoria.belnoria.mine.widgets.calendar.DateUtils;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class SignInCalendarPresenter extends ComIovPresenter<SignInCalendarView> {

    /**
     * 获取签到日历
     *
     * @param cyear  年
     * @param cmonth 月
     */
    public void getSignInCalendar(int cyear, int cmonth) {
        // The cells are read before the request starts, so the response is merged into the cells
        // that were current when this month was asked for. dataProcessing changes the CalendarDate
        // objects in this list and hands the same list back to the view.
        List<CalendarDate> originData = mBaseIovView.getCalendarOriginData();
        showLoadingView();
        // doFinally hides the loading view after both success and error, so neither callback below
        // needs to hide it.
        MineRepository.getInstance()
                .getSignInCalendar(cyear, cmonth)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<SignInCalendarBean>>() {
                    @Override
                    public void onNext(BaseListResponse<SignInCalendarBean> userAddressBeanBaseListResponse) {
                        super.onNext(userAddressBeanBaseListResponse);
                        // Only a successful response with non-null data is merged. Otherwise the
                        // server's error message is shown and the cells keep their previous flags.
                        if (isSuccessWithDataNotNull(userAddressBeanBaseListResponse)) {
                            dataProcessing(originData, userAddressBeanBaseListResponse.getData());
                        } else {
                            showErrorMsg(userAddressBeanBaseListResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * Matches each calendar cell to the first server record with the same day of month. Only
     * solarDay is compared, so the cells and records must belong to the same month. Cells with no
     * matching record keep their old flags. With an empty record list no cell changes, but the
     * view is still refreshed. Example: cells 1 to 30 and records for day 1 (not signed) and day 2
     * (signed) give cell 1 signIn false and cell 2 signIn true, and both get canReSignIn true.
     */
    private void dataProcessing(List<CalendarDate> dates, List<SignInCalendarBean> serverDate){
        for (CalendarDate date:dates) {
            for (SignInCalendarBean signInCalendarBean:serverDate) {
                // 如果是今日, 并且已经签到
                if (signInCalendarBean.isNowDay() && signInCalendarBean.getIsSignIn() == 1) {
                    mBaseIovView.setSignIn(true);
                }
                // 服务端返回了这个日期: 记录签到状态, 并开启可重签标记
                if (date.getSolar().solarDay == signInCalendarBean.getDay()) {
                    date.setSignIn(signInCalendarBean.getIsSignIn() == 1);
                    date.setCanReSignIn(true);
                    break;
                }
            }
        }
        // The view is refreshed once, after every cell has been processed.
        mBaseIovView.updateCalendarView(dates);
    }

    /**
     * First step of a make-up sign-in for the given cell. It shows no loading view itself. On the
     * failure paths it calls hideLoadingView, and on success doSignInCalendar and its month reload
     * manage the loading view.
     */
    public void getReSignEquity(final CalendarDate data) {
        MineRepository.getInstance()
                .getReSignEquity()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<ReSignEquityBean>>() {
                    @Override
                    public void onNext(BaseResponse<ReSignEquityBean> reSignEquityBeanBaseResponse) {
                        super.onNext(reSignEquityBeanBaseResponse);
                        // Both conditions must hold. A failed response and a successful one with
                        // canReSign false both lead to the same failure dialog.
                        if (isSuccessWithDataNotNull(reSignEquityBeanBaseResponse) && reSignEquityBeanBaseResponse.getData().isCanReSign()) {
                            doSignInCalendar(data);
                        } else {
                            hideLoadingView();
                            mBaseIovView.showResignInFailedDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        showNetError();
                    }
                });
    }

    /**
     * 签到
     */
    public void doSignInCalendar() {
        // Passing null selects the same-day branch, which sends isReSign 0 and no date.
        doSignInCalendar(null);
    }

    /**
     * 签到 或 重签
     *
     * @param data 重签日期, 为 null 时表示当日签到
     */
    public void doSignInCalendar(final CalendarDate data) {
        // The request body has isReSign 0 for today, or 1 plus reSignDate joined from the cell's
        // solar year, month and day with hyphens. There is no zero padding, so month 5 and day 7
        // appear as 5 and 7.
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        if(data == null) {
            objectObjectHashMap.put("isReSign", 0);
        }else {
            objectObjectHashMap.put("isReSign", 1);
            objectObjectHashMap.put("reSignDate", data.getSolar().solarYear + "-" + data.getSolar().solarMonth + "-" + data.getSolar().solarDay);
        }
        MineRepository.getInstance()
                .doSignInCalendar(objectObjectHashMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<UserSignInBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserSignInBean> userSignInBean) {
                        super.onNext(userSignInBean);
                        if (isSuccessWithDataNotNull(userSignInBean)) {
                            // Sets RESULT_OK on the hosting activity, which a caller that started
                            // it for a result will receive.
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            // The reload targets the month that changed: the current month for a
                            // same-day sign-in, or the month of the re-signed date.
                            // getSignInCalendar shows and then hides the loading view itself, so
                            // this success path does not call hideLoadingView.
                            if (data == null) {
                                getSignInCalendar(DateUtils.getYear(), DateUtils.getMonth());
                            } else {
                                getSignInCalendar(data.getSolar().solarYear, data.getSolar().solarMonth);
                            }
                            mBaseIovView.showDoSignInSuccessDialog(userSignInBean.getData());
                            // The event is posted after the dialog is requested, so other RxBus
                            // subscribers can refresh their sign-in state.
                            RxBus.getInstance().post(new CalendarSignInEvent());
                        } else {
                            // The failure paths must hide the loading view here because no reload
                            // runs to hide it.
                            hideLoadingView();
                            showErrorMsg(userSignInBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        showNetError();
                    }
                });
    }

    /**
     * Fetches the address list and passes the view a default address or null. On a failed response
     * or a network error, setAddress is not called.
     */
    public void getMineAddressList(){
        showLoadingView();
        MineRepository.getInstance()
                .getMineAddressList()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<MineAddressBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MineAddressBean> mineAddressBeanBaseListResponse) {
                        super.onNext(mineAddressBeanBaseListResponse);
                        if(isSuccessWithDataNotNull(mineAddressBeanBaseListResponse)){
                            // Stays null when the list is empty or when its first entry has an
                            // isDefault value other than 1.
                            MineAddressBean mineAddressBean = null;
                            // 只看列表第一项是否为默认地址
                            for (MineAddressBean addressBean:mineAddressBeanBaseListResponse.getData()) {
                                if(addressBean.getIsDefault() == 1){
                                    mineAddressBean = addressBean;
                                }
                                break;
                            }
                            mBaseIovView.setAddress(mineAddressBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the four address fields as one map. Success is judged by isSuccess alone because the
     * response has no typed data. On success a toast is shown and the view closes its address form
     * through hindFillUserAddress.
     */
    public void fillUserAddress(String id, String recipientName, String telephone, String address){
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("id",id);
        objectHashMap.put("recipientName",recipientName);
        objectHashMap.put("telephone",telephone);
        objectHashMap.put("address",address);
        MineRepository.getInstance()
                .fillUserAddress(objectHashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if(isSuccess(baseResponse)){
                            showToast("填写成功");
                            mBaseIovView.hindFillUserAddress();
                        }else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * Fetches agreement text of the given type through ComRepository rather than MineRepository.
     * The view is updated only with non-null data, and failures and errors produce no message.
     */
    public void getAgreementContent(int type) {
        ComRepository.getInstance()
                .getAgreementContent(type)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<AgreementBean>>() {
                    @Override
                    public void onNext(BaseResponse<AgreementBean> userAgreementBeanBaseResponse) {
                        super.onNext(userAgreementBeanBaseResponse);
                        if (isSuccessWithDataNotNull(userAgreementBeanBaseResponse)) {
                            mBaseIovView.setAgreementContent(userAgreementBeanBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
