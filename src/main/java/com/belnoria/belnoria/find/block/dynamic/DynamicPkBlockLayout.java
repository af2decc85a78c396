/*
 * Renders an agree/disagree item from view_item_dynamic_pk. Its annotated fields are filled, and
 * the two button clicks wired, by DynamicPkBlockLayout_ViewBinding. bindView fills the title, both
 * images and both counts with fixed values, and ignores the item and position it receives.
 */
package com.belnoria.belnoria.find.block.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.DynamicPkEntity;

public class DynamicPkBlockLayout extends BaseIovBlockLayout<DynamicPkEntity> {


    /**
     * The fields are package-private so that the binding class in the same package can assign
     * them.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_agree)
    ImageView mImgAgree;
    @BindView(R.id.img_disagree)
    ImageView mImgDisagree;
    @BindView(R.id.v_agree)
    View mVAgree;
    @BindView(R.id.v_disagree)
    View mVDisagree;
    @BindView(R.id.ll_agree)
    LinearLayout mLlAgree;
    @BindView(R.id.tv_agree_number)
    TextView mTvAgreeNumber;
    @BindView(R.id.tv_disagree_number)
    TextView mTvDisagreeNumber;
    @BindView(R.id.btn_agree)
    View mBtnAgree;
    @BindView(R.id.btn_disagree)
    View mBtnDisagree;




    @Override
    protected void bindView(DynamicPkEntity item, int position) {
        mTvTitle.setText(R.string.tools);
        // Both images are loaded from fixed remote URLs through IovImageUtils, using this layout's
        // context.
        IovImageUtils.bindImageView(getContext(), mImgAgree, "https://img2.baidu.com/it/u=2500407298,4269197046&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=328");
        IovImageUtils.bindImageView(getContext(), mImgDisagree, "https://img0.baidu.com/it/u=3988083971,1967106872&fm=253&fmt=auto&app=120&f=JPEG?w=1200&h=800");
        // Both counts show the same literal text, whatever the item holds.
        mTvAgreeNumber.setText("3000");
        mTvDisagreeNumber.setText("3000");
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound above, or the binding constructor throws.
        return R.layout.view_item_dynamic_pk;
    }

    @Override
    protected void initView() {

    }


    /**
     * Called through the binding's debounced listener on btn_agree.
     */
    @OnClick(R.id.btn_agree)
    public void onAgreeClick() {
    }

    @OnClick(R.id.btn_disagree)
    public void onDisagreeClick() {
    }
}
