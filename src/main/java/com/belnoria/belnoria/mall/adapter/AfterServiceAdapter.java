/*
 * Shows after-sales service requests in a list: each row is inflated from
 * view_item_after_service_list, and the ViewHolder locates its views with findViewById when it is
 * created. onBindView writes the service number, product name, apply time and a return-or-exchange
 * label from a JdAfterServiceBean, then loads the product picture.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.entity.JdAfterServiceBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class AfterServiceAdapter extends ComIovBaseAdapter<JdAfterServiceBean, AfterServiceAdapter.AfterServiceViewHolder> {

    public AfterServiceAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_after_service_list;
    }

    @Override
    protected AfterServiceViewHolder getViewHolder(View contentView) {
        return new AfterServiceViewHolder(contentView);
    }

    @Override
    protected void onBindView(AfterServiceViewHolder holder, JdAfterServiceBean data, int position) {
        // The service id and apply time are formatted with %s, so they appear exactly as their
        // string form after a fixed label.
        holder.mTvServiceNo.setText(String.format("服务单号：%s", data.getAfsServiceId()));
        holder.mTvMallName.setText(data.getWareName());
        holder.mTvServiceTime.setText(String.format("申请时间：%s", data.getAfsApplyTime()));
        // Only the value 10 picks the first label; every other value, including unexpected ones,
        // shows the second.
        holder.mTvServiceType.setText(data.getCustomerExpect() == 10 ? "退货" : "换货");
        //商品图片
        Glide.with(getmContext()).load(data.getPictures()).placeholder(R.mipmap.ic_cover_place).error(R.mipmap.ic_cover_place).into(holder.mIvMallPic);
    }

    protected class AfterServiceViewHolder extends BaseIovViewHolder {
        TextView mTvServiceNo;
        ImageView mIvMallPic;
        TextView mTvMallName;
        TextView mTvMallAfterNum;
        TextView mTvServiceTime;
        TextView mTvServiceType;

        /**
         * Views are looked up here by id; an id missing from the layout leaves its field null,
         * which fails later in onBindView when that field is used.
         */
        public AfterServiceViewHolder(View itemView) {
            super(itemView);
            mTvServiceType = itemView.findViewById(R.id.tv_status);
            mTvServiceNo = itemView.findViewById(R.id.tv_after_service_num);
            mIvMallPic = itemView.findViewById(R.id.iv_order_mall_pic);
            mTvMallName = itemView.findViewById(R.id.tv_order_mall_name);
            mTvMallAfterNum = itemView.findViewById(R.id.tv_after_service_mall_num);
            mTvServiceTime = itemView.findViewById(R.id.tv_after_service_time);
        }
    }
}
