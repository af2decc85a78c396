/*
 * Shows a vehicle inspection: on completion it sets up the result list, resets the screen to a
 * blank state, shows loading and asks the presenter for the inspection named by the intent's "id"
 * extra. Tapping the diagnosis icon hides the results, shows the progress group and hands the scan
 * line image to the presenter, which can drive setProgress and setProgressText. setInspectionInfo
 * detaches the line's animation, hides progress and, for a non-null result, fills the score, time,
 * list and summary.
 */
package com.belnoria.belnoria.car.view.car;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.car.InspectionAdapter;
import com.belnoria.belnoria.car.bean.InspectionResultBean;
import com.belnoria.belnoria.car.presenter.car.VehicleInspectionPresenter;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.ColorSpannableString;
import com.tencent.cloud.uikit.widget.fixtouch.LinkTouchMovementMethod;

/**
 * 车辆体检界面
 */
public class VehicleInspectionView extends ComBaseIovView<VehicleInspectionPresenter> {

    /**
     * Bound as a plain View and only shown or hidden.
     */
    @BindView(R2.id.tv_inspection_vehicle_score_content)
    View mViewScoreContent;
    @BindView(R2.id.tv_inspection_vehicle_score)
    TextView mTvScoreValue;
    @BindView(R2.id.tv_inspection_vehicle_score_unit)
    TextView mTvScoreUnit;
    @BindView(R2.id.tv_inspection_vehicle_score_time)
    TextView mTvScoreTime;
    @BindView(R2.id.tv_inspection_vehicle_score_message)
    TextView mTvScoreMessage;
    @BindView(R2.id.tv_inspection_vehicle_score_info)
    TextView mTvScoreInfo;
    @BindView(R2.id.rv_inspection_vehicle_info_content)
    RecyclerView mRvInspectionContent;
    @BindView(R2.id.iv_inspection_car_line)
    ImageView mIvInspectionLine;
    @BindView(R2.id.pb_inspection_progress)
    ProgressBar mRbInspectionProgress;
    @BindView(R2.id.tv_inspection_progress_text)
    TextView mTvInspectionItem;

    /**
     * A ConstraintLayout Group toggles the visibility of all its referenced views at once, so the
     * progress bar and its text are shown and hidden together.
     */
    @BindView(R2.id.group_inspection_progress)
    Group mGroupProgress;

    /**
     * Created in initView; stays null until then, so initView must run before anything clears or
     * fills it.
     */
    InspectionAdapter mInspectionAdapter;
    String mInspectionId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_vehicle_inspection_view;
    }

    /**
     * initView must come before initBaseView, which calls clear on the adapter created there.
     */
    @Override
    public void onComplete() {
        initView();
        initBaseView();
        mInspectionId =getmIntent().getStringExtra("id");
        showLoadingView();
        mPresenter.getInspectionInfo(mInspectionId);
    }

    /**
     * Hides every result and progress view, empties the list and shows the time line with "--"
     * until data arrives.
     */
    private void initBaseView() {

        mGroupProgress.setVisibility(View.GONE);
        mViewScoreContent.setVisibility(View.GONE);
        mTvScoreMessage.setVisibility(View.GONE);
        mTvScoreInfo.setVisibility(View.GONE);
        mInspectionAdapter.clear();
        mTvScoreTime.setVisibility(View.VISIBLE);
        mTvScoreTime.setText("更新时间：--");
    }

    private void initView() {
        mRvInspectionContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mInspectionAdapter = new InspectionAdapter(getActivity());
        mRvInspectionContent.setAdapter(mInspectionAdapter);
    }

    @Override
    public Class<VehicleInspectionPresenter> onCreatePresenter() {
        return VehicleInspectionPresenter.class;
    }

    /**
     * Hides all result views and resets the bar to 0 before the presenter starts, so a second
     * diagnosis does not begin from the last percentage.
     */
    @OnClick(R2.id.iv_vehicle_diagnosis_icon)
    public void onClickDiagnosis() {
        mViewScoreContent.setVisibility(View.GONE);
        mTvScoreTime.setVisibility(View.GONE);
        mTvScoreMessage.setVisibility(View.GONE);
        mTvScoreInfo.setVisibility(View.GONE);
        mRvInspectionContent.setVisibility(View.GONE);
        mGroupProgress.setVisibility(View.VISIBLE);
        mRbInspectionProgress.setProgress(0);
        mPresenter.startDiagnosis(mIvInspectionLine);
    }

    /**
     * The true flag animates the change; the percent is relative to the bar's maximum.
     */
    public void setProgress(int percent) {
        mRbInspectionProgress.setProgress(percent,true);
    }

    public void setProgressText(String text) {
        mTvInspectionItem.setText(text);
    }

    /**
     * Progress is hidden and the animation detached even when the result is null; in that case the
     * result views stay as they were, hidden after a diagnosis click.
     */
    public void setInspectionInfo(InspectionResultBean mResultBean) {
        mIvInspectionLine.setAnimation(null);
        mGroupProgress.setVisibility(View.GONE);
        if (mResultBean != null) {
            mViewScoreContent.setVisibility(View.VISIBLE);
            mTvScoreTime.setVisibility(View.VISIBLE);
            mTvScoreMessage.setVisibility(View.VISIBLE);
            mTvScoreInfo.setVisibility(View.VISIBLE);
            mRvInspectionContent.setVisibility(View.VISIBLE);
            // The creation time is formatted as year-month-day and 24-hour time.
            mTvScoreTime.setText("体检时间："+DateTimeUtils.getDateTime(mResultBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            mInspectionAdapter.setData(mResultBean.getInspectionInfo());


            // With no errors the score is fixed at 100 and drawn in the same colour as the healthy
            // report figures.
            if (mResultBean.getErrorNum() == 0) {
                // The summary of checked systems reuses the progress text view, whose group is
                // hidden just above.
                mTvInspectionItem.setText(String.format("共体检%s个系统，未发现问题", mResultBean.getItemNum()));
                mTvInspectionItem.setTextColor(ResourcesUtils.getColor(R.color.text_));
                mTvScoreMessage.setText("尊敬的车主，您的爱车健康状态良好，请注意养护。");
                mTvScoreValue.setText("100");
                mTvScoreValue.setTextColor(ResourcesUtils.getColor(R.color.clr_74D790));
                mTvScoreUnit.setTextColor(ResourcesUtils.getColor(R.color.clr_74D790));
            } else {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                stringBuilder.append(String.format("共体检%s个系统，发现",mResultBean.getItemNum()));
                // Only the error count is coloured red inside the sentence.
                stringBuilder.append(new ColorSpannableString(mResultBean.getErrorNum() + "", ResourcesUtils.getColor(R.color.clr_FF594D)));
                stringBuilder.append("个问题");
                mTvInspectionItem.setText(stringBuilder);
                mTvInspectionItem.setMovementMethod(LinkTouchMovementMethod.getInstance());
                mTvScoreMessage.setText(String.format("尊敬的车主，您的爱车发现%s项异常，为了您的行车安全，请尽快前往服务站做进一步检查", mResultBean.getErrorNum() + ""));
                // Each error costs 5 points with a floor of 50: 3 errors give 85, while 10 or 12
                // errors both give 50.
                int score = Math.max(100 - mResultBean.getErrorNum() * 5, 50);
                mTvScoreValue.setText(score + "");
                mTvScoreValue.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
                mTvScoreUnit.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
            }
        }
    }
}
