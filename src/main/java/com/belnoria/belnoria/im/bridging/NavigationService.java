package com.belnoria.belnoria.im.bridging;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 推送目的地提醒的导航弹窗，由地图模块通过 ARouter 提供实现
 */
public interface NavigationService extends IProvider {
    void pushNavigationShow(String startAddress, String endAddress, String order, String startLat);
}
