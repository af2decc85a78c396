package com.brimenia.aifx.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 主页存活期间运行的后台服务，由MainPresenter启动和停止
 */
public class DiDtTimeService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
