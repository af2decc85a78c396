/*
 * Presenter contract for loading an activity's exam answer results by activity id.
 */
package com.belnoria.belnoria.find.presenter;

public interface IActivityPassExamAnswerPresenter {
    /**
     * 获取考题答案结果
     *
     * @param activityId
     */
    void getExamResultData(String activityId);
}
