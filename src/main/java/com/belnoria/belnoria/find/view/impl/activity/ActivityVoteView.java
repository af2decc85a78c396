/*
 * Drives a vote-activity screen: a header with cover image, title, introduction, end-time
 * countdown and remaining-vote count, above a paged two-column list of candidates that can be
 * filtered by a search keyword. Each page load asks the presenter for the activity details and for
 * one page of candidates; setActivityVote fills the header and setLocation stores the city. Voting
 * runs from a candidate's button through the remaining-vote check and a captcha dialog to the
 * presenter's sendVote. The latest activity details, the city, the keyword, the ended flag and the
 * single timer are shared by these paths.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.ActivityVoteAdapter;
import com.belnoria.belnoria.find.entity.ActivityVoteBean;
import com.belnoria.belnoria.find.entity.ActivityVoteListBean;
import com.belnoria.belnoria.find.presenter.impl.activity.ActivityVotePresenter;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.tencent.cloud.iov.base.adapter.OnItemChildClickListener;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.NetworkUtils;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;

public class ActivityVoteView extends BaseRefreshView<ActivityVoteAdapter, ActivityVotePresenter> {
    @BindView(R2.id.iv_brand)
    ImageView ivBrand;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_day)
    TextView tvDay;
    @BindView(R2.id.tv_hour)
    TextView tvHour;
    @BindView(R2.id.tv_minute)
    TextView tvMinute;
    @BindView(R2.id.tv_second)
    TextView tvSecond;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_count)
    TextView tvCount;

    /**
     * Latest activity details; null until setActivityVote runs, and both voting paths check for
     * null before using them.
     */
    private ActivityVoteBean mActivityVoteBean;
    /**
     * City from the last location fix; stays null if location permission is rejected or no fix
     * arrives, and is then passed as null to sendVote.
     */
    private String mCityName;

    /**
     * 活动id
     */
    String mActivityId;
    /**
     * Search keyword; null until the first search action, then sent with every page request,
     * including refreshes and later pages.
     */
    String key;
    String typeId;

    /**
     * 活动是否已结束
     */
    boolean isActivityEnd;

    /**
     * The only running countdown; setActivityVote replaces it and onDestroy cancels it.
     */
    CountDownTimer timer;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_vote;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();

        mActivityId = getmIntent().getStringExtra("activity_id_key");
        typeId = getmIntent().getStringExtra("type_key");
        // Defaults to false when the extra is absent; setActivityVote can later set it to true
        // from the end time.
        isActivityEnd = getmIntent().getBooleanExtra("activity_type_is_end", false);
    }

    @Override
    protected void getData(int pageNum) {
        // Both requests go out on every page load, so the header and remaining votes reload on
        // pagination as well as on refresh.
        mPresenter.getActivityVote(mActivityId);
        mPresenter.getActivityVoteList(pageNum, typeId, key);
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();

        // Without registering this id, taps on the item's vote button would not reach
        // onItemChildClick.
        mAdapter.addChildViewClickIds(R.id.stv);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener<ActivityVoteListBean>() {
            @Override
            public void onItemChildClick(ActivityVoteListBean itemData, int itemPosition, View childView) {
                // Blocks only when details are loaded and exactly zero votes remain; with no
                // details yet it falls through, and showCaptchaDialog then returns early.
                if (mActivityVoteBean != null && mActivityVoteBean.getLessNum() == 0) {
                    showToast("已经达到次数限制");
                } else {
                    showCaptchaDialog(itemData);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener<ActivityVoteListBean>() {
            @Override
            public void onItemClick(ActivityVoteListBean itemData, int itemPosition) {
                // Request code 1 opens the detail screen; onActivityResult refreshes on return
                // whatever the result code.
                ARouter.getInstance().build("/find/activity_vote_detail")
                        .withString("activity_id_key", mActivityId)
                        .withSerializable("details_key", itemData)
                        .withSerializable("selected_key", mActivityVoteBean)
                        .withString("id", itemData.getId())
                        .withBoolean("activity_type_is_end", isActivityEnd)
                        .navigation(getActivity(), 1);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is stored before onRefresh so the reload uses it; clearing the
                    // box and searching again sends an empty string.
                    key = etSearch.getText().toString();
                    onRefresh();
                    return true;
                }
                return false;
            }
        });

        // Runs after the listeners are set; granting starts location through the presenter, while
        // rejecting shows a settings dialog and leaves the city unset.
        requestPermission();
    }

    private void requestPermission() {
        HashMap permissionMap = new HashMap<>();
        permissionMap.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
        RxPermissionsManager.getInstance().checkPermission(getActivity(), permissionMap, new RxPermissionsManager.PermissionCallback() {
            @Override
            public void onPermissionRejected(List<String> rejectedPermission) {
                new AppSettingsDialog.Builder(getActivity())
                        .setTitle("权限说明")
                        .setRationale("该投票活动需要获取你的位置，请你授权以便使用投票功能")
                        .build()
                        .show();
            }

            @Override
            public void onPermissionsGranted() {
                mPresenter.startLocation();
            }
        });
    }

    /**
     * 显示验证码dialog
     */
    public void showCaptchaDialog(final ActivityVoteListBean itemData) {
        // Three checks in order: no network shows a toast, missing details or isReceive being true
        // return with no message.
        if (!NetworkUtils.isConnected(getActivity())) {
            showToast("请检查网络");
            return;
        }

        if (mActivityVoteBean == null) {
            return;
        }

        if (mActivityVoteBean.isReceive()) {
            return;
        }

        TCaptchaDialog captchaDialog = new TCaptchaDialog(getActivity(), "YOUR_CAPTCHA_APP_ID", new TCaptchaVerifyListener() {
            @Override
            public void onVerifyCallback(JSONObject jsonObject) {
                try {
                    // Only a ret of 0 sends the vote; the loading view is shown first, and a
                    // missing ret is printed and sends nothing.
                    if (jsonObject.getInt("ret") == 0) {
                        showLoadingView();
                        mPresenter.sendVote(itemData.getId(), mActivityId, mCityName);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
        captchaDialog.setCanceledOnTouchOutside(false);
        captchaDialog.show();
    }

    public void setActivityVote(ActivityVoteBean bean) {
        mActivityVoteBean = bean;

        // Can only turn the flag on, never back off, so an ended flag from the intent always wins.
        if (bean.getEndTime() < System.currentTimeMillis()) {
            isActivityEnd = true;
        }
        // Voting is enabled only when the flag is off and the end time is strictly later than now.
        mAdapter.setVoteStatus(isActivityEnd || bean.getEndTime() <= System.currentTimeMillis() ? false : true);

        if (!TextUtils.isEmpty(bean.getCoverPicture())) {
            Glide.with(getActivity()).load(bean.getCoverPicture()).into(ivBrand);
        }

        tvTitle.setText("投票活动|" + bean.getName());
        tvContent.setText(bean.getIntroduce());

        // Restarts the countdown from the fresh end time each time details arrive.
        dateDiff(bean.getEndTime());

        // Only the number gets the colour span, so the surrounding text keeps the default colour.
        SpannableString spannableString = new SpannableString(bean.getLessNum() + "");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getActivity().getColor(R.color.clr_FF8C22));
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Same end test as the vote status above, giving either the remaining-count sentence or
        // the ended message.
        if (!isActivityEnd && bean.getEndTime() >= System.currentTimeMillis()) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("你还有").append(spannableString).append("次投票机会");

            tvCount.setText(stringBuilder);
        } else {
            tvCount.setText("投票已结束，无法操作投票");
        }
    }

    public void dateDiff(long endTime) {
        // Cancelling first keeps one timer writing to the countdown fields after repeated loads.
        if (timer != null){
            timer.cancel();
        }

        // Remaining time in milliseconds; the timer ticks every 1000 ms until it reaches zero.
        long maxTimeLong = endTime - System.currentTimeMillis();
        timer = new CountDownTimer(maxTimeLong, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // For 90,061,000 ms left: days 1 (86,400,000), hours 1 (3,661,000 / 3,600,000),
                // minutes 1 (61,000 / 60,000), seconds 1 (1,000 of the minute remainder).
                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hours = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24)
                        - hours * (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished % (1000 * 60)) / 1000;

                tvDay.setText(days + "");
                tvHour.setText(hours + "");
                tvMinute.setText(minutes + "");
                tvSecond.setText(seconds + "");

            }

            @Override
            public void onFinish() {
            }
        };

        timer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public <T> void setData(List<T> list) {
        // An empty first page switches to a single-column list; any other data uses the grid. The
        // grid manager is only set when it is not already in place.
        if (mPageNum == 1 && (null == list || list.isEmpty())) {
            mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else if (!(mRvContent.getLayoutManager() instanceof GridLayoutManager)) {
            mRvContent.setLayoutManager(getLayoutManager());
        }

        super.setData(list);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns; setData installs this for any non-empty data, or for later pages, unless a
        // grid is already set.
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    public Class<ActivityVotePresenter> onCreatePresenter() {
        return ActivityVotePresenter.class;
    }

    public void setLocation(TencentLocation location) {
        // Kept only for the next vote; it is not shown anywhere.
        mCityName = location.getCity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from the first page so vote counts changed on the detail screen appear here.
        onRefresh();
    }
}
