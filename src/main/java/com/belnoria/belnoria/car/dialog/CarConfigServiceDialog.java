/*
 * A bottom dialog listing optional services with check toggles. It works on copies of the caller's
 * beans so that toggles stay local until confirm. On confirm, each copy is compared with the
 * caller's original bean at the same index. Every changed isChecked is written back to the
 * original and announced as a BuyCarChooseDispositionEvent on RxBus, then the listener is told
 * type 4 and the dialog closes. Closing through the close button leaves the originals untouched.
 */
package com.belnoria.belnoria.car.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.PurchaseCarServiceAdapter;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.car.event.BuyCarChooseDispositionEvent;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.utils.ScreenUtil;

import java.util.List;
import java.util.stream.Collectors;

public class CarConfigServiceDialog extends BaseDialog {
    CarConfigListener listener;
    @BindView(R2.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R2.id.rv)
    protected RecyclerView rv;
    @BindView(R2.id.tv_sure)
    protected TextView tv_sure;
    private PurchaseCarServiceAdapter mAdapter;
    private Context mContext;
    /**
     * This is the caller's own list, kept so that confirm can write changed check states back into
     * it. It stays null until setData runs.
     */
    private List<ModelConfigureBean.ServiceOptionResponsesBean> mOriginalData;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_car_config_service;
    }

    public CarConfigServiceDialog(Context context) {
        super(context, 0, 0, (int) (ScreenUtil.getScreenHeight(context) * 0.6));
        mContext = context;
        initView();
    }

    private void initView() {
        mAdapter = new PurchaseCarServiceAdapter(mContext);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A child click flips isChecked on the copy held by the adapter and refreshes only that
        // row.
        mAdapter.setOnItemChildClickListener((bean, pos, childView) -> {
            bean.isChecked = !bean.isChecked;
            notifyItemChanged(pos, "");
        });
        mAdapter.setInform(true);
        rv.setAdapter(mAdapter);
    }


    @OnClick(R2.id.close)
    public void onClick(View view) {
        dismiss();
    }

    @OnClick(R2.id.tv_sure)
    public void onClickSure(View view) {
        // Confirm is ignored unless both a listener is set and setData has run.
        if (null != listener && null != mOriginalData) {
            for (int i = 0; i < mOriginalData.size(); i++) {
                // Rows are paired by index. This holds because setData maps the original list in
                // order into a list of the same length.
                if (mOriginalData.get(i).isChecked != mAdapter.getData().get(i).isChecked) {
                    mOriginalData.get(i).isChecked = mAdapter.getData().get(i).isChecked;
                    // One event is posted per changed row, carrying 3, the row index and the new
                    // state. Unchanged rows post nothing.
                    RxBus.getInstance().post(new BuyCarChooseDispositionEvent(3, i, mOriginalData.get(i).isChecked));
                }
            }
            // The listener is called only after all change events have been posted.
            listener.onCarConfigListener(4);
            dismiss();
        }
    }

    public interface CarConfigListener {
        void onCarConfigListener(int type);
    }

    public void setData(List<ModelConfigureBean.ServiceOptionResponsesBean> list) {
        mOriginalData = list;
        // The adapter works on copies so that changes only reach the original list on confirm
        List<ModelConfigureBean.ServiceOptionResponsesBean> collect = list.stream().map(c -> {
            ModelConfigureBean.ServiceOptionResponsesBean bean = new ModelConfigureBean.ServiceOptionResponsesBean();
            bean.isSelect = c.isSelect;
            bean.isChecked = c.isChecked;
            bean.setDescribe(c.getDescribe());
            bean.setModelIsContainPrice(c.getModelIsContainPrice());
            bean.setPcImageUrl(c.getPcImageUrl());
            bean.setPicture(c.getPicture());
            bean.setId(c.getId());
            bean.setOptionName(c.getOptionName());
            bean.setOptionCode(c.getOptionCode());
            bean.setPrice(c.getPrice());
            return bean;
        }).collect(Collectors.toList());
        mAdapter.setData(collect);
    }

    //切换指定位置的选中状态
    public void changeChecked(int pos) {
        // An out-of-range position is ignored. With 3 rows, positions 0..2 toggle and 3 or -1 do
        // nothing. The toggle touches only the adapter's copy, so it reaches the original list
        // only on confirm.
        if (pos > -1 && mAdapter.getData().size() > pos) {
            mAdapter.getData().get(pos).isChecked = !mAdapter.getData().get(pos).isChecked;
            mAdapter.notifyItemChanged(pos, "");
        }
    }

    /**
     * This lets callers refresh a single row, with a payload, without touching the adapter
     * directly.
     */
    public void notifyItemChanged(int pos, Object payload) {
        mAdapter.notifyItemChanged(pos, payload);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setCarConfigListener(CarConfigListener listener) {
        this.listener = listener;
    }
}
