/*
 * Lists service types in the shared bottom-sheet row layout and shows each item's name. The holder
 * sets a white background and a dark text color once, when it is created, so onBindView only has
 * to set the text. The adapter also returns false from isUseEmpty.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.ServiceTypeBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * desc   : 服务类型
 */

public class ServiceTypeChooseAdapter extends ComIovBaseAdapter<ServiceTypeBean, ServiceTypeChooseAdapter.CarModelChooseViewHolder> {
    public ServiceTypeChooseAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_com_bottom_sheet;
    }

    @Override
    protected CarModelChooseViewHolder getViewHolder(View view) {
        return new CarModelChooseViewHolder(view);
    }

    @Override
    protected void onBindView(CarModelChooseViewHolder holder, ServiceTypeBean item, int position) {
        holder.mTvItemName.setText(item.getName());
    }

    protected static class CarModelChooseViewHolder extends BaseIovViewHolder {

        TextView mTvItemName;

        public CarModelChooseViewHolder(View itemView) {
            super(itemView);
            // Styling is applied once per holder rather than on each bind, because every row looks
            // the same and recycled rows need no reset.
            itemView.setBackgroundResource(R.color.white);
            mTvItemName=itemView.findViewById(R.id.tv_com_name);
            mTvItemName.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
        }
    }
    /**
     * Overrides the base adapter's isUseEmpty flag with false. How the flag is used is defined in
     * ComIovBaseAdapter.
     */
    @Override
    public boolean isUseEmpty() {
        return false;
    }
}
