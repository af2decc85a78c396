/*
 * Renders one coin order row whose radio button the user can toggle. bindView does not read the
 * item: the cover, title, count, tips and coin text are all set to fixed values. Selection is
 * tracked through the view's selected state, not the RadioButton's checked state, and the button
 * drawable is swapped to match on each click.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;

public class CoinOrderBlockItemLayout extends BaseIovBlockLayout<ICoinOrderBlockItem> {

    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.tv_count)
    TextView mTvCount;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.tv_coin)
    TextView mTvCoin;
    @BindView(R2.id.tv_postage)
    TextView mTvPostage;
    @BindView(R2.id.btn_check)
    RadioButton mBtnCheck;

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_coin_order;
    }


    @Override
    protected void initView() {
        // The row starts unselected; initView runs once per layout instance, not once per bind.
        mBtnCheck.setSelected(false);
        mBtnCheck.setOnClickListener(v -> {
            // Each click inverts isSelected and sets the matching image, so repeated clicks
            // alternate between checked and unchecked.
            boolean selected = !mBtnCheck.isSelected();
            mBtnCheck.setButtonDrawable(selected ? R.drawable.icon_radio_check : R.drawable.icon_radio_uncheck);
            mBtnCheck.setSelected(selected);
        });
    }

    @Override
    protected void bindView(ICoinOrderBlockItem item, int index) {
        // The same placeholder image is used both while loading and on error.
        IovImageUtils.bindImageView(getContext(), mImgCover, "https://img2.baidu.com/it/u=3646664501,181831697&fm=253&fmt=auto&app=138&f=JPEG?w=814&h=500",
                R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        mTvTitle.setText(R.string.tools);
        mTvCount.setText("x100");
        mTvTips.setText(R.string.tools);

        mTvCoin.setText("100");
    }
}
