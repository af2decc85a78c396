/*
 * Shows one page of the invitation list on a refreshable view. The adapter mode and the data
 * source are both chosen by the bundle's "type_key" value. Each loaded InvitationBaseBean is
 * posted on RxBus, where MyRecommendView picks up its counts, before its list goes to setData.
 */
package com.belnoria.belnoria.mine.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mine.adapter.InvitationActionAdapter;
import com.belnoria.belnoria.mine.bean.InvitationBaseBean;
import com.belnoria.belnoria.mine.constant.QDEventMineConstant;
import com.belnoria.belnoria.mine.presenter.impl.MyRecommendPresenter;
import com.tencent.cloud.iov.util.rx.RxBus;

import java.util.HashMap;
import java.util.Map;

public class MyRecommendListView extends BaseRefreshView<InvitationActionAdapter, MyRecommendPresenter> {

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // getInt falls back to 0 when "type_key" is missing, so the adapter gets the same type
        // that getData uses to pick its request.
        mAdapter.setType(getmBundle().getInt("type_key", 0));
    }

    @Override
    protected void getData(int pageNumber) {
        int type = getmBundle().getInt("type_key", 0);
        // Only type 1 loads maintenance invitations. Type 0, a missing key and any other value all
        // load recommend data.
        if (1 == type) {
            mPresenter.getMaintenanceInvitation(pageNumber);
        } else {
            mPresenter.getRecommendData(pageNumber);
        }
    }

    @Override
    public Class<MyRecommendPresenter> onCreatePresenter() {
        return MyRecommendPresenter.class;
    }

    /**
     * Receives a loaded page. It is posted on RxBus before any null check, so a null result still
     * reaches subscribers.
     */
    public void showInvitationView(InvitationBaseBean data) {
        RxBus.getInstance().post(data);
        // The analytics event is sent only when mPageNum equals 1 and data is present. Later pages
        // post to the bus but do not track.
        if (1 == mPageNum && null != data) {
            Map<String, Object> eventParams = new HashMap<>();
            eventParams.put("friend_register_num", data.getInviteRegNumber());
            eventParams.put("testdrive_buycar_num", data.getInviteTestDriveOrBuyCarNumber());
            QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_RCMD_CLK).addEventParams(eventParams).postTrack();
        }
        setData(null != data ? data.getDataList() : null);
    }

}
