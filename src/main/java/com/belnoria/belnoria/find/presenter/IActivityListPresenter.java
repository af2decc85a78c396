/*
 * Declares one call that loads a page of activities, filtered by type, keyword and area.
 */
package com.belnoria.belnoria.find.presenter;

import com.belnoria.belnoria.find.constant.ActivityTypeEnum;

public interface IActivityListPresenter {

    void getActivityListData(int pageNum, ActivityTypeEnum type, String queryKeyword, String activityArea);


}
