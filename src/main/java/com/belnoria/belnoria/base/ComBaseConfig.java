package com.belnoria.belnoria.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.belnoria.belnoria.base.kernel.ComKernel;
import com.belnoria.belnoria.base.kernel.service.TXStorageService;
import com.tencent.cloud.iov.action.ActionManager;
import com.tencent.cloud.iov.action.AnnotationActionHandler;
import com.tencent.cloud.iov.block.AnnotationBlockFactory;
import com.tencent.cloud.iov.block.BlockManager;

/**
 * FileName: ComBaseConfig
 * Description: 基础模块配置，在 Application 启动时调用 init
 */
public class ComBaseConfig {

    private ComBaseConfig() {
    }

    /**
     * 初始化基础配置
     *
     * @param application   应用
     * @param appConfigInfo 应用配置信息
     */
    public static void init(Application application, AppConfigUtils.AppConfigInfo appConfigInfo) {
        //应用配置信息
        AppConfigUtils.getInstance().init(appConfigInfo);
        Utils.init(application);
        //网络内核
        ComKernel.init(application);
        //对象存储
        TXStorageService.init(application);
        //Block 布局工厂与事件分发
        BlockManager.init(application, new AnnotationBlockFactory());
        ActionManager.initActionHandler(new AnnotationActionHandler());
    }
}
