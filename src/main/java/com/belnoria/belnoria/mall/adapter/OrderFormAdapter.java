/*
 * Shows a list of order-form entries, each in an OrderFormView whose style depends on the entry's
 * code. Text typed into the recommender entries is saved to shared preferences. getLayoutId and
 * getViewHolder supply the row layout and its holder, and onBindView fills each row and attaches
 * the text listener.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.constant.OrderConfirmFormTypeEnum;
import com.belnoria.belnoria.mall.entity.OrderFormEntity;
import com.belnoria.belnoria.mall.widget.OrderFormView;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class OrderFormAdapter extends BaseIovAdapter<OrderFormEntity, OrderFormAdapter.OrderFormViewHolder> {

    public OrderFormAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_form;
    }

    @Override
    protected OrderFormViewHolder getViewHolder(View view) {
        return new OrderFormViewHolder(view);
    }

    @Override
    protected void onBindView(OrderFormViewHolder holder, OrderFormEntity entity, int position) {
        holder.mForm.setFormData(entity);
        // The code is mapped to a form type once per bind. That one value picks both the style
        // here and the save key in the listener below.
        OrderConfirmFormTypeEnum typeEnum = OrderConfirmFormTypeEnum.getFormType(entity.getCode());
        switch (typeEnum) {
            case ContactPhone:
            case RecommendPhone:
            case ContactCuscPhone:
            case QQNumber:
                // Phone and QQ entries get the phone style. Every other type, including
                // RecommendUser, gets the normal style.
                holder.mForm.setPhoneStyle();
                break;
            default:
                holder.mForm.setNormalStyle();
                break;
        }
        // Only RecommendPhone and RecommendUser text is saved, each under its own key, and every
        // change overwrites the stored value. Input in the other types is not stored.
        holder.mForm.setOnAfterTextChanged(s -> {
            switch (typeEnum) {
                case RecommendPhone:
                    SPUtils.getInstance().put("mall_recommend_phone", s);
                    break;
                case RecommendUser:
                    SPUtils.getInstance().put("mall_recommend_user", s);
                    break;

            }
        });
    }

    public static class OrderFormViewHolder extends BaseIovViewHolder {
        @BindView(R.id.form)
        OrderFormView mForm;

        public OrderFormViewHolder(View itemView) {
            super(itemView);
        }
    }
}
