/*
 * Shows the user's standing in a sharing game activity (share count, help count, rank and
 * distance) with a ranking list and an optional reward dialog. initBeforeComplete reads the
 * activity id and exposure source from the intent, closes the screen if the id is empty, and fills
 * the account view. Refresh and load-more are disabled, and getData requests the full game data
 * for the id. showGameView is the entry point for that data. It updates the counters, shows the
 * reward dialog when a reward is present, and hands the ranking list to setData. The confirm
 * button opens the share screen and forwards the id and the source.
 */
package com.belnoria.belnoria.find.view.impl;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.ActivityGameAdapter;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityGameEntity;
import com.belnoria.belnoria.find.entity.ActivityShareRewardEntity;
import com.belnoria.belnoria.find.presenter.impl.ActivityGamePresenter;
import com.belnoria.belnoria.find.widget.ActivityShareRewardDialog;
import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;

public class ActivityGameView extends BaseRefreshView<ActivityGameAdapter, ActivityGamePresenter> {

    @BindView(R2.id.accountView)
    AccountView mAccountView;
    @BindView(R2.id.tv_shareCount)
    TextView mTvShareCount;
    @BindView(R2.id.tv_helpCount)
    TextView mTvHelpCount;
    @BindView(R2.id.tv_ranking)
    TextView mTvRanking;
    @BindView(R2.id.tv_between)
    TextView mTvBetween;
    @BindView(R2.id.appBarLayout)
    AppBarLayout mAppBarLayout;

    private String mActivityId;
    /**
     * Null when the intent lacks the extra or holds another type; it is then not forwarded to the
     * share screen.
     */
    private ActivityTypeEnum mActivityTypeEnum;//曝光来源
    /**
     * Created on the first non-null reward and reused for later ones.
     */
    private ActivityShareRewardDialog mRewardDialog;//对话框

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_game;
    }

    @Override
    protected void initBeforeComplete() {
        // The base setup runs before the intent is read, so the bound views used below are already
        // available.
        super.initBeforeComplete();
        mActivityId = getmIntent().getStringExtra("id");
        Serializable serializable = getmIntent().getSerializableExtra("qd_recommend_params");
        if (serializable instanceof ActivityTypeEnum) {
            mActivityTypeEnum = (ActivityTypeEnum) serializable;
        }

        // With an empty id the screen finishes before the account view is filled.
        if (TextUtils.isEmpty(mActivityId)) {
            showToast("活动已结束,请检查!");
            finish();
            return;
        }

        mAccountView.setAccountInfo(AccountInfoUtils.getAccountInfo());
        mAccountView.setFollowBtnVisible(false);

    }

    @Override
    protected void getData(int pageIndex) {
        // pageIndex is unused; with paging disabled, each load fetches the whole data set for the
        // activity.
        mPresenter.getGameData(mActivityId);
    }

    @Override
    public Class<ActivityGamePresenter> onCreatePresenter() {
        return ActivityGamePresenter.class;
    }


    @OnClick(R2.id.btn_confirm)
    public void onSubmitClick() {
        // The "id" and "qd_recommend_params" keys match the extras that
        // ActivityGameShareView.onComplete reads.
        Postcard postcard = ARouter.getInstance().build("/activity/activity_game_share").withString("id", mActivityId);
        // The source is added only when present; the receiving screen's instanceof check then
        // leaves its field null.
        if (mActivityTypeEnum != null) {
            postcard.withSerializable("qd_recommend_params", mActivityTypeEnum);
        }
        postcard.navigation();
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    //展示游戏界面
    public void showGameView(ActivityGameEntity entity) {
        // A null result becomes a fresh entity, so the getter calls below never hit null.
        if (entity == null) {
            entity = new ActivityGameEntity();
        }
        // Any open dialog is closed first; if the new data has no reward it stays closed, and
        // otherwise it is reshown with the new reward.
        if (mRewardDialog != null) {
            mRewardDialog.dismiss();
        }
        // String.valueOf turns each value into text; if a getter returns an int, passing it
        // straight to setText would be read as a resource id.
        mTvShareCount.setText(String.valueOf(entity.getCount()));
        mTvHelpCount.setText(String.valueOf(entity.getNumber()));
        mTvRanking.setText(String.valueOf(entity.getRankNum()));
        mTvBetween.setText(String.valueOf(entity.getDistance()));
        showRewardDialog(entity.getReward());
        setData(entity.getRankingList());
    }


    //显示奖励
    private void showRewardDialog(ActivityShareRewardEntity entity) {
        // No reward means no dialog is shown for this update.
        if (entity == null) {
            return;
        }
        if (mRewardDialog == null) {
            // The callback sends a reward request for this activity with the type the user picked
            // in the dialog.
            mRewardDialog = new ActivityShareRewardDialog(getActivity(), rewardType -> mPresenter.sendRewardRequest(mActivityId, rewardType));
        }
        mRewardDialog.setRewardEntity(entity);
        mRewardDialog.show();
    }
}
