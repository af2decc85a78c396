/*
 * A bottom dialog showing a price breakdown list and the totals for a purchase. setData chooses
 * between a formatted total and a placeholder text, based on the bean's isShowPrice flag. When a
 * discount string is present, it also shows a second amount computed from the total and the
 * discount, and reveals the reduction label. The adapter and the vertical list are built once in
 * the constructor.
 */
package com.belnoria.belnoria.car.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.car.BuyCarPopAdapter;
import com.belnoria.belnoria.car.bean.PurchaseTypeCarBean;
import com.belnoria.belnoria.car.bean.buycar.BuyCarPopBean;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

import java.math.BigDecimal;
import java.util.List;

public class CarMoneyDetailDialog extends BaseDialog {
    CarConfigListener listener;
    @BindView(R2.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R2.id.rv)
    protected RecyclerView rv;
    @BindView(R2.id.tv_total_money_1)
    protected TextView tv_total_money_1;
    @BindView(R2.id.tv_total_money_2)
    protected TextView tv_total_money_2;
    @BindView(R2.id.tv_reduced_price)
    protected TextView mTvReducedPrice;
    @BindView(R2.id.ll_reduced_price)
    protected LinearLayout ll_reduced_price;

    private BuyCarPopAdapter mAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_car_preview_config_money_detail;
    }

    public CarMoneyDetailDialog(Context context) {
        super(context);
        initView();
    }


    public interface CarConfigListener {
        void onCarConfigListener(int position, int type);
    }


    private void initView() {
        mAdapter = new BuyCarPopAdapter(getContext());
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(mAdapter);
    }

    @OnClick(R2.id.close)
    public void onClick(View view) {
        dismiss();
    }

    public void setData(List<BuyCarPopBean> list, BigDecimal allPrice, PurchaseTypeCarBean bean) {
        // The reduction label is hidden first, so a label from an earlier call disappears when the
        // new bean has no discount.
        mTvReducedPrice.setVisibility(View.GONE);
        // A null bean returns before anything else is set, so the list and both totals keep their
        // previous contents.
        if (null == bean) return;
        String allPriceStr="";
        if (bean.isShowPrice()){
            allPriceStr="¥"+ CalculateUtils.BigToQFStr(allPrice);
            if(!TextUtils.isEmpty(bean.getAfterDiscountPrice())){

                // Thousands separators are stripped before parsing, so "20,000" becomes 20000.
                // Text that is still not numeric makes the BigDecimal constructor throw
                // NumberFormatException.
                BigDecimal afterDis = new BigDecimal(bean.getAfterDiscountPrice().replace(",", ""));
                String afterDisStr = CalculateUtils.BigToQFStr(afterDis);
                // The first total shows CalculateUtils.subtract(allPrice, afterDis), formatted
                // with a "¥" prefix. The same afterDis value is shown as the amount taken off.
                tv_total_money_1.setText(String.format("¥%s", CalculateUtils.BigToQFStr(CalculateUtils.subtract(allPrice, afterDis))));
                mTvReducedPrice.setText(String.format("已减¥%s", afterDisStr));
                mTvReducedPrice.setVisibility(View.VISIBLE);
            }
        }else {
            // When prices are hidden, the second total shows a fixed text and the first total is
            // not written.
            allPriceStr="价格待揭晓";
        }
        tv_total_money_2.setText(allPriceStr);

        mAdapter.setData(list);
    }


    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setCarConfigListener(CarConfigListener listener) {
        this.listener = listener;
    }
}
