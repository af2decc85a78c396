/*
 * Shows a refreshable, paged list of login history above a header holding the current account name
 * and a logout row. The base class drives paging by calling getData with a page index, which goes
 * straight to the presenter. onRefresh also asks the presenter for the current user, and the
 * presenter reports that user back through setHuLoginUser. The header is built in
 * initAfterComplete because it is attached through mAdapter. Logout goes through a confirmation
 * dialog before the presenter is asked to log out.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.setting.LoginMachineManagementAdapter;
import com.belnoria.belnoria.car.bean.HuLoginUserBean;
import com.belnoria.belnoria.car.presenter.setting.impl.LoginMachineManagementPresenter;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class LoginMachineManagementView extends BaseRefreshView<LoginMachineManagementAdapter, LoginMachineManagementPresenter> {
    TextView mTvNowAccount;
    View mViewLogout;

    /**
     * Built on the first logout tap and reused on later taps, so repeated taps never create a
     * second dialog.
     */
    ComTipDialog mLogoutDialog;

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Inflated with a null parent, so the inflater applies no list layout params; the next
        // line sets full width and wrapped height explicitly.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_login_machine_management_head_view,
                null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mTvNowAccount = headView.findViewById(R.id.tv_account);
        mViewLogout = headView.findViewById(R.id.tv_logout);
        // The header's logout row is the only entry to onClickLogout.
        mViewLogout.setOnClickListener(v -> onClickLogout());
        mAdapter.setHeaderView(headView);

    }

    @Override
    protected void getData(int pageIndex) {
        mPresenter.getHuLoginHistory(pageIndex);
    }

    private void onClickLogout() {
        if (mLogoutDialog == null) {
            mLogoutDialog = new ComTipDialog(getActivity()).hideTitle().hideTitleIcon().setContentText(
                    "确定要退出登录吗？")
                    .setBtnText("取消", "确定")
                    .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                        @Override
                        public void OnRightBtnClick() {
                            // The loading indicator is shown only after the user confirms with the
                            // right button; the left button just closes the dialog.
                            showLoadingView();
                            mPresenter.onHuLoginOut();
                        }
                    });
        }
        // Skips show while the dialog is already on screen.
        if (!mLogoutDialog.isShowing()) {
            mLogoutDialog.show();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // With no presenter attached, only the base refresh runs and the account name is not
        // reloaded.
        if (mPresenter != null) {
            mPresenter.getHuLoginUser();
        }
    }

    @Override
    public Class<LoginMachineManagementPresenter> onCreatePresenter() {
        return LoginMachineManagementPresenter.class;
    }

    public void setHuLoginUser(HuLoginUserBean huLoginUserBean) {
        // A null bean or an empty username sets the text to an empty string, so an earlier account
        // name does not stay on screen.
        mTvNowAccount.setText(huLoginUserBean != null && !TextUtils.isEmpty(huLoginUserBean.getUsername()) ?
                huLoginUserBean.getUsername() : "");
    }
}
