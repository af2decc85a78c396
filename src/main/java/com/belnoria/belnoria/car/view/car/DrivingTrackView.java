/*
 * Lists the current vehicle's driving trips between a start date and an end date, using paged
 * refresh from BaseRefreshView. initBeforeComplete sets a default 30-day window ending now.
 * getData sends that window and the vehicle's VIN to the presenter. Picking a start date clears
 * the end date and opens the end picker, and only confirming an end date calls onRefresh, so a new
 * range is queried once both ends are set.
 */
package com.belnoria.belnoria.car.view.car;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.utils.PickerViewUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.car.DrivingTrackAdapter;
import com.belnoria.belnoria.car.presenter.setting.impl.DrivingTrackPresenter;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.uikit.widget.pickerview.listener.OnTimeSelectListener;
import com.tencent.cloud.uikit.widget.pickerview.view.TimePickerView;

public class DrivingTrackView extends BaseRefreshView<DrivingTrackAdapter, DrivingTrackPresenter> {

    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;

    /**
     * Epoch milliseconds; null means not chosen, and mEndTime is null between picking a start and
     * picking an end.
     */
    Long mStartTime;
    Long mEndTime;

    /**
     * Each picker is built with the listener from its first call; later calls show the same
     * picker, so that first listener stays in use.
     */
    private TimePickerView mStartTimePicker;
    private TimePickerView mEndTimePicker;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_driving_track;
    }

    @Override
    public Class<DrivingTrackPresenter> onCreatePresenter() {
        return DrivingTrackPresenter.class;
    }

    @Override
    protected void initAfterComplete() {
        mRvContent.setHasFixedSize(true);
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mEndTime = System.currentTimeMillis();
        // 默认查询最近30天
        mStartTime = mEndTime - 2592000000L;
        String dataTime = DateTimeUtils.getDateTime(mEndTime, "yyyy-MM-dd");
        mTvEndTime.setText(dataTime);
        String startTime = DateTimeUtils.getDateTime(mStartTime, "yyyy-MM-dd");
        mTvStartTime.setText(startTime);
    }

    @Override
    protected void getData(int page) {
        long millisTime = System.currentTimeMillis();
        // Falls back to now when no end is set, and to 30 days before the end when no start is
        // set.
        millisTime = mEndTime != null ? mEndTime : millisTime;
        long startTime = mStartTime != null ? mStartTime : (millisTime - 2592000000L);
        mPresenter.getData(page, VehicleUtil.getInstance().getVin(), startTime, millisTime);
    }

    @OnClick(R.id.ll_start_time)
    public void onActivityStartTimeClick() {
        showStartDatePickDialog((date, v) -> {
            // Rejects dates more than 365 × 24 × 3600 × 1000 ms before now and keeps the previous
            // start.
            if (date.getTime() < System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 365) {
                showToast("行程历史仅支持最近一年以内数据!");
                return;
            }
            mStartTime = date.getTime();
            if (mTvStartTime != null) {
                String dateStr = DateTimeUtils.getDateTime(date, "yyyy-MM-dd");
                mTvStartTime.setText(dateStr);
                // Replaces the raw picked time with the start of that day, e.g. a 15:20 pick
                // becomes 00:00:00 of the same date.
                mStartTime = DateTimeUtils.dateToStamp(dateStr + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
            }
            // 开始时间改变，则结束时间也需要改变
            mEndTime = null;
            if (mTvEndTime != null) {
                mTvEndTime.setText("");
            }

            // Chains straight into choosing the end date, which is what finally triggers the
            // refresh.
            onActivityEndTimeClick();
        });
    }

    @OnClick(R.id.ll_end_time)
    public void onActivityEndTimeClick() {
        if (mStartTime == null) {
            showToast("请先选择开始时间");
            return;
        }

        showEndDatePickDialog((date, v) -> {
            // Compared against the start-of-day stamp, so an end date on the same day as the start
            // passes.
            if (date.getTime() < mStartTime) {
                showToast("结束时间不能小于开始时间!");
                return;
            }

            mEndTime = date.getTime();
            if (mTvEndTime != null) {
                String dateStr = DateTimeUtils.getDateTime(date, "yyyy-MM-dd");
                mTvEndTime.setText(dateStr);
                mEndTime = DateTimeUtils.dateToStamp(dateStr + " 23:59:99", "yyyy-MM-dd HH:mm:ss");
            }
            // Reloads the list with the new range through BaseRefreshView's refresh.
            onRefresh();
        });
    }

    private void showStartDatePickDialog(OnTimeSelectListener onDatePickedListener) {
        if (mStartTimePicker == null) {
            mStartTimePicker = PickerViewUtils.createTimePicker(getActivity(), onDatePickedListener).build();
        }

        mStartTimePicker.show();
    }

    private void showEndDatePickDialog(OnTimeSelectListener onDatePickedListener) {
        if (mEndTimePicker == null) {
            mEndTimePicker = PickerViewUtils.createTimePicker(getActivity(), onDatePickedListener).build();
        }

        mEndTimePicker.show();
    }
}
