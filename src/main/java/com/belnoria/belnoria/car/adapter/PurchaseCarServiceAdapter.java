/*
 * Lists optional purchase services with name, description, price, picture and a check state, and
 * opens a detail screen for a tapped service. The full bind fills in every field and then calls
 * refresh for the check state. The payload bind calls only refresh, so a payload update changes
 * the radio button without reloading text or image.
 */
package com.belnoria.belnoria.car.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.shape.view.ShapeRadioButton;

import java.util.List;

public class PurchaseCarServiceAdapter extends ComIovBaseAdapter<ModelConfigureBean.ServiceOptionResponsesBean, PurchaseCarServiceAdapter.CarServiceViewHolder> {

    /**
     * Request code passed with the detail-screen navigation, so the launching Activity can
     * recognize that screen's result.
     */
    public static final int CHOOSE_PURCHASE_CAR_SERVICES_CODE = 100911;
    private boolean inform;

    public PurchaseCarServiceAdapter(Context context) {
        super(context);
        // Registers the radio button's id with the base adapter's child-click handling.
        addChildViewClickIds(R.id.rb_select);
        // The context is cast to Activity when a row is tapped, so the adapter must be built with
        // an Activity context. The tapped item goes to the detail screen as a Serializable extra
        // under selected_key, and the screen opens with CHOOSE_PURCHASE_CAR_SERVICES_CODE as its
        // request code.
        setOnItemClickListener(((itemData, index) -> {
            ARouter.getInstance().build("/vehicle/path_purchase_car_service_detail")
                    .withSerializable("selected_key", itemData)
                    .navigation((Activity) context, CHOOSE_PURCHASE_CAR_SERVICES_CODE);
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_purchase_car_service_item;
    }

    @Override
    protected CarServiceViewHolder getViewHolder(View parent) {
        return new CarServiceViewHolder(parent);
    }

    @Override
    protected void onBindView(PurchaseCarServiceAdapter.CarServiceViewHolder holder, ModelConfigureBean.ServiceOptionResponsesBean itemData, int position) {

        // A null item leaves the row as it was, including its earlier text and check state.
        if(itemData == null){
            return;
        }

        // Empty values become empty strings, so a recycled row never shows the previous service's
        // text.
        holder.mTvServiceName.setText(TextUtils.isEmpty(itemData.getOptionName()) ? "" : itemData.getOptionName());
        holder.tv_content.setText(!TextUtils.isEmpty(itemData.getDescribe()) ? itemData.getDescribe() : "");
        // A flag of 1 means the price is already included in the model and is shown as fixed text.
        // Any other value shows ¥ followed by the price as formatted by strToQFStr.
        if(itemData.getModelIsContainPrice()==1){
            holder.tv_money.setText("价格已包含");
        }else {
            String price = itemData.getPrice();
            holder.tv_money.setText("¥"+CalculateUtils.strToQFStr(price));
        }
        // The placeholder shows while the picture loads, and dontTransform and dontAnimate show it
        // without Glide's transformation or fade-in.
        Glide.with(getmContext())
                .load(itemData.getPicture())
                .placeholder(R.mipmap.img_def)
                .dontTransform()
                .dontAnimate()
                .into(holder.mImgTitle);


        refresh(holder, itemData, position);
    }

    @Override
    protected void onBindView(CarServiceViewHolder holder, ModelConfigureBean.ServiceOptionResponsesBean itemData, int position, List<Object> payload) {
        super.onBindView(holder, itemData, position, payload);
        refresh(holder, itemData, position);
    }


    /**
     * The check state comes only from the item's isChecked field, so callers must update that
     * field before they ask for a refresh.
     */
    private void refresh(CarServiceViewHolder holder, ModelConfigureBean.ServiceOptionResponsesBean itemData, int position) {
        holder.rb_select.setChecked(itemData.isChecked);

    }

    public void setInform(boolean inform) {
        this.inform = inform;
    }

    protected class CarServiceViewHolder extends BaseIovViewHolder {

        ConstraintLayout mClContainer;
        ImageView mImgTitle;

        TextView mTvServiceName;
        ShapeRadioButton rb_select;
        ConstraintLayout mLlContent;
        TextView tv_content;
        TextView tv_money;


        public CarServiceViewHolder(View itemView) {
            super(itemView);
            mImgTitle = itemView.findViewById(R.id.img_title);
            mTvServiceName = itemView.findViewById(R.id.iv_purchase_title);
            mLlContent = itemView.findViewById(R.id.ll_content);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_money = itemView.findViewById(R.id.tv_money);
            rb_select = itemView.findViewById(R.id.rb_select);
        }
    }
}
