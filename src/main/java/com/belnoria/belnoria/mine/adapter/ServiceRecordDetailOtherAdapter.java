/*
 * Shows the other-items section of a service record detail, one row per
 * ServiceRecordDetailOtherBean. The base adapter inflates item_service_record_detail_other for
 * each row. onBindView copies four bean values into the row's MultipleFormTextView fields, which
 * carry @BindView ids and are assigned by the companion binding class.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.ServiceRecordDetailOtherBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 服务记录详情-其他项目适配器
 */
public class ServiceRecordDetailOtherAdapter extends ComIovBaseAdapter<ServiceRecordDetailOtherBean, ServiceRecordDetailOtherAdapter.ViewHolder> {

    public ServiceRecordDetailOtherAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_service_record_detail_other;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindView(ViewHolder holder, ServiceRecordDetailOtherBean itemData, int position) {
        holder.mfOtherName.setText(itemData.getServicecode());
        holder.mfOtherType.setText(itemData.getServiceordertype());
        holder.mfOtherPrice.setText(itemData.getServicecost());
        // The field named for a number is bound to the layout's sum view and receives actualcost,
        // not a count.
        holder.mfOtherNumber.setText(itemData.getActualcost());
    }

    public static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.mf_other_name)
        MultipleFormTextView mfOtherName;
        @BindView(R2.id.mf_other_type)
        MultipleFormTextView mfOtherType;
        @BindView(R2.id.mf_other_price)
        MultipleFormTextView mfOtherPrice;
        @BindView(R2.id.mf_other_sum)
        MultipleFormTextView mfOtherNumber;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
