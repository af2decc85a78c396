package com.belnoria.belnoria.car.fragment.drivingDrecorder;

import android.os.Bundle;

import com.belnoria.belnoria.car.view.drivingDrecorder.SettingView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 行车记录仪设置
 */
public class SettingFragment extends BaseIovFragment<SettingView> {

    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<SettingView> createView() {
        return SettingView.class;
    }
}
