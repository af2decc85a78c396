/*
 * Supplies exam result data to an ActivityPassExamAnswerView without any network call, building
 * the list in memory and passing it to setData.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.ActivityPassExamEntity;
import com.belnoria.belnoria.find.presenter.IActivityPassExamAnswerPresenter;
import com.belnoria.belnoria.find.view.impl.ActivityPassExamAnswerView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ActivityPassExamAnswerPresenter extends ComIovPresenter<ActivityPassExamAnswerView> implements IActivityPassExamAnswerPresenter {

    @Override
    public void getExamResultData(String activityId) {
        // mock测试数据
        List<ActivityPassExamEntity> datas = new ArrayList<>();
        // Builds five questions, each with six empty options. index % 2 == 0 marks indexes 0, 2
        // and 4 as single-choice, so three are single and two are not. activityId is not used.
        for (int index = 0; index < 5; index++) {
            ActivityPassExamEntity item = new ActivityPassExamEntity();
            List<ActivityPassExamEntity.OptionsEntity> options = new ArrayList<>();
            options.add(new ActivityPassExamEntity.OptionsEntity());
            options.add(new ActivityPassExamEntity.OptionsEntity());
            options.add(new ActivityPassExamEntity.OptionsEntity());
            options.add(new ActivityPassExamEntity.OptionsEntity());
            options.add(new ActivityPassExamEntity.OptionsEntity());
            options.add(new ActivityPassExamEntity.OptionsEntity());
            item.setOptions(options);
            item.setSingle(index % 2 == 0);
            datas.add(item);
        }
        // The whole list is handed over in one setData call.
        mBaseIovView.setData(datas);
    }
}
