/*
 * Holds the switches and settings that decide which telemetry runs. On init it picks a strategy,
 * copies it into fields, starts AnalyticsOps through AnalyticsInitializer and installs
 * AnalyticsLogger as the log sink. The locally cached strategy is tried first. If it is missing or
 * invalid, the server is asked synchronously. Otherwise the server is asked on a background
 * thread, and its answer is only saved to StrategyConfig, not applied in this call. Both lookups
 * block the caller: a helper thread runs the callback-based request while the caller waits on a
 * private lock. Until a valid strategy arrives, the switches keep their ConfigDefaults values and
 * init can run again.
 */
package com.quariria.key.components.dependence.telemetry;

import com.quariria.key.components.dependence.cache.StrategyConfig;
import com.quariria.key.components.dependence.config.ConfigDefaults;
import com.quariria.key.components.dependence.strategy.StrategyGetter;
import com.quariria.key.components.implementation.http.response.bean.StrategyBean;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.context.AppContextHolder;

/**
 * 采集策略管理.
 */
public final class StrategyManager {

    public static StrategyManager getInstance(){
        return InstanceHolder.INSTANCE;
    }

    /**
     * Set only after a valid strategy has been applied. While it is false, each init call repeats
     * the full lookup.
     */
    private volatile boolean initialized = false;

    /** 基础数据采集上传开关 */
    private int baseCollectSwitch = ConfigDefaults.logCollectSwitchDefault;

    /** 车辆状态数据采集上传开关 */
    private int vehicleStatusCollectSwitch = ConfigDefaults.logCollectSwitchDefault;

    /**
     * AnalyticsLogger reads this through isLogCollect on every log call.
     */
    private int logCollectSwitch = ConfigDefaults.logCollectSwitchDefault;

    private int vehicleLogSwitch = ConfigDefaults.logCollectSwitchDefault;

    /**
     * Level 0 and step 1 are the values used until a strategy is applied.
     */
    private int vehicleLogLevel = 0;

    private int vehicleStatusCollectStep = 1;

    /**
     * 初始化本地策略，并上报配置等数据。
     * @param userId 用户id
     * @param telephone 手机号
     * @param appId appId
     * @param guid 唯一id
     */
    public void init(String userId, String telephone, String appId, String guid) {
        LogUtils.i(this, "enter dharma init, init flag is " + initialized);
        if (initialized) {
            return;
        }
        //加载本地策略
        StrategyBean strategyBean = loadLocalStrategy();
        //如果本地策略有效，则开启新线程从云端获取策略并保存
        if (strategyBean == null || !strategyBean.isValid()) {
            //加载本地策略失败，尝试从服务器获取
            LogUtils.i(this, "local strategy is invalid, now request server strategy");
            // Blocks until the server callback delivers a bean. A valid server bean is both saved
            // and applied below.
            strategyBean = requestServerStrategy(appId);
            if (strategyBean != null && strategyBean.isValid()) {
                StrategyConfig.getInstance().apply(strategyBean).onSave(AppContextHolder.getContext());
            }
        } else {
            //本地策略有效，后台更新服务器策略
            final String appId1 = appId;
            Thread thread = new Thread(new Runnable(){
                @Override
                public void run() {
                    LogUtils.i(this, "enter update strategy");
                    // This result is only stored for later loads. The fields below are filled from
                    // the local bean chosen before this thread started.
                    final StrategyBean serverStrategyBean = requestServerStrategy(appId1);
                    if (serverStrategyBean != null && serverStrategyBean.isValid()) {
                        StrategyConfig.getInstance().apply(serverStrategyBean).onSave(AppContextHolder.getContext());
                    }
                }
            });
            thread.start();
        }

        //注入策略
        if(strategyBean != null && strategyBean.isValid()) {
            initialized = true;
            this.baseCollectSwitch = strategyBean.getBaseCollectSwitch();
            this.logCollectSwitch = strategyBean.getLogCollectSwitch();
            this.vehicleStatusCollectSwitch = strategyBean.getVehicleStatusCollectSwitch();
            this.vehicleStatusCollectStep = strategyBean.getVehicleStatusCollectStep();
            this.vehicleLogSwitch = strategyBean.getVehicleLogSwitch();
            this.vehicleLogLevel = strategyBean.getVehicleLogLevel();
            //初始化云端配置数据采集
            AnalyticsInitializer initializer = new AnalyticsInitializer(userId, telephone, appId, guid);
            // The strategy's base-collect URL becomes the upload URL, and its upload-strategy URL
            // becomes the config URL.
            initializer.setUploadUrl2(strategyBean.getBaseCollectUrl());
            initializer.setVehicleStatusUrl2(strategyBean.getVehicleStatusCollectUrl());
            initializer.setConfigUrl2(strategyBean.getUploadStrategyUrl());
            initializer.initAnalytics(AppContextHolder.getContext());
            //注入日志系统
            LogUtils.setDharmaLog(new AnalyticsLogger());
        }
    }

    //加载本地策略
    private StrategyBean loadLocalStrategy(){
        final Object lock = new Object();
        // A one-element array shared with the helper, so that the callback on another thread can
        // hand the bean back.
        final StrategyBean[] container = new StrategyBean[1];
        Thread thread = new Thread(new StrategyWaiter(StrategyManager.this, container, lock));
        synchronized (lock) {
            // Started under the lock, so the callback's notify cannot come before the wait.
            thread.start();
            try {
                // Returns once the callback calls notifyAll. An interrupt also ends the wait,
                // possibly leaving container[0] null, which init treats as no strategy.
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return container[0];
    }

    //请求服务器策略
    StrategyBean requestServerStrategy(String appId) {
        final Object lock = new Object();
        final StrategyBean[] container = new StrategyBean[1];
        Thread thread = new Thread(new ServerStrategyWaiter(StrategyManager.this, appId, container, lock));
        synchronized (lock) {
            // Started under the lock, so the callback's notify cannot come before the wait.
            thread.start();
            try {
                // As in loadLocalStrategy, a null result here leads init to apply nothing.
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return container[0];
    }


    /**
     * 是否采集基础数据
     * @return 是否采集
     */
    public boolean isBaseCollect(){
        // Every is* method returns true only when its switch equals
        // ConfigDefaults.vehicleStatusCollectSwitchDefault.
        return baseCollectSwitch == ConfigDefaults.vehicleStatusCollectSwitchDefault;
    }

    /**
     * 是否采集日志
     * @return true 采集
     */
    public boolean isLogCollect(){
        return logCollectSwitch == ConfigDefaults.vehicleStatusCollectSwitchDefault;
    }

    /**
     * 获取是否采集车辆状态信息
     * @return 是否采集
     */
    public boolean isVehicleStatusCollect(){
        return vehicleStatusCollectSwitch == ConfigDefaults.vehicleStatusCollectSwitchDefault;
    }

    public boolean isVehicleLog() {
        return vehicleLogSwitch == ConfigDefaults.vehicleStatusCollectSwitchDefault;
    }

    public int getVehicleLogLevel() {
        return vehicleLogLevel;
    }

    /**
     * 车辆状态采集的时间间隔
     * @return 间隔时间
     */
    public int getVehicleStatusCollectStep(){
        // Returns the step delivered by the applied strategy, or 1 before any strategy has been
        // applied.
        return vehicleStatusCollectStep;
    }

    static final class InstanceHolder{
        /**
         * The holder class is initialised on the first getInstance call, which creates the single
         * instance at that point.
         */
        static final StrategyManager INSTANCE = new StrategyManager();
    }

    //加载本地策略的线程实现
    private final class StrategyWaiter implements Runnable, StrategyConfig.StrategyCallback {
        private StrategyManager strategyManager;
        private StrategyBean[] container;
        private Object lock;

        StrategyWaiter(StrategyManager strategyManager, StrategyBean[] container, Object lock) {
            this.strategyManager = strategyManager;
            this.container = container;
            this.lock = lock;
        }

        @Override
        public void run() {
            // load reads the cached strategy, and export hands it to accept below on whatever
            // thread export uses.
            StrategyConfig.getInstance().load(AppContextHolder.getContext()).export(this);
        }

        @Override
        public void accept(StrategyBean strategyBean) {
            // Stored before taking the lock. The waiting thread reads container[0] only after it
            // reacquires the same lock, so it sees this value.
            container[0] = strategyBean;
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    //请求服务器策略的线程实现
    private final class ServerStrategyWaiter implements Runnable, StrategyGetter.StrategyCallback{
        private StrategyManager manager;
        private String key;
        private StrategyBean[] container;
        private Object lock;

        ServerStrategyWaiter(StrategyManager manager, String key, StrategyBean[] container, Object lock) {
            this.manager = manager;
            this.key = key;
            this.container = container;
            this.lock = lock;
        }

        @Override
        public void run() {
            // The appId arrives here as key. StrategyGetter reports its result through
            // onStrategyReady.
            new StrategyGetter().fetch(key, this);
        }
        @Override
        public void onStrategyReady(StrategyBean strategyBean) {
            // Mirrors StrategyWaiter.accept: the bean is stored first, then the waiter is woken
            // under the shared lock.
            container[0] = strategyBean;
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }
}
