/*
 * Shows a user's standing in one activity's sharing game. The screen reads the activity id, end
 * flag, type and details from its launching intent, then asks ActivityGamePresenter for game data.
 * showGameView fills the share, help, ranking and gap counters plus the ranking list. When the
 * data carries a reward, one reusable dialog offers it and sends the chosen reward id back through
 * the presenter. Click handlers open the reward list, a lucky-draw web page or the share screen,
 * all keyed by mActivityId.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.adapter.ActivityGameAdapter;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityGameEntity;
import com.belnoria.belnoria.find.entity.ActivityShareRewardEntity;
import com.belnoria.belnoria.find.presenter.impl.activity.ActivityGamePresenter;
import com.belnoria.belnoria.find.widget.ActivityShareRewardDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.cloud.iov.router.RouterUtils;

import java.io.Serializable;

public class ActivityGameView extends BaseRefreshView<ActivityGameAdapter, ActivityGamePresenter> {

    @BindView(R.id.accountView)
    AccountView mAccountView;
    @BindView(R.id.tv_shareCount)
    TextView mTvShareCount;
    @BindView(R.id.tv_helpCount)
    TextView mTvHelpCount;
    @BindView(R.id.tv_ranking)
    TextView mTvRanking;
    @BindView(R.id.tv_between)
    TextView mTvBetween;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_mine_reward)
    TextView mTvMineReward;
    @BindView(R.id.iv_to_draw)
    ImageView mIvToDraw;
    @BindView(R.id.btn_confirm)
    View mBtnConfirm;

    /**
     * Activity id taken from the "id" extra. Every request and navigation here uses it, and an
     * empty value closes the screen in initBeforeComplete.
     */
    private String mActivityId;
    /**
     * Created for the first reward and reused for later ones. showGameView dismisses it before
     * each refill.
     */
    private ActivityShareRewardDialog mRewardDialog;
    private ActivityTypeEnum mActivityTypeEnum;
    /**
     * Read from "type_key" and defaults to 0. Only the value 2, together with non-null details,
     * shows the reward link and the draw icon.
     */
    private int activityType;
    private ActivityEntity mActivityEntity;

    private boolean isActivityEnd = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_game;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mActivityId = getmIntent().getStringExtra("id");
        isActivityEnd = getmIntent().getBooleanExtra("activity_type_is_end", false);
        activityType = getmIntent().getIntExtra("type_key", 0);
        mActivityEntity = (ActivityEntity) getmIntent().getSerializableExtra("details_key");
        Serializable params = getmIntent().getSerializableExtra("qd_recommend_params");
        // Any other kind of extra, or none at all, leaves mActivityTypeEnum null.
        if (params instanceof ActivityTypeEnum) {
            mActivityTypeEnum = (ActivityTypeEnum) params;
        }
        // Without an id no data can be requested, so the screen shows a toast and finishes.
        // Returning here skips the view setup below.
        if (TextUtils.isEmpty(mActivityId)) {
            showToast("活动已结束,请检查!");
            finish();
            return;
        }

        mAccountView.setAccountInfo(AccountInfoUtils.getAccountInfo());
        mAccountView.setFollowBtnVisible(false);
        // An ended activity hides the confirm button, so the share screen can't be opened from
        // here.
        mBtnConfirm.setVisibility(isActivityEnd ? View.GONE : View.VISIBLE);
        if (mActivityEntity!= null && activityType == 2) {
            mTvMineReward.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            mTvMineReward.getPaint().setAntiAlias(true);//抗锯齿
            mTvMineReward.setVisibility(View.VISIBLE);
            // The draw icon appears only when getHasLotteryReward() returns exactly 1. Any other
            // value hides it.
            mIvToDraw.setVisibility(mActivityEntity.getHasLotteryReward()==1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void getData(int loadType) {
        // loadType is ignored, so each load asks for the full game data of mActivityId.
        mPresenter.getGameData(mActivityId);
    }

    @Override
    public Class<ActivityGamePresenter> onCreatePresenter() {
        return ActivityGamePresenter.class;
    }

    @OnClick(R.id.tv_mine_reward)
    public void onMineRewardClick() {
        RouterUtils.navigation("/find/mine_reward_list",
                "selected_key",mActivityId );

    }

    @OnClick(R.id.iv_to_draw)
    public void onToDrawClick() {
        if (mActivityId==null)return;
        // A styleType of "1" picks the nine-square draw page, and any other value, including null,
        // picks the regular one. In both cases the id is appended to the base URL, so an id of 42
        // gives the base followed by "42".
        if (TextUtils.equals("1",mActivityEntity.getStyleType())) {
            RouterUtils.navigation("/common/web_view",
                    "url", ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW_NINE_SQUARE+mActivityId);
        }else {
            RouterUtils.navigation("/common/web_view",
                    "url", ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW+mActivityId);
        }

    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected boolean isResumeRequest() {
        return true;
    }

    @OnClick(R.id.btn_confirm)
    public void onSubmitClick() {
        ARouter.getInstance().build("/activity/activity_game_share")
                .withString("id", mActivityId)
                .navigation();
    }

    public void showGameView(ActivityGameEntity entity) {
        // A null response is replaced by an empty entity, so the counters are still written with
        // whatever its getters return by default.
        if (entity == null) entity = new ActivityGameEntity();
        // Closing any open reward dialog first stops an earlier reward from staying on screen when
        // the new data has none.
        if (mRewardDialog != null) mRewardDialog.dismiss();
        mTvShareCount.setText(String.valueOf(entity.getCount()));
        mTvHelpCount.setText(String.valueOf(entity.getNumber()));
        mTvRanking.setText(String.valueOf(entity.getRankNum()));
        mTvBetween.setText(String.valueOf(entity.getDistance()));
        showRewardDialog(entity.getReward());
        setData(entity.getRankingList());
    }

    private void showRewardDialog(ActivityShareRewardEntity reward) {
        // No reward means no dialog. Any earlier dialog was already dismissed in showGameView.
        if (reward == null) return;
        if (mRewardDialog == null) {
            // The callback reads mActivityId when the user picks a reward and forwards the chosen
            // reward id to the presenter.
            mRewardDialog = new ActivityShareRewardDialog(getActivity(), rewardId -> {
                mPresenter.sendRewardRequest(mActivityId, rewardId);
            });
        }
        mRewardDialog.setRewardEntity(reward);
        mRewardDialog.show();
    }

}
