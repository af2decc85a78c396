/*
 * Shows the car models for the model code passed in the fragment arguments as a refreshable list.
 * A refresh calls getData, which asks the presenter to load the models; the presenter then calls
 * setData back. setData selects the model matching the host's wish order, or else the first model,
 * and pushes that choice to the host activity's view via setCar. Loading more is disabled, so the
 * list is always a single page.
 */
package com.belnoria.belnoria.car.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.car.R;
import com.belnoria.belnoria.car.activity.BuyCarPurchaseActivity;
import com.belnoria.belnoria.car.adapter.PurchaseTypeCarAdapter;
import com.belnoria.belnoria.car.bean.PurchaseTypeCarBean;
import com.belnoria.belnoria.car.bean.WishOrderBean;
import com.belnoria.belnoria.car.presenter.impl.PurchaseTypeCarPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.util.List;

/**
 * @Description:选购车型
 */
public class PurchaseTypeCarView extends BaseRefreshView<PurchaseTypeCarAdapter, PurchaseTypeCarPresenter> {

    private String mModelCode;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // The "modelCode" value is put there by PurchaseTypeCarFragment.getInstanceForModelCode.
        mModelCode = getmBundle().getString("modelCode");
        mRefreshLayout.setBackgroundColor(ResourcesUtils.getColor(R.color.color_0A000000));
    }

    @Override
    public <T> void setData(List<T> data) {
        super.setData(data);

        // The casts assume the host is a BuyCarPurchaseActivity whose view is a
        // BuyCarPurchaseView; any other host throws ClassCastException.
        WishOrderBean wishOrderBean = ((BuyCarPurchaseView)((BuyCarPurchaseActivity) getActivity()).getBaseIovView()).wishOrderBean;
        if (wishOrderBean != null) {
            List<PurchaseTypeCarBean> purchaseTypeCarBeanList = mAdapter.getData();
            for (int i = 0; i < purchaseTypeCarBeanList.size(); i++) {
                // Ids are compared as strings, so a wish-order model id of 12 becomes "12" before
                // equals. When nothing matches, no item is selected and setCar is not called.
                if (purchaseTypeCarBeanList.get(i).getId().equals(wishOrderBean.getModelResponse().getId() + "")) {
                    mAdapter.setSelectPosition(i);
                    ((BuyCarPurchaseActivity) getActivity()).getBaseIovView().setCar(purchaseTypeCarBeanList.get(i));
                    break;
                }
            }
        }else if (!mAdapter.getData().isEmpty()) {
            // Without a wish order the first model is the default; an empty list skips this step,
            // which avoids an index error.
            mAdapter.setSelectPosition(0);
            ((BuyCarPurchaseActivity) getActivity()).getBaseIovView().setCar(mAdapter.getData().get(0));
        }
    }

    @Override
    protected void getData(int page) {
        // The page number is ignored; each call fetches the whole list.
        mPresenter.getTypeCarDate(mModelCode);
    }


    @Override
    public Class<PurchaseTypeCarPresenter> onCreatePresenter() {
        return PurchaseTypeCarPresenter.class;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

}
