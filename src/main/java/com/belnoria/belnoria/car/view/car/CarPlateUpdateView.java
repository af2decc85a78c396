/*
 * Lets the user correct a vehicle's license plate with a popup plate keyboard and submit it
 * through the presenter. onComplete sets up the keyboard, then reads the VehicleBean passed under
 * "details_key" and loads its plate into the input view. A plate of 8 characters, after "-" and
 * "·" are stripped, switches the checkbox and keyboard to new-energy mode first. onChangeCarType
 * serves both that startup path and the checkbox, and it clears the input each time. onClickUpdate
 * checks the length against isCheckEnergy before calling the presenter. The public callback
 * setUpdateSuccess hands the plate back to the caller and posts an OnVehicleChange event.
 */
package com.belnoria.belnoria.car.view.car;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.event.OnVehicleChange;
import com.belnoria.belnoria.car.presenter.car.CarPlateUpdatePresenter;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.engine.KeyboardEntry;
import com.parkingwang.keyboard.engine.NumberType;
import com.parkingwang.keyboard.listener.OnKeyboardChangedListener;
import com.parkingwang.keyboard.view.NewInputView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;

public class CarPlateUpdateView extends ComBaseIovView<CarPlateUpdatePresenter> {

    @BindView(R2.id.view_car_license_input)
    NewInputView mInputView;
    @BindView(R2.id.cb_view_car_is_new_energy)
    CheckBox mViewEnergy;

    private VehicleBean mVehicleBean;
    private PopupKeyboard mPopupKeyboard;
    /**
     * Mirrors the checkbox state so that onClickUpdate can require exactly 8 characters in
     * new-energy mode.
     */
    private boolean isCheckEnergy;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_car_license_plate_view;
    }

    @Override
    public void onComplete() {
        // Must run before anything else, because onChangeCarType, reached just below, dereferences
        // mPopupKeyboard.
        initKeyboard();
        mVehicleBean = (VehicleBean) getmIntent().getSerializableExtra("details_key");
        if (mVehicleBean == null) {
            showToast("车辆数据有误，请重试");
            finish();
            return;
        }
        if (!TextUtils.isEmpty(mVehicleBean.getLicensePlate())) {
            // For example, a stored plate of 9 characters that holds one "·" becomes 8 characters
            // and so selects new-energy mode; a 7-character result stays in civil mode.
            String originalCarNO = mVehicleBean.getLicensePlate().replace("-", "").replace("·", "");
            if (originalCarNO.length() == 8) {
                // setChecked may already fire onChangeCarType through the bound listener when the
                // state changes; the explicit call also covers a box that was already checked, and
                // running it twice only clears the empty input again.
                mViewEnergy.setChecked(true);
                onChangeCarType(true);
            }
            // Written after the mode switch, because onChangeCarType empties the input and would
            // otherwise erase the loaded plate.
            mInputView.updateNumber(originalCarNO, false);
        }
    }

    /**
     * Creates the popup keyboard, attaches it to the plate input view, and listens only for the
     * confirm key; the other keyboard callbacks do nothing or just log.
     */
    private void initKeyboard() {
        mPopupKeyboard = new PopupKeyboard(getActivity());
        // 依附输入框
        mPopupKeyboard.attach(mInputView, getActivity(), false, true);
        mInputView.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
        mPopupKeyboard.getKeyboardView().addKeyboardChangedListener(new OnKeyboardChangedListener() {
            @Override
            public void onKeyboardChanged(KeyboardEntry keyboard) {

            }

            @Override
            public void onTextKey(String text) {
                LogUtils.i(text);
            }

            @Override
            public void onDeleteKey() {

            }

            @Override
            public void onConfirmKey() {
                // Confirm only hides the keyboard; the plate is submitted solely by the update
                // button.
                mPopupKeyboard.dismiss(getActivity());
            }
        });

    }

    @OnCheckedChanged(R2.id.cb_view_car_is_new_energy)
    public void onChangeCarType(boolean isChecked) {
        this.isCheckEnergy = isChecked;
        // Swaps the keyboard layout between the new-energy and civil plate rules.
        mPopupKeyboard.getController().setNumberType(isChecked ? NumberType.NEW_ENERGY : NumberType.CIVIL);
        // Clears the input so a plate typed under one rule set is not carried into the other slot
        // layout.
        mInputView.updateNumber("", false);
        // Shows the 8th character slot only in new-energy mode.
        mInputView.set8thVisibility(isChecked);
        mPopupKeyboard.dismiss(getActivity());
    }

    @OnClick(R2.id.sb_update_car_license_plate)
    public void onClickUpdate() {
        String inputNumber = mInputView.getNumber();
        if (TextUtils.isEmpty(inputNumber)) {
            showToast("请输入车牌号");
            return;
        }
        // The length rules work as follows: civil mode rejects fewer than 7 characters, so
        // "AB12345" (7) passes and 6 fails; new-energy mode accepts exactly 8, so 7 fails there as
        // well.
        if (inputNumber.length() < 7 || (isCheckEnergy && inputNumber.length() != 8)) {
            showToast("请输入完整车牌号");
            return;
        }
        showLoadingView();
        // Sends the plate together with the owner-online vehicle id of the bean loaded in
        // onComplete; the loading view stays up until the presenter responds.
        mPresenter.updatePlate(inputNumber, mVehicleBean.getOwnerOnlineVehicleId());
    }

    @Override
    public Class<CarPlateUpdatePresenter> onCreatePresenter() {
        return CarPlateUpdatePresenter.class;
    }

    /**
     * Puts the new plate into the same launch intent under "parameter_car_update_plate", returns
     * it with RESULT_OK, and closes the screen. It then broadcasts OnVehicleChange so that RxBus
     * subscribers can reload vehicle data.
     */
    public void setUpdateSuccess(String carNO) {
        getmIntent().putExtra("parameter_car_update_plate", carNO);
        getActivity().setResult(Activity.RESULT_OK, getmIntent());
        finish();
        RxBus.getInstance().post(new OnVehicleChange());
    }
}
