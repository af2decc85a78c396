/*
 * Runs the sign-in calendar screen. It hosts a calendar fragment, asks the presenter for the
 * month's sign-in data and for the sign-in rule text, and turns taps and results into dialogs.
 * onComplete sets the month header, installs the fragment and requests the rule. The fragment's
 * onCalendarViewCreated callback then starts the first calendar load, and onPageChange reloads it
 * for another month. showDoSignInSuccessDialog turns a UserSignInBean into a reward dialog. When
 * that reward needs logistics, the screen loads or reuses an address, shows the address form and
 * submits it with the stored rewardId.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.dialog.FillUserAddressDialog;
import com.belnoria.belnoria.base.entity.AgreementBean;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.SignInRewardInfoBean;
import com.belnoria.belnoria.mine.bean.UserSignInBean;
import com.belnoria.belnoria.mine.dialog.SignInRewardDialog;
import com.belnoria.belnoria.mine.presenter.impl.SignInCalendarPresenter;
import com.belnoria.belnoria.mine.widgets.calendar.CalendarDate;
import com.belnoria.belnoria.mine.widgets.calendar.CalendarViewPagerFragment;
import com.belnoria.belnoria.mine.widgets.calendar.DateUtils;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

public class SignInCalendarView extends BaseIovView<SignInCalendarPresenter> implements CalendarViewPagerFragment.OnCalendarComplete {

    @BindView(5950)
    BaseWebView mWebView;
    /**
     * Set from the latest success dialog and read by the address form's submit listener, so it
     * must be set before that form is submitted.
     */
    private String rewardId;
    @BindView(4667)
    ShapeTextView mBtnSignIn;
    /**
     * Holds the last value passed to setSignIn; onSignInClick ignores taps while it is true.
     */
    private boolean isSignIn;
    /**
     * Created in initFragment, so updateCalendarView and getCalendarOriginData need onComplete to
     * have run first.
     */
    private CalendarViewPagerFragment mCalendarFragment;
    /**
     * Looked up in the activity's layout, not through the view bindings, and null until onComplete
     * runs, so onPageChange needs onComplete first.
     */
    private TextView tv_date;

    /**
     * Built on first use and then reused, so its submit listener is attached only once.
     */
    private FillUserAddressDialog mFillAddressDialog;
    /**
     * When this is null, the reward button fetches the address list through the presenter instead
     * of opening the form directly.
     */
    private MineAddressBean mAddressBean;
    private SignInRewardDialog mSignInRewardDialog;


    /***
     *  布局
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_in_calendar;
    }

    @Override
    public void onComplete() {

        tv_date = getActivity().findViewById(R.id.tv_date);
      // Calendar.MONTH counts from zero, hence the +1: January gives 0 and the header shows 1月.
      tv_date.setText("签到日历•" + (Calendar.getInstance().get(Calendar.MONTH)+1) + "月");

      initFragment();
        // The listener is set on the new instance right after commit, which runs the transaction
        // later on the main thread, so it is in place before the fragment is attached.
        mCalendarFragment.setOnCompleteListener(this);
        mPresenter.getAgreementContent(AgreementEnum.SignRule.getCode());
    }

    private void initFragment() {
      FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      mCalendarFragment = CalendarViewPagerFragment.newInstance(true);
      // replace removes any fragment already in fl_content, so running onComplete again swaps in a
      // fresh calendar.
      transaction.replace(R.id.fl_content, mCalendarFragment);
      transaction.commit();
    }

    /***
     * 创建和当前View绑定的presenter
     */
    @Override
    public Class<SignInCalendarPresenter> onCreatePresenter() {
        return SignInCalendarPresenter.class;
    }

    /**
     * The sign-in button is made visible only here, after calendar data has arrived.
     */
    public void updateCalendarView(List<CalendarDate> data) {
        mCalendarFragment.updateCalendarData(data);
        //显示签到按钮
        mBtnSignIn.setVisibility(View.VISIBLE);
    }

    public List<CalendarDate> getCalendarOriginData() {
        return mCalendarFragment.getCalendarData();
    }

    public void onPageChange(int year, int month) {
        // The header shows month as passed, with no +1 as in onComplete, and the same year and
        // month go to the presenter.
        tv_date.setText("签到日历•" + month + "月");
        mPresenter.getSignInCalendar(year, month);
    }

    @Override
    public void onCalendarViewCreated() {
        mPresenter.getSignInCalendar(DateUtils.getYear(), DateUtils.getMonth());
    }

    public void onDateClick(CalendarDate data) {
        // Only the day of the month is compared with today's. If today's date is unsigned, the
        // sign-in dialog opens. An earlier unsigned date that allows re-signing opens the make-up
        // dialog; for example, with today being the 15th, tapping the 12th under those conditions
        // does this. Any other tap does nothing.
        if (data.getSolar().solarDay == DateUtils.getDay() && !data.isSignIn()) {
            //点击当前时间，显示签到弹框
            showSignInDialog();
            return;
        }
        //满足条件，点击之前的时间，显示补签
        if (data.getSolar().solarDay < DateUtils.getDay() && data.isCanReSignIn() && !data.isSignIn()) {
            showReSignInDialog(data);
        }
    }

    private void showReSignInDialog(CalendarDate data) {
        new ComTipDialog(getActivity())
                .setTitleText("确定是否补签")
                .setContentText("补签将消耗您的权益卡")
                .setLeftBtnText("取消")
                .setRightBtnText(ResourcesUtils.getString(R.string.confirm))
                .setOnBtnClickListener(() -> {
                    // The loading view is shown before the presenter spends a re-sign equity for
                    // the tapped date.
                    showLoadingView();
                    mPresenter.getReSignEquity(data);
                }).show();
    }

    private void showSignInDialog() {
        new ComTipDialog(getActivity())
                .setTitleText("签到打卡")
                .setContentText("风行用心陪伴你出行每一天，签到打卡，让风行长期伴你同行")
                .setLeftBtnText("取消")
                .setRightBtnText(ResourcesUtils.getString(R.string.confirm))
                .setOnBtnClickListener(() -> {
                    mPresenter.doSignInCalendar();
                }).show();
    }

    /***
     *  构建奖励信息
     */
    private SignInRewardInfoBean buildRewardInfo(UserSignInBean data) {
        SignInRewardInfoBean rewardInfoBean = new SignInRewardInfoBean();
        rewardInfoBean.signInDay = data.getSignInDay();
        List<UserSignInBean.RewardRuleBean> rewardRuleData = data.getRewardRuleList();
        if (rewardRuleData != null && !rewardRuleData.isEmpty()) {
            //大于等于1个奖励
            UserSignInBean.RewardRuleBean needFillRule = rewardRuleData.get(0);
            rewardInfoBean.rewardListStr = rewardRuleData.stream().map(rewardRuleBean -> {
                String name = rewardRuleBean.getRewardName();
                String val = rewardRuleBean.getRewardValue();
                if (TextUtils.isEmpty(val)) {
                    return name;
                } else {
                    return name + "+" + val;
                }
            }).collect(Collectors.joining("、"));
            for (UserSignInBean.RewardRuleBean rewardRuleBean : rewardRuleData) {
                if (rewardRuleBean.getRewardType() == 3) {
                    //需要填写物流信息
                    rewardInfoBean.needFillLogistics = true;
                    rewardInfoBean.rewardId = rewardRuleBean.getUserRewardId();
                    break;
                }
            }
        } else if (data.getRewardRule() != null) {
            UserSignInBean.RewardRuleBean rewardBean = data.getRewardRule();
            String rewardName = rewardBean.getRewardName();
            String rewardVal = rewardBean.getRewardValue();
            if (!TextUtils.isEmpty(rewardVal)) {

                rewardInfoBean.rewardListStr = rewardName + "+" + rewardVal;
            } else {
                rewardInfoBean.rewardListStr = rewardName;
            }
            rewardInfoBean.needFillLogistics = (rewardBean.getRewardType() == 3);
            // In this fallback the id comes from the sign-in data, not from the rule, and is an
            // empty string when no logistics are needed.
            rewardInfoBean.rewardId = (rewardBean.getRewardType() == 3) ? data.getUserRewardId() : "";
        }

        return rewardInfoBean;
    }

    public void showDoSignInSuccessDialog(UserSignInBean data) {

        SignInRewardInfoBean rewardInfoBean = buildRewardInfo(data);
        this.rewardId = rewardInfoBean.rewardId;

        StringBuilder builder = new StringBuilder();
        // A signInDay of 1 gives 您已签到1天, and 3 gives 您已连续签到3天.
        builder.append(rewardInfoBean.signInDay > 1 ? "您已连续签到" : "您已签到").append(rewardInfoBean.signInDay).append("天");

        if (!TextUtils.isEmpty(rewardInfoBean.rewardListStr)) {
            // The reward list is wrapped in a font tag so that Html.fromHtml below renders it in
            // #FF594D.
            builder.append(String.format("，获得<font color = '#FF594D'>%s</font>", rewardInfoBean.rewardListStr));
            if (rewardInfoBean.needFillLogistics) {
                builder.append(" 请填写收货地址");
            }
            builder.append("，奖品信息可在【我的-我的活动-我的奖品】中查看。");
        }

        // The next-reward tip is added only during the activity period, whether or not a reward
        // was granted.
        if (data.isInActivityTime()) {
            builder.append(data.getNextRewardTip());
        }

        // The button is shown only when there is reward text; a tap either starts the address flow
        // or opens the reward list route.
        mSignInRewardDialog = new SignInRewardDialog(getActivity())
                .setContentText(Html.fromHtml(builder.toString(), Html.FROM_HTML_MODE_LEGACY))
                .showButton(!TextUtils.isEmpty(rewardInfoBean.rewardListStr))
                .setButtonText(rewardInfoBean.needFillLogistics ? "填写物流信息" : "查看奖品")
                .setOnClickListener((view) -> {
                    if (rewardInfoBean.needFillLogistics) {
                        if (mAddressBean == null) {
                            mPresenter.getMineAddressList();
                        } else {
                            showSelectRewardAddressDialog();
                        }
                    } else {
                        RouterUtils.navigation("/find/mine_reward_list");
                    }

                });
        // The dialog can be cancelled only when there is no reward text.
        boolean isCancelable = TextUtils.isEmpty(rewardInfoBean.rewardListStr);
        mSignInRewardDialog.setCancelable(isCancelable);
        mSignInRewardDialog.show();

    }

    /**
     * Caches the address so later reward-button taps skip the fetch, then opens the form filled in
     * with it.
     */
    public void setAddress(MineAddressBean bean) {
        this.mAddressBean = bean;
        showSelectRewardAddressDialog();
    }

    private void showSelectRewardAddressDialog() {

        if (mFillAddressDialog == null) {
            mFillAddressDialog = new FillUserAddressDialog(getActivity());
            // The listener reads the rewardId field at submit time, so it uses the reward from the
            // latest success dialog even though the listener was created once.
            mFillAddressDialog.setSubmitListener((name, phone, address) -> {
                mFillAddressDialog.dismiss();
                showLoadingView();
                mPresenter.fillUserAddress(rewardId, name, phone, address);
            });
        }

        mFillAddressDialog.setAddress(mAddressBean);
        mFillAddressDialog.show();
    }

    public void hindFillUserAddress() {
        // hide keeps both dialog instances for reuse; either one may still be null if it was never
        // created.
        if (mFillAddressDialog != null) {
            mFillAddressDialog.hide();
        }

        if (mSignInRewardDialog != null) {
            mSignInRewardDialog.hide();
        }
    }

    public void showResignInFailedDialog() {
        ComTipDialog dialog = new ComTipDialog(getActivity());
        dialog.setTitleText("补签提示")
                .setContentText("抱歉，您暂无补签卡，无法操作补签")
                .hideLeftBtn()
                .setRightBtnText(ResourcesUtils.getString(R.string.known))
                .setOnBtnClickListener(dialog::dismiss);
        dialog.show();
    }

    public void setSignIn(boolean isSignIn) {
        this.isSignIn = isSignIn;
        // The disabled button and isSignIn both block a second sign-in; the label becomes 已签到 once
        // the user has signed in.
        mBtnSignIn.setEnabled(!isSignIn);
        mBtnSignIn.setText(isSignIn ? "已签到" : "签到");
    }

    public void setAgreementContent(AgreementBean agreementBean) {
        // A null bean or empty content hides the rule web view instead of loading an empty page.
        if (agreementBean == null || TextUtils.isEmpty(agreementBean.getContent())) {
            mWebView.setVisibility(View.GONE);
        } else {
            mWebView.loadDataContent(agreementBean.getContent());
            mWebView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled pick or missing data leaves the cached address
        // unchanged.
        if (data != null && -1 == resultCode) {
            if (RequestRelationConstant.REQUEST_SELECT_RECEIVE_ADDRESS == requestCode) {
                // The picked address comes back as a Serializable under details_key; a missing
                // extra is ignored.
                MineAddressBean bean = (MineAddressBean) data.getSerializableExtra("details_key");
                if (bean == null) {
                    return;
                }
                setAddress(bean);
            }
        }
    }

    @OnClick(4667)
    public void onSignInClick(View view) {
        // This early return guards taps once the user has signed in, on top of the disabled state
        // set by setSignIn.
        if (isSignIn) return;
        showSignInDialog();
    }
}
