/*
 * Extends ApiResp typed with JourneyDatas, adding an optional map from string keys to
 * DayJourneyBean.
 */
package cn.com.welsavo.aifengxing.bean

import cn.com.welsavo.aifengxing.net.ApiResp

data class JourneyApiData(
    var statisticalData: Map<String,DayJourneyBean>? = null
) : ApiResp<JourneyDatas>()
