/*
 * Shows one service option received as a Serializable extra under "selected_key", with its
 * picture, name, price and description. The user can close the screen, or press add to return
 * RESULT_OK with the option's id under "id". PurchaseCarServiceView reads such an "id" result and
 * toggles the option with that id.
 */
package com.belnoria.belnoria.car.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.car.presenter.impl.PurchaseCarServiceDetailPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

public class PurchaseCarServiceDetailView extends BaseIovView<PurchaseCarServiceDetailPresenter> {

    @BindView(R2.id.img_title)
    ImageView mImgTitle;

    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    @BindView(R2.id.tv_price)
    TextView mTvPrice;

    @BindView(R2.id.tv_content)
    TextView mTvContent;

    @BindView(R2.id.btn_add)
    ShapeButton mBtnAdd;

    /**
     * Set in onComplete; onAddClick reads its id, so it has to be filled before the button can be
     * used.
     */
    ModelConfigureBean.ServiceOptionResponsesBean mBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity__purchase_car_service_detail;
    }

    @Override
    public void onComplete() {
        mBean = (ModelConfigureBean.ServiceOptionResponsesBean) getmIntent().getSerializableExtra("selected_key");

        Glide.with(getActivity()).load(mBean.getPicture()).into(mImgTitle);
        mTvTitle.setText(mBean.getOptionName());

        // A flag other than 1 shows "¥" plus the price, converted to a big number and formatted,
        // but only when the price string is non-empty; otherwise the layout's text stays. A flag
        // of 1 shows the included-price text.
        if (mBean.getModelIsContainPrice() != 1){
            if (!TextUtils.isEmpty(mBean.getPrice())){
                mTvPrice.setText("¥" + CalculateUtils.BigToQFStr(CalculateUtils.strToBig(mBean.getPrice())));
            }
        }else {
            mTvPrice.setText("价格已包含");
        }
        mTvContent.setText(mBean.getDescribe());

        // The label reflects isChecked at the moment the screen opens.
        mBtnAdd.setText(mBean.isChecked ? "已添加" : "添加");
    }


    @Override
    public Class<PurchaseCarServiceDetailPresenter> onCreatePresenter() {
        return PurchaseCarServiceDetailPresenter.class;
    }

    @OnClick(5269)
    public void onClose(View v){
        finish();
    }

    @OnClick(R2.id.btn_add)
    public void onAddClick(View v){
        Intent intent = new Intent();
        // Only the id is sent back, whatever the checked state is, so the receiver finds the bean
        // and decides the new state itself.
        intent.putExtra("id", mBean.getId());
        getActivity().setResult(Activity.RESULT_OK, intent);


        finish();
    }
}
