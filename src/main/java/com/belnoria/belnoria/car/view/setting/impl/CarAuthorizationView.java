/*
 * Shows the vehicle authorization screen, where the owner picks another person's phone number, the
 * functions to grant and an expiry, then confirms with a PIN. onComplete builds four grid lists
 * (TSP, Bluetooth, expand and time) and fills the vehicle header, then asks the presenter for
 * functions and times. The public setAuth* methods load that data into the adapters and hide each
 * empty section. Selection state is kept on the item beans, and the select-all icons are kept in
 * step with it. onClickConfirm checks the input, builds an AuthCarRequest plus a tracking map, and
 * sends them to the presenter only after the PIN dialog reports a correct PIN.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.PinUtil;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.setting.CarAuthItemAdapter;
import com.belnoria.belnoria.car.bean.AuthCarRequest;
import com.belnoria.belnoria.car.bean.AuthFuncBean;
import com.belnoria.belnoria.car.bean.CarAuthItemBean;
import com.belnoria.belnoria.car.bean.CarAuthTimeBean;
import com.belnoria.belnoria.car.bean.control.FuncBaseBean;
import com.belnoria.belnoria.car.listener.OnPinClickListener;
import com.belnoria.belnoria.car.presenter.setting.impl.CarAuthorizationPresenter;
import com.belnoria.belnoria.car.widget.PinDialog;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.pickerview.builder.TimePickerBuilder;
import com.tencent.cloud.uikit.widget.pickerview.listener.OnTimeSelectListener;
import com.tencent.cloud.uikit.widget.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 描述: 车辆授权
 * Description: 车辆授权
 */

public class CarAuthorizationView extends BaseIovView<CarAuthorizationPresenter> {

    @BindView(R2.id.img_car)
    ImageView mIvCar;
    @BindView(R2.id.tv_car_name)
    TextView mTvCarName;
    @BindView(R2.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R2.id.tv_car_vin)
    TextView mTvCarVin;
    @BindView(R2.id.et_phone)
    EditText mEtPhone;
    @BindView(R2.id.group_auth_tsp)
    Group mGroupAuthTsp;
    @BindView(R2.id.rv_auth_tsp)
    RecyclerView mRvAuthTsp;
    @BindView(R2.id.group_auth_ble)
    Group mGroupAuthBle;
    @BindView(R2.id.rv_auth_ble)
    RecyclerView mRvAuthBle;
    @BindView(R2.id.rv_auth_other)
    RecyclerView mRvAuthOther;
    @BindView(R2.id.group_auth_expand)
    Group mGroupAuthExpand;
    @BindView(R2.id.rv_auth_time)
    RecyclerView mRvAuthTime;

    /**
     * Adapters for the three function sections; onClickConfirm builds the request from each
     * adapter's getData, so their items' select flags are the source of truth for what is granted.
     */
    CarAuthItemAdapter<FuncBaseBean> mCarAuthTspAdapter;
    CarAuthItemAdapter<FuncBaseBean> mCarAuthBleAdapter;
    CarAuthItemAdapter<FuncBaseBean> mCarAuthOtherAdapter;
    /**
     * Holds the expiry choices; an item whose getTime() is 0 is the custom entry filled in by the
     * time picker, and any other value is sent as the expiry.
     */
    CarAuthItemAdapter<CarAuthTimeBean> mCarAuthTimeAdapter;
    /**
     * Created on first use in showTimePick and reused after that, so its builder settings apply
     * only once.
     */
    private TimePickerView mTimePicker;

    /**
     * Starts empty and is replaced by setAllAuthorizedData when that gets a non-null bean; it
     * keeps the TSP, Bluetooth and expand select-all flags and supplies the TSP and Bluetooth
     * lists that the select-all logic walks.
     */
    AuthFuncBean authFuncBean = new AuthFuncBean();

    @BindView(R2.id.ll_auth_item_check)
    LinearLayout llAuthItemCheck;
    @BindView(R2.id.ll_ble_item_check)
    LinearLayout llBleItemCheck;
    @BindView(R2.id.ll_expand_item_check)
    LinearLayout llExpandItemCheck;
    @BindView(R2.id.auth_item_title)
    TextView mAuthItemTitle;
    @BindView(R2.id.ble_item_title)
    TextView mBleItemTitle;
    @BindView(R2.id.expand_item_title)
    TextView mExpandItemTitle;
    @BindView(R2.id.img_tsp_checked_all_state)
    ImageView imgTspCheckedAllState;
    @BindView(R2.id.img_ble_checked_all_state)
    ImageView imgBleCheckedAllState;
    @BindView(R2.id.img_other_checked_all_state)
    ImageView imgOtherCheckedAllState;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_authorization;
    }

    @Override
    public void onComplete() {
        // initView must run before the presenter calls, because the setAuth* setters use the
        // adapters it creates; the loading view is shown before the two requests start.
        initView();
        initData();
        showLoadingView();
        mPresenter.getAuthFuncList();
        mPresenter.getAuthTimeList();
    }

    /**
     * 申请通讯录权限
     */
    private void requestPermission() {
        // Request code 200 goes to EasyPermissions together with the rationale text and the style
        // used by the permission dialog; onClickPhoneBook calls this when READ_CONTACTS has not
        // been granted.
        String rationale = ResourcesUtils.getString(R.string.permission_read_contacts, ResourcesUtils.getString(R.string.app_name));
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(getActivity(), 200, PermissionConst.PERMISSION_READ_CONTACTS)
                .setTheme(R.style.dialog_permission_style)
                .setRationale(rationale)
                .setPositiveButtonText(R.string.setup)
                .build());
    }

    private void initData() {
        // When no vehicle bean is available the header views keep their layout defaults.
        VehicleBaseBean vehicleBaseBean = VehicleUtil.getInstance().getVehicleBean();
        if (vehicleBaseBean != null) {
            mTvCarName.setText(vehicleBaseBean.getStrainName());
            // An empty plate is shown as "-" so the label never ends with an empty value.
            mTvCarNum.setText(String.format("车牌号:%s", TextUtils.isEmpty(vehicleBaseBean.getLicensePlate()) ? "-" : vehicleBaseBean.getLicensePlate()));
            mTvCarVin.setText(String.format("VIN:%s", vehicleBaseBean.getVin()));
            // getCarImage is called with 1 on a fresh getVehicleBean() call; the placeholder is
            // shown while loading and the result is cached on disk in every form.
            Glide.with(getActivity())
                    .load(VehicleUtil.getInstance().getVehicleBean().getCarImage(1))
                    .placeholder(R.mipmap.img_def)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mIvCar);
        }
    }

    /**
     * Each function grid has three columns, and its click handler flips one item's flag, then
     * recomputes that section's select-all flag and icon.
     */
    public void initView() {

        mCarAuthTspAdapter = new CarAuthItemAdapter<>(getActivity());
        mRvAuthTsp.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvAuthTsp.setAdapter(mCarAuthTspAdapter);
        mCarAuthTspAdapter.setOnItemClickListener(new OnItemClickListener<FuncBaseBean>() {
            @Override
            public void onItemClick(FuncBaseBean itemData, int position) {
                // The flip is made on the bean itself, so onClickConfirm sees the change through
                // the adapter data without any other bookkeeping.
                boolean select = itemData.isSelect();
                itemData.setSelect(!select);
                mCarAuthTspAdapter.notifyItemChanged(position);

                // Starts true and turns false at the first unselected item; an empty TSP list
                // leaves it true, so the all icon shows as selected.
                boolean isAllChecked = true;
                List<FuncBaseBean> list = authFuncBean.getTbox();
                for(FuncBaseBean item : list){
                    if(!item.isSelect()){
                        isAllChecked = false;
                        break;
                    }
                }
                authFuncBean.setAccreditTBoxCheck(isAllChecked);
                imgTspCheckedAllState.setSelected(isAllChecked);
            }
        });

        mCarAuthBleAdapter = new CarAuthItemAdapter<>(getActivity());
        mRvAuthBle.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvAuthBle.setAdapter(mCarAuthBleAdapter);
        mCarAuthBleAdapter.setOnItemClickListener(new OnItemClickListener<FuncBaseBean>() {
            @Override
            public void onItemClick(FuncBaseBean itemData, int position) {
                boolean select = itemData.isSelect();
                itemData.setSelect(!select);
                mCarAuthBleAdapter.notifyItemChanged(position);

                boolean isAllChecked = true;
                // The scan runs over authFuncBean's Bluetooth list and not over adapter data; the
                // icon matches what is shown only when both refer to the same bean objects.
                List<FuncBaseBean> list = authFuncBean.getBluetooth();
                for(FuncBaseBean item : list){
                    if(!item.isSelect()){
                        isAllChecked = false;
                        break;
                    }
                }
                authFuncBean.setAccreditBluetoothCheck(isAllChecked);
                imgBleCheckedAllState.setSelected(isAllChecked);
            }
        });

        mCarAuthOtherAdapter = new CarAuthItemAdapter<>(getActivity());
        mRvAuthOther.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvAuthOther.setAdapter(mCarAuthOtherAdapter);
        mCarAuthOtherAdapter.setOnItemClickListener(new OnItemClickListener<FuncBaseBean>() {

            @Override
            public void onItemClick(FuncBaseBean itemData, int position) {
                // The expand section asks the adapter's isAllSelected, so it does not depend on
                // the lists held in authFuncBean.
                itemData.setSelect(!itemData.isSelect());
                mCarAuthOtherAdapter.notifyItemChanged(position);

                boolean expandAllChecked = mCarAuthOtherAdapter.isAllSelected();
                authFuncBean.setAccreditExpandCheck(expandAllChecked);
                imgOtherCheckedAllState.setSelected(expandAllChecked);
            }
        });
        mCarAuthTimeAdapter = new CarAuthItemAdapter<>(getActivity());
        //授权时间选择
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Spans: positions 0 to 2 take one of three spans each, and every later position takes the
        // full row; with five items, 0, 1 and 2 share the first row and 3 and 4 get a row each.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position > 2) {
                    return 3;
                } else {
                    return  1;
                }
            }
        });
        mRvAuthTime.setLayoutManager(gridLayoutManager);
        mRvAuthTime.setAdapter(mCarAuthTimeAdapter);
        mCarAuthTimeAdapter.setOnItemClickListener(new OnItemClickListener<CarAuthTimeBean>() {
            @Override
            public void onItemClick(CarAuthTimeBean itemData, int position) {
                // Single choice: only the tapped index is set, every other item is cleared, and
                // the whole list is redrawn.
                List<CarAuthTimeBean> authTimeBeans = mCarAuthTimeAdapter.getData();
                for (int i = 0;i<authTimeBeans.size();i++){
                    if(i == position){
                        authTimeBeans.get(i).setSelect(true);
                    } else {
                        authTimeBeans.get(i).setSelect(false);
                    }
                }
                mCarAuthTimeAdapter.notifyDataSetChanged();
                // Tapping the custom entry (time 0) opens the picker; the entry is already marked
                // selected, and the picked date later becomes its label.
                if(itemData.getTime() == 0){
                    showTimePick();
                }
            }
        });
    }

    private void showTimePick(){
        // Picker range starts at the current moment with no upper bound, so a past expiry cannot
        // be picked; six columns are enabled.
        if(mTimePicker == null){
            mTimePicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Clears every item and then re-selects each entry whose time is 0, writing
                    // the picked date into its name in yyyy-MM-dd HH:mm:ss form; onClickConfirm
                    // later sends that name as the custom expiry.
                    List<CarAuthTimeBean> authTimeBeans = mCarAuthTimeAdapter.getData();
                    for (int i = 0;i<authTimeBeans.size();i++){
                        authTimeBeans.get(i).setSelect(false);
                        if(authTimeBeans.get(i).getTime() == 0){
                            authTimeBeans.get(i).setSelect(true);
                            String time = DateTimeUtils.getDateTime(date,"yyyy-MM-dd HH:mm:ss");
                            authTimeBeans.get(i).setName(time);
                        }
                    }
                    mCarAuthTimeAdapter.notifyDataSetChanged();
                }
            }).isDialog(false)//是否以对话框模式显示
                    .isCyclic(false)//是否循环滚动
                    .setRangDate(Calendar.getInstance(),null)
                    .setCancelColor(ResourcesUtils.getColor(R.color.black_40))
                    .setSubmitColor(ResourcesUtils.getColor(R.color.black))
                    .setSubmitText("确定")
                    .setBgColor(ResourcesUtils.getColor(R.color.white))
                    .setDividerColor(Color.parseColor("#eeeeee"))
                    .setTitleBgColor(ResourcesUtils.getColor(R.color.white))
                    .setTextColorCenter(ResourcesUtils.getColor(R.color.black))
                    .setTextColorOut(ResourcesUtils.getColor(R.color.black))
                    .setStartHourNow(true)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setLineSpacingMultiplier(2)
                    .build();
        }
        mTimePicker.show();
    }

    @Override
    public Class<CarAuthorizationPresenter> onCreatePresenter() {
        return CarAuthorizationPresenter.class;
    }

    @OnClick(R2.id.img_phone_book)
    public void onClickPhoneBook(View v) {
        //判断权限
        if (EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_READ_CONTACTS)) {
            // The picked contact returns through onActivityResult with request code 0.
            Intent contactIntent = new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI);
            getActivity().startActivityForResult(contactIntent, 0);
        } else {
            requestPermission();
        }
    }

    @OnClick(R2.id.btn_confirm)
    public void onClickConfirm() {
        // Checks run in order and each failure shows a toast and stops: empty phone, a number
        // isWeakTelephone rejects, no TSP or Bluetooth function picked, and no time picked.
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入被授权人手机号");
            return;
        }
        if (!PatternMatchingUtils.isWeakTelephone(phone)) {
            showToast("请输入正确手机号");
            return;
        }

        // Each id list keeps adapter order and holds only selected items; expand ids are collected
        // too but do not satisfy the function check alone.
        List<String> tbIds = mCarAuthTspAdapter.getData().stream().filter(CarAuthItemBean::isSelect)
                .map(FuncBaseBean::getId).collect(Collectors.toList());
        List<String> bleIds = mCarAuthBleAdapter.getData().stream().filter(CarAuthItemBean::isSelect)
                .map(FuncBaseBean::getId).collect(Collectors.toList());
        List<String> exIds = mCarAuthOtherAdapter.getData().stream().filter(CarAuthItemBean::isSelect)
                .map(FuncBaseBean::getId).collect(Collectors.toList());
        if (tbIds.isEmpty() && bleIds.isEmpty()) {
            showToast("请选择授权功能");
            return;
        }
        // findFirst is enough because the time handlers keep at most one item selected, apart from
        // several time-0 entries.
        Optional<CarAuthTimeBean> authTime = mCarAuthTimeAdapter.getData().stream().filter(CarAuthItemBean::isSelect)
                .findFirst();
        if (!authTime.isPresent()) {
            showToast("请选择授权时间");
            return;
        }
        CarAuthTimeBean time = authTime.get();

        AuthCarRequest mAuthCarRequest = new AuthCarRequest();
        mAuthCarRequest.setVin(VehicleUtil.getInstance().getVin());
        mAuthCarRequest.setUserName(AccountInfoUtils.getAccountPhone());
        try {
            // If the stored account id is not a valid long, the exception is swallowed and the
            // form account id is left unset, so the request still goes ahead.
            mAuthCarRequest.setFormAccountId(Long.parseLong(VehicleUtil.getInstance().getAccountId()));
        } catch (NumberFormatException e) {
        }
        mAuthCarRequest.setMobilePhone(phone);
        mAuthCarRequest.setBluetoothFuncIds(bleIds);
        mAuthCarRequest.setTboxFuncIds(tbIds);
        mAuthCarRequest.setExpandFuncIds(exIds);
        // A non-zero preset goes out as its number in text (7 becomes "7") in expiryTime; the
        // custom entry sends its formatted date label in accreditExpiryTime.
        if (time.getTime() != 0) {
            mAuthCarRequest.setExpiryTime(time.getTime() + "");
        } else {
            mAuthCarRequest.setAccreditExpiryTime(time.getName());
        }

        //埋点参数
        VehicleBaseBean baseBean = VehicleUtil.getInstance().getVehicleBean();
        // Builds the tracking parameters passed on with the request; the model is put only when
        // the series name is not null, while the other vehicle fields go in as they are.
        HashMap<String, Object> map = new HashMap<>();
        //车型
        if (null != baseBean.getSeriesName()) {
            map.put(QDEventLoveCarParamConst.CAR_MODEL, baseBean.getSeriesName());
        }
        //车辆昵称
        map.put(QDEventLoveCarParamConst.CAR_NAME, baseBean.getNickName());
        //车牌
        map.put(QDEventLoveCarParamConst.LICENSE_PLATE, baseBean.getLicensePlate());
        //vin
        map.put(QDEventLoveCarParamConst.VIN, baseBean.getVin());
        //授权人账号
        map.put(QDEventLoveCarParamConst.NAME, mAuthCarRequest.getUserName());
        //被授权手机号
        map.put(QDEventLoveCarParamConst.PHONE, mAuthCarRequest.getMobilePhone());
        //有效期
        map.put(QDEventLoveCarParamConst.VALIDITY_PERIOD, mAuthCarRequest.getExpiryTime());

        //授权项-远程
        StringBuffer buffer = new StringBuffer();
        // Joins the names of the selected items, each followed by a space, so two selected items A
        // and B give "A B ".
        mCarAuthTspAdapter.getData().stream().filter(CarAuthItemBean::isSelect).forEach(item -> buffer.append(item.getFuncName()).append(" "));
        //授权项-本地
        StringBuffer bleBuffer = new StringBuffer();
        mCarAuthBleAdapter.getData().stream().filter(CarAuthItemBean::isSelect).forEach(item -> bleBuffer.append(item.getFuncName()).append(" "));

        // These two keys are string literals rather than QDEventLoveCarParamConst entries, and the
        // StringBuffer objects are stored as they are, not as strings.
        map.put("empwr_rmt", buffer);
        map.put("empwr_bltth", bleBuffer);

        //添加授权项
        map.put(QDEventLoveCarParamConst.DOOR_LOCK, "否");
        // Each control flag starts as 否 and changes to 是 when the TSP list holds an item with the
        // matching name.
        map.put(QDEventLoveCarParamConst.WINDOW, "否");
        map.put(QDEventLoveCarParamConst.AIR_CONDITIONER, "否");
        map.put(QDEventLoveCarParamConst.ENGINE, "否");
        //判断车控
        List<FuncBaseBean> list = mCarAuthTspAdapter.getData();
        // This loop goes over every TSP item by name and does not filter on isSelect.
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).getFuncName();
            if ("门锁".equals(name)) {
                map.put(QDEventLoveCarParamConst.DOOR_LOCK, "是");
            } else if ("车窗".equals(name)) {
                map.put(QDEventLoveCarParamConst.WINDOW, "是");
            } else if ("空调".equals(name)) {
                map.put(QDEventLoveCarParamConst.AIR_CONDITIONER, "是");
            } else if ("引擎".equals(name)) {
                map.put(QDEventLoveCarParamConst.ENGINE, "是");
            }
        }
        //蓝牙钥匙
        if (mCarAuthBleAdapter.getData().size() > 0) {
            // Decided by whether the Bluetooth list has any items, not by how many are selected.
            map.put(QDEventLoveCarParamConst.BLUETOOTH_KEY, "是");
        } else {
            map.put(QDEventLoveCarParamConst.BLUETOOTH_KEY, "否");
        }

        //记录是否设置了PIN
        Log.w("pin校验", "onClickConfirm: " + PinUtil.getInstance().isSetPin());

        // Nothing is sent here; the request and map are handed to the PIN dialog, whose
        // correct-PIN callback starts the network call.
        showPinDialog(mAuthCarRequest, map);

    }

    @OnClick(R2.id.ll_auth_item_check)
    public void onClickTspCheckedAll(){
        // Toggles from the stored flag instead of rescanning, sets every bean in authFuncBean's
        // TSP list to the new state, and then redraws the whole TSP grid.
        boolean isAllChecked = !authFuncBean.isAccreditTBoxCheck();
        authFuncBean.setAccreditTBoxCheck(isAllChecked);
        imgTspCheckedAllState.setSelected(isAllChecked);
        List<FuncBaseBean> tbox = authFuncBean.getTbox();
        for(FuncBaseBean item : tbox){
            item.setSelect(isAllChecked);
        }
        mCarAuthTspAdapter.notifyDataSetChanged();
    }

    @OnClick(R2.id.ll_ble_item_check)
    public void onClickBleCheckedAll(){
        boolean isAllChecked = !authFuncBean.isAccreditBluetoothCheck();
        authFuncBean.setAccreditBluetoothCheck(isAllChecked);
        imgBleCheckedAllState.setSelected(isAllChecked);
        List<FuncBaseBean> bluetooth = authFuncBean.getBluetooth();
        for(FuncBaseBean item : bluetooth){
            item.setSelect(isAllChecked);
        }
        mCarAuthBleAdapter.notifyDataSetChanged();
    }

    @OnClick(R2.id.ll_expand_item_check)
    public void onClickOtherCheckedAll(){
        // Unlike the TSP and Bluetooth toggles, this one starts from the adapter's current
        // isAllSelected, so a partly selected section becomes fully selected on the first tap.
        boolean isAllChecked = !mCarAuthOtherAdapter.isAllSelected();
        authFuncBean.setAccreditExpandCheck(isAllChecked);
        imgOtherCheckedAllState.setSelected(isAllChecked);
        List<FuncBaseBean> expand = mCarAuthOtherAdapter.getData();
        for(CarAuthItemBean item : expand){
            item.setSelect(isAllChecked);
        }
        mCarAuthOtherAdapter.notifyDataSetChanged();
    }

    /**
     * One dialog is kept for the life of the view and reused on each confirm.
     */
    private PinDialog mPinDialog;

    /**
     * 输入授权pin
     */
    private void showPinDialog(AuthCarRequest mAuthCarRequest, HashMap<String, Object> map) {
        if (mPinDialog == null) {
            mPinDialog = new PinDialog(getActivity());
        }
        // The listener is replaced on every call, so the callback always uses this confirm's
        // request and map and never those of an earlier attempt.
        mPinDialog.setPinClickListener(new OnPinClickListener() {
            @Override
            public void checkRightPin(String pin) {
                showLoadingView();
                mPresenter.requestAuthCar(mAuthCarRequest, map);

            }
        });
        // Avoids calling showStrong on a dialog that is already open when confirm is tapped again.
        if (!mPinDialog.isShowing()) {
            mPinDialog.showStrong();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data is handled; a cancelled pick leaves the phone field as
        // it was.
        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                // 获取选中联系人的电话号码
                String phoneNumber = null;
                ContentResolver contentResolver = getActivity().getContentResolver();
                Uri contactData = data.getData();
                // Reads the contact's _ID from the first row of the returned contact URI; that id
                // is then used to look up its phone rows.
                Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
                cursor.moveToFirst();// 因为游标默认位置为-1，所以移动到0，表示第一个
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                // Every phone row overwrites the field, so for a contact with several numbers the
                // last row is the one shown.
                while (phone.moveToNext()) {
                    phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phoneNumber = phoneNumber.trim();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        // Removes all spaces and every "+86", so "+86 123 4567" becomes "1234567".
                        phoneNumber = phoneNumber.replace(" ", "").replace("+86", "");
                    }
                    mEtPhone.setText(TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber);
                }
            } catch (Exception e) {
                // Any failure while reading the contact, such as a missing column or an empty
                // cursor, clears the field instead of leaving a partial number.
                mEtPhone.setText("");
            }
        }
    }

    /**
     * A null or empty list hides the grid group, its title and its select-all row; the adapter
     * keeps its old data, which onClickConfirm still reads.
     */
    public void setAuthTspData(List<FuncBaseBean> list) {
        if (list != null && !list.isEmpty()) {
            mCarAuthTspAdapter.setData(list);
            mGroupAuthTsp.setVisibility(View.VISIBLE);
            mAuthItemTitle.setVisibility(View.VISIBLE);
            llAuthItemCheck.setVisibility(View.VISIBLE);
        } else {
            mGroupAuthTsp.setVisibility(View.GONE);
            mAuthItemTitle.setVisibility(View.GONE);
            llAuthItemCheck.setVisibility(View.GONE);
        }
    }

    public void setAuthBleData(List<FuncBaseBean> list) {
        if (list != null && !list.isEmpty()) {
            mCarAuthBleAdapter.setData(list);
            mGroupAuthBle.setVisibility(View.VISIBLE);
            mBleItemTitle.setVisibility(View.VISIBLE);
            llBleItemCheck.setVisibility(View.VISIBLE);
        } else {
            mGroupAuthBle.setVisibility(View.GONE);
            mBleItemTitle.setVisibility(View.GONE);
            llBleItemCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other setters, this one passes null or empty lists straight to the adapter and
     * never hides the time section.
     */
    public void setAuthTimeData(List<CarAuthTimeBean> list) {
        mCarAuthTimeAdapter.setData(list);
    }

    public void setAuthExpandData(List<FuncBaseBean> list) {
        if (list != null && !list.isEmpty()) {
            mCarAuthOtherAdapter.setData(list);
            mGroupAuthExpand.setVisibility(View.VISIBLE);
            mExpandItemTitle.setVisibility(View.VISIBLE);
            llExpandItemCheck.setVisibility(View.VISIBLE);
        } else {
            mGroupAuthExpand.setVisibility(View.GONE);
            mExpandItemTitle.setVisibility(View.GONE);
            llExpandItemCheck.setVisibility(View.GONE);
        }
    }

    /**
     * A null argument is ignored, so the bean set earlier, or the initial empty one, stays in use
     * for the select-all logic.
     */
    public void setAllAuthorizedData(AuthFuncBean data){
        if(data != null){
            authFuncBean = data;
        }
    }
}
