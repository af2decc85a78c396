/*
 * Shows the user's medals in a refreshable list with a profile header, and opens a dialog when a
 * medal is tapped. After the base view finishes setup, it inflates a header with name, avatar and
 * medal-count text and adds it to the adapter. `getData` asks the presenter for all medal data.
 * The presenter then calls `setMedalNum` and `hideMedalDialog` back. One dialog instance is reused
 * for every medal; its wear button shows the loading view and asks the presenter to change that
 * medal's status.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.adapter.MedalGroupAdapter;
import com.belnoria.belnoria.mine.bean.MedalItemBean;
import com.belnoria.belnoria.mine.dialog.MedalDialog;
import com.belnoria.belnoria.mine.presenter.impl.MineMedalPresenter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * 个人中心-我的勋章
 */
public class MineMedalView extends BaseRefreshView<MedalGroupAdapter, MineMedalPresenter> {

    /**
     * Null until `initAfterComplete` inflates the header; `setMedalNum` checks for null and does
     * nothing before that.
     */
    private TextView                mTvMedalCount;

    /**
     * Built lazily on the first tap and then reused, so its wear listener is registered only once.
     */
    private MedalDialog             mMedalDialog;

    @Override
    public Class<MineMedalPresenter> onCreatePresenter() {
        return MineMedalPresenter.class;
    }

    /**
     * With load-more off, the list is only refreshed, and `getData` fetches the whole medal set
     * regardless of page.
     */
    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Inflating with a null parent gives the header no layout params, so full-width,
        // wrap-content params are set on the next line.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_view_medal_head_view,null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvUserName = headView.findViewById(R.id.tv_user_name);
        QMUIRadiusImageView userHeadPic = headView.findViewById(R.id.iv_user_head_pic);
        mTvMedalCount = headView.findViewById(R.id.tv_user_medal_count);

        AccountInfo accountInfo = AccountInfoUtils.getAccountInfo();
        // Without account info, the header keeps its layout defaults for name and avatar.
        if(accountInfo != null){
            tvUserName.setText(TextUtils.isEmpty(accountInfo.getNickname()) ? "" : accountInfo.getNickname());
            // Glide shows the default avatar while loading and also when the icon fails to load.
            Glide.with(getActivity()).load(accountInfo.getIcon()).error(R.drawable.iv_avatar_default)
                    .placeholder(R.drawable.iv_avatar_default).into(userHeadPic);
        }
        mAdapter.setHeaderView(headView);

        // The adapter reports the tapped medal, and the dialog is opened for that medal.
        mAdapter.setOnMedalClickListener(new MedalGroupAdapter.OnMedalClickListener() {
            @Override
            public void onMedalClick(MedalItemBean medalBean) {
                showMedalDialog(medalBean);
            }
        });
    }

    public void showMedalDialog(MedalItemBean medalBean){
        if(mMedalDialog == null){
            mMedalDialog = new MedalDialog(getActivity());
            // The bean passed here is the one the dialog hands back on a tap, not the bean from
            // the first call, so wearing always acts on the medal the dialog is showing now.
            mMedalDialog.setClickWearListener(new MedalDialog.OnClickWearListener() {
                @Override
                public void onClickWear(MedalItemBean medalBean) {
                    showLoadingView();
                    mPresenter.changeMedalStatus(medalBean);
                }
            });
        }
        // Set on every call, so a tap while the dialog is open swaps its content without showing
        // the dialog a second time.
        mMedalDialog.setMedalBean(medalBean);
        if(!mMedalDialog.isShowing()){
            mMedalDialog.show();
        }
    }

    @Override
    protected void getData(int page) {
        showLoadingView();
        mPresenter.getMineMedalInfo();
    }

    public void setMedalNum(int num){
        if(mTvMedalCount != null){
            // Uses the default locale; for example, num 5 gives "累计获得5枚勋章".
            mTvMedalCount.setText(String.format("累计获得%d枚勋章",num));
        }
    }

    public void hideMedalDialog(MedalItemBean medalBean){
        // Closes the dialog for any medal that is shown; if no medal was ever tapped, the dialog
        // was never built and nothing happens.
        if(mMedalDialog != null){
            mMedalDialog.dismiss();
        }

    }
}
