package com.belnoria.belnoria.base.presenter;

import com.belnoria.belnoria.base.constant.LogisticsTypeEnum;

public interface ILogisticsPresenter {
    /**
     * type becomes a numeric logisticsType before the request; unlisted types are sent as 1.
     */
    void getMallLogisticsData(LogisticsTypeEnum type, String id);

    /**
     * 获取发票物流详细信息
     *
     * @param invoiceNo 发票物流单号
     */
    void getInvoiceLogisticsData(String invoiceNo);

    /**
     * 获取奖品物流详细信息
     *
     * @param expressCompany 物流公司
     * @param expressNo      运单号
     */
    void getRewardLogisticsData(String expressCompany, String expressNo);

    /**
     * 获取商城退货物流详细信息
     *
     * @param expressCode
     * @param afsServiceId
     */
    void getMallReFundLogisticsData(String expressCode, String afsServiceId);
}
