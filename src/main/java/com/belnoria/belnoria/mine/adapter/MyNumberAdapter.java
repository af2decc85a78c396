/*
 * Binds a list of numeric statistics, each row showing a number with its label from MyNumberBean.
 * getLayoutId and getViewHolder supply the row layout and its holder. onBindView fills the two
 * text views, and any failure while doing so is logged under TAG rather than thrown.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.MyNumberBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class MyNumberAdapter extends ComIovBaseAdapter<MyNumberBean, MyNumberAdapter.MineNumberViewHolder> {
    private static final String TAG = "MineNumberAdapter ";


    public MyNumberAdapter(Context iovBaseView) {
        super(iovBaseView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mine_nums;
    }

    @Override
    protected MineNumberViewHolder getViewHolder(View itemView) {
        return new MineNumberViewHolder(itemView);
    }

    @Override
    protected void onBindView(MineNumberViewHolder viewHolder, MyNumberBean data, int pos) {
        if (null != data) {
            try {
                // Appending "" makes the number a String. An int passed to setText would be read
                // as a string resource id instead.
                viewHolder.mTvNumber.setText(data.getNumber() + "");
                viewHolder.mTvDes.setText(data.getItemName());
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }

        }
    }

    protected class MineNumberViewHolder extends BaseIovViewHolder {
        TextView mTvNumber;
        TextView mTvDes;

        public MineNumberViewHolder(View itemView) {
            super(itemView);
            mTvDes = itemView.findViewById(R.id.tv_mine_num_des);
            mTvNumber = itemView.findViewById(R.id.tv_mine_num);
        }
    }
}
