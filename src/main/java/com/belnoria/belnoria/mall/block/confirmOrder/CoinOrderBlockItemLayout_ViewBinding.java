/*
 * Assigns each of the coin order layout's bound view fields from the inflated source view by id,
 * and nulls them again on unbind. Every lookup is required, so a missing id or a wrong view type
 * fails during binding with a message naming the field.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class CoinOrderBlockItemLayout_ViewBinding implements Unbinder {

    private CoinOrderBlockItemLayout target;

    public CoinOrderBlockItemLayout_ViewBinding(CoinOrderBlockItemLayout target, View source) {
        this.target = target;

        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
        target.mTvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'mTvPostage'", TextView.class);
        target.mBtnCheck = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'mBtnCheck'", RadioButton.class);
    }

    @Override
    public void unbind() {
        CoinOrderBlockItemLayout target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the layout holds no view references, so any use of its fields would hit null.
        target.mImgCover = null;
        target.mTvCount = null;
        target.mTvTitle = null;
        target.mTvTips = null;
        target.mTvCoin = null;
        target.mTvPostage = null;
        target.mBtnCheck = null;
    }
}
