/*
 * Shows the details of one authorized user and lets the owner stop that user's authorization.
 * onComplete reads two beans from the launching intent: AccreditBean fills the header, and
 * AuthUserBean is the key for both the function-list request and the cancel request. Stopping
 * takes two steps: a confirmation dialog, then a PIN dialog. Only when the PIN dialog reports a
 * correct PIN does the presenter's onCancelAuth run, with a loading view shown. The function list
 * comes back through setData into the adapter that initView creates.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.setting.AuthUserDetailsAdapter;
import com.belnoria.belnoria.car.bean.AccreditBean;
import com.belnoria.belnoria.car.bean.AuthUserBean;
import com.belnoria.belnoria.car.bean.AuthUserItemBean;
import com.belnoria.belnoria.car.listener.OnPinClickListener;
import com.belnoria.belnoria.car.presenter.setting.impl.AuthUserDetailsPresenter;
import com.belnoria.belnoria.car.widget.PinDialog;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.List;

public class AuthUserDetailsView extends BaseIovView<AuthUserDetailsPresenter> {

    @BindView(R.id.tv_name)
    TextView mTvUserName;
    @BindView(R.id.tv_phone)
    TextView mTvUserPhone;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.iv_head)
    ImageView mIvUserHead;
    /**
     * Created in initView, so setData must not be called before onComplete has run.
     */
    AuthUserDetailsAdapter mAdapter;
    /**
     * Taken from the "details_key" intent extra; the same object goes to the function-list request
     * and to the cancel request.
     */
    AuthUserBean mAuthUserBean;
    PinDialog mPinDialog;
    ComTipDialog mStopAuthDialog;
    /**
     * Taken from the "parameter_accredit_bean" extra and used only to fill the header; it may be
     * null.
     */
    AccreditBean mAccreditBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_has_auth_user_details;
    }

    @Override
    public void onComplete() {
        // Both extras are read before initView, because initView reads mAccreditBean to fill the
        // header.
        mAuthUserBean = (AuthUserBean) getmIntent().getSerializableExtra("details_key");
        mAccreditBean = (AccreditBean) getmIntent().getSerializableExtra("parameter_accredit_bean");
        initView();
        // The request is sent after initView so the adapter already exists when results arrive
        // through setData.
        mPresenter.getAuthFuncList(mAuthUserBean);
    }

    public void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setAdapter(mAdapter = new AuthUserDetailsAdapter(getActivity()));
        // If the extra is missing, the header keeps its layout defaults and the list still loads.
        if (mAccreditBean != null) {
            Glide.with(getActivity()).load(mAccreditBean.getIcon())
                    .error(R.drawable.iv_avatar_default).into(mIvUserHead);
            // An empty or null nickname shows as an empty string instead of the text "null".
            mTvUserName.setText(TextUtils.isEmpty(mAccreditBean.getNickname()) ? "" : mAccreditBean.getNickname());
            mTvUserPhone.setText(String.format("联系电话：%s", mAccreditBean.getUsername()));
        }
    }

    @Override
    public Class<AuthUserDetailsPresenter> onCreatePresenter() {
        return AuthUserDetailsPresenter.class;
    }

    @OnClick(R.id.tv_stop)
    public void onClickStop() {
        showCancelAuthDialog(mAuthUserBean);
    }

    /**
     * 取消次要账户授权
     */
    private void showCancelAuthDialog(AuthUserBean itemData) {
        // The dialog is built once and then reused on every later click of the stop button.
        if (mStopAuthDialog == null) {
            mStopAuthDialog = new ComTipDialog(getActivity()).hideTitle().hideTitleIcon()
                    .setContentText("确定要对该授权用户进行停止授权？停止后，该用户将失去该车辆使用权限")
                    .setContentTextColor(ResourcesUtils.getColor(R.color.clr_262626))
                    .setBtnText("取消", "确定");
        }
        // The listener is set again on each call, so the reused dialog always acts on the bean
        // passed in this time.
        mStopAuthDialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
            @Override
            public void OnRightBtnClick() {
                showPinDialog(itemData);
            }
        });
        // The isShowing check stops a second show call while the dialog is already on screen.
        if (!mStopAuthDialog.isShowing()) {
            mStopAuthDialog.show();
        }
    }

    /**
     * 取消授权校验密码
     */
    private void showPinDialog(AuthUserBean itemData) {
        if (mPinDialog == null) {
            // The PIN dialog is created lazily and then kept for reuse, like the confirmation
            // dialog.
            mPinDialog = new PinDialog(getActivity());
        }
        mPinDialog.setPinClickListener(new OnPinClickListener() {
            @Override
            public void checkRightPin(String pin) {
                showLoadingView();
                mPresenter.onCancelAuth(itemData);
            }
        });
        // The same guard as the confirmation dialog, so showStrong is not called twice on a
        // visible dialog.
        if (!mPinDialog.isShowing()) {
            mPinDialog.showStrong();
        }
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List<AuthUserItemBean> list) {
        mAdapter.setData(list);
    }
}
