/*
 * View contract that receives the list of setting entries to display.
 */
package com.belnoria.belnoria.mine.view;

import com.belnoria.belnoria.mine.bean.SettingPageEntity;

import java.util.List;

public interface ISettingPageView {

    void showSettingView(List<SettingPageEntity> list);
}
