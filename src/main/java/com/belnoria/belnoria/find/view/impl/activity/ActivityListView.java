/*
 * Shows a paged, refreshable list of activities whose type, entity id and optional city come from
 * the hosting fragment's arguments, with the presenter loading each page under the current sort
 * order. A tap on an item or its join button opens the detail route, carrying the activity type
 * and the analytics parameter map. Item taps also post a tracking event, and join taps on Club
 * activities are tracked through the presenter. orderByList stores a new sort order and reloads
 * the list.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.adapter.ActivityAdapter;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.presenter.impl.activity.ActivityListPresenter;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.HashMap;

public class ActivityListView extends BaseRefreshView<ActivityAdapter, ActivityListPresenter> {

    /**
     * Null when the arguments lack it, in which case item tracking omits act_type and getData
     * passes null to the presenter.
     */
    private ActivityTypeEnum mActivityTypeEnum;
    private String mEntityId;
    private String city;
    private String orderBy;

    /**
     * Null until setQDParamData is called; passed along as an extra on every detail navigation.
     */
    private HashMap<String, Object> mQDEventParamMap;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        if (getFragment() != null) {
            Bundle bundle = getFragment().getArguments();
            if (bundle != null) {
                mActivityTypeEnum = (ActivityTypeEnum) bundle.getSerializable("activity_type_key");
                mEntityId = bundle.getString("id");
                city = bundle.getString("activity_relation_key");
                // Only a non-empty city is pushed to the presenter, so a missing or empty value
                // leaves the presenter's city as it was.
                if (!TextUtils.isEmpty(city)) {
                    mPresenter.setCity(city);
                }
            }
        }
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setOnItemClickListener((item, position) -> {
            ARouter.getInstance().build("/activity/activity_detail")
                    .withString("id", item.getId())
                    .withSerializable("type_key", mActivityTypeEnum)
                    .withSerializable("qd_recommend_params", mQDEventParamMap)
                    .navigation();

            // Per-item tracking parameters, extended below with the interaction name and, if
            // known, the activity type label.
            HashMap<String, Object> mode = QDFindAnalyticsHelp.getActivityTrackParam(item, position);
            mode.put("interaction_name","查看详情");
            if(mActivityTypeEnum!=null){
                mode.put("act_type",mActivityTypeEnum.getTips());
            }
            QDAnalyticsUtils.build("app_fxap_explr_act_act_prtcpt")
                    .addEventParams(mode)
                    .postTrack();
        });
        mAdapter.setOnItemChildClickListener((item, position, view) -> {
            // Only the join button is handled; other child views are ignored.
            if (view.getId() == R.id.btn_join) {
                ARouter.getInstance().build("/activity/activity_detail")
                        .withString("id", item.getId())
                        .withSerializable("type_key", mActivityTypeEnum)
                        .withSerializable("qd_recommend_params", mQDEventParamMap)
                        .navigation();
                if (mActivityTypeEnum == ActivityTypeEnum.Club) {
                    // The cast assumes the join button is a QMUIRoundButton, and its current label
                    // text is what gets tracked.
                    mPresenter.postTrackCli(((QMUIRoundButton) view).getText().toString(), item, position);
                }
            }
        });
        // TOPIC lists turn off pull-to-refresh, so only getData reloads them.
        if (mActivityTypeEnum == ActivityTypeEnum.TOPIC) {
            mRefreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    public Class<ActivityListPresenter> onCreatePresenter() {
        return ActivityListPresenter.class;
    }


    /**
     * @param page      页数
     */
    @Override
    protected void getData(int page) {
        // orderBy stays null until orderByList is first called.
        mPresenter.getActivityListData(page, mActivityTypeEnum, mEntityId, orderBy);
    }


    public void orderByList(String sortWay) {
        this.orderBy = sortWay;
        // Reloading is what applies the new order, since getData reads orderBy on each request.
        onRefresh();
    }

    public void setQDParamData(HashMap<String, Object> param) {
        this.mQDEventParamMap = param;
        // Kept here for navigation extras and also handed to the presenter.
        mPresenter.setQDParamData(mQDEventParamMap);
    }


}
