/*
 * Shows a title block by binding the tv_title view and setting its text from the item's getTitle
 * on every bind. The block has no click handling, so initView does nothing.
 */
package com.belnoria.belnoria.find.block;

import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;

public class TitleBlockLayout extends BaseIovBlockLayout<ITitleBlockItem> {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getLayoutId(){
        return R.layout.layout_block_title;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bindView(ITitleBlockItem item, int position) {
        mTvTitle.setText(item.getTitle());
    }
}
