/*
 * Lists the user's vehicles with search, paging and per-item actions, and also works as a vehicle
 * picker. Intent extras choose the mode. "type_key" returns the tapped vehicle as an activity
 * result, "sc_from" posts its VIN on RxBus, and otherwise a tap only opens a dialog for vehicles
 * with audit status 10. The presenter loads pages using the trimmed search text, and
 * setVehicleData, setIsNetCar and removeFailsExamineCar update the header and adapter rows. The
 * list refreshes on each resume and on any RESULT_OK from a screen opened for result.
 */
package com.belnoria.belnoria.car.view.car;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.BannerRouteEnum;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.event.SelectVinEvent;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.AdvertisementView;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.car.CarManageAdapter;
import com.belnoria.belnoria.car.bean.NetCarIsBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.presenter.car.CarManagePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeEditText;

import java.util.List;
import java.util.stream.Collectors;

public class CarManageView extends BaseRefreshView<CarManageAdapter, CarManagePresenter> {

    /**
     * This is the total shown in the header. It is reset to 0 on each pull refresh and replaced by
     * the count passed to setVehicleData, whatever size the filtered list has.
     */
    private int vheCount;
    @BindView(R2.id.et_search)
    ShapeEditText mEtSearch;
    @BindView(R2.id.tv_veh_count)
    TextView mTvVehCount;
    private boolean isSelect; //选择车辆并作为结果返回
    private boolean isSelectFormCoupon; //为优惠券选择车辆

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_manage;
    }

    @Override
    protected void getData(int page) {
        // The search text is trimmed, so a query of only spaces searches the same as an empty one.
        mPresenter.getData(mEtSearch.getText().toString().trim(), page);
    }

    @Override
    protected void initAfterComplete() {
        // If both extras are true, select mode wins, because the item click checks isSelect first.
        isSelect = getmIntent().getBooleanExtra("type_key", false);
        isSelectFormCoupon = getmIntent().getBooleanExtra("sc_from", false);

        // The banner becomes the adapter footer, so it sits after the last vehicle. It has 20 dp
        // margins on every side, converted to pixels for the device.
        AdvertisementView advertisementView = new AdvertisementView(getActivity(), BannerRouteEnum.CarList.getType());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        int dp = DisplayUtils.dp2px(getActivity(), 20.0F);
        layoutParams.setMargins(dp, dp, dp, dp);
        advertisementView.setLayoutParams(layoutParams);
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A Search or Done IME action, or an Enter key-down, starts a search. Any other action
            // returns false so the editor handles it normally.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE)
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                if (mRefreshLayout != null) {
                    // Clears the no-more-data flag so paging works again for the new query.
                    mRefreshLayout.setNoMoreData(false);
                }
                // The refresh runs 300 ms later through the presenter, and returning true consumes
                // the editor action.
                mPresenter.runPostDelayed(this::onRefresh, 300L);
                KeyboardUtils.hideSoftInput(getActivity());
                return true;
            }
            return false;
        });
        mAdapter.setFooterView(advertisementView);
        mAdapter.setOnItemClickListener((data, position) -> {
            if (isSelect) {
                Intent intent = new Intent();
                // Returns the tapped vehicle under "details_key" and passes back any "com_result"
                // bundle the caller supplied.
                intent.putExtra("details_key", data);
                if (getmIntent().hasExtra("com_result"))
                    intent.putExtra("com_result", getmIntent().getBundleExtra("com_result"));
                getActivity().setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (isSelectFormCoupon) {
                RxBus.getInstance().post(new SelectVinEvent(data.getVin()));
                finish();
            } else {
                // In normal mode, only vehicles with audit status 10 react to a tap. The dialog
                // shows the refusal reason, and its button opens the add-car flow to bind again.
                if (data.getAuditStatus() != 10) return;

                mPresenter.getExamineDetail(data.getId());
                new ComTipDialog(getActivity()).setTitleText("审核失败").setContentText(data.getRefuseReason()).setRightBtnText("重新绑定").setLeftBtnText("知道了").setOnBtnClickListener(() -> RouterUtils.navigation("/vehicle/path_add_car_select_type_activity")).show();
            }
        });
        // These five child ids are the ones the branches of the listener below test for.
        mAdapter.addChildViewClickIds(R.id.sbt_setting_def, R.id.tv_more, R.id.tv_statue2, R.id.sbt_setting_evaluate,R.id.sbt_setting_ads);
        mAdapter.setOnItemChildClickListener((bean, position, v) -> {
            if (R.id.sbt_setting_def == v.getId()) {
                // A confirmation dialog comes first. Confirming shows the loading view before the
                // presenter request.
                new ComTipDialog(getActivity()).hideTitle().hideTitleIcon()
                        .setContentText("确定要将此车辆替换成默认车辆？")
                        .setContentTextColor(ResourcesUtils.getColor(R.color.text))
                        .setOnBtnClickListener(() -> {
                            showLoadingView();
                            mPresenter.setDefaultVehicle(bean);
                        }).show();
            } else if (R.id.tv_more == v.getId()) {
                // A bound vehicle opens the detail screen with request code 1 and logs an
                // analytics event with its plate, nickname and insurance phone. An unbound vehicle
                // acts like the item tap and only responds when its audit status is 10.
                if (bean.isBindCar()) {
                    ARouter.getInstance().build("/vehicle/path_car_details_activity")//车辆详情
                            .withSerializable("details_key", bean).navigation(getActivity(), 1);
                    QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARMGT_CARDTL)
                            .addEventParams(QDEventLoveCarParamConst.LICENSE_PLATE, bean.getLicensePlate())
                            .addEventParams(QDEventLoveCarParamConst.CAR_NAME, bean.getNickName())
                            .addEventParams(QDEventLoveCarParamConst.INSURANCE_PHONE, bean.getInsurancePhone())
                            .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功")
                            .addEventParams(QDEventLoveCarParamConst.RET_INFO, "成功")
                            .postTrack();
                } else {
                    if (bean.getAuditStatus() != 10) return;
                    mPresenter.getExamineDetail(bean.getId());
                    RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
                }
            } else if (R.id.tv_statue2 == v.getId()) {
                // Real-name auth opens only for telematics vehicles that have an ICCID and whose
                // auth status is not "INREVIEW". A null status passes this check and is sent as ""
                // under "type_key".
                if (bean.isEquippedWithTelematics() && bean.getIccid() != null
                        && !TextUtils.equals(bean.getAuthenticationStatus(), "INREVIEW")) {
                    ARouter.getInstance().build("/vehicle/path_real_name_auth_confirm_car_activity")
                            .withString(CarModelConst.INTENT_DATA, bean.getVin())
                            .withInt(CarModelConst.INTENT_DATA1, 0)
                            .withString("type_key", TextUtils.isEmpty(bean.getAuthenticationStatus()) ? "" : bean.getAuthenticationStatus())
                            .navigation(getActivity(), 1);
                }
            } else if (R.id.sbt_setting_evaluate == v.getId()) {
                // All three for-result navigations use request code 1, and onActivityResult
                // refreshes on any RESULT_OK whatever the code.
                ARouter.getInstance().build("/common/evaluate")
                        .withInt("scene", 4)
                        .withString("evaluate_relation_key", bean.getVin())
                        .withBoolean("isSee", bean.isShowSeeEvaluateButton())
                        .navigation(getActivity(), 1);
            } else if (R.id.sbt_setting_ads == v.getId()) {
                // Opens the web view at the H5 address with the account uid and the vehicle VIN
                // appended as query parameters.
                RouterUtils.navigation("/common/web_view", "url", ApiH5Const.API_H5_HUAWEI_ADS_SERVICE + "?userId=" + AccountInfoUtils.getAccountUid() + "&vin=" + bean.getVin());
            }
        });
    }


    @Override
    public Class<CarManagePresenter> onCreatePresenter() {
        return CarManagePresenter.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while no presenter exists; otherwise every return to the screen reloads the
        // list.
        if (mPresenter != null) {
            onRefresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @OnClick(R2.id.sb_add)
    public void onClickAddCar() {
        RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The count is reset before the base refresh starts.
        vheCount = 0;
        super.onRefresh(refreshLayout);
    }

    /**
     * Copies the telematics flag and ICCID onto every item whose VIN matches. carIsBean must be
     * non-null when a match exists. notifyItemChanged fires for every row, matched or not, so
     * three items with one match give three change notifications.
     */
    public void setIsNetCar(String vin, NetCarIsBean carIsBean) {
        List<VehicleBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            VehicleBean aData = data.get(i);
            if (TextUtils.equals(vin, aData.getVin())) {
                aData.setEquippedWithTelematics(carIsBean.isEquippedWithTelematics());
                aData.setIccid(carIsBean.getIccid());
            }
            mAdapter.notifyItemChanged(i);
        }
    }

    public void setVehicleData(List<VehicleBean> list, int vehicleCount) {
        vheCount = vehicleCount;
        // In select mode unbound vehicles are filtered out, so the picker offers only bound cars.
        // The header still shows vehicleCount; for example, 5 items with 2 unbound list 3 rows
        // beside whatever count was passed.
        if (isSelect && null != list) {
            list = list.stream().filter(VehicleBaseBean::isBindCar).collect(Collectors.toList());
        }
        // The count goes into an HTML string so only the number is coloured; fromHtml turns the
        // font tag into styled text.
        String format = String.format("已绑定车辆 <font color = '#376C80'>%s</font> 台", vheCount);
        mTvVehCount.setText(Html.fromHtml(format, Html.FROM_HTML_MODE_LEGACY));
        setData(list);
    }


    /**
     * Removes only the first unbound item with the given id, then stops. The break also keeps the
     * loop from running on indices that shifted after the removal. Bound vehicles with the same id
     * stay.
     */
    public void removeFailsExamineCar(String vehicleId) {
        List<VehicleBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            VehicleBean aData = data.get(i);
            if (!aData.isBindCar() && TextUtils.equals(aData.getId(), vehicleId)) {
                data.remove(i);
                mAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

}
