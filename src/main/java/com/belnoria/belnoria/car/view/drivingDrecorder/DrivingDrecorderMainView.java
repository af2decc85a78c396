/*
 * Four-tab dashcam screen that pages between preview, memory card, phone album and settings
 * fragments, and connects to the dashcam through DashcamApi as soon as the pager is built. The
 * radio buttons select pages by fixed index, so the fragment list order and onClickTab's positions
 * must match. The connect and disconnect listeners are registered before connecting, and a
 * successful connection routes to another screen. onDestroy unregisters the connect listener and
 * tears the SDK connection down.
 */
package com.belnoria.belnoria.car.view.drivingDrecorder;

import com.belnoria.belnoria.car.util.DvrAddress;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.fragment.drivingDrecorder.MemoryCardFragment;
import com.belnoria.belnoria.car.fragment.drivingDrecorder.PhonePhotoFragment;
import com.belnoria.belnoria.car.fragment.drivingDrecorder.PreviewFragment;
import com.belnoria.belnoria.car.fragment.drivingDrecorder.SettingFragment;
import com.belnoria.belnoria.car.presenter.drivingDrecorder.DrivingDrecorderMainPresenter;
import com.hikvision.dashcamsdkpre.ConnectionParam;
import com.hikvision.dashcamsdkpre.DashcamApi;
import com.hikvision.dashcamsdkpre.listener.ConnectListener;
import com.hikvision.dashcamsdkpre.listener.DisconnectListener;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DrivingDrecorderMainView extends BaseIovView<DrivingDrecorderMainPresenter> {

    @BindView(R2.id.main_view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.tab_radio_group)
    RadioGroup mRadioGroup;
    /**
     * Kept apart from the list so that checkState can ask the preview page about its state.
     */
    private PreviewFragment mPreviewFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_driving_drecorder_main;
    }

    @Override
    public Class<DrivingDrecorderMainPresenter> onCreatePresenter() {
        return DrivingDrecorderMainPresenter.class;
    }

    @Override
    public void onComplete() {
        // The list index is the page position: 0 preview, 1 memory card, 2 phone album, 3
        // settings.
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(mPreviewFragment = new PreviewFragment());//预览
        mFragmentList.add(MemoryCardFragment.newInstance());//内存卡
        mFragmentList.add(PhonePhotoFragment.newInstance());//手机相册
        mFragmentList.add(SettingFragment.newInstance());//设置
        // With this behaviour only the visible fragment reaches the resumed state; the others stop
        // at started, so their onResume runs only when they are shown.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getActivity().getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        // false jumps without the scroll animation, the same as for tab taps.
        mViewPager.setCurrentItem(0, false);

        connectDVR();
    }

    @OnClick({R2.id.main_radiobutton_preview, R2.id.main_radiobutton_card, R2.id.main_radiobutton_photo, R2.id.main_radiobutton_setting})
    public void onClickTab(View view) {
        // An id outside the four buttons falls back to page 0.
        int position = 0;
        int i = view.getId();
        if (i == R.id.main_radiobutton_preview) {
            position = 0;
        } else if (i == R.id.main_radiobutton_card) {
            position = 1;
        } else if (i == R.id.main_radiobutton_photo) {
            position = 2;
        } else if (i == R.id.main_radiobutton_setting) {
            position = 3;
        }
        mViewPager.setCurrentItem(position, false);
    }

    /**
     * Lets pages hide the tab bar entirely (GONE) and bring it back.
     */
    public void showBottomBtn(boolean b) {
        mRadioGroup.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Only logs the outcome of a disconnect.
     */
    private DisconnectListener mDisconnectListener = new DisconnectListener() {
        @Override
        public void onDisconnectSuccess() {
            LogUtils.i("DashcamApi", "onDisconnectSuccess: disconnect success");
        }

        @Override
        public void onDisconnectFailed(Throwable throwable) {
            LogUtils.i("DashcamApi", "onDisconnectFailed: disconnect fail " + throwable);
        }
    };

    /**
     * Listeners are registered before connect so the connection result reaches them; the address
     * comes from DvrAddress.HOST and DvrAddress.PORT.
     */
    public void connectDVR() {
        DashcamApi.getInstance().registerConnectListener(mConnectListener);
        DashcamApi.getInstance().registerDisconnectListener(mDisconnectListener);
        // build dashcam connection param
        ConnectionParam connectionParam = new ConnectionParam();
        // set http ip
        connectionParam.ip(DvrAddress.HOST);
        // set http port
        connectionParam.port(DvrAddress.PORT);
        // connect dashcam
        DashcamApi.getInstance().connect(getActivity(), connectionParam);
    }

    public ConnectListener mConnectListener = new ConnectListener() {
        @Override
        public void onConnectSuccess() {
            hideLoadingView();
            // Success hides the loading view and routes onward; failure shows a short toast and
            // leaves this screen in place.
            RouterUtils.navigation("/vehicle/path_driving_drecorder_activity");
            LogUtils.i("DashcamApi", "onConnectSuccess");
        }

        @Override
        public void onConnectFailed() {
            hideLoadingView();
            ToastUtils.showShort("连接失败");
            LogUtils.i("DashcamApi", "onConnectFailed");
        }
    };

    /**
     * True when there is no preview page or its own checkState returns false, so a preview
     * reporting true makes this return false.
     */
    public boolean checkState() {
        return mPreviewFragment == null || !mPreviewFragment.checkState();
    }

    /**
     * The connect listener is nulled after unregistering so a repeated call skips that step;
     * disconnect and clearAll run on every call.
     */
    public void onDisconnect() {
        if (mConnectListener != null) {
            DashcamApi.getInstance().unregisterConnectListener(mConnectListener);
            mConnectListener = null;
        }
        DashcamApi.getInstance().disconnect();
        DashcamApi.getInstance().clearAll();
    }

    @Override
    public void onDestroy() {
        onDisconnect();
        super.onDestroy();
    }
}
