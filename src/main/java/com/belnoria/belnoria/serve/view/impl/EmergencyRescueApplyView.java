/*
 * Collects and submits a road rescue request. onComplete loads the rescue item types, asks for
 * location permission and pre-fills the current vehicle. Picker screens for vehicle, address,
 * distributor and station are opened by request code, and onActivityResult copies their results
 * into the form fields and into the single shared request object. On submit, the remaining text
 * fields are copied in, checkSubmitParam validates the request in a fixed order, and local picture
 * paths are attached before the presenter sends it.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ComConstant;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.belnoria.bean.map.PoiBean;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.adapter.QuestTypeAdapter;
import com.belnoria.belnoria.serve.entity.RoadRescueRequest;
import com.belnoria.belnoria.serve.entity.TypeBean;
import com.belnoria.belnoria.serve.presenter.impl.EmergencyRescueApplyPresenter;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.listener.IBottomData;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.widget.dialog.ComBottomSheetDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class EmergencyRescueApplyView extends ComBaseIovView<EmergencyRescueApplyPresenter> {


    @BindView(R2.id.mf_vin)
    MultipleFormTextView mfVin;

    @BindView(R2.id.mf_plate)
    MultipleFormTextView mfPlate;

    @BindView(R2.id.mf_series_name)
    MultipleFormTextView mfSeriesName;

    @BindView(R2.id.mf_customer_name)
    MultipleFormTextView mfCustomerName;

    @BindView(R2.id.mf_customer_phone)
    MultipleFormTextView mfCustomerPhone;

    @BindView(R2.id.mf_type)
    MultipleFormTextView mfType;

    @BindView(R2.id.rv_rescue_roject)
    RecyclerView mRvQuestType;

    @BindView(R2.id.mf_demand)
    MultipleFormTextView mfDemand;

    @BindView(R2.id.mf_desc)
    MultipleFormTextView mfDesc;

    @BindView(R2.id.mf_address)
    MultipleFormTextView mfAddress;

    @BindView(R2.id.mf_buy_shop)
    MultipleFormTextView mfBuyShop;

    @BindView(R2.id.mf_shop_name)
    MultipleFormTextView mfShopName;

    @BindView(R2.id.tv_push)
    ShapeTextView tvPush;


    @BindView(R2.id.mf_pics)
    MultipleFormPicView formPicView;


    private QuestTypeAdapter mQuestTypeAdapter;
    /**
     * Set only through setVehicleInfo. While it is null, submitting stops with the choose-vehicle
     * message.
     */
    private VehicleBaseBean mModelBean;
    /**
     * Passed back to the address picker as the current choice, and used to supply the city code
     * and name to the station picker.
     */
    private PoiBean mAddress;
    /**
     * Matched in onActivityResult to the result from the car management screen.
     */
    private final   int REQUEST_CAR_MODEL = 1001;
    /**
     * This same list instance is given to the adapter in onComplete, so setQueryTypeData must
     * change it in place and never replace it.
     */
    private List<TypeBean> mQuestTypeList;
    /**
     * Created on first use in showQuestTypeSelectDialog and reused after that.
     */
    ComBottomSheetDialog mComBottomSheetDialog;
    /**
     * One request lives for the whole view. Every picker and setter writes into it, and a value
     * stays until it is overwritten.
     */
    RoadRescueRequest request ;

    @BindView(R2.id.sb_is_stop)
    SwitchButton mSbIsStop;

    /**
     * The list and request exist before onComplete, so the listeners and setters never see null
     * here.
     */
    public EmergencyRescueApplyView() {
        mQuestTypeList = new ArrayList<>();
        request = new RoadRescueRequest();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_emergency_rescue_apply;
    }

    @Override
    public void onComplete() {

        mPresenter.getQueryType();
        mfDemand.setText("救援");

        // Keeps sfts in step with the switch as it changes; addRoadRescue sets it again from the
        // switch state before validating.
        mSbIsStop.setOnCheckedChangeListener((buttonView, isChecked) -> request.setSfts(isChecked ? 1 : 0));

        mQuestTypeAdapter = new QuestTypeAdapter(getActivity());
        mQuestTypeAdapter.setData(mQuestTypeList);
        mRvQuestType.setAdapter(mQuestTypeAdapter);
        // Hidden until setQueryTypeData receives a non-empty list.
        mRvQuestType.setVisibility(View.GONE);
        getNearAddress();

        // Pre-fills from the vehicle held by VehicleUtil. If that is null, mModelBean stays null
        // until the user picks a vehicle.
        setVehicleInfo(VehicleUtil.getInstance().getVehicleBean());

    }


    @OnClick({R2.id.mf_plate, R2.id.mf_type, R2.id.mf_address, R2.id.mf_buy_shop, R2.id.mf_shop_name, R2.id.tv_push})
    public void onClickView(View v) {
        if (v.getId() == R.id.mf_plate) {
            // The picked vehicle comes back under "details_key" and is handled in the
            // REQUEST_CAR_MODEL branch.
            ARouter.getInstance().build("/vehicle/path_car_manage_activity")
                    .withBoolean("type_key", true)
                    .navigation(getActivity(), REQUEST_CAR_MODEL);
        } else if (v.getId() == R.id.mf_type) {
            showQuestTypeSelectDialog();
        } else if (v.getId() == R.id.mf_address) {
            // The current mAddress goes to the picker as the selected value, together with a type
            // flag of 1.
            ARouter.getInstance().build("/map/search_address")
                    .withSerializable("selected_key", mAddress)
                    .withInt("type_key", 1)
                    .navigation(getActivity(), RequestRelationConstant.REQUEST_SEARCH_ADDRESS_CODE);
        } else if (v.getId() == R.id.mf_buy_shop) {
            // Sends the distributor code and name currently stored in the request; the picker's
            // result replaces both.
            ARouter.getInstance().build("/map/select_distributor").withBoolean("distributor_select_key", true).withString("distributor_select_code", request.getGcjxsbm()).withString("distributor_select_name", request.getGcjxsmc()).navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_DISTRIBUTOR);
        }else if (v.getId() == R.id.mf_shop_name) {
            // Request code 310 matches the station branch in onActivityResult. City code and name
            // come from mAddress and become empty strings when no address is set (code also when
            // adcode is null).
            ARouter.getInstance()
                    .build("/serve/maintenance_station")
                    .withString( "cityCode",mAddress != null && mAddress.getAdcode() != null ? mAddress.getAdcode().toString():"")
                    .withString( "cityName",mAddress != null ? mAddress.getCity():"")
                    .navigation(getActivity(), 310);
        } else if (v.getId() == R.id.tv_push) {
            addRoadRescue();
        }
    }

    /**
     * 需求类别
     */
    public void showQuestTypeSelectDialog() {
        // The three options and the click listener are attached only once, when the dialog is
        // first built.
        if (mComBottomSheetDialog == null) {
            mComBottomSheetDialog = new ComBottomSheetDialog(getActivity());
            List<IBottomData> mDatas = new ArrayList<>();
            mDatas.add(new IBottomData() {
                @Override
                public String getName() {
                    return "交通事故";
                }
            });
            mDatas.add(new IBottomData() {
                @Override
                public String getName() {
                    return "车辆问题";
                }
            });
            mDatas.add(new IBottomData() {
                @Override
                public String getName() {
                    return "自然灾害";
                }
            });

            mComBottomSheetDialog.setData(mDatas);
            mComBottomSheetDialog.setTitle("需求类别");
            // The chosen name goes both to the visible field and to xqlb, which checkSubmitParam
            // requires.
            mComBottomSheetDialog.setOnItemClickListener((data, position) -> {
                mfType.setText(data.getName());
                request.setXqlb(data.getName());
            });
        }
        mComBottomSheetDialog.show();
    }

    public void addRoadRescue(){
        // Joins the names of the selected types with commas in list order. For example, selecting
        // the 1st and 3rd of "A","B","C" gives "A,C". Selecting none gives "", which then fails
        // the rescue item check.
        StringBuilder jyxm = new StringBuilder();
        for (int i = 0; i < mQuestTypeList.size(); i++) {
            TypeBean datum = mQuestTypeList.get(i);
            if (datum.isSelect()) {
                if (jyxm.length() == 0) {
                    jyxm.append(datum.getName());
                } else {
                    jyxm.append(",").append(datum.getName());
                }
            }
        }
        // These values go into the request before validation, because checkSubmitParam reads the
        // request and not the form.
        request.setJyxm(jyxm.toString());
        request.setKhdh(mfCustomerPhone.getText());
        request.setWtms(mfDesc.getText());
        request.setKhxm(mfCustomerName.getText());
        request.setSfts(mSbIsStop.isChecked()?1:0);
        // On the first failed check a toast is shown and nothing is sent; the loading view is
        // never shown.
        if (!checkSubmitParam()) {
            return;
        }

        List<String> paths = formPicView.getSelectPicData().stream().filter(item -> item != null && !TextUtils.isEmpty(item.getPath()) && !item.getPath().startsWith("https://"))
                .map(SelectedPictureBean::getPath)
                .collect(Collectors.toList());

        request.setTpurls(paths);
        showLoadingView();
        mPresenter.addRoadRescue(request);
    }

    /**
     * Checks run in this order and stop at the first failure, so only one message appears. The
     * vehicle check reads mModelBean; every other check reads the request.
     */
    public boolean checkSubmitParam() {
        if (mModelBean == null) {
            ToastUtils.showShort("请选择车辆");
            return false;
        }
        if (TextUtils.isEmpty(request.getKhxm())) {
            showToast("请输入联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(request.getKhdh())) {
            ToastUtils.showShort("请输入联系电话");
            return false;
        }
        // Runs only after the empty check has passed, so isWeakTelephone never receives an empty
        // number.
        if (!PatternMatchingUtils.isWeakTelephone(request.getKhdh())) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(request.getXqlb())) {
            ToastUtils.showShort("请选择需求类别");
            return false;
        }
        if (TextUtils.isEmpty(request.getJyxm())) {
            ToastUtils.showShort("请选择救援项目");
            return false;
        }
        // jywzmc is filled only by setPositionAddress.
        if (TextUtils.isEmpty(request.getJywzmc())) {
            ToastUtils.showShort("请选择救援地址");
            return false;
        }
        // tjzydmc is filled either by the station picker result or by setBottomData.
        if (TextUtils.isEmpty(request.getTjzydmc())) {
            ToastUtils.showShort("请选择救援专营店");
            return false;
        }
        if (TextUtils.isEmpty(request.getWtms())) {
            ToastUtils.showShort("请输入描述");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo result is checked before the data null check, so it is handled even when data
        // is null.
        if (ComConstant.TAKE_PHOTO_REQUEST == requestCode && Activity.RESULT_OK == resultCode) {
            formPicView.onAddForTakePhotoQ();
            return;
        }
        // Every other branch needs RESULT_OK and non-null data. A cancelled picker leaves the form
        // and request unchanged.
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == REQUEST_CAR_MODEL) {
                // If the extra is missing, this is null. setVehicleInfo then clears mModelBean but
                // leaves the shown text and request values as they were.
                mModelBean = (VehicleBaseBean) data.getSerializableExtra("details_key");
                setVehicleInfo(mModelBean);
            } else if (RequestRelationConstant.REQUEST_SEARCH_ADDRESS_CODE == requestCode) {
                // mAddress is overwritten even when the result is null, while setPositionAddress
                // skips updating the request in that case.
                mAddress = (PoiBean) data.getSerializableExtra("map_search_address_result_key");
                setPositionAddress(mAddress);
            } else if (RequestRelationConstant.REQUEST_SELECT_DISTRIBUTOR == requestCode) {
                SalesNetBean selectedBean = (SalesNetBean) data.getSerializableExtra("distributor_select_key");
                if (selectedBean != null) {
                    mfBuyShop.setText(selectedBean.getSalesNetName());
                    request.setGcjxsbm(selectedBean.getSalesNetCode());
                    request.setGcjxsmc(selectedBean.getSalesNetName());
                }
            } else if (310 == requestCode) {
                MaintenanceStationBean maintenanceStationBean = (MaintenanceStationBean) data.getSerializableExtra("details_key");
                if(maintenanceStationBean!=null){
                    mfShopName.setText(maintenanceStationBean.getServiceStationName());
                    request.setTjzydbm(maintenanceStationBean.getServiceStationId());
                    request.setTjzydmc(maintenanceStationBean.getServiceStationName());
                }
            }
        }
    }

    @Override
    public Class<EmergencyRescueApplyPresenter> onCreatePresenter() {
        return EmergencyRescueApplyPresenter.class;
    }

    /**
     * Refills the list shared with the adapter instead of replacing it. A null argument makes
     * addAll throw.
     */
    public void setQueryTypeData(List<TypeBean> data) {
        mQuestTypeList.clear();
        mQuestTypeList.addAll(data);
        if (mQuestTypeList.size() > 0) {
            mRvQuestType.setVisibility(View.VISIBLE);
        } else {
            mRvQuestType.setVisibility(View.GONE);

        }
        mQuestTypeAdapter.notifyDataSetChanged();
    }

    /**
     * A null bean clears mModelBean but keeps the previous text and request values. Contact name
     * and phone are written only to the form here and reach the request at submit.
     */
    public void setVehicleInfo(VehicleBaseBean mBean) {
        mModelBean = mBean;
        if (mModelBean != null) {
            mfVin.setText(mModelBean.getVin());
            mfPlate.setText(mModelBean.getLicensePlate());
            mfSeriesName.setText(mModelBean.getSeriesName());
            mfCustomerName.setText(mModelBean.getOwnerName());
            mfCustomerPhone.setText(mModelBean.getUserName());
            request.setVin(mModelBean.getVin());
            request.setCph(mModelBean.getLicensePlate());
            request.setCx(mModelBean.getSeriesName());
        }
    }

    /**
     * 设置地址
     */
    public void setPositionAddress(PoiBean address) {
        // The mfAddress guard skips the form and request update when the view is not bound yet,
        // but mAddress is still stored.
        mAddress = address;
        if (mAddress != null) {
            if (mfAddress != null) {
                mfAddress.setText(mAddress.getAddress());
                // Latitude and longitude are stored as strings, taken from the address's location.
                request.setWdjy(String.valueOf(mAddress.getLocation().getLat()));
                request.setJdjy(String.valueOf(mAddress.getLocation().getLng()));
                request.setJyszcs(mAddress.getCity());
                request.setJyszsf(mAddress.getProvince());
                request.setJywzmc(mAddress.getAddress());
            }
        }
    }

    /**
     * Permission results delivered through the base class also start a single location fix, the
     * same as the granted path in getNearAddress.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        mPresenter.startSingleLocation();
    }

    /**
     * On grant, the presenter starts a single location fix. On rejection, the settings dialog
     * appears only if some permission was permanently denied; otherwise nothing happens.
     */
    private void getNearAddress() {
        HashMap<String, String[]> permissionsMap = new HashMap<>();
        permissionsMap.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
        RxPermissionsManager.getInstance().checkPermission(getActivity(), permissionsMap, new RxPermissionsManager.PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                mPresenter.startSingleLocation();
            }

            @Override
            public void onPermissionRejected(List<String> deniedPermissionsList) {
                if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), deniedPermissionsList)) {
                    /**
                     * 用户拒绝以后并选择不再提醒，弹窗提示用户到权限设置中开启
                     */
                    new AppSettingsDialog.Builder(getActivity())
                            .setTitle("权限说明")
                            .setRationale(R.string.permission_rationale_location_setting)
                            .build().show();
                }

            }
        });
    }

    /**
     * 请求位置权限
     */
    private void requestPermission() {
        // Puts the app name into the rationale text, then asks for the location permissions
        // through EasyPermissions with request code 200.
        String appName = ResourcesUtils.getString(R.string.app_name);
        String rationale = ResourcesUtils.getString(com.belnoria.belnoria.map.R.string.permission_rationale, appName);
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(getActivity(), 200, PermissionConst.PERMISSION_LOCATION)
                .setTheme(R.style.dialog_permission_style)
                .setRationale(rationale)
                .setPositiveButtonText(R.string.setup)
                .build());

    }

    /**
     * 设置首个返回的专营店
     */
    public void setBottomData(List<MaintenanceStationBean> data) {
        // A null or empty list leaves the station untouched. Otherwise only the first entry is
        // used, and it overwrites any station picked earlier.
        if (data == null || data.isEmpty()) {
            return;
        }
        MaintenanceStationBean beans = data.get(0);
        if (beans != null) {
            mfShopName.setText(beans.getServiceStationName());
            request.setTjzydbm(beans.getServiceStationId());
            request.setTjzydmc(beans.getServiceStationName());
        }
    }

}
