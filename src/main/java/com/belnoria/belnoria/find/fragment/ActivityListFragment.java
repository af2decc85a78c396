/*
 * Fragment that shows ActivityListView. All three getInstance overloads lead into the
 * three-argument form, which packs the activity type, id and relation key into the arguments. The
 * shorter overloads pass null for the values they omit, so those keys are still present but hold
 * null. setQDParamData and onRefresh pass their calls on to the view held by BaseIovFragment.
 */
package com.belnoria.belnoria.find.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.view.impl.activity.ActivityListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

import java.util.HashMap;

/**
 * 活动List集合Fragment
 */
public class ActivityListFragment extends BaseIovFragment<ActivityListView> {
    @Override
    protected Class<ActivityListView> createView() {
        return ActivityListView.class;
    }

    public static ActivityListFragment getInstance(ActivityTypeEnum activityType) {
        return getInstance(activityType, null, null);
    }

    public static ActivityListFragment getInstance(ActivityTypeEnum activityType, String id) {
        return getInstance(activityType, id, null);
    }

    /**
     * @param activityType 活动类别
     * @param id           活动id
     * @param relationKey  区别是哪一个界面进来的
     */
    public static ActivityListFragment getInstance(ActivityTypeEnum activityType, String id, String relationKey) {
        ActivityListFragment fragment = new ActivityListFragment();
        Bundle bundle = new Bundle();
        // The enum is stored as a Serializable, so whatever reads it must cast it back to
        // ActivityTypeEnum.
        bundle.putSerializable("activity_type_key", activityType);
        bundle.putString("id", id);
        // A call such as getInstance(type, "42") reaches this line with relationKey null, and the
        // key is stored with a null value.
        bundle.putString("activity_relation_key", relationKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hands the map straight to the view.
     */
    public void setQDParamData(HashMap<String, Object> data) {
        mBaseIovView.setQDParamData(data);
    }

    public void onRefresh() {
        // Refresh is skipped when no view is held.
        if (mBaseIovView != null) {
            mBaseIovView.onRefresh();
        }
    }
}
