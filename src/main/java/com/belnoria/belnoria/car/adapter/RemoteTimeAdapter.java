/*
 * Presents every value of ControlRemoteTimeEnum as a selectable time chip with one chosen value.
 * The constructor loads all values in declaration order, preselects Time_5 and wires item clicks
 * to setSelectTimeEnum. That method stores the choice and rebinds all rows so the selected state
 * moves. Callers read the choice back through getSelectTimeEnum.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.constants.ControlRemoteTimeEnum;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.Arrays;

public class RemoteTimeAdapter extends ComIovBaseAdapter<ControlRemoteTimeEnum, RemoteTimeAdapter.RemoteTimeViewHolder> {

    private ControlRemoteTimeEnum selectTimeEnum;

    public RemoteTimeAdapter(Context context) {
        super(context);
        setData(Arrays.asList(ControlRemoteTimeEnum.values()));
        selectTimeEnum = ControlRemoteTimeEnum.Time_5;
        setOnItemClickListener(new OnItemClickListener<ControlRemoteTimeEnum>() {
            @Override
            public void onItemClick(ControlRemoteTimeEnum itemData, int position) {
                setSelectTimeEnum(itemData);
            }
        });
    }

    public void setSelectTimeEnum(ControlRemoteTimeEnum selectTimeEnum) {
        this.selectTimeEnum = selectTimeEnum;
        // A full refresh is used because the position of the previously selected row is not
        // tracked; every bind then compares against the new value.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_remote_time;
    }

    @Override
    protected RemoteTimeViewHolder getViewHolder(View view) {
        return new RemoteTimeViewHolder(view);
    }

    @Override
    protected void onBindView(RemoteTimeViewHolder holder, ControlRemoteTimeEnum itemData, int position) {
        holder.mTvTimeStr.setText(itemData.getTimeStr());
        // Enum constants are singletons, so the identity comparison marks just the chip that
        // matches the chosen value.
        holder.mTvTimeStr.setSelected(selectTimeEnum == itemData);
    }

    public ControlRemoteTimeEnum getSelectTimeEnum() {
        return selectTimeEnum;
    }

    @Override
    public boolean isUseEmpty() {
        return false;
    }

    protected class RemoteTimeViewHolder extends BaseIovViewHolder {

        ShapeTextView mTvTimeStr;

        public RemoteTimeViewHolder(View itemView) {
            super(itemView);
            // The row layout's root view is itself the text chip, so this cast throws if that root
            // is changed to another view type.
            mTvTimeStr = (ShapeTextView) itemView;
        }
    }
}
