/*
 * Lists the users authorized on the current car, with the signed-in account shown in a list
 * header. It loads everything in one request, with paging turned off. The item counter in the
 * header starts at 0 and changes through setTotalNum. A tap on a row shows a loading view and asks
 * the presenter for that user's details. A tap on a row's menu child goes through a confirmation
 * dialog and then a PIN dialog before the presenter cancels that authorization. A RESULT_OK from a
 * launched screen refreshes the list.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.BluetoothCacheUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.setting.AuthUserManageAdapter;
import com.belnoria.belnoria.car.bean.AccreditBean;
import com.belnoria.belnoria.car.listener.OnPinClickListener;
import com.belnoria.belnoria.car.presenter.setting.impl.AuthUserManagePresenter;
import com.belnoria.belnoria.car.widget.PinDialog;
import com.tencent.cloud.iov.base.adapter.OnItemChildClickListener;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

public class AuthUserManageView extends BaseRefreshView<AuthUserManageAdapter, AuthUserManagePresenter> {
    ComTipDialog mStopAuthDialog;
    PinDialog mPinDialog;
    /**
     * Read once, in the constructor, from the Bluetooth cache, so a later change is not seen by
     * this instance.
     */
    String bluetoothVersion;
    TextView mTvAuthUserTitle;

    /**
     * True only when the cached version is exactly "2.5"; a null version gives false.
     */
    boolean isVersion2_5;

    public AuthUserManageView() {
        bluetoothVersion = BluetoothCacheUtil.getInstance().getBluetoothVersionForNow();
        isVersion2_5 = TextUtils.equals(bluetoothVersion, "2.5");
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_has_auth_user_manage_head, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        CircleImageView ivHead = headView.findViewById(R.id.iv_head);
        TextView tvName = headView.findViewById(R.id.tv_name);
        TextView tvPhone = headView.findViewById(R.id.tv_phone);
        // Must be assigned before setTotalNum on the next line, which writes into this view.
        mTvAuthUserTitle = headView.findViewById(R.id.tv_auth_user_title);
        setTotalNum(0);
        AccountInfo accountInfo = AccountInfoUtils.getAccountInfo();
        // With no stored account, the header keeps its default texts and image.
        if (accountInfo != null) {
            tvName.setText(TextUtils.isEmpty(accountInfo.getNickname()) ? "" : accountInfo.getNickname());
            tvPhone.setText(String.format("联系电话：%s", accountInfo.getPhone()));
            Glide.with(getActivity()).load(accountInfo.getIcon())
                    .error(R.drawable.iv_avatar_default).placeholder(R.drawable.iv_avatar_default).into(ivHead);
        }
        mAdapter.setHeaderView(headView);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener<AccreditBean>() {
            @Override
            public void onItemChildClick(AccreditBean itemData, int position, View childView) {
                // Only the menu child starts the stop flow; clicks on any other child of a row are
                // ignored.
                if (childView.getId() == R.id.tv_menu) {
                    showCancelAuthDialog(itemData);
                    QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_AUTHORIZED_LIST)
                            .addEventParams(QDEventLoveCarParamConst.FUNCTION_NAME, "停止授权").postTrack();
                }
            }
        });
        mAdapter.setOnItemClickListener((itemData, position) -> {
            // The loading view is shown before the request, so the presenter side is left to
            // dismiss it.
            showLoadingView();
            mPresenter.getAuthUserBean(itemData);
            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_AUTHORIZED_LIST)
                    .addEventParams(QDEventLoveCarParamConst.FUNCTION_NAME, "查看详情").postTrack();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the list as it is; only RESULT_OK reloads it.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    /**
     * 取消次要账户授权
     */
    private void showCancelAuthDialog(AccreditBean itemData) {
        if (mStopAuthDialog == null) {
            mStopAuthDialog = new ComTipDialog(getActivity()).hideTitle().hideTitleIcon()
                    .setContentText("确定要对该授权用户进行停止授权？停止后，该用户将失去该车辆使用权限")
                    .setContentTextColor(ResourcesUtils.getColor(R.color.clr_262626))
                    .setBtnText("取消", "确定");
        }
        // The cached dialog gets a new listener on each call, so it cancels the row that was
        // tapped this time.
        mStopAuthDialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
            @Override
            public void OnRightBtnClick() {
                showPinDialog(itemData);
            }
        });
        if (!mStopAuthDialog.isShowing()) {
            mStopAuthDialog.show();
        }
    }

    /**
     * 取消授权校验密码
     */
    private void showPinDialog(AccreditBean itemData) {
        if (mPinDialog == null) {
            mPinDialog = new PinDialog(getActivity());
        }
        mPinDialog.setPinClickListener(new OnPinClickListener() {
            @Override
            public void checkRightPin(String pin) {
                showLoadingView();
                mPresenter.onCancelAuth(itemData);
            }
        });
        if (!mPinDialog.isShowing()) {
            mPinDialog.showStrong();
        }
    }

    @Override
    protected boolean isEnableLoadMore() {
        // Paging is off, so getData is the only loader and its page number is ignored.
        return false;
    }

    @Override
    protected void getData(int pageNo) {
        // Loads the full list in one request, whatever pageNo is.
        mPresenter.getData();
    }

    @Override
    public Class<AuthUserManagePresenter> onCreatePresenter() {
        return AuthUserManagePresenter.class;
    }

    /**
     * 设置授权用户显示总数，此时没有区分蓝牙版本
     *
     * @param total
     */
    public void setTotalNum(int total) {
        // The limit is fixed at 5, so for example a total of 3 shows as "授权用户（3/5）". It must not
        // be called before initAfterComplete, while mTvAuthUserTitle is still null.
        mTvAuthUserTitle.setText(String.format("授权用户（%d/%d）", total, 5));
    }
}
