/*
 * Shows a list of charging piles under a header card with the vehicle's charging state, battery
 * percentage, range and car image. initAfterComplete builds the header first, then wires row
 * clicks to send a pile's address and coordinates to the vehicle through the presenter, and asks
 * the presenter for the location city and the vehicle condition. The pile list is fetched only
 * once setLocationChanged has stored a location, because getData does nothing without one. The
 * preheat button runs a warning dialog, then a PIN dialog, then the presenter's batteryPreheating
 * call.
 */
package com.belnoria.belnoria.car.view.car;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.car.ChargingPileAdapter;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.presenter.car.ChargingPresenter;
import com.belnoria.belnoria.car.widget.PinDialog;
import com.tencent.cloud.uikit.ui.widget.IovDividerItemDecoration;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;

public class ChargingView extends BaseRefreshView<ChargingPileAdapter, ChargingPresenter> {

    /**
     * Null until setLocationChanged runs; while null, getData requests nothing.
     */
    TencentLocation mTencentLocation;

    TextView mTvStatues;
    TextView mTvStartTime;
    TextView mTvTime;
    TextView mTvPower;
    TextView mTvMileage;
    ImageView mIvCar;
    ProgressBar mGlPower;
    ProgressBar mGlMileage;
    ShapeTextView mStvSave;

    @Override
    protected void initAfterComplete() {
        initHeaderView();

        // Latitude and longitude are added only when the row has a latLng, so the map may carry
        // just accountId, vin and address.
        mAdapter.setOnItemChildClickListener((data, position, childView) -> {
            HashMap<String, Object> paraMap = new HashMap<>();
            paraMap.put("accountId", VehicleUtil.getInstance().getAccountId());
            paraMap.put("vin", VehicleUtil.getInstance().getVin());
            paraMap.put("address", data.address);

            if (data.latLng != null) {
                paraMap.put("latitude", data.latLng.getLatitude());
                paraMap.put("longitude", data.latLng.getLongitude());
            }
            mPresenter.sendToVehicle(paraMap);
        });

        IovDividerItemDecoration decoration = new IovDividerItemDecoration(1, 0.5f, getActivity().getColor(R.color.black_8), 20);
        decoration.setStartIntervalPosition(1);
        mRvContent.addItemDecoration(decoration);

        // The image is loaded only when a vehicle bean exists; mIvCar must already be bound, which
        // is why initHeaderView runs first.
        if (VehicleUtil.getInstance().getVehicleBean() != null) {
            Glide.with(getActivity())
                    .load(VehicleUtil.getInstance().getVehicleBean().getCarImage(1))
                    .placeholder(R.mipmap.img_def)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mIvCar);
        }

        mPresenter.getLocationCity();
        mPresenter.getVehicleCondition(VehicleUtil.getInstance().getVin());
    }


    public void initHeaderView() {
        // Passing mRvContent as parent with attachToRoot false gives the header layout params from
        // the list while leaving attachment to the adapter's header slot.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_header_charging_pile, mRvContent, false);
        mTvStatues = view.findViewById(R.id.tv_charging_title);
        mTvStartTime = view.findViewById(R.id.tv_start_time);
        mTvTime = view.findViewById(R.id.tv_time);
        mTvPower = view.findViewById(R.id.tv_power);
        mTvMileage = view.findViewById(R.id.tv_mileage);
        mIvCar = view.findViewById(R.id.iv_car);
        mGlPower = view.findViewById(R.id.pb_power_progress);
        mGlMileage = view.findViewById(R.id.pb_mileage_progress);
        mStvSave = view.findViewById(R.id.tv_save);
        // The PIN dialog opens only after the user confirms this warning; the entered PIN then
        // reaches the presenter through onPinItemClick.
        mStvSave.setOnClickListener((v) -> {
            new ComTipDialog(getActivity()).hideTitleIcon()
                    .setTitleText("低温电池预热控制")
                    .setContentText("低温电池预热控制请确保车辆环境安全，以免造成财产损失或人身伤害")
                    .setOnBtnClickListener(() -> {
                        showCloseCheckPin(getActivity());
                    })
                    .show();
        });
        mAdapter.setHeaderView(view);

        // The button is visible only for an owned vehicle whose presenter reports battery heating;
        // setVehicleCondition later enables it only while charging.
        if (!VehicleUtil.getInstance().isOwned() || !mPresenter.hasBatteryHeatingFunction()) {
            mStvSave.setVisibility(View.GONE);
        } else {
            mStvSave.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void getData(int page) {
        // The page number is passed straight through; with no stored location the refresh or
        // load-more is a no-op.
        if (mTencentLocation != null) {
            mPresenter.getPositionData(page, mTencentLocation);
        }
    }

    /**
     * 设置内容
     */
    public CharSequence getPutTimeSpan(String title, String time) {
        // The title keeps the TextView's own style and only the value is coloured black, e.g.
        // ("上次充电时间：", "--") yields default-coloured title text followed by a black "--".
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(title);

        SpannableString system = new SpannableString(time);
        system.setSpan(new ForegroundColorSpan(getActivity().getColor(R.color.black)), 0, system.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.append(system);
        return span;
    }


    /**
     * 设置内容
     */
    public CharSequence getPutPowerSpan(String title, String time) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(title);

        SpannableString system = new SpannableString(time);
        // Here the second argument is a unit suffix drawn at 14dp (true means the size is in dip),
        // e.g. ("80", "%") gives "80" at the view's size followed by a 14dp "%".
        system.setSpan(new AbsoluteSizeSpan(14, true), 0, system.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.append(system);
        return span;
    }


    @Override
    public Class<ChargingPresenter> onCreatePresenter() {
        return ChargingPresenter.class;
    }

    public void setVehicleCondition(VehicleConditionBean data) {

        // When data or its status object is null, nothing is touched and the header keeps its
        // previous values.
        if (data != null && data.getGsvStatus() != null) {
            // A null or empty last charging time is shown as "--".
            String gVSChargingTimeOfLastTime = TextUtils.isEmpty(data.getGsvStatus().getGVSChargingTimeOfLastTime()) ? "--" : data.getGsvStatus().getGVSChargingTimeOfLastTime();
            // The status is compared as a string, so a null status falls to the final else branch;
            // only status "1" enables the preheat button.
            if ("1".equals(data.getGsvStatus().getGVSBatteryChargeStatus())) {
                mTvStatues.setVisibility(View.VISIBLE);
                mTvStatues.setText("您正在对下面车辆进行充电：");
                mTvStartTime.setText(getPutTimeSpan("充电开始时间：：", "--"));
                mTvTime.setVisibility(View.VISIBLE);
                mTvTime.setText(getPutTimeSpan("剩余充电时间：", data.getGsvStatus().getGVSRemainingChargingTimeForOBC()) + "分");
                mStvSave.setEnabled(true);
            } else if ("2".equals(data.getGsvStatus().getGVSBatteryChargeStatus())) {
                mTvStatues.setVisibility(View.VISIBLE);
                mTvStatues.setText("充电已完成：");
                mTvStartTime.setText(getPutTimeSpan("充电开始时间：：", gVSChargingTimeOfLastTime));
                mTvTime.setVisibility(View.GONE);
                mStvSave.setEnabled(false);
            } else if ("3".equals(data.getGsvStatus().getGVSBatteryChargeStatus())) {
                mTvStatues.setVisibility(View.VISIBLE);
                mTvStatues.setText("充电异常故障：");
                mTvStartTime.setText(getPutTimeSpan("充电开始时间：：", gVSChargingTimeOfLastTime));
                mTvTime.setVisibility(View.GONE);
                mStvSave.setEnabled(false);
            } else {
                mTvStatues.setVisibility(View.GONE);
                mTvStartTime.setText(getPutTimeSpan("上次充电时间：", gVSChargingTimeOfLastTime));
                mTvTime.setVisibility(View.GONE);
                mStvSave.setEnabled(false);
            }

            // Runs after every branch, so mTvStartTime ends hidden whatever text the branch gave
            // it.
            mTvStartTime.setVisibility(View.GONE);

            String power = "--";
            // The charge level is treated as missing both when null and when it is the literal
            // text "null"; mileage below checks only null.
            if (data.getGsvStatus().getGVSStateOfCharge() != null && !data.getGsvStatus().getGVSStateOfCharge().equals("null")) {
                power = data.getGsvStatus().getGVSStateOfCharge();
            }
            mTvPower.setText(getPutPowerSpan(power, "%"));
            String mileage = "--";
            if (data.getGsvStatus().getGVSEndurMileage() != null) {
                mileage = data.getGsvStatus().getGVSEndurMileage();
            }
            mTvMileage.setText(getPutPowerSpan(mileage, "km"));

            // The parsed value is truncated toward zero, e.g. "87.6" sets 87; a null or
            // non-numeric value throws inside parseFloat and both bars are set to 0.
            try {
                mGlPower.setProgress((int) Float.parseFloat(data.getGsvStatus().getGVSStateOfCharge()));
                mGlMileage.setProgress((int) Float.parseFloat(data.getGsvStatus().getGVSStateOfCharge()));
            }catch (Exception e) {
                mGlPower.setProgress(0);
                mGlMileage.setProgress(0);
            }
        }
    }

    /**
     * The activity is only the dialog's host; the entered PIN comes back through onPinItemClick.
     */
    private void showCloseCheckPin(final Activity mNowActivity) {
        PinDialog pinDialog = new PinDialog(mNowActivity);
        pinDialog.setPinClickListener(this::onPinItemClick);
        pinDialog.show();
    }

    private void onPinItemClick(String pin) {
        mPresenter.batteryPreheating(pin);
    }

    /**
     * The location is stored even when the presenter is still null, so a later getData can use it.
     */
    public void setLocationChanged(TencentLocation tencentLocation) {
        mTencentLocation = tencentLocation;
        // resetNetParameter runs before page 1 is requested, and the request is made directly
        // rather than through getData.
        resetNetParameter();
        if (mPresenter != null ) {
            mPresenter.getPositionData(1, mTencentLocation);
        }
    }


}
