/*
 * Binds order-entry rows from MyOrderBean items, each row being a drawable icon with a caption.
 * getViewHolder looks up the two views once per row, and onBindView sets them from the item.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.MyOrderBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class MyOrderAdapter extends ComIovBaseAdapter<MyOrderBean, MyOrderAdapter.MineOrderViewHolder> {
    public MyOrderAdapter(Context iovBaseView) {
        super(iovBaseView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mine_order;
    }

    @Override
    protected MineOrderViewHolder getViewHolder(View itemView) {
        return new MineOrderViewHolder(itemView);
    }

    @Override
    protected void onBindView(MineOrderViewHolder viewHolder, MyOrderBean data, int pos) {
        if (null != data) {
            // getImageId must return a drawable resource id. Any exception while binding is
            // dropped without logging, so a failing row keeps the text or image it had before.
            try {
                viewHolder.mTextView.setText(data.getItemName());
                viewHolder.mImageView.setImageResource(data.getImageId());
            } catch (Exception e) {
            }

        }
    }

    protected static class MineOrderViewHolder extends BaseIovViewHolder {

        ImageView mImageView;
        TextView mTextView;

        public MineOrderViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_mine_order);
            mTextView = itemView.findViewById(R.id.tv_mine_order_des);
        }
    }
}
