/*
 * Lists the outcome of each AllCloseControlEvent as its name next to a right or an error icon,
 * chosen by isSuccess(). The holder's fields carry @BindView ids and are filled by
 * StateResultAdapter$StateResultViewHolder_ViewBinding.
 */
package com.belnoria.belnoria.car.adapter.car;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.event.AllCloseControlEvent;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class StateResultAdapter extends ComIovBaseAdapter<AllCloseControlEvent, StateResultAdapter.StateResultViewHolder> {
    public StateResultAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_state_result;
    }

    @Override
    protected StateResultViewHolder getViewHolder(View view) {
        return new StateResultViewHolder(view);
    }

    @Override
    protected void onBindView(StateResultViewHolder holder, AllCloseControlEvent itemData, int position) {
        holder.mTvStateText.setText(itemData.getName());
        holder.mIvStateIcon.setImageResource(
                itemData.isSuccess()
                        ? R.drawable.ic_icon_com_right
                        : R.drawable.ic_icon_com_error);
    }

    @Override
    public boolean isUseEmpty() {
        return false;
    }

    protected class StateResultViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.tv_state_title_text)
        TextView mTvStateText;
        @BindView(R2.id.iv_state_icon)
        ImageView mIvStateIcon;

        public StateResultViewHolder(View itemView) {
            super(itemView);
        }
    }

}
