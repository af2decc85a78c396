package com.belnoria.belnoria.base.utils;

import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.schedulers.Schedulers;

/**
 * 业务事件：用户完成指定行为后通知服务端发放专属活动奖励
 */
public class BusinessEventUtil {

    /**
     * 发放专属活动奖励，未登录时不上报，结果不处理
     *
     * @param methodName 行为名称，如 "participateActivity"
     */
    public static void exclusiveSendReward(String methodName) {
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        ComRepository.getInstance().exclusiveSendReward(methodName)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<BaseResponse>());
    }
}
