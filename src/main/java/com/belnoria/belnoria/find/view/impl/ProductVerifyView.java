/*
 * Shows a security code passed in the intent under "details_key" and asks the presenter to verify
 * it. onCheckSecurityCode then fills the description with a found or not-found message.
 */
package com.belnoria.belnoria.find.view.impl;

import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.presenter.impl.ProductVerifyPresenter;

public class ProductVerifyView extends ComBaseIovView<ProductVerifyPresenter> {

    @BindView(R2.id.tv_code)
    TextView tv_code;
    @BindView(R2.id.tv_desc)
    TextView tv_desc;

    private String mExtra;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_product_verify;
    }

    @Override
    public void onComplete() {
        mExtra = getmIntent().getStringExtra("details_key");
        tv_code.setText(mExtra);
        mPresenter.checkSecurityCode(mExtra);
    }

    @Override
    public Class<ProductVerifyPresenter> onCreatePresenter() {
        return ProductVerifyPresenter.class;
    }

    /**
     * The if unboxes the Boolean, so a null result throws NullPointerException instead of choosing
     * either message.
     */
    public void onCheckSecurityCode(Boolean bean) {
        if (bean) {
            tv_desc.setText("是示例企业指定渠道销售纯正部品，非常感谢您的购买，请放心使用！");
        } else {
            tv_desc.setText("暂未查到，请与您的购车经销商进行联系并确认！");
        }
    }
}
