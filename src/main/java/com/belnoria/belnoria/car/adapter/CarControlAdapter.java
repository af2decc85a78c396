/*
 * Shows the car control grid, taking each item's icon, name and checked color from a
 * CarControlItemBean. It also runs a two-minute countdown on the item keyed "19", the
 * authorized-start item. setAuthStartStatus(true, TIME_AUTH_START) starts a CountDownTimer whose
 * ticks call setAuthStartStatus again with the remaining time, relabelling that item as mm:ss. At
 * 01:20 the vehicle condition is fetched, and a missing or non-"2" status, or the timer finishing,
 * resets the item through setAuthStartStatus(false, 0). onDestroy cancels and drops the timer.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.CarControlItemBean;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CarControlAdapter extends ComIovBaseAdapter<CarControlItemBean, CarControlAdapter.CarControlViewHolder> {

    private static final String TAG = CarControlAdapter.class.getSimpleName();
    /** 授权启动时间 */
    public static final long TIME_AUTH_START = 2 * 60 * 1000;
    private static final long TIME_INTERVAL = 1000;
    /**
     * Compared with the mm:ss label, so any remaining time from 80000 to 80999 ms triggers the
     * status check.
     */
    private static final String TIME_CHECK_AUTH_START = "01:20";// 计时到1：20去检查自动状态
    private CountDownTimer mCountDownTimer;

    public CarControlAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_car_control_item;
    }

    @Override
    protected CarControlViewHolder getViewHolder(View convertView) {
        return new CarControlViewHolder(convertView);
    }

    @Override
    protected void onBindView(CarControlViewHolder holder, CarControlItemBean itemData, int position) {
        holder.mTvControlItem.setText(itemData.getName());
        Drawable drawable = ResourcesUtils.getDrawable(itemData.getIcon());
        // setCompoundDrawables draws nothing without bounds, so the icon is first sized to its
        // minimum width and height.
        drawable.setBounds(
                0,
                0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight()
        );
        holder.mTvControlItem.setCompoundDrawables(null, drawable, null, null);
        holder.mTvControlItem.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
        holder.mTvControlItem.setSelected(itemData.isCheck());
        if (itemData.isCheck()) {
            holder.mTvControlItem.setTextColor(ResourcesUtils.getColor(R.color.clr_4A90E2));
        } else {
            holder.mTvControlItem.setTextColor(ResourcesUtils.getColor(R.color.clr_666666));
        }
        // A zero-width stroke with a transparent color leaves the button without a border.
        holder.mTvControlItem.setStrokeData(0, ColorStateList.valueOf(0));
    }

    public CarControlItemBean getItemByKey(int key){
        for (CarControlItemBean bean : getData()) {
            // Keys are stored as strings, so the int is converted before comparing. The first
            // match is returned, or null when none matches.
            if((key + "").equals(bean.getKey())){
                return bean;
            }
        }
        return null;
    }

    @Override
    public boolean isUseEmpty() {
        return false;
    }

    protected class CarControlViewHolder extends BaseIovViewHolder {

        QMUIRoundButton mTvControlItem;

        public CarControlViewHolder(View itemView) {
            super(itemView);
            mTvControlItem = itemView.findViewById(R.id.tv_car_control_item);
        }
    }

    /**
     * 设置授权启动状态
     * @param isSelect // item是否选中
     * @param time // 计时时间
     */
    public void setAuthStartStatus(boolean isSelect , long time){
        LogUtils.i(TAG ,"setAuthStartStatus: isSelect = "+ isSelect +", time = "+time);
        int itemPosition = -1;
        CarControlItemBean itemBean = null;
        // Scans every item and keeps the last one whose key is "19"; if there is none, the call
        // changes nothing.
        for (int i = 0; i < getItemCount(); i++) {
            if (String.valueOf(19).equals(getItem(i).getKey())) {
                itemBean = getItem(i);
                itemPosition = i;
            }
        }
        if (itemPosition >= 0 && itemBean != null) {
            itemBean.setCheck(isSelect);
            // A true flag with time 0 goes to the reset branch, as does any false flag.
            if (isSelect && time != 0) {
                // Minutes are time / 60000 and seconds are the remainder / 1000. For example,
                // 120000 gives "02:00" and 80500 gives 1 and 20, "01:20".
                String timeStr = String.format("%02d:%02d", time / 60000, time % 60000 / 1000);
                LogUtils.i(TAG, "setAuthStartStatus timeStr" + timeStr);
                itemBean.setName(timeStr);
                // Only an exact 120000 (re)starts the timer; other tick values just relabel the
                // item.
                if (TIME_AUTH_START == time) {
                    LogUtils.i(TAG, "setAuthStartStatus startTimer");
                    startTimer();
                }else if(TIME_CHECK_AUTH_START.equals(timeStr)){
                    // 1分20  检查自动状态
                    LogUtils.i(TAG, "setAuthStartStatus checkAutoStatus");
                    checkAutoStatus();
                }
            } else {
                LogUtils.i(TAG, "setAuthStartStatus cancel");
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                itemBean.setName("授权启动");
            }
            // The bean is changed in place, so the row is rebound to show the new label and check
            // state.
            notifyItemChanged(itemPosition);
        }
    }

    /**
     * 检查自动状态
     */
    private void checkAutoStatus() {
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the toast and the rebinding happen.
        VehicleRepository.getInstance().getVehicleCondition(VehicleUtil.getInstance().getVin())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<VehicleConditionBean>>(){

                    @Override
                    public void onNext(BaseResponse<VehicleConditionBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // A missing response, data or status object is treated as the
                        // authorization having lapsed.
                        if(mBaseResponse == null || mBaseResponse.getData() == null || mBaseResponse.getData().getGsvStatus() == null){
                            // data 为null或status==null 认为超时
                            LogUtils.i(TAG , "checkAutoStatus data = null");
                            String str = "30s内未打开车门，授权启动状态已失效，请重新授权";
                            ToastUtils.showLong(str);
                            setAuthStartStatus(false , 0);
                        }else{
                            LogUtils.i(TAG , "checkAutoStatus GVSAuthStartStatus = "+mBaseResponse.getData().getGsvStatus().getGVSAuthStartStatus());
                            // Only status "2" keeps the countdown running; any other value shows
                            // the toast and resets the item.
                            if(!"2".equals(mBaseResponse.getData().getGsvStatus().getGVSAuthStartStatus())){
                                LogUtils.i(TAG , "30s内未打开车门，授权启动状态已失效，请重新授权");
                                String str = "30s内未打开车门，授权启动状态已失效，请重新授权";
                                ToastUtils.showLong(str);
                                setAuthStartStatus(false , 0);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only reach the base observer, so the countdown carries on.
                        super.onError(e);
                    }
                });
    }

    public void startTimer(){
        // The timer is created once and then reused. A running one is cancelled, so start begins
        // again from the full two minutes at one-second ticks.
        if(mCountDownTimer == null) {
            mCountDownTimer = new Timer(TIME_AUTH_START,TIME_INTERVAL);
        }else{
            mCountDownTimer.cancel();
        }
        mCountDownTimer.start();
    }

    public void onDestroy() {
        if(mCountDownTimer != null){
            mCountDownTimer.cancel();
            // Nulled so the next startTimer builds a fresh timer.
            mCountDownTimer = null;
        }
    }

    /**
     * An inner class, so each tick can feed the remaining milliseconds back into
     * setAuthStartStatus for the label update and the 01:20 check.
     */
    private class Timer extends CountDownTimer {
        /**  millisInFuture    表示以毫秒为单位 倒计时的总数
         *
         *  例如 millisInFuture=1000 表示1秒
         *
         *  countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()
         *   例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            LogUtils.i(TAG , "Timer onFinish setAuthStartStatus(false, 0);");
            // Ends the countdown by unchecking the item and restoring its fixed name.
            setAuthStartStatus(false, 0);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示//每隔1秒会回调一次方法onTick()---
            LogUtils.i(TAG , "Timer onTick "+ millisUntilFinished);
            setAuthStartStatus(true, millisUntilFinished);
        }
    }
}
