/*
 * Builds the settings screen: a list of entries from the presenter, switches for recommendation
 * and push, and a logout button. In builds where DebugBackdoor allows it, a build-info label is
 * also shown. onComplete attaches the adapter and click handler, then asks the presenter for the
 * entries and the recommend setting. Results come back through showSettingView,
 * setRecommendConfig, setPushConfig and checkAppVersionSuccess. Item clicks dispatch on the
 * entry's route path: some paths open dialogs, agreement pages or fixed routes here, and every
 * other path goes to RouterUtils.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.belnoria.belnoria.base.AppConfigUtils;
import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.backdoor.authority.AuthoritySelectorListener;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.dialog.VersionUpdateDialog;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.app.VersionUpdateBean;
import com.belnoria.belnoria.bean.event.LogoutEvent;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.activity.SettingsActivity;
import com.belnoria.belnoria.mine.adapter.SettingsItemAdapter;
import com.belnoria.belnoria.mine.bean.SettingPageEntity;
import com.belnoria.belnoria.mine.presenter.impl.SettingsPresenter;
import com.belnoria.belnoria.mine.view.ISettingPageView;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.List;

/**
 * describe 设置
 */
public class SettingPageView extends BaseIovView<SettingsPresenter> implements ISettingPageView {

    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_logout)
    TextView mTvLogout;
    @BindView(R2.id.switch_recommend)
    SwitchButton mSwitchRecommend;
    @BindView(R2.id.switch_push)
    SwitchButton mSwitchPush;
    /**
     * Visible only when DebugBackdoor.supportSwitchAuthority() is true; it stays hidden otherwise.
     */
    @BindView(4590)
    TextView mTvBuidlConfig;

    /**
     * Created in onComplete; showSettingView writes into it, so entries must not arrive before
     * then.
     */
    private SettingsItemAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.settings_page_view;
    }

    @Override
    public void onComplete() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SettingsItemAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((entity, position) -> {
            // Entries that need login are handled only when checkAndStartLogin returns true;
            // otherwise the click does nothing here.
            if (!entity.isNeedLogin() || LoginManager.getInstance().checkAndStartLogin()) {
                String path = entity.getRoutePath();
                // TextUtils.equals accepts a null path, which matches no branch and falls through
                // to RouterUtils.
                if (TextUtils.equals(path, "page_setting_clear_cache")) {
                    // mPresenter.clearCache runs only from the dialog's button callback, not on
                    // the tap itself.
                    new ComTipDialog(getActivity()).setTitleText("提示")
                            .setContentText("确定清理当前缓存数据？")
                            .setLeftBtnText("取消")
                            .setRightBtnText(ResourcesUtils.getString(R.string.confirm))
                            .setOnBtnClickListener(() -> mPresenter.clearCache())
                            .show();
                } else if (TextUtils.equals(path, "page_setting_checkout_version")) {
                    // The loading view goes up before the check, and the answer arrives through
                    // checkAppVersionSuccess.
                    showLoadingView();
                    mPresenter.checkVersion();
                } else if (TextUtils.equals(path, "page_setting_user_agreement")) {
                    JumpUtils.onAgreementJump(AgreementEnum.Register);
                } else if (TextUtils.equals(path, "page_setting_user_privacy")) {
                    JumpUtils.onAgreementJump(AgreementEnum.Privacy);
                }else if(TextUtils.equals(path, "page_setting_user_privacy_summary")){
                    JumpUtils.onAgreementJump(AgreementEnum.Privacy_SUMMARY);
                } else if (TextUtils.equals(path, "page_setting_document_info")) {
                    JumpUtils.onAgreementJump(AgreementEnum.DocumentInfo);
                } else if (TextUtils.equals(path, "page_setting_user")) {
                    ARouter.getInstance().build("/common/web_view")
                            .withString("url", ApiH5Const.API_H5_USER_INFO_COLLECTION)
                            .navigation();
                } else if (TextUtils.equals(path, "page_sdk_setting_user")) {
                    JumpUtils.onAgreementJump(AgreementEnum.SdkUserInfoForm);
                } else if (TextUtils.equals(path, "page_setting_permission")) {
                    ARouter.getInstance().build("/mine/permission_management").navigation();
                } else if (TextUtils.equals(path, "page_setting_phone")) {
                    ARouter.getInstance()
                            .build("/account/bind_sms_verify")
                            .withString("sc_from", "/account/phone_bind_change")
                            .navigation();
                } else if (TextUtils.equals(path, "page_setting_log_upload")) {
                    // Upload starts only from the dialog's button callback, as with clearing the
                    // cache.
                    new ComTipDialog(getActivity()).setTitleText("提示")
                            .setContentText("您上传的日志将仅用于故障问题分析，点击立即上传，将上传48小时内的App日志文件。")
                            .setLeftBtnText("取消")
                            .setRightBtnText("立即上传")
                            .setOnBtnClickListener(() -> mPresenter.upLoadFiles())
                            .show();
                } else {
                    // Any path not matched above is treated as a route string.
                    RouterUtils.navigation(path);
                }
            }
        });

        // Entries arrive later through showSettingView.
        mPresenter.getSettingsData();
        //推荐配置打开
        setRecommendConfig(true);
        // The switch shows on until getRecommendConfig answers, and the loading view covers that
        // wait.
        showLoadingView();
        mPresenter.getRecommendConfig();

        if (DebugBackdoor.supportSwitchAuthority()) {
            mTvBuidlConfig.setVisibility(View.VISIBLE);
            mTvBuidlConfig.setText(DebugBackdoor.getConfigInfo());
            // A long press on the build label is handled by AuthoritySelectorListener.
            mTvBuidlConfig.setOnLongClickListener(new AuthoritySelectorListener());
        }
    }

    @OnClick(R2.id.tv_logout)
    public void onLogout() {
        // Nothing is cleared until the dialog's button callback runs.
        new ComTipDialog(getActivity()).setTitleText("提示")
                .setContentText("确定退出登录？")
                .setLeftBtnText("取消")
                .setRightBtnText(ResourcesUtils.getString(R.string.confirm))
                .setOnBtnClickListener(() -> {
                            // The vehicle and session are cleared before the settings activity
                            // finishes and LogoutEvent is posted, so subscribers see the
                            // logged-out state.
                            VehicleUtil.getInstance().setVehicleBean(null);
                            LoginManager.getInstance().logout();
                            ActivityUtils.finishActivity(SettingsActivity.class);

                            RxBus.getInstance().post(new LogoutEvent());
                        }
                )
                .show();
    }


    @Override
    public Class onCreatePresenter() {
        return SettingsPresenter.class;
    }

    @Override
    public void showSettingView(List<SettingPageEntity> list) {
        mAdapter.setData(list);
    }


    /**
     * A null bean means no newer version. Otherwise the update dialog appears only when the
     * installed version code is strictly lower: installed 12 against server 13 shows the dialog,
     * while 13 against 13 shows the toast.
     */
    public void checkAppVersionSuccess(VersionUpdateBean versionUpdateBean) {
        // 服务器数据返回
        if (versionUpdateBean == null) { // 当前已是最新版
            showToast("当前已是最新版本");
        } else { // 如果有新版本
            // 如果当前版本小于服务器最新版本
            if (AppConfigUtils.getInstance().getVersionCode() < versionUpdateBean.getVersionCode()) {
                new VersionUpdateDialog(getActivity(), versionUpdateBean).show();
            } else {
                showToast("当前已是最新版本");
            }
        }
    }

    /**
     * 设置推荐配置
     */
    public void setRecommendConfig(boolean isRecommend) {
        // The listener is detached before setChecked, so a state set from code is not sent back to
        // the presenter; it is reattached afterwards.
        mSwitchRecommend.setOnCheckedChangeListener(null);
        mSwitchRecommend.setChecked(isRecommend);
        // Each user toggle shows loading and sends the key "recommend" with the new state.
        mSwitchRecommend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showLoadingView();
            mPresenter.setRecommendConfig("recommend", isChecked);
        });
    }

    /**
     * 设置推送开关
     */
    public void setPushConfig(boolean isPush) {
        mSwitchPush.setOnCheckedChangeListener(null);
        mSwitchPush.setChecked(isPush);
        mSwitchPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showLoadingView();
            // Push uses the same presenter method as recommend, told apart only by the key "push".
            mPresenter.setRecommendConfig("push", isChecked);
        });
    }
}
