/*
 * Bottom-anchored dialog that collects a recipient name, phone number and detailed address, checks
 * them in order and hands the trimmed values to a registered listener. The fields can be prefilled
 * from a MineAddressBean, and a link opens the address list screen in selection mode.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.ui.widget.StateToast;

public class FillUserAddressDialog extends BaseDialog {

    @BindView(R2.id.et_fill_address_name)
    EditText mEtAddressName;
    @BindView(R2.id.et_fill_address_phone)
    EditText mEtAddressPhone;
    @BindView(R2.id.et_fill_address_info)
    EditText mEtAddressInfo;

    /**
     * Receives the validated values; when it is null, a valid submit has no effect.
     */
    private AddressSubmitListener submitListener;

    public FillUserAddressDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_activity_fill_user_address;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void clear() {

    }

    @OnClick(R2.id.iv_fill_address_close)
    public void onClickClose()
    {
        dismiss();
    }

    @OnClick(R2.id.tv_fill_address_more)
    public void onClickAddressMore()
    {
        // Opens the address route in selection mode, started for a result from the current top
        // activity with request code 311, so the result reaches that activity and not this dialog.
        ARouter.getInstance().build("/mine/path_mine_address_activity").withBoolean("is_select_address",true).navigation(ActivityStackManager.getInstance().getTopActivity(),311);
    }

    @OnClick(R2.id.tv_fill_address_submit)
    public void onClickAddressSubmit()
    {
        // Checks run in this order: name, phone present, phone format, then address. The first
        // failure shows a toast and returns, so each tap shows at most one message, and the
        // listener fires only when all four checks pass.
        String name = mEtAddressName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            StateToast.show(getContext(), "请输入姓名");
            return;
        }

        String phone = mEtAddressPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            StateToast.show(getContext(),"请输入手机号");
            return;
        }
        if (!PatternMatchingUtils.isWeakTelephone(phone)) {
            StateToast.show(getContext(), "请输入正确手机号");
            return;
        }
        String detailedAddress = mEtAddressInfo.getText().toString().trim();
        if (TextUtils.isEmpty(detailedAddress)) {
            StateToast.show(getContext(), "请输入详细地址");
            return;
        }

        if (submitListener != null){
            submitListener.onAddressSubmit(name,phone,detailedAddress);
        }
    }

    /**
     * Null input leaves the fields unchanged. An empty name or mobile becomes an empty string,
     * while the formatted address is set as returned. This relies on the bound EditText fields, so
     * call it only after binding.
     */
    public void setAddress(MineAddressBean address){
        if (address == null){
            return;
        }
        mEtAddressName.setText(TextUtils.isEmpty(address.getConsigneeName())?"":address.getConsigneeName());
        mEtAddressPhone.setText(TextUtils.isEmpty(address.getConsigneeMobile())?"":address.getConsigneeMobile());
        mEtAddressInfo.setText(address.getAddressFormat());
    }

    public void setSubmitListener(AddressSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface AddressSubmitListener{
        void onAddressSubmit(String name, String phone, String address);
    }
}
