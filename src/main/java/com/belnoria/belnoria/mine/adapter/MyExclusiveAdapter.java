/*
 * Shows the exclusive-feature entries, binding each MyExclusiveBean's name to a text view and its
 * drawable resource id to an image view. Rows have no click handling here.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.MyExclusiveBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 我的专属适配器
 */
public class MyExclusiveAdapter extends ComIovBaseAdapter<MyExclusiveBean, MyExclusiveAdapter.MineExclusiveViewHolder> {

    public MyExclusiveAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mine_exclusive;
    }

    @Override
    protected MineExclusiveViewHolder getViewHolder(View view) {
        return new MineExclusiveViewHolder(view);
    }

    @Override
    protected void onBindView(MineExclusiveViewHolder mineExclusiveViewHolder, MyExclusiveBean myExclusiveBean, int i) {
        // A null bean leaves the row untouched; any exception while binding, such as an invalid
        // resource id, is swallowed and leaves the row's previous content in place.
        if (null != myExclusiveBean) {
            try {
                mineExclusiveViewHolder.mTextView.setText(myExclusiveBean.getItemName());
                mineExclusiveViewHolder.mImageView.setImageResource(myExclusiveBean.getImageId());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Holds the image and label views, looked up once per inflated row.
     */
    protected static class MineExclusiveViewHolder extends BaseIovViewHolder {

        ImageView mImageView;
        TextView mTextView;

        public MineExclusiveViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_mine_exclusive);
            mTextView = itemView.findViewById(R.id.tv_mine_exclusive_des);
        }
    }
}
