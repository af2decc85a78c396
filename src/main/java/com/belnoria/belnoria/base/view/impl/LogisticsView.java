/*
 * Shows shipment tracking for an order, refund, exchange, invoice or reward as a single non-paging
 * refreshable list. The id, type and details key are read from the fragment arguments before
 * completion. getData then picks the LogisticsPresenter request for that type. The presenter
 * answers through showLogisticView or showInvoiceLogisticView, which fill the company and
 * tracking-number header and the item list.
 */
package com.belnoria.belnoria.base.view.impl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.adapter.LogisticsAdapter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.LogisticsTypeEnum;
import com.belnoria.belnoria.base.entity.LogisticsEntity;
import com.belnoria.belnoria.base.presenter.impl.LogisticsPresenter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsView extends BaseRefreshView<LogisticsAdapter, LogisticsPresenter> {


    private String mId;
    private LogisticsTypeEnum mType;

    @BindView(R2.id.gp_logistic)
    Group mGroupLogistic;
    @BindView(R2.id.tv_logistic_company)
    TextView mTvLogisticCompany;
    @BindView(R2.id.tv_logistic_number)
    TextView mTvLogisticNumber;
    /**
     * Passed only for the Reward and GoodRefund requests; the other types use just mId.
     */
    private String detailsKey;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_logistics;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // Missing arguments leave mType or mId empty, which makes getData skip every request.
        if (getFragment() != null) {
            Bundle bundle = getFragment().getArguments();
            if (bundle != null) {
                mId = bundle.getString("id");
                mType = (LogisticsTypeEnum) bundle.getSerializable("type_key");
                detailsKey = bundle.getString("details_key");
            }
        }
    }

    @Override
    public Class<LogisticsPresenter> onCreatePresenter() {
        return LogisticsPresenter.class;
    }

    /**
     * The page number is ignored, since load-more is disabled and each refresh loads the whole
     * list. The three mall types share one request and pass the type along. A type with no case
     * here requests nothing.
     */
    @Override
    protected void getData(int page) {
        if (mType == null || TextUtils.isEmpty(mId)) {
            return;
        }
        switch (mType) {
            case OrderNormal:
            case OrderRefund:
            case GoodsExchange:
                mPresenter.getMallLogisticsData(mType, mId);
                break;
            case Invoice:
                mPresenter.getInvoiceLogisticsData(mId);
                break;
            case Reward:
                mPresenter.getRewardLogisticsData(detailsKey, mId);
                break;
            case GoodRefund:
                mPresenter.getMallReFundLogisticsData(detailsKey, mId);
                break;
        }
    }

    @Override
    protected boolean isEnableLoadMore() {// 禁用加载更多
        return false;
    }


    /**
     * An empty or null result hides the header and returns without calling setData, so the list is
     * not replaced. Only the first entity's shipment is shown.
     */
    public void showLogisticView(List<LogisticsEntity> logisticsEntityList) {
        if (logisticsEntityList == null || logisticsEntityList.isEmpty()) {
            mGroupLogistic.setVisibility(View.GONE);
            return;
        }
        mGroupLogistic.setVisibility(View.VISIBLE);
        LogisticsEntity logisticsEntity = logisticsEntityList.get(0);
        mTvLogisticNumber.setText(logisticsEntity.getLogistics().getShippingSn());
        mTvLogisticCompany.setText(logisticsEntity.getLogistics().getShippingCompanyName());
        setData(logisticsEntity.getLogistics().getItems());
        // OMS埋点
        if (mType == LogisticsTypeEnum.OrderRefund) {
            Map<String, Object> argMap = new HashMap<>();
            argMap.put("shop_order_id", mId);
            argMap.put("oms_logistics_id", logisticsEntity.getLogistics().getShippingSn());
            QDAnalyticsUtils.build("app_fxap_oms_view").addEventParams(argMap).postTrack();
        }
    }

    /**
     * Unlike showLogisticView, there is no empty check here: the header is always made visible for
     * the given entity.
     */
    public void showInvoiceLogisticView(LogisticsEntity.Entity entity) {
        mGroupLogistic.setVisibility(View.VISIBLE);
        mTvLogisticNumber.setText(entity.getShippingSn());
        mTvLogisticCompany.setText(entity.getShippingCompanyName());
        setData(entity.getItems());
    }
}
