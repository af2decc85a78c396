/*
 * Shows one purchase benefit passed in by intent. onComplete reads the serialized bean from the
 * "data" extra and fills the icon, title and description, plus a fixed price line.
 */
package com.belnoria.belnoria.car.view.impl;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.buycar.BuyCarQyBean;
import com.belnoria.belnoria.car.presenter.impl.BuyCarQyPresenter;
import com.tencent.cloud.iov.base.BaseIovView;

public class BuyCarQyView extends BaseIovView<BuyCarQyPresenter> {

    @BindView(R2.id.imageView)
    ImageView imageView;
    @BindView(R2.id.tv_price)
    TextView tv_price;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_content)
    TextView tv_content;

    BuyCarQyBean buyCarQyBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_buy_car_qy_view;
    }

    @Override
    public Class<BuyCarQyPresenter> onCreatePresenter() {
        return BuyCarQyPresenter.class;
    }

    @Override
    public void onComplete() {
        // The cast requires the "data" extra to be a BuyCarQyBean, and the lines below read from
        // it directly.
        buyCarQyBean = (BuyCarQyBean) getmIntent().getSerializableExtra("data");
        Glide.with(getActivity()).load(buyCarQyBean.getIcon())
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        tv_title.setText(buyCarQyBean.getEquityName());
        // The price line is fixed text saying the price is included; it is not read from the bean.
        tv_price.setText("价格已包含");
        tv_content.setText(buyCarQyBean.getContent());
    }
}
