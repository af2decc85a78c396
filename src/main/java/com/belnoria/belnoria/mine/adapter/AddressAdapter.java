/*
 * Adapter for a list of MineAddressBean rows. The base ComIovBaseAdapter supplies the layout id
 * and asks this class for a holder and per-row binding. onBindView fills each holder from one
 * bean. setIsChoose stores a flag and redraws every row.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class AddressAdapter extends ComIovBaseAdapter<MineAddressBean, AddressAdapter.AddressViewHolder> {

    private boolean isSelect;

    public AddressAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mine_address_view;
    }

    @Override
    protected AddressViewHolder getViewHolder(View v) {
        return new AddressViewHolder(v);
    }

    @Override
    protected void onBindView(AddressViewHolder holder, MineAddressBean addressBean, int position) {
        // Visibility is set on every bind because holders are reused, so a row must not keep
        // another address's state.
        holder.mIvEdit.setVisibility(View.VISIBLE);
        // The default marker shows only when getIsDefault() is exactly 1; any other value hides it
        // and removes its space with GONE.
        holder.mIvDefaultView.setVisibility(addressBean.getIsDefault() == 1? View.VISIBLE: View.GONE);
        holder.mTvName.setText(addressBean.getAddressFormat());
        // A null or empty address becomes an empty string, which clears text left on a reused
        // holder.
        holder.mTvDetailInfo.setText(TextUtils.isEmpty(addressBean.getAddress())? "": addressBean.getAddress());
        // Consignee name and mobile are joined by one space, for example "name 13800000000".
        // String.format prints a null part as "null".
        holder.mTvUserInfo.setText(String.format("%s %s", addressBean.getConsigneeName(), addressBean.getConsigneeMobile()));
    }

    /**
     * Triggers a full notifyDataSetChanged, so every visible row is rebound after the flag
     * changes.
     */
    public void setIsChoose(boolean isChoose){
        this.isSelect = isChoose;
        notifyDataSetChanged();
    }

    protected class AddressViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.iv_address_default_view)
        View mIvDefaultView;
        @BindView(R2.id.tv_address_name)
        TextView mTvName;
        @BindView(R2.id.tv_address_detail_info)
        TextView mTvDetailInfo;
        @BindView(R2.id.tv_address_phone_info)
        TextView mTvUserInfo;
        @BindView(R2.id.iv_address_edit)
        View mIvEdit;
        public AddressViewHolder(View itemView) {
            super(itemView);
        }
    }
}
