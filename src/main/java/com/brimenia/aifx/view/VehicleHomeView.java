/*
 * Switches the vehicle tab's content frame between the car-buying fragment and the car-control
 * fragment, one at a time. showVehicleMall and showVehicleControl mirror each other. Each posts an
 * RxBus event, removes and drops the other fragment, then adds or replaces its own in
 * view_frame_vehicle_content. If the host fragment is not yet added, the request is stored in
 * loadingVehicleFlag and onResume replays it.
 */
package com.brimenia.aifx.view;

import com.blankj.utilcode.util.FragmentUtils;
import com.brimenia.aifx.R;
import com.brimenia.aifx.presenter.VehicleHomePresenter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.car.bean.BuyCarAndLoveCarRxEvent;
import com.belnoria.belnoria.car.fragment.BuyCarMainFragment;
import com.belnoria.belnoria.car.fragment.CarMainFragment;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;

/**
 * 车辆服务tab
 */

public class VehicleHomeView extends ComBaseIovView<VehicleHomePresenter> {
    private static final String TAG = "VehicleHomeView";

    /**
     * Set once an instance has been added and reset whenever a new instance is created. A fresh
     * fragment is therefore always added, and replace is used only for a kept instance that is not
     * added, removing or detached.
     */
    private boolean isFirstBuyCar = false;
    private boolean isFirstCarMain = false;
    /** 购车/爱车不是同时加载，1购车 2爱车 */
    private int loadingVehicleFlag = 0;
    private BuyCarMainFragment mBuyCarMainFragment;
    private CarMainFragment mCarMainFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_vehicle_home_view;
    }

    @Override
    public Class<VehicleHomePresenter> onCreatePresenter() {
        return VehicleHomePresenter.class;
    }

    @Override
    public void onComplete() {
        // Content is not shown here; this only asks the presenter to check vehicle status.
        mPresenter.checkVehicleStatus();
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtils.i(TAG, "loadingVehicleFlag = " + loadingVehicleFlag);
        // Flag 0 means nothing is pending, so the switch does nothing.
        switch (loadingVehicleFlag) {
            case 1:
                showVehicleMall();
                break;
            case 2:
                showVehicleControl();
                break;
        }
    }

    /**
     * 如果fragment没有add，loadingVehicleFlag = 1
     */
    public void showVehicleMall() {
        LogUtils.i(TAG, "showVehicleMall");
        // Child fragment transactions need an added host, so the request is parked as flag 1 for
        // onResume.
        if (!getFragment().isAdded()) {
            loadingVehicleFlag = 1;
            return;
        }

        // Posts event code 2 for the buying view; showVehicleControl posts 1.
        RxBus.getInstance().post(new BuyCarAndLoveCarRxEvent(2));

        if (mCarMainFragment != null && mCarMainFragment.isAdded()) {
            LogUtils.i(TAG, "remove mCarMainFragment");
            FragmentUtils.remove(mCarMainFragment);
        }
        // Cleared even if it was not added, so switching back always builds a new CarMainFragment.
        mCarMainFragment = null;

        //BuyCarMainFragment已显示，直接返回
        if (mBuyCarMainFragment != null && mBuyCarMainFragment.isAdded()) {
            LogUtils.i(TAG, "mBuyCarMainFragment is added");
            // Returning here leaves loadingVehicleFlag unchanged. A pending 1 makes the next
            // onResume call this again, and that call also ends here.
            return;
        }

        //新建购车页
        if (mBuyCarMainFragment == null || mBuyCarMainFragment.isRemoving() || mBuyCarMainFragment.isDetached()) {
            mBuyCarMainFragment = new BuyCarMainFragment();
            isFirstBuyCar = false;
        }

        //如果第一次显示购车页,那么add,否则replace
        if (!isFirstBuyCar) {
            isFirstBuyCar = true;
            LogUtils.i(TAG, "mBuyCarMainFragment add");
            FragmentUtils.add(getFragment().getChildFragmentManager(), mBuyCarMainFragment, R.id.view_frame_vehicle_content);
        } else {
            LogUtils.i(TAG, "mBuyCarMainFragment replace");
            FragmentUtils.replace(getFragment().getChildFragmentManager(), mBuyCarMainFragment, R.id.view_frame_vehicle_content);
        }
        // Reset only after a transaction, clearing any pending request.
        loadingVehicleFlag = 0;
    }

    /**
     * 如果fragment没有add，loadingVehicleFlag = 2
     */
    public void showVehicleControl() {
        LogUtils.i(TAG, "showVehicleControl");
        // Same parking rule as showVehicleMall, with flag 2.
        if (!getFragment().isAdded()) {
            loadingVehicleFlag = 2;
            return;
        }

        RxBus.getInstance().post(new BuyCarAndLoveCarRxEvent(1));

        if (mBuyCarMainFragment != null && mBuyCarMainFragment.isAdded()) {
            LogUtils.i(TAG, "remove mBuyCarMainFragment");
            FragmentUtils.remove(mBuyCarMainFragment);
        }
        // Dropping the reference forces a new BuyCarMainFragment, added fresh, on the next
        // showVehicleMall.
        mBuyCarMainFragment = null;

        //CarMainFragment 已显示，直接返回
        if (mCarMainFragment != null && mCarMainFragment.isAdded()) {
            LogUtils.i(TAG, "mCarMainFragment is added");
            return;
        }

        if (mCarMainFragment == null || mCarMainFragment.isRemoving() || mCarMainFragment.isDetached()) {
            mCarMainFragment = new CarMainFragment();
            isFirstCarMain = false;
        }

        if (!isFirstCarMain) {
            isFirstCarMain = true;
            LogUtils.i(TAG, "mCarMainFragment add");
            FragmentUtils.add(getFragment().getChildFragmentManager(), mCarMainFragment, R.id.view_frame_vehicle_content);
        } else {
            LogUtils.i(TAG, "mCarMainFragment replace");
            FragmentUtils.replace(getFragment().getChildFragmentManager(), mCarMainFragment, R.id.view_frame_vehicle_content);
        }

        loadingVehicleFlag = 0;
    }

}
