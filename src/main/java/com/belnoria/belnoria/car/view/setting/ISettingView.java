package com.belnoria.belnoria.car.view.setting;

/**
 * @desc 设置页mvp view层
 *
 */

public interface ISettingView {
}
