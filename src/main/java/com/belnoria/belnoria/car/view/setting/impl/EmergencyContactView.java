/*
 * Shows the current vehicle's name, plate, VIN and picture and lets the user view and set an
 * emergency contact phone number. onComplete fills the header from VehicleUtil's vehicle bean,
 * shows the loading view and asks the presenter for the stored contact, and setEmergencyContact
 * writes a number into the field. The number can be typed or picked from the system contacts:
 * onClickPhoneBook starts a contact pick or first requests the contacts permission, and
 * onActivityResult copies the chosen contact's phone number into the field. onClickConfirm
 * validates the number and hands it to the presenter.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.presenter.setting.impl.EmergencyContactPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class EmergencyContactView extends BaseIovView<EmergencyContactPresenter> {

    /**
     * These fields are filled by EmergencyContactView_ViewBinding from the layout and are null
     * before binding and after unbind.
     */
    @BindView(R.id.tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_car_vin)
    TextView mTvCarVin;
    @BindView(R.id.iv_car)
    ImageView mIvCar;
    @BindView(R.id.et_phone)
    EditText mEtPhone;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_emergency_contact;
    }

    @Override
    public void onComplete() {

        VehicleBaseBean vehicleBean = VehicleUtil.getInstance().getVehicleBean();
        if (vehicleBean != null) {
            mTvCarName.setText(vehicleBean.getStrainName());
            // An empty or null plate shows as "-", giving 车牌号:-; the VIN is printed as returned,
            // so a null VIN reads VIN:null.
            mTvCarNum.setText(String.format("车牌号:%s", TextUtils.isEmpty(vehicleBean.getLicensePlate()) ? "-" : vehicleBean.getLicensePlate()));
            mTvCarVin.setText(String.format("VIN:%s", vehicleBean.getVin()));
            // Glide shows the placeholder until the car image loads; DiskCacheStrategy.ALL caches
            // both the source and the transformed image on disk.
            Glide.with(getActivity())
                    .load(VehicleUtil.getInstance().getVehicleBean().getCarImage(1))
                    .placeholder(R.mipmap.img_def)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mIvCar);
        }
        // Shown before the request so the wait is visible; the contact fetch runs even when no
        // vehicle bean is present.
        showLoadingView();

        mPresenter.getEmergencyContact();

    }

    @Override
    public Class<EmergencyContactPresenter> onCreatePresenter() {
        return EmergencyContactPresenter.class;
    }

    @OnClick(R.id.tv_phone_book)
    public void onClickPhoneBook(View view) {
        //检查通讯录权限
        if (EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_READ_CONTACTS)) {

            // ACTION_PICK on Contacts.CONTENT_URI lets the user choose one contact; the result
            // returns through onActivityResult, which accepts any request code, so the 0 here is
            // not matched there.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            getActivity().startActivityForResult(intent, 0);

        } else {
            //申请权限
            requestPermission();
        }
    }

    /**
     * Requests the contacts permission through EasyPermissions with request code 200; the
     * rationale is the permission_read_contacts string filled with the app name.
     */
    private void requestPermission() {
        String rationale = ResourcesUtils.getString(R.string.permission_read_contacts, ResourcesUtils.getString(R.string.app_name));
        EasyPermissions.requestPermissions(
                new PermissionRequest.Builder(getActivity(), 200, PermissionConst.PERMISSION_READ_CONTACTS)
                        .setTheme(R.style.dialog_permission_style)
                        .setRationale(rationale)
                        .setPositiveButtonText(R.string.setup)
                        .build());
    }


    @OnClick(R.id.btn_emergency_submit)
    public void onClickConfirm() {
        // Trimmed for the empty check; inner spaces are removed only for validation and sending,
        // so "138 0000 0000" is checked and sent as 13800000000.
        String input = mEtPhone.getText().toString().trim();

        if (TextUtils.isEmpty(input)) {
            showToast("请输入紧急联系人手机号");
        } else if (!PatternMatchingUtils.isWeakTelephone(input.replace(" ", ""))) {
            showToast("请输入正确手机号");
        } else {
            //设置紧急联系人
            showLoadingView();
            mPresenter.setEmergencyContact(input.replace(" ", ""));

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取到数据
        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                ContentResolver reContentResolverol = getActivity().getContentResolver();
                Uri contactData = data.getData();
                //查询数据
                Cursor cursor = getActivity().managedQuery(contactData, null, null, null,
                        null);
                // The picked contact's _ID is read from the first row; an empty or null cursor
                // makes the read throw, which the catch turns into an empty field.
                cursor.moveToFirst();
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                // All phone rows for that contact id are queried, and each row overwrites the
                // field, so the last number listed is the one that stays.
                Cursor phone = reContentResolverol
                        .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                        + " = " + contactId, null, null); //查询phone

                //获取行标
                while (phone.moveToNext()) {
                    int phoneFiledID = phone
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String phoneNumberResult = phone.getString(phoneFiledID).trim();
                    //格式化电话
                    if (!TextUtils.isEmpty(phoneNumberResult)) {
                        // Removes spaces and every "+86", so "+86 138 0000 0000" becomes
                        // 13800000000.
                        phoneNumberResult = phoneNumberResult.replace(" ", "").replace("+86", "");
                    }

                    mEtPhone.setText(TextUtils.isEmpty(phoneNumberResult) ? "" : phoneNumberResult);
                }
            } catch (Exception e) {
                // Any failure while reading the contact, such as a null cursor or a missing
                // column, leaves the field empty.
                mEtPhone.setText("");
            }


        }
    }

    public void setEmergencyContact(String mobilePhone) {
        // Null or empty input becomes an empty field.
        mEtPhone.setText(TextUtils.isEmpty(mobilePhone)?"":mobilePhone);


    }
}
