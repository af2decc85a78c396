/*
 * Collects a recipient name, phone number and detailed address in a bottom-anchored dialog, and
 * passes them to an AddressSubmitListener after checking each field. setAddress can prefill all
 * three inputs from a saved address, and the "more" link opens the address list screen to choose
 * one. Submitting never dismisses the dialog; only the close icon does, so closing after submit is
 * left to whoever handles the listener.
 */
package com.belnoria.belnoria.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.ui.widget.StateToast;

/**
 * 填写用户地址Dialog
 */
public class FillUserAddressDialog extends BaseDialog {

    @BindView(R2.id.et_fill_address_name)
    EditText mEtAddressName;
    @BindView(R2.id.et_fill_address_phone)
    EditText mEtAddressPhone;
    @BindView(R2.id.et_fill_address_info)
    EditText mEtAddressInfo;

    private AddressSubmitListener   submitListener;

    public FillUserAddressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_activity_fill_user_address;
    }

    @OnClick(R2.id.iv_fill_address_close)
    public void onClickClose(){
        dismiss();
    }

    @OnClick(R2.id.tv_fill_address_more)
    public void onClickAddressMore(){
        // Opens the address route in selection mode from the topmost activity with a request code,
        // so the chosen address comes back to that activity's result callback. Nothing in this
        // dialog reads that result; setAddress is how it gets into the fields.
        ARouter.getInstance().build("/mine/path_mine_address_activity")
                .withBoolean("is_select_address", true)
                .navigation(ActivityStackManager.getInstance().getTopActivity(), RequestRelationConstant.REQUEST_SELECT_RECEIVE_ADDRESS);
    }

    @OnClick(R2.id.tv_fill_address_submit)
    public void onClickAddressSubmit(){
        // Checks run in order: name, empty phone, phone format, then address. The first failure
        // shows a toast and stops. For example, a name of only spaces trims to empty and shows the
        // name prompt.
        String name = mEtAddressName.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            StateToast.show(getContext(), "请输入姓名");
            return;
        }
        String phone = mEtAddressPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            StateToast.show(getContext(), "请输入手机号");
            return;
        }
        // The format rule lives in PatternMatchingUtils.isWeakTelephone, and a non-empty phone
        // that fails it gets its own message.
        if (!PatternMatchingUtils.isWeakTelephone(phone)) {
            StateToast.show(getContext(), "请输入正确手机号");
            return;
        }
        String info = mEtAddressInfo.getText().toString().trim();
        if (TextUtils.isEmpty(info)) {
            StateToast.show(getContext(), "请输入详细地址");
            return;
        }
        // The values passed are trimmed, and the dialog stays open whether or not a listener is
        // set.
        if(submitListener != null) {
            submitListener.onAddressSubmit(name, phone,  info);
        }
    }

    @Override
    public void clear() {
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public interface AddressSubmitListener {
        void onAddressSubmit(String name, String phone, String info);
    }

    public void setSubmitListener(AddressSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public void setAddress(MineAddressBean defaultAddress) {
        // A null address leaves the current input untouched. An empty name or phone becomes empty
        // text, and the formatted address is set exactly as returned.
        if(defaultAddress != null) {
            mEtAddressName.setText( TextUtils.isEmpty(defaultAddress.getConsigneeName()) ? "":defaultAddress.getConsigneeName());
            mEtAddressPhone.setText( TextUtils.isEmpty(defaultAddress.getConsigneeMobile()) ? "":defaultAddress.getConsigneeMobile());
            mEtAddressInfo.setText(defaultAddress.getAddressFormat());
        }
    }
}
