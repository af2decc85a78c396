/*
 * Shows each part entry of a service record as one list row with its name, payment nature and
 * cost. The base adapter inflates item_service_record_detail_part and wraps it with getViewHolder,
 * then calls onBindView for each item. The holder's annotated fields are filled by the matching
 * ViewBinding class, which uses the same ids as the BindView annotations here.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.ServiceRecordDetailPartBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * <p>
 * desc: 服务记录信息--配件
 */
public class ServiceRecordDetailPartAdapter extends ComIovBaseAdapter<ServiceRecordDetailPartBean, ServiceRecordDetailPartAdapter.ViewHolder> {
    public ServiceRecordDetailPartAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.mf_part_name)
        MultipleFormTextView mfPartName;
        @BindView(R.id.mf_pay_type)
        MultipleFormTextView mfPayType;
        @BindView(R.id.mf_part_sum)
        MultipleFormTextView mfPartSum;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_service_record_detail_part;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindView(ViewHolder holder, ServiceRecordDetailPartBean data, int position) {
        holder.mfPartName.setText(data.getPartname());
        holder.mfPayType.setText(data.getPaymentnature());
        // The cost row is hidden only when the payment nature equals "包修". A null nature compares
        // unequal, so the row stays visible. Visibility is set on every bind so that a reused row
        // never keeps an earlier item's state.
        holder.mfPartSum.setVisibility(TextUtils.equals("包修", data.getPaymentnature()) ? View.GONE : View.VISIBLE);
        holder.mfPartSum.setText(data.getPartcost());
    }
}
