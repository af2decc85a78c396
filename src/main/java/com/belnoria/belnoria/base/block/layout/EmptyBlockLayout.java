/*
 * Empty-state block view. bindView shows the item's icon and message, using a default drawable
 * when the icon is null and fixed text when the message is null or empty.
 */
package com.belnoria.belnoria.base.block.layout;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.block.bean.EmptyBlankBlock;

public class EmptyBlockLayout extends BaseIovBlockLayout<EmptyBlankBlock> {
    /**
     * Both views are assigned by EmptyBlockLayout_ViewBinding when the base class calls
     * ButterKnife.bind.
     */
    @BindView(4823)
    ImageView mIvEmptyImage;
    @BindView(5296)
    TextView mTvEmptyMsg;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_block_base_empty_view;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bindView(EmptyBlankBlock entity, int position) {
        if (entity.getEmptyIcon() != null) {
            mIvEmptyImage.setImageResource(entity.getEmptyIcon());
        } else {
            mIvEmptyImage.setImageResource(R.drawable.ic_empty_data);
        }
        mTvEmptyMsg.setText(TextUtils.isEmpty(entity.getEmptyMsg()) ? "暂无数据" : entity.getEmptyMsg());
    }


}
