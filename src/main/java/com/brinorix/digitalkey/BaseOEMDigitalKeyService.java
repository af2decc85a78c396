/*
 * Sets up gateway signing from two setup arguments, then runs the base init, and supplies initWeb,
 * which configures the shared Retrofit client and builds the KeyWebApi the base class needs.
 */
package com.brinorix.digitalkey;

import android.app.Application;

import com.brinorix.common.web.RetrofitManger;
import com.brinorix.digitalkey.util.LiuQiGatewaySignUtil;
import com.brinorix.digitalkey.web.KeyWebApi;
import com.brinorix.digitalkey.web.LiuQiWebInterceptor;
import com.brinorix.digitalkey.web.WebInterceptor;
import com.brinorix.icce.ble.bean.SetupConfig;

import lombok.NonNull;

/**
 * BaseDigitalKeyService的OEM实现，
 * 该包含OEM的处理逻辑
 */
public class BaseOEMDigitalKeyService extends BaseDigitalKeyService {
    @Override
    public void init(@NonNull Application application, @NonNull SetupConfig setupConfig,
                     @NonNull DigitalKeyInitCallback digitalKeyInitCallback) {
        // 初始化签名工具
        LiuQiGatewaySignUtil.init(setupConfig.getArg1().toString(), setupConfig.getArg2().toString());

        super.init(application, setupConfig, digitalKeyInitCallback);
    }

    @Override
    protected void initWeb(String userId, String token, String baseUrl) {
        RetrofitManger.getInstance().init(new RetrofitManger.Config()
                .setBaseUrl(baseUrl)
                .setTimeout(10)
                .addWebInterceptor(new WebInterceptor(userId))
                .addWebInterceptor(new LiuQiWebInterceptor())
        );

        // Created only after RetrofitManger is configured, so it is ready before the base init
        // builds protocols with it.
        this.keyWebApi = new KeyWebApi(context);
    }
}
