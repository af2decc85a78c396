package com.brimenia.aifx.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.brimenia.aifx.fragment.VehicleHomeFragment;
import androidx.fragment.app.FragmentTransaction;

import com.belnoria.belnoria.mine.fragment.MineMainFragment;

import com.brimenia.aifx.BuildConfig;
import com.brimenia.aifx.R;
import com.brimenia.aifx.presenter.MainPresenter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.find.fragment.FindMainFragment;
import com.belnoria.belnoria.base.event.AppUpdateEvent;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.constant.ComAppCodeCons;
import com.belnoria.belnoria.bean.app.VersionUpdateBean;
import com.belnoria.belnoria.mall.fragment.MallMainFragment;
import com.belnoria.belnoria.serve.fragment.ServeMainFragment;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;

/**
 * 主页：底部五个tab（发现、服务、爱车/购车、商城、我的）
 */
public class MainView extends ComBaseIovView<MainPresenter> {
    public static final int TAB_FIND = 0;
    public static final int TAB_SERVE = 1;
    public static final int TAB_CAR = 2;
    public static final int TAB_MALL = 3;
    public static final int TAB_MINE = 4;

    private static final int[] TAB_IDS = {R.id.rb_main_find, R.id.rb_main_serve, R.id.rb_main_car,
            R.id.rb_main_mall, R.id.rb_main_mine};

    private final Fragment[] mFragments = new Fragment[TAB_IDS.length];
    private RadioGroup mRgTabs;
    private View mMessageBadge;
    private int mCurrentTab = -1;
    /** 发现页直播tab选中时底部栏使用深色样式 */
    private boolean mCheckTabLive;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public Class<MainPresenter> onCreatePresenter() {
        return MainPresenter.class;
    }

    @Override
    public void onComplete() {
        mRgTabs = getActivity().findViewById(R.id.rg_main_tabs);
        mMessageBadge = getActivity().findViewById(R.id.view_main_message_badge);
        mRgTabs.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        mRgTabs.check(TAB_IDS[TAB_FIND]);
        showIntentTab();
        mPresenter.getDefaultVehicle();
        mPresenter.getAdvDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 回到主页后执行之前保存的跳转，app link 先换取真实参数
        JumpUtils.jumpSavePage();
        if (!TextUtils.isEmpty(JumpUtils.TEMP_SHORT_CODE)) {
            mPresenter.getAppLinksRealParams(JumpUtils.TEMP_SHORT_CODE);
            JumpUtils.saveAppLinksShortCode("");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showIntentTab();
    }

    /**
     * 桌面 widget 的跳转（to=car_main）打开爱车tab
     */
    private void showIntentTab() {
        if (getmIntent() != null && "car_main".equals(getmIntent().getStringExtra("to"))) {
            showTab(TAB_CAR);
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * 切换tab；每个tab的页面由其所在模块提供，首次选中时创建
     */
    public void showTab(int position) {
        if (position == mCurrentTab) return;
        mPresenter.postTabSwitch(position);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (mCurrentTab >= 0 && mFragments[mCurrentTab] != null) {
            transaction.hide(mFragments[mCurrentTab]);
        } else if (mCurrentTab < 0) {
            // A recreated screen gets its old tab pages back from the saved state; mFragments does
            // not hold them, so they go before the new ones are added.
            for (Fragment f : getActivity().getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.frame_main_content) transaction.remove(f);
            }
        }
        if (mFragments[position] == null) {
            mFragments[position] = createTabFragment(position);
            if (mFragments[position] != null) {
                transaction.add(R.id.frame_main_content, mFragments[position]);
            }
        } else {
            transaction.show(mFragments[position]);
        }
        // at once: a page opened by an event (e.g. the mall's coin tab) is then there to take the events that follow
        transaction.commitNowAllowingStateLoss();
        mCurrentTab = position;
        ((RadioButton) getActivity().findViewById(TAB_IDS[position])).setChecked(true);
    }

    /**
     * tab页面，由各模块接入
     */
    protected Fragment createTabFragment(int position) {
        switch (position) {
            case TAB_CAR:
                return new VehicleHomeFragment();
            case TAB_MALL:
                return new MallMainFragment();
            case TAB_MINE:
                return new MineMainFragment();
            case TAB_FIND:
                return new FindMainFragment();
            case TAB_SERVE:
                return new ServeMainFragment();
            default:
                return null;
        }
    }

    public void setCheckTabLive(boolean check) {
        mCheckTabLive = check;
    }

    public void setTabView(boolean isCheck) {
        // 发现页直播tab选中且当前在发现页时使用深色底部栏
        boolean dark = isCheck && mCheckTabLive && mCurrentTab == TAB_FIND;
        mRgTabs.setBackgroundColor(getActivity().getColor(dark ? R.color.black : R.color.white));
    }

    public void startLive(boolean start) {
        // 直播时隐藏底部栏
        mRgTabs.setVisibility(start ? View.GONE : View.VISIBLE);
    }

    public void setRadioCarText(String text) {
        ((RadioButton) getActivity().findViewById(R.id.rb_main_car)).setText(text);
    }

    public void setMallTabChecked() {
        showTab(TAB_MALL);
    }

    public void jumpPage(int code, String value) {
        LogUtils.d("MainView jumpPage code:" + code + ",value:" + value);
        if (code == ComAppCodeCons.APP_CODE_BUY_CAR || code == ComAppCodeCons.APP_CODE_LOVE_CAR) {
            showTab(TAB_CAR);
        }
    }

    public void updateMessageBadge(boolean show) {
        mMessageBadge.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void checkAppVersionSuccess(VersionUpdateBean data) {
        // 服务器版本号大于当前版本时提示更新
        if (data != null && data.getVersionCode() > BuildConfig.VERSION_CODE) {
            RxBus.getInstance().post(new AppUpdateEvent(data));
        }
    }
}
