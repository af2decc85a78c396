/*
 * Lists SalesNetBean.Empty consultants with their avatar, name, a phone line and call and QR
 * actions. Row content comes from each item. The dealer and sales-net codes passed to the QR
 * dialog, though, are adapter-wide state stored by setDlrAndNetCode and read only when a QR view
 * is clicked. Call setDlrAndNetCode before any QR click, or the dialog receives nulls. One
 * listener, installed in the constructor, handles the registered child views by id.
 */
package com.belnoria.belnoria.map.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.dialog.QrCodeShowDialog;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.R2;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class SalesConsultantAdapter extends BaseIovAdapter<SalesNetBean.Empty,SalesConsultantAdapter.ViewHolder> {

    /**
     * Shared by every row and null until setDlrAndNetCode runs.
     */
    private String dlrCode;
    private String salesNetCode;

    public SalesConsultantAdapter(Context context) {
        super(context);
        addChildViewClickIds(R.id.img_avatar,R.id.tv_phone,R.id.tv_qrCode);
        setOnItemChildClickListener((empty, i, view) -> {
            if (view.getId() == R.id.tv_phone) {
                // Checks the mobile again at click time. When it is empty, a toast replaces the
                // dial attempt.
                if (!TextUtils.isEmpty(empty.getMobile())) {
                    // Needs an Activity context; any other context fails the cast.
                    CallTelUtil.callTel((Activity) context, empty.getMobile());
                } else {
                    ToastUtils.showShort("顾问暂未公布电话");
                }
            } else if (view.getId() == R.id.tv_qrCode) {
                // Passes the clicked consultant entry together with the adapter-level codes
                // current at click time.
                new QrCodeShowDialog(getmContext(),true).setData(empty, dlrCode, salesNetCode).show();
            }
        });
    }


    /**
     * Only the next QR click sees the new values; rows already bound need no redraw because the
     * codes are never displayed.
     */
    public void setDlrAndNetCode(String dlrCode, String salesNetCode) {
        this.dlrCode = dlrCode;
        this.salesNetCode = salesNetCode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_sales_consultant;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder viewDataHolder, SalesNetBean.Empty itemData, int position) {
        viewDataHolder.mTvNickName.setText("金牌顾问："+itemData.getName());
        // mTvPhoneTips carries the number text while mTvPhone is the tappable call view, the
        // reverse of what their names suggest.
        if(!TextUtils.isEmpty(itemData.getMobile())) {
            viewDataHolder.mTvPhoneTips.setText("联系电话："+itemData.getMobile());
            viewDataHolder.mTvPhone.setVisibility(View.VISIBLE);
        }else{
            viewDataHolder.mTvPhoneTips.setText("联系电话：-");
            viewDataHolder.mTvPhone.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(itemData.getQrCode())) {
            viewDataHolder.mTvQrCode.setVisibility(View.VISIBLE);
        }else{
            viewDataHolder.mTvQrCode.setVisibility(View.GONE);
        }
        // Avatar loading goes through IovImageUtils with the default avatar drawable passed as the
        // extra argument.
        IovImageUtils.bindImageView(getmContext(),viewDataHolder.mImgAvatar,itemData.getAvatar(),R.drawable.iv_avatar_default);
    }

    static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.img_avatar)
        ImageView mImgAvatar;
        @BindView(R2.id.tv_nickName)
        TextView mTvNickName;
        @BindView(R2.id.tv_phone_tips)
        TextView mTvPhoneTips;
        @BindView(R2.id.tv_phone)
        TextView mTvPhone;
        @BindView(R2.id.tv_qrCode)
        TextView mTvQrCode;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
