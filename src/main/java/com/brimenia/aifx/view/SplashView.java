/*
 * Runs the launch screen. onComplete sets up the banner list and asks the presenter for the
 * privacy agreement. initPrivacyAgreement either shows the protocol dialog or goes straight to
 * priAgree, which requests banners, turns on third-party SDKs and logs the launch. setData shows
 * the banner and starts a countdown. The countdown ending, the skip label or a tap on the splash
 * all lead to toMainActivity, which routes to the home page and finishes. mAdvertParams is shared
 * by the impression and interaction events, and mAdapter must exist before setData, toMainActivity
 * or onDestroy run.
 */
package com.brimenia.aifx.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brimenia.aifx.R;
import com.brimenia.aifx.adapter.SplashAdapter;
import com.brimenia.aifx.dialog.ProtocolDialog;
import com.brimenia.aifx.presenter.SplashPresenter;
import com.brimenia.aifx.utils.BrandUtil;
import com.brimenia.aifx.utils.InitUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.AgreementBean;
import com.belnoria.belnoria.base.entity.SplashBannerEntity;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.msg.JumpToUrlBean;
import com.belnoria.belnoria.im.PushManager;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 启动页
 */
public class SplashView extends ComBaseIovView<SplashPresenter> {

    @BindView(R.id.tv_time)
    ShapeTextView tvTime;

    @BindView(R.id.splash)
    View splash;

    @BindView(R.id.rv_bg)
    RecyclerView rvBg;

    /**
     * Created in setData and cancelled on skip and in onDestroy, so onFinish cannot navigate after
     * the screen is already leaving.
     */
    private CountDownTimer timer;
    /**
     * Banner currently shown; it is handed to the home page only when the splash itself is tapped.
     */
    SplashBannerEntity mSplashBannerEntity;

    SplashAdapter mAdapter;

    /**
     * Reset by initLaunchAdvertPostParams and reused by the impression event in priAgree and by
     * both click handlers, which add an interaction_name key to it.
     */
    private final Map<String, Object> mAdvertParams = new HashMap<>();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent re-classifies how the app was launched and posts another launch event.
        checkThirdOrOwn(intent);
    }

    @Override
    public void onDestroy() {
        // Restores the push flag that onComplete may have turned off for some phone brands.
        PushManager.pushEnable = true;
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        mAdapter.release();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onComplete() {
        // On these four brands push handling stays paused while the launch screen is alive;
        // onDestroy turns it back on.
        if (BrandUtil.isBrandHuawei() || BrandUtil.isBrandOppo() || BrandUtil.isBrandVivo() || BrandUtil.isBrandXiaoMi()) {
            PushManager.pushEnable = false;
        }

        mAdapter = new SplashAdapter();
        rvBg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBg.setAdapter(mAdapter);

        mPresenter.getPrivacyAgreement();
    }

    @Override
    public Class<SplashPresenter> onCreatePresenter() {
        return SplashPresenter.class;
    }

    @OnClick({R.id.tv_time})
    public void OnClickTime(View view) {
        mAdvertParams.put("interaction_name", "跳过");
        QDAnalyticsUtils.build("app_fxap_applnch_ad_intrct").addEventParams(mAdvertParams).postTrack();

        // Cancelling before navigating keeps onFinish from opening the home page a second time.
        if (timer != null) {
            timer.cancel();
        }
        toMainActivity(false);
    }

    @OnClick({R.id.splash})
    public void OnClickSplash(View view) {
        // Stores jump code 1001 with no entity id, and toMainActivity(true) passes the banner
        // along. The analytics call after it still runs, because finish() does not end this
        // method.
        JumpUtils.saveJumpParam(1001, null);
        toMainActivity(true);

        mAdvertParams.put("interaction_name", "点击");
        QDAnalyticsUtils.build("app_fxap_applnch_ad_intrct").addEventParams(mAdvertParams).postTrack();
    }

    public void initPrivacyAgreement(AgreementBean data) {
        boolean isAgree = TXSharedPreferencesUtils.getBoolean("protocol_state", false);
        // Without a server version, the dialog opens only if the user never agreed.
        boolean isOpen = !isAgree;
        final String useversion = TXSharedPreferencesUtils.getValue("protocol_version");
        // With a server version, the stored version decides, whatever isAgree says. Stored 2.1
        // against server 2.3 gives -1, so the dialog opens again; an empty stored version also
        // gives -1. A non-numeric part makes parseInt throw, and the empty catch keeps the first
        // decision.
        if (data != null && !TextUtils.isEmpty(data.getVersion())) {
            try {
                isOpen = compareVersions(useversion, data.getVersion()) < 0;
            } catch (Exception e) {
            }
        }

        // Filled before either branch so the impression event posted by priAgree carries these
        // parameters.
        initLaunchAdvertPostParams();

        if (isOpen) {
            // Hidden while the dialog is up; setData makes it visible again.
            splash.setVisibility(View.GONE);
            ProtocolDialog protocolDialog = new ProtocolDialog(getActivity());
            protocolDialog.setOnStateListener(new ProtocolDialog.OnStateListener() {
                @Override
                public void onAgree() {
                    // Saving the agreement first lets checkThirdOrOwn, called from priAgree, pass
                    // its agreement check and post the launch event.
                    TXSharedPreferencesUtils.setBoolean("protocol_state", true);
                    if (data != null && !TextUtils.isEmpty(data.getVersion())) {
                        TXSharedPreferencesUtils.setValue("protocol_version", data.getVersion());
                    }
                    // Only the first-consent path reaches this setup; users who agreed earlier go
                    // to priAgree directly.
                    initPushForFirstAgree();
                    priAgree();
                }
            });
            protocolDialog.show();
        } else {
            priAgree();
        }

        // Runs on both branches, so a payload's jump target is saved whether or not consent was
        // asked; a non-numeric intent type is only logged.
        JumpToUrlBean entity = (JumpToUrlBean) getmIntent().getSerializableExtra("details_key");
        if (entity != null) {
            LogUtils.d("三方推送启动了");
            if (!TextUtils.isEmpty(entity.getIntentType())) {
                try {
                    JumpUtils.saveJumpParam(Integer.parseInt(entity.getIntentType()), entity.getEntityId());
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
            }
        }
    }

    /**
     * 比较版本号的大小,前者大则返回一个正数,后者大返回一个负数,相等则返回0
     */
    private int compareVersions(String version1, String version2) {
        // An empty first version counts as older, even when both are empty.
        if (TextUtils.isEmpty(version1)) return -1;
        if (TextUtils.isEmpty(version2)) return 1;

        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");

        // Parts compare as integers and missing parts count as 0, so 1.2 vs 1.10 gives -1 and 1.0
        // vs 1 gives 0. A non-numeric part throws NumberFormatException.
        int maxLength = Math.max(version1Array.length, version2Array.length);
        for (int i = 0; i < maxLength; i++) {
            int v1 = i < version1Array.length ? Integer.parseInt(version1Array[i]) : 0;
            int v2 = i < version2Array.length ? Integer.parseInt(version2Array[i]) : 0;
            if (v1 < v2) {
                return -1;
            } else if (v1 > v2) {
                return 1;
            }
        }
        return 0;
    }

    public void priAgree() {
        // Reached only after consent, either stored or just given, so the SDK privacy flags and
        // SDK setup below always follow agreement.
        mPresenter.getSplashBanner(0);
        checkThirdOrOwn(getmIntent());
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);
        InitUtils.initCALTABEX();
        InitUtils.initDouYin(getActivity());
        InitUtils.initKuaiShou();

        QDAnalyticsUtils.build("app_fxap_applnch_ad_imp").addEventParams(mAdvertParams).postTrack();
    }

    public void setData(List<SplashBannerEntity> data) {
        // 3000 ms when the list is empty; otherwise the banner's countdown seconds times 1000, so
        // 5 gives 5000 ms and 0 finishes at once.
        long time = 3000;
        if (!data.isEmpty()) {
            mSplashBannerEntity = data.get(0);
            time = mSplashBannerEntity.getCountdownDuration() * 1000L;
        } else {
            // An empty list gets a local mipmap entry added to the caller's own list, which
            // therefore must accept add.
            mSplashBannerEntity = new SplashBannerEntity();
            mSplashBannerEntity.setMediaType(1);
            mSplashBannerEntity.setCoverPicture(ResourcesUtils.getMipmapToUri(R.mipmap.app_splash_v9_bg));
            data.add(mSplashBannerEntity);
        }

        mAdapter.setDatas(data);

        tvTime.setVisibility(View.VISIBLE);
        splash.setVisibility(View.VISIBLE);
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1000 before dividing rounds up: a tick at 2998 ms shows 3 and one at 998
                // ms shows 1, so the label never reads 0.
                tvTime.setText("跳过 " + (millisUntilFinished + 1000) / 1000);
            }

            @Override
            public void onFinish() {
                // Running out goes to the home page without the banner link.
                toMainActivity(false);
            }
        };
        timer.start();
    }

    //第一次同意了的，需要初始化这些信息
    private void initPushForFirstAgree() {
        InitUtils.initCrashService(getActivity().getApplication());
        InitUtils.initPush(getActivity().getApplication());
        InitUtils.initQDAnalytics(getActivity().getApplication());
        InitUtils.initBaiduMtj(getActivity().getApplicationContext());
    }

    private void initLaunchAdvertPostParams() {
        // Clearing first drops any interaction_name left by an earlier click.
        mAdvertParams.clear();
        mAdvertParams.put("ad_pos", "1");
        mAdvertParams.put("ad_name", "推荐购车");
        mAdvertParams.put("ad_type", "商品推荐");
        mAdvertParams.put("ad_url", "购车页面");
    }

    public void toMainActivity(boolean isOpenLink) {
        Postcard postcard = ARouter.getInstance().build("/main/home_page");
        // The banner rides along only for a splash tap, and only if one was set.
        if (isOpenLink && mSplashBannerEntity != null) {
            postcard.withSerializable("com_jump_value", mSplashBannerEntity);
        }
        postcard.navigation();
        mAdapter.release();
        finish();
    }

    public void checkThirdOrOwn(Intent intent) {
        // Without stored agreement nothing is logged.
        boolean isAgree = TXSharedPreferencesUtils.getBoolean("protocol_state");
        if (!isAgree) return;
        // A holder is used because the lambda below can only capture effectively final variables.
        AtomicReference<String> launchType = new AtomicReference<>("");
        if (intent == null) {
            launchType.set("主动启动");
        } else {
            String key = intent.getStringExtra("key");
            String packageName = intent.getStringExtra("packageName");
            // With both extras present, a key equal to the push label marks a push launch and any
            // other key a third-party launch. Missing extras also count as third-party.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(packageName)) {
                if (TextUtils.equals(key, "Push通知拉起")) {
                    launchType.set("Push通知拉起");
                } else {
                    launchType.set("第三方拉起");
                }
            } else {
                launchType.set("第三方拉起");
            }
            Set<String> categories = intent.getCategories();
            if (categories != null) {
                // A LAUNCHER category overrides the extras and marks an active launch.
                categories.forEach(s -> {
                    if (TextUtils.equals(s, "android.intent.category.LAUNCHER")) {
                        launchType.set("主动启动");
                    }
                });
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("launch_type", launchType);
        QDAnalyticsUtils.build("app_fxap_applnch").addEventParams(params).postTrack();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }
}
