/*
 * Declares loading a dynamic by id, deleting one by id, and sending a reward with a long amount.
 */
package com.belnoria.belnoria.find.presenter;

public interface IDynamicDetailPresenter {

    void getDynamicDetail(String id);

    void onDeleteDynamic(String dynamicId);

    void sendReward(String id, long money);

}
