/*
 * Sets up the application process. One static block loads the nllvm native library when the class
 * loads, and another installs SmartRefreshLayout's default header and footer. onCreate then
 * configures screen density, the exception handler, the base config, activity tracking, routing
 * and LoadSir state pages on the main thread. Crash reporting and the third-party SDKs start only
 * when the stored protocol_state flag is true. SDK setup runs on an RxJava io thread, so it can
 * still be running after onCreate returns.
 */
package com.brimenia.aifx;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimenia.aifx.handler.GlobalUncaughtExceptionHandler;
import com.brimenia.aifx.utils.InitUtils;
import com.belnoria.belnoria.base.AppConfigUtils;
import com.belnoria.belnoria.base.ComBaseConfig;
import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.callback.EmptyCallback;
import com.belnoria.belnoria.base.callback.ErrorCallback;
import com.belnoria.belnoria.base.callback.LoadingCallback;
import com.belnoria.belnoria.base.callback.MallSoldOutCallback;
import com.belnoria.belnoria.base.callback.SoldOutCallback;
import com.belnoria.belnoria.base.jsbridge.JsComBridge;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.widget.smartrefresh.NormalFooter;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.iov.common.jsbridge.IovJsBridgeManager;
import com.tencent.cloud.iov.util.DensityConfig;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

/**
 * application
 */
public class TXCarApplication extends MultiDexApplication {
    static {
        loadNativeLibrary();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // densityDpi is divided by the 160 dpi baseline; for example, 480 dpi gives 3.0.
        float density = getResources().getConfiguration().densityDpi / 160.0f;
        DensityConfig.init(density);
        LogUtils.d("DensityConfig", "Initialized with stable density: " + density);
        GlobalUncaughtExceptionHandler.getInstance().init();
        //配置BaseConfig基础参数
        ComBaseConfig.init(this, getAppConfig());

        // Registered in the application's onCreate, before any activity is created, so
        // ActivityStackManager can track the stack that JumpPageActivity and MainActivity query.
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
        ARouter.init(this);

        // SuccessCallback is the default, so a LoadSir-wrapped view starts by showing its content
        // until another state is chosen.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())//添加各种状态页
                .addCallback(new EmptyCallback())
                .addCallback(new SoldOutCallback())
                .addCallback(new MallSoldOutCallback())
                .addCallback(new LoadingCallback())
                .setDefaultCallback(SuccessCallback.class)//设置默认状态页
                .commit();
        //用户已同意协议后才初始化
        if(TXSharedPreferencesUtils.getBoolean("protocol_state")){
            // protocol_state is checked here and again in initThirdLibs. Until the user has
            // agreed, neither crash reporting nor the SDKs are started by this class.
            InitUtils.initCrashService(this);
        }
        // The emitter is never signalled. The Observable exists only to run initThirdLibs on
        // Schedulers.io(), and observeOn has nothing to deliver.
        Observable.create((ObservableEmitter<String> call) ->{
            initThirdLibs();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        LogUtils.enableLog2File();
    }

    /**
     * Static, so the static initializer can call it. System.loadLibrary throws
     * UnsatisfiedLinkError when the library cannot be found, which makes class initialization
     * fail.
     */
    public static void loadNativeLibrary() {
        System.loadLibrary("nllvm");
    }

    /**
     * Copies BuildConfig constants into the info ComBaseConfig.init receives. IS_DEVELOP is an
     * int, so only the value 1 marks a development build.
     */
    private AppConfigUtils.AppConfigInfo getAppConfig() {
        AppConfigUtils.AppConfigInfo appConfigInfo = new AppConfigUtils.AppConfigInfo();
        appConfigInfo.setDebug(BuildConfig.DEBUG);
        appConfigInfo.setApplication(this);
        appConfigInfo.setVersionName(BuildConfig.VERSION_NAME);
        appConfigInfo.setVersionCode(BuildConfig.VERSION_CODE);
        appConfigInfo.setBuildDevelop(BuildConfig.IS_DEVELOP==1);
        appConfigInfo.setDefaultAuthority(BuildConfig.AUTHORITY_KEY);
        appConfigInfo.setBuildTime(BuildConfig.BUILD_TIME);
        return appConfigInfo;
    }

    /**
     * Runs on an io thread. The SDK inits are skipped when protocol_state is false, but the log
     * line and the JsComBridge registration run either way.
     */
    private void initThirdLibs() {
        if(TXSharedPreferencesUtils.getBoolean("protocol_state")){
            InitUtils.initPush(this);
            InitUtils.initQDAnalytics(this);
            InitUtils.initBaiduMtj(this);
            InitUtils.initCALTABEX();
            InitUtils.initDouYin(this);
            InitUtils.initKuaiShou();
        }
        LogUtils.d("DebugBackdoor :" + DebugBackdoor.getAuthorityOrDefault().name
                + ",isLogin:" + LoginManager.getInstance().isLogin());

        IovJsBridgeManager.getInstance().setItemBridge(JsComBridge.class);
    }

    static {
        // Static, so the creators are set before any SmartRefreshLayout is built. Each layout gets
        // a ClassicsHeader with the app colors and a default-pattern SimpleDateFormat, plus a
        // NormalFooter.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //设置颜色
            layout.setPrimaryColorsId(R.color.clr_EEEEEE, R.color.clr_FF999999);
            //设置时间格式
            return new ClassicsHeader(context).setTimeFormat(new SimpleDateFormat());
        });

        //设置默认Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new NormalFooter(context));
    }
}
