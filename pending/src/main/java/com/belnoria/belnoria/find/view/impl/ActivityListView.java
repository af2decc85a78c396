/*
 * Shows a paged activity list filtered by an activity type and an entity id taken from the hosting
 * fragment's arguments, with an optional sort key. Every page request passes the page number,
 * type, id and sort to the presenter. Tapping an item opens the detail screen with the item id,
 * the type and the analytics parameter map.
 */
package com.belnoria.belnoria.find.view.impl;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.find.adapter.ActivityAdapter;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.presenter.impl.ActivityListPresenter;

import java.util.HashMap;

/**
 * 活动列表
 *
 */
public class ActivityListView extends BaseRefreshView<ActivityAdapter, ActivityListPresenter> {

    private ActivityTypeEnum mActivityTypeEnum;

    private String mEntityId;
    private HashMap<String,Object> mQDEventParamMap;

    /**
     * 排序类型
     */
    private String orderBy;


    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // Without a fragment or arguments, the type and id stay null and are passed to the
        // presenter as null.
        if (getFragment() == null) return;
        Bundle bundle = getFragment().getArguments();
        if (bundle == null) {
            return;
        }
        mActivityTypeEnum = (ActivityTypeEnum) bundle.getSerializable("activity_type_key");
        mEntityId = bundle.getString("id");
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // The type and map fields are read when the click happens, so a map set later through
        // setQDParamData still reaches the detail screen.
        mAdapter.setOnItemClickListener((entity, position) -> {
            ARouter.getInstance()
                    .build("/activity/activity_detail")
                    .withString("id", entity.getId())
                    .withSerializable("type_key",mActivityTypeEnum)
                    .withSerializable("qd_recommend_params", mQDEventParamMap)
                    .navigation();
        });
    }

    @Override
    public Class<ActivityListPresenter> onCreatePresenter() {
        return ActivityListPresenter.class;
    }


    @Override
    protected void getData(int pageNum) {
        mPresenter.getActivityListData(pageNum, mActivityTypeEnum, mEntityId, orderBy);
    }

    /**
     * Stores the new sort key and reloads from the first page through the base refresh.
     */
    public void orderByList(String orderBy) {
        this.orderBy = orderBy;
        onRefresh();
    }

    /**
     * Keeps the map for later item clicks and also hands it to the presenter for its own requests.
     */
    public void setQDParamData(HashMap<String, Object> QDEventParamMap) {
        mQDEventParamMap = QDEventParamMap;
        mPresenter.setQDParamData(QDEventParamMap);
    }

}
