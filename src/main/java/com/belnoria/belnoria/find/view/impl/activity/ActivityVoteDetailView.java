/*
 * Shows one vote entry of an activity and lets the user vote for it after a captcha check.
 * onComplete reads the entry id, activity id, list item and vote quota bean from the intent. It
 * asks the presenter for the entry details and, if no quota bean was passed, for the quota. It
 * then asks for location permission so the presenter can supply the city. The presenter calls back
 * into setActivityVoteDetail, setActivityVote, setLocation and setData. mLessNum holds the
 * remaining votes: it comes from the quota bean, is checked on each tap and is decremented after
 * each successful vote.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.PermissionRequestCode;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityVoteBean;
import com.belnoria.belnoria.find.entity.ActivityVoteDetailBean;
import com.belnoria.belnoria.find.entity.ActivityVoteListBean;
import com.belnoria.belnoria.find.entity.VoteSuccessBean;
import com.belnoria.belnoria.find.presenter.impl.activity.ActivityVoteDetailPresenter;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.tencent.cloud.iov.util.NetworkUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;

public class ActivityVoteDetailView extends ComBaseIovView<ActivityVoteDetailPresenter> {

    @BindView(R2.id.img)
    ImageView img;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_content)
    TextView tv_content;
    @BindView(R2.id.stv)
    ShapeTextView stv;
    @BindView(R2.id.tv_zt)
    TextView tv_zt;
    @BindView(R2.id.web)
    BaseWebView web;
    /**
     * Vote quota for the activity; null until it comes from the intent or from setActivityVote,
     * and while null showCaptchaDialog returns without voting.
     */
    ActivityVoteBean bean;
    /**
     * Entry being voted on; when null, setActivityVoteDetail shows the review status badge.
     */
    ActivityVoteListBean itemData;
    String id;
    String mActivityId;
    private String mCityName; //  定位城市
    /**
     * Remaining votes; exactly 0 blocks the captcha and shows the limit toast.
     */
    private int mLessNum;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_vote_detail;
    }

    @Override
    public void onComplete() {
        id = getmIntent().getStringExtra("id");
        mActivityId = getmIntent().getStringExtra("activity_id_key");
        itemData = (ActivityVoteListBean) getmIntent().getSerializableExtra("details_key");
        bean = (ActivityVoteBean) getmIntent().getSerializableExtra("selected_key");
        boolean isEndActivity = getmIntent().getBooleanExtra("activity_type_is_end", false);
        // An ended activity keeps the vote button visible but disabled.
        stv.setEnabled(!isEndActivity);
        mPresenter.getActivityVoteDetail(id);
        // Without both the list item and the quota bean the vote button is hidden entirely.
        if (itemData == null || bean == null) {
            stv.setVisibility(View.GONE);
        }

        // Until setActivityVote arrives, mLessNum keeps its default 0, so an early tap only shows
        // the limit toast.
        if (bean == null) {
            mPresenter.getActivityVote(mActivityId);
        } else {
            mLessNum = bean.getLessNum();
        }
        requestPermission();
    }

    private void requestPermission() {
        // Only location is requested. A grant starts location through the presenter, whose result
        // lands in setLocation; a rejection opens an app settings dialog with the rationale.
        HashMap permissionMap = new HashMap<>();
        permissionMap.put("LOCATION", PermissionConst.PERMISSION_LOCATION);

        RxPermissionsManager.getInstance().checkPermission(getActivity(), permissionMap,
            new RxPermissionsManager.PermissionCallback() {
                @Override
                public void onPermissionRejected(List<String> permissions) {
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

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Handles grants reported through the system permission result, starting location for the
        // location request code as the callback path does.
        if (requestCode == PermissionRequestCode.REQUEST_CODE_LOCATION) {
            mPresenter.startLocation();
        }
    }

    public void setActivityVoteDetail(ActivityVoteDetailBean bean) {
        // The badge is filled only when no list item was passed. Status 1 and 2 share colours with
        // different text; any other value, 0 included, shows the rejected label. For example,
        // status 3 with a remark shows the label and the remark on two lines.
        if (itemData == null) {
            long processStatus = bean.getProcessStatus();
            tv_zt.setVisibility(View.VISIBLE);
            if (processStatus == 1) {
                tv_zt.setText("审核中");
                tv_zt.setTextColor(Color.parseColor("#74D790"));
                tv_zt.setBackgroundColor(Color.parseColor("#EEFFF3"));
            } else if (processStatus == 2) {
                tv_zt.setText("已通过");
                tv_zt.setTextColor(Color.parseColor("#74D790"));
                tv_zt.setBackgroundColor(Color.parseColor("#EEFFF3"));
            } else {
                tv_zt.setTextColor(Color.parseColor("#FF594D"));
                tv_zt.setBackgroundColor(Color.parseColor("#FFDEDB"));
                tv_zt.setText("未通过");
                if (!TextUtils.isEmpty(bean.getProcessRemark())) {
                    tv_zt.setText("未通过\n" + bean.getProcessRemark());
                }
            }
        }
        // Detail, cover, name and content are filled whatever the status.
        web.loadDataContentImgMatch(bean.getDetail());
        Glide.with(getActivity()).load(bean.getCoverPicture()).into(img);
        tv_name.setText(bean.getName());
        tv_content.setText(bean.getContent());
    }

    @Override
    public Class<ActivityVoteDetailPresenter> onCreatePresenter() {
        return ActivityVoteDetailPresenter.class;
    }

    public void setLocation(TencentLocation tencentLocation) {
        // Kept for sendVote; until a location arrives it is null and the vote is sent with a null
        // city.
        mCityName = tencentLocation.getCity();
    }

    @OnClick(R2.id.stv)
    public void onClickStv(View v) {
        // Compares with 0 only, so any other value, negative included, goes on to the captcha.
        if (mLessNum == 0) {
            showToast("已经达到次数限制");
        } else {
            showCaptchaDialog(itemData);
        }

    }

    public void showCaptchaDialog(final ActivityVoteListBean itemData) {
        // Checks run in order: network, then quota bean, then isReceive; any failing check ends
        // the attempt.
        if (!NetworkUtils.isConnected(getActivity())) {
            showToast("请检查网络");
            return;
        }
        if (bean == null) {
            return;
        }
        // The captcha is shown only when bean.isReceive() is false; otherwise the tap does
        // nothing.
        if (!bean.isReceive()) {
            {
                TCaptchaDialog tCaptchaDialog = new TCaptchaDialog(getActivity(), "YOUR_CAPTCHA_APP_ID",
                    new TCaptchaVerifyListener() {
                        @Override
                        public void onVerifyCallback(JSONObject jsonObject) {
                            try {
                                // Only ret 0 sends the vote; other values do nothing, and a
                                // missing ret throws a JSONException that is caught and printed,
                                // so no vote is sent.
                                int ret = jsonObject.getInt("ret");
                                if (ret == 0) {
                                    // 验证通过，开始处理事情
                                    showLoadingView();
                                    // Uses the itemData parameter passed from onClickStv, together
                                    // with the activity id and the located city.
                                    mPresenter.sendVote(itemData.getId(), mActivityId, mCityName);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);

                // Tapping outside the dialog does not dismiss it.
                tCaptchaDialog.setCanceledOnTouchOutside(false);
                tCaptchaDialog.show();
            }
        }
    }

    public void setData() {
        showToast("投票成功");
        // Broadcasts a VoteSuccessBean carrying this entry's id on RxBus.
        RxBus.getInstance().post(new VoteSuccessBean(id));
        // The local count drops without a refetch; for example, 3 becomes 2, and after reaching 0
        // further taps only toast.
        mLessNum--;
    }

    public void setActivityVote(ActivityVoteBean bean) {
        this.bean = bean;
        // A null bean leaves the quota at 0, so taps only show the limit toast.
        int lessNum = 0;
        if (bean != null) {
            lessNum = bean.getLessNum();
        }
        mLessNum = lessNum;
    }
}
