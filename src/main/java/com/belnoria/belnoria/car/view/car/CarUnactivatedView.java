/*
 * Shows a refreshable, single-page list of telematics-equipped vehicles whose internet status is
 * not "OPENED". The presenter loads data through getData and supplies it to setVehicleData, which
 * filters it. Tapping an item opens the real-name confirmation screen for that VIN. The "more"
 * button opens details plus an analytics event for bound cars, and for unbound cars whose audit
 * status is 10 it fetches the examine detail and opens the add-car flow. The list reloads on every
 * resume and on any RESULT_OK result.
 */
package com.belnoria.belnoria.car.view.car;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.CarModelConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.car.CarUnactivatedAdapter;
import com.belnoria.belnoria.car.presenter.car.CarUnactivatedPresenter;
import com.tencent.cloud.iov.router.RouterUtils;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 车联网权益未开通（包含已绑定但权益未开通的和未绑定车辆）
 *
 */
public class CarUnactivatedView  extends BaseRefreshView<CarUnactivatedAdapter, CarUnactivatedPresenter> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_unactivated;
    }

    @Override
    protected void getData(int pageIndex) {
        // Passes the page index straight to the presenter; with load-more disabled, only the
        // refresh path calls this.
        mPresenter.getData(pageIndex);
    }

    @Override
    protected void initAfterComplete() {
        mAdapter.setOnItemClickListener((vehicleBean, pos) -> {
            // Started with request code 1 so that a RESULT_OK from this screen triggers onRefresh;
            // a null or empty authentication status is sent as "" under "type_key".
            ARouter.getInstance()
                    .build("/vehicle/path_real_name_auth_confirm_car_activity")
                    .withString(CarModelConst.INTENT_DATA, vehicleBean.getVin())
                    .withInt(CarModelConst.INTENT_DATA1, 0)
                    .withString("type_key", TextUtils.isEmpty(vehicleBean.getAuthenticationStatus()) ? "" : vehicleBean.getAuthenticationStatus())
                    .navigation(getActivity(), 1);
        });
        // Registers the "more" view so that its taps reach the child-click listener below rather
        // than the item listener.
        mAdapter.addChildViewClickIds(R.id.tv_more);
        mAdapter.setOnItemChildClickListener((vehicleBean, pos, childView) -> {
            if (R.id.tv_more == childView.getId()) {
                // Bound cars open the details screen with the whole bean and log a details event;
                // unbound cars take the audit branch.
                if (vehicleBean.isBindCar()) {
                    //已绑定
                    ARouter.getInstance()
                            .build("/vehicle/path_car_details_activity")
                            .withSerializable("details_key", vehicleBean)
                            .navigation(getActivity(), 1);

                    // 车辆管理-车辆详情
                    QDAnalyticsUtils
                            .build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARMGT_CARDTL)
                            .addEventParams(QDEventLoveCarParamConst.LICENSE_PLATE, vehicleBean.getLicensePlate())
                            .addEventParams(QDEventLoveCarParamConst.CAR_NAME, vehicleBean.getNickName())
                            .addEventParams(QDEventLoveCarParamConst.INSURANCE_PHONE, vehicleBean.getInsurancePhone())
                            .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功")
                            .addEventParams(QDEventLoveCarParamConst.RET_INFO, "成功")
                            .postTrack();
                } else {
                    // Only status 10 is acted on; unbound cars with any other audit status do
                    // nothing when "more" is tapped.
                    if (vehicleBean.getAuditStatus() == 10) {
                        //审核失败
                        mPresenter.getExamineDetail(vehicleBean.getId());
                        // Opens the add-car flow right after the examine-detail request starts,
                        // without waiting for its result.
                        RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
                    }
                }
            }
        });
    }

    @Override
    public Class<CarUnactivatedPresenter> onCreatePresenter() {
        return CarUnactivatedPresenter.class;
    }

    @Override
    protected boolean isEnableLoadMore() {
        // The whole list comes in one load; scrolling never asks for further pages.
        return false;
    }

    public void setVehicleData(List<VehicleBean> vehicleBeans) {
        // A null list is passed through unchanged. Otherwise a vehicle is kept only if it has
        // telematics and its status is not "OPENED". For example, an equipped car with "OPENED" is
        // dropped, an equipped car with any other or a null status is kept, and an unequipped car
        // is always dropped.
        setData(vehicleBeans == null ? vehicleBeans :
                vehicleBeans.stream().filter(bean -> {
                    return (bean.isEquippedWithTelematics() && !"OPENED".equals(bean.getInternetStatus()));
                }).collect(Collectors.toList()));
    }

    /**
     * 删除审核失败记录
     */
    public void removeFailsExamineCar(String examineId) {
        // Edits the adapter's own backing list in place and then reports a single-item removal, so
        // the row can animate out without a full reload.
        List<VehicleBean> vehicles = mAdapter.getData();
        for (int i = 0; i < vehicles.size(); i++) {
            VehicleBean bean = vehicles.get(i);
            // Only unbound entries match, so a bound car that shares the same id is left alone;
            // the loop stops at the first match, so later duplicates stay in the list.
            if (!bean.isBindCar() && TextUtils.equals(bean.getId(), examineId)) {
                vehicles.remove(i);
                mAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh until a presenter exists, so a resume that comes before setup does not
        // call into a null presenter.
        if (mPresenter != null) {
            onRefresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code qualifies, so a RESULT_OK from either the confirmation screen or the
        // details screen reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @OnClick(R2.id.sb_add)
    public void onClickAddCar() {
        //添加车辆
        RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
    }
}
