/*
 * Shows a list of SalesNetBean entries as staff cards with the employee's avatar, name, phone and
 * two action views, call and QR code. The constructor registers the two action ids as child-click
 * targets and installs one listener that branches on the clicked view's id. A call click dials the
 * employee's mobile. A QR click opens a dialog with the employee and the item's dealer and
 * sales-net codes. onBindView hides each action view when its backing employee field is empty.
 * Every item must carry an employee, because binding and both clicks call getEmployee() without a
 * null check.
 */
package com.belnoria.belnoria.map.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.dialog.QrCodeShowDialog;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.R2;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

public class MaintenanceStaffAdapter extends ComIovBaseAdapter<SalesNetBean, MaintenanceStaffAdapter.ServiceOwnerViewHolder> {

    public MaintenanceStaffAdapter(Context context) {
        super(context);
        // The listener below branches on exactly these two ids.
        addChildViewClickIds(R.id.tv_call_phone, R.id.tv_qrCode);
        setOnItemChildClickListener((salesNetBean, i, view) -> {
            if (view.getId() == R.id.tv_call_phone) {
                // The constructor's context is cast to Activity here, so an adapter built with a
                // non-Activity context throws ClassCastException on the first call click.
                CallTelUtil.callTel((Activity) context,salesNetBean.getEmployee().getMobile());
            } else if (view.getId() == R.id.tv_qrCode) {
                // The dialog receives the whole employee plus the two codes taken from this item,
                // not from any adapter-level state.
                new QrCodeShowDialog(getmContext())
                        .setData(salesNetBean.getEmployee(), salesNetBean.getDealerCode(), salesNetBean.getSalesNetCode())
                        .show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_maintenance_child;
    }

    @Override
    protected MaintenanceStaffAdapter.ServiceOwnerViewHolder getViewHolder(View view) {
        return new MaintenanceStaffAdapter.ServiceOwnerViewHolder(view);
    }

    @Override
    protected void onBindView(MaintenanceStaffAdapter.ServiceOwnerViewHolder viewDataHolder, SalesNetBean itemData, int position) {
        IovImageUtils.bindImageView(getmContext(), viewDataHolder.mCivHeader, itemData.getEmployee().getAvatar(), R.drawable.iv_avatar_default);

        viewDataHolder.mtvName.setText("金牌销售顾问："+itemData.getEmployee().getName());

        // Both branches set the text and the visibility, so a recycled row never keeps the
        // previous item's number or button. For example, an empty mobile gives "联系电话：-" and a
        // hidden call view.
        if(!TextUtils.isEmpty(itemData.getEmployee().getMobile())) {
            viewDataHolder.mTvPhone.setText("联系电话："+itemData.getEmployee().getMobile());
            viewDataHolder.mTvCallPhone.setVisibility(View.VISIBLE);
        }else{
            viewDataHolder.mTvCallPhone.setVisibility(View.GONE);
            viewDataHolder.mTvPhone.setText("联系电话：-");
        }

        // The QR view is shown only when a QR code exists, so the dialog opens only for employees
        // that have one.
        if(!TextUtils.isEmpty(itemData.getEmployee().getQrCode())) {
            viewDataHolder.mTvQrCode.setVisibility(View.VISIBLE);
        }else{
            viewDataHolder.mTvQrCode.setVisibility(View.GONE);
        }
    }

    /**
     * The fields are package-visible so the binding class in this package can assign them
     * directly.
     */
    protected static class ServiceOwnerViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.circleImageView)
        CircleImageView mCivHeader;
        @BindView(R2.id.tv_name)
        TextView mtvName;
        @BindView(R2.id.tv_phone)
        TextView mTvPhone;
        @BindView(R2.id.tv_call_phone)
        TextView mTvCallPhone;
        @BindView(R2.id.tv_qrCode)
        TextView mTvQrCode;

        public ServiceOwnerViewHolder(View view) {
            super(view);
        }
    }
}
