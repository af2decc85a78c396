/*
 * Shows a screen with three entries: appointment records, rescue records and service records. Each
 * entry logs an analytics click and then routes to its page. onComplete does nothing, and all
 * behaviour sits in onClickView, which ServiceOneView_ViewBinding wires to the three views.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;

import butterknife.OnClick;

import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.constant.QDEventMineConstant;
import com.belnoria.belnoria.mine.presenter.impl.ServiceOnePresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;

import java.util.HashMap;
import java.util.Map;

public class ServiceOneView extends BaseIovView<ServiceOnePresenter> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_one;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public Class<ServiceOnePresenter> onCreatePresenter() {
        return ServiceOnePresenter.class;
    }

    /**
     * Dispatches on the clicked view's id, and for each entry tracking runs before navigation. An
     * id not listed here sends no event and navigates nowhere.
     */
    @OnClick({R2.id.mf_yy, R2.id.mf_jj, R2.id.mf_fw})
    public void onClickView(View view) {
        if (view.getId() == R.id.mf_yy) {
            postTrack("预约记录");
            RouterUtils.navigation("/mine/ maintenance_pre_list");
        } else if (view.getId() == R.id.mf_jj) {
            postTrack("救援记录");
            RouterUtils.navigation("/serve/rescue_record");
        } else if (view.getId() == R.id.mf_fw) {
            postTrack("服务记录");
            RouterUtils.navigation("/mine/service_record");
        }
    }


    /**
     * Sends one click event with the entry's label as function_name and is_function_available
     * always set to "是" (yes).
     */
    private void postTrack(String value) {
        Map<String, Object> stringLongMap = new HashMap<>();
        stringLongMap.put("function_name", value);
        stringLongMap.put("is_function_available", "是");
        QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_ORD_ZONE_CLK)
                .addEventParams(stringLongMap)
                .postTrack();
    }
}
