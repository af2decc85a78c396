/*
 * Shows plain strings as rows in the shared bottom-sheet row layout, using the same white
 * background and dark text as the service type list. The holder styles itself once at creation,
 * onBindView only sets the text, and isUseEmpty returns false.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.serve.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class TimeChooseAdapter extends ComIovBaseAdapter<String, TimeChooseAdapter.CarModelChooseViewHolder> {
    public TimeChooseAdapter(Context context) {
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
    protected void onBindView(CarModelChooseViewHolder holder, String item, int position) {
        // The string is shown exactly as given, and no time formatting happens here.
        holder.mTvItemName.setText(item);
    }

    protected static class CarModelChooseViewHolder extends BaseIovViewHolder {

        TextView mTvItemName;

        public CarModelChooseViewHolder(View itemView) {
            super(itemView);
            // Background and text color are set once here rather than on each bind, so recycled
            // rows need no reset.
            itemView.setBackgroundResource(R.color.white);
            mTvItemName=itemView.findViewById(R.id.tv_com_name);
            mTvItemName.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
        }
    }
    /**
     * Overrides the base adapter's isUseEmpty flag with false, as ServiceTypeChooseAdapter does.
     */
    @Override
    public boolean isUseEmpty() {
        return false;
    }
}
