/*
 * Renders the progress screen for one repair order. onComplete reads the order id from the intent
 * and asks the presenter for its details. repairDetailView then fills the form, the four-step
 * progress strip and the media lists from a RepairDetailBean. The stored bean and id drive the
 * later actions: the bottom button offers cancellation while the order is in repair (status 1) and
 * completion while it awaits confirmation (status 2). A cancel needs a reason picked first from a
 * bottom sheet, which fills fields that the cancel confirm reads. In status 2 a countdown runs
 * and, when it expires, closes the screen with a result.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.LogisticsTypeEnum;
import com.belnoria.belnoria.base.entity.LogisticsValueEntity;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.adapter.MaintenanceProgressImageAdapter;
import com.belnoria.belnoria.serve.entity.RepairDetailBean;
import com.belnoria.belnoria.serve.presenter.impl.MaintenanceProgressPresenter;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.TimeAgoUtils;
import com.tencent.cloud.uikit.listener.IBottomData;
import com.tencent.cloud.uikit.widget.dialog.ComBottomSheetDialog;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen controller bound to view_maintenance_progress. It holds the last loaded order so that
 * click handlers can branch on its status without reloading.
 */
public class MaintenanceProgressView extends ComBaseIovView<MaintenanceProgressPresenter> {
    @BindView(R2.id.tv_date)
    TextView tvDate;

    @BindView(R2.id.tv_one)
    TextView tvOne;
    @BindView(R2.id.tv_push)
    ShapeTextView tvPush;
    @BindView(R2.id.tv_two)
    TextView tvTwo;
    @BindView(R2.id.tv_three)
    TextView tvThree;
    @BindView(R2.id.tv_four)
    TextView tvFour;
    @BindView(R2.id.mf_type)
    MultipleFormTextView mfType;
    @BindView(R2.id.mf_station)
    MultipleFormTextView mfStation;
    @BindView(R2.id.mf_time)
    MultipleFormTextView mfTime;
    @BindView(R2.id.mf_plate)
    MultipleFormTextView mfPlate;
    @BindView(R2.id.mf_phone)
    MultipleFormTextView mfPhone;
    @BindView(R2.id.mf_name)
    MultipleFormTextView mfName;
    @BindView(R2.id.mf_time_length)
    MultipleFormTextView mfTimeLength;
    @BindView(R2.id.mf_start_time)
    MultipleFormTextView mfStartTime;
    @BindView(R2.id.mf_logistics)
    MultipleFormTextView mfLogistics;
    @BindView(R2.id.mf_order_number)
    MultipleFormTextView mfOrderNumber;
    @BindView(R2.id.mf_end_time)
    MultipleFormTextView mfEndTime;
    @BindView(R2.id.mf_js_time)
    MultipleFormTextView mf_js_time;
    @BindView(R2.id.mf_remark)
    MultipleFormTextView mfRemark;

    @BindView(R2.id.rv_img)
    RecyclerView mRvImg;
    @BindView(R2.id.rv_video)
    RecyclerView mRvVideo;
    @BindView(R2.id.tv_work_image)
    TextView mTvWorkImage;
    @BindView(R2.id.tv_work_video)
    TextView mTvWorkVideo;

    @BindView(R2.id.tv_progress_title)
    TextView mTvProgressTitle;
    @BindView(R2.id.tv_finish_tips)
    TextView mTvFinishTips;
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.tv_type_hit)
    TextView mTvTypeHit;
    @BindView(R2.id.tv_type)
    TextView mTvType;
    @BindView(R2.id.cl_type)
    ConstraintLayout mClType;
    @BindView(R2.id.ll_progress_txt)
    LinearLayout mLlProgressTxt;

    @BindView(R2.id.cl_work_image)
    ConstraintLayout mClWorkImage;
    @BindView(R2.id.cl_work_video)
    ConstraintLayout mClWorkVideo;
    @BindView(R2.id.ll_progress_img)
    LinearLayout mLlProgressImg;

    /**
     * Order id taken from the intent extra "id". The cancel and complete requests reuse it, so
     * those actions depend on onComplete having run first.
     */
    String id;


    /**
     * Adapters are built only when the matching list is non-empty. They stay null otherwise.
     */
    MaintenanceProgressImageAdapter mImageAdapter;
    MaintenanceProgressImageAdapter mVideoAdapter;

    /**
     * Status 2 countdown. It is created once, then cancelled and restarted on later calls, and
     * released by stopTimer.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Null until repairDetailView runs. Both OnClickSave and OnClickType return without acting
     * while it is null.
     */
    RepairDetailBean mRepairDetailBean;
    /**
     * Reason sheet, built on first use and reused so that later taps reopen the same list.
     */
    ComBottomSheetDialog mTypeSelectDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.view_maintenance_progress;
    }

    @Override
    public void onComplete() {
        // The id is stored before the request because the cancel and complete handlers send this
        // same value back to the presenter.
        id = getmIntent().getStringExtra("id");
        mPresenter.repairDetail(id);
    }

    /**
     * Renders a loaded order and keeps it in mRepairDetailBean for the click handlers. The method
     * can run again on the same views, but the optional rows further down are only ever switched
     * on here, never off.
     */
    public void repairDetailView(RepairDetailBean repairDetailBean) {
        this.mRepairDetailBean = repairDetailBean;

        // maintainType is a comma-separated list of codes 0, 1 and 2, each mapped to a label. The
        // labels are joined with "、". For example, "0,2" gives "维修、事故". Unknown codes are skipped,
        // and input made only of unknown codes leaves the field empty.
        if (!TextUtils.isEmpty(repairDetailBean.getMaintainType())) {
            StringBuilder status = null;
            String[] strings = repairDetailBean.getMaintainType().split(",");
            for (int i = 0; i < strings.length; i++) {

                switch (strings[i]) {
                    case "0":
                        if (status == null) {
                            status = new StringBuilder("维修");
                        } else {
                            status.append("、维修");
                        }
                        break;
                    case "1":
                        if (status == null) {
                            status = new StringBuilder("保养");
                        } else {
                            status.append("、保养");
                        }

                        break;
                    case "2":
                        if (status == null) {
                            status = new StringBuilder("事故");
                        } else {
                            status.append("、事故");
                        }

                        break;
                }
            }
            if (status == null) {
                mfType.setText("");
            } else {
                mfType.setText(status.toString());
            }

        } else {
            mfType.setText("");
        }

        // The countdown date and the settlement time start hidden, and only cases 2 and 3 re-show
        // them. This stops a status change from leaving stale text visible.
        tvDate.setVisibility(View.GONE);
        mf_js_time.setVisibility(View.GONE);
        //0：开始维修1：维修中2：待确认完工   3：已结算 4：已取消
        switch (repairDetailBean.getMaintainStatus()) {
            // Each case colours the four step labels and picks their backgrounds. Finished steps
            // use iv_maintenance_start, the current step uses iv_maintenance_on and later steps
            // use iv_maintenance_end. Status 0 marks step one current, status 1 step two, status 2
            // step three and status 3 step four.
            case 0:
                tvState.setText("开始维修");
                tvState.setTextColor(getActivity().getColor(R.color.clr_FF8C22));
                tvPush.setVisibility(View.GONE);
                mClType.setVisibility(View.GONE);

                tvOne.setTextColor(getActivity().getColor(R.color.white));
                tvTwo.setTextColor(getActivity().getColor(R.color.black_40));
                tvThree.setTextColor(getActivity().getColor(R.color.black_40));
                tvFour.setTextColor(getActivity().getColor(R.color.black_40));

                tvOne.setBackgroundResource(R.mipmap.iv_maintenance_on);
                tvTwo.setBackgroundResource(R.mipmap.iv_maintenance_end);
                tvThree.setBackgroundResource(R.mipmap.iv_maintenance_end);
                tvFour.setBackgroundResource(R.mipmap.iv_maintenance_end);
                break;
            // In repair, the bottom button becomes a cancel action. The reason row is shown empty
            // with a "more" arrow so that OnClickType can fill it.
            case 1:
                tvState.setText("维修中");
                tvState.setTextColor(getActivity().getColor(R.color.clr_FF8C22));
                tvPush.setVisibility(View.VISIBLE);
                tvPush.setText("取消维修");
                mClType.setVisibility(View.VISIBLE);
                mTvTypeHit.setVisibility(View.VISIBLE);
                mTvType.setText("");
                mTvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);

                tvOne.setTextColor(getActivity().getColor(R.color.white));
                tvTwo.setTextColor(getActivity().getColor(R.color.white));
                tvThree.setTextColor(getActivity().getColor(R.color.black_40));
                tvFour.setTextColor(getActivity().getColor(R.color.black_40));

                tvOne.setBackgroundResource(R.mipmap.iv_maintenance_start);
                tvTwo.setBackgroundResource(R.mipmap.iv_maintenance_on);
                tvThree.setBackgroundResource(R.mipmap.iv_maintenance_end);
                tvFour.setBackgroundResource(R.mipmap.iv_maintenance_end);
                break;
            case 2:
                tvState.setText("待客户确认完工");
                tvState.setTextColor(getActivity().getColor(R.color.black_40));

                // The countdown starts before tvDate is made visible. If startTimer finds no
                // remaining time it hides tvDate again, but the next line then shows it, so the
                // visible text is whatever tvDate already held.
                startTimer(repairDetailBean);
                tvDate.setVisibility(View.VISIBLE);
                mClType.setVisibility(View.GONE);
                tvPush.setText("完工确认");
                tvPush.setVisibility(View.VISIBLE);
                tvOne.setTextColor(getActivity().getColor(R.color.white));
                tvTwo.setTextColor(getActivity().getColor(R.color.white));
                tvThree.setTextColor(getActivity().getColor(R.color.white));
                tvFour.setTextColor(getActivity().getColor(R.color.black_40));

                tvOne.setBackgroundResource(R.mipmap.iv_maintenance_start);
                tvTwo.setBackgroundResource(R.mipmap.iv_maintenance_start);
                tvThree.setBackgroundResource(R.mipmap.iv_maintenance_on);
                tvFour.setBackgroundResource(R.mipmap.iv_maintenance_end);

                break;
            case 3:
                tvState.setText("已结算");
                tvState.setTextColor(getActivity().getColor(R.color.black_40));
                tvPush.setVisibility(View.GONE);
                mClType.setVisibility(View.GONE);


                tvOne.setTextColor(getActivity().getColor(R.color.white));
                tvTwo.setTextColor(getActivity().getColor(R.color.white));
                tvThree.setTextColor(getActivity().getColor(R.color.white));
                tvFour.setTextColor(getActivity().getColor(R.color.white));

                tvOne.setBackgroundResource(R.mipmap.iv_maintenance_start);
                tvTwo.setBackgroundResource(R.mipmap.iv_maintenance_start);
                tvThree.setBackgroundResource(R.mipmap.iv_maintenance_start);
                tvFour.setBackgroundResource(R.mipmap.iv_maintenance_on);


                mf_js_time.setVisibility(View.VISIBLE);
                mf_js_time.setText(repairDetailBean.getMaintainEndTime());

                mTvFinishTips.setVisibility(View.VISIBLE);

                break;
            // A cancelled order hides the progress title and the image and text progress blocks.
            // It reuses the reason row to show the stored cancel cause without the hint label, or
            // an empty string when there is none.
            case 4:
                mTvProgressTitle.setVisibility(View.GONE);
                mLlProgressImg.setVisibility(View.GONE);
                mLlProgressTxt.setVisibility(View.GONE);

                tvState.setText("已取消");
                tvState.setTextColor(getActivity().getColor(R.color.black_40));
                tvPush.setVisibility(View.GONE);
                mClType.setVisibility(View.VISIBLE);
                mTvTypeHit.setVisibility(View.GONE);
                mTvType.setText(!TextUtils.isEmpty(repairDetailBean.getMaintainCancelCause())?repairDetailBean.getMaintainCancelCause():"");

                break;
            // Any status code outside 0 to 4 only hides the action button and the reason row. It
            // leaves the step strip as the layout or an earlier call set it.
            default:
                tvPush.setVisibility(View.GONE);
                mClType.setVisibility(View.GONE);
                break;
        }


        mfStation.setText(repairDetailBean.getServiceStationName());
        mfPlate.setText(repairDetailBean.getCarNo());
        mfName.setText(repairDetailBean.getCustomerName());
        mfPhone.setText(repairDetailBean.getCustomerPhone());
        mfTime.setText(repairDetailBean.getCustomerSigningTime());
        mfOrderNumber.setText(repairDetailBean.getid());
        mfStartTime.setText(repairDetailBean.getServiceConfirmTime());
        mfEndTime.setText(repairDetailBean.getMaintainRecordCompleteTime());

        // The duration is derived from the completion time and the confirmation time. The
        // completion time is passed first.
        mfTimeLength.setText(DateTimeUtils.getTimeFloat(repairDetailBean.getMaintainRecordCompleteTime(), repairDetailBean.getServiceConfirmTime()));


        // The logistics row appears only when a tracking number exists. onClickLogistics reads
        // that number from the stored bean when the row is tapped.
        if (!TextUtils.isEmpty(repairDetailBean.getLogisticsNo())) {
            mfLogistics.setText("点击查询物流进度");
            mfLogistics.setContentColor(R.color.clr_597BAE);
            mfLogistics.setContentFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            mfLogistics.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(repairDetailBean.getRemark())) {
            mfRemark.setText(repairDetailBean.getRemark());
            mfRemark.setVisibility(View.VISIBLE);
        }

        // Images and videos share one adapter class, and the boolean tells them apart. Both lists
        // scroll horizontally with reverseLayout true, so the first item sits at the end edge.
        if (repairDetailBean.getRealImages().size() > 0) {
            mImageAdapter = new MaintenanceProgressImageAdapter(getActivity(), true);
            mImageAdapter.setData(repairDetailBean.getRealImages());
            LinearLayoutManager imageLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);
            mRvImg.setLayoutManager(imageLayoutManager);
            mRvImg.setAdapter(mImageAdapter);
            mClWorkImage.setVisibility(View.VISIBLE);
        }
        if (repairDetailBean.getVideos().size() > 0) {
            mVideoAdapter = new MaintenanceProgressImageAdapter(getActivity(), false);
            mVideoAdapter.setData(repairDetailBean.getVideos());
            LinearLayoutManager videoLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);
            mRvVideo.setLayoutManager(videoLayoutManager);
            mRvVideo.setAdapter(mVideoAdapter);
            mClWorkVideo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The value from TimeAgoUtils.formatLongTime on the completion time is used as the remaining
     * milliseconds for the countdown. A value of zero or less means nothing is left to count, so
     * the countdown row is hidden.
     */
    public void startTimer(RepairDetailBean repairDetailBean) {

        long time = TimeAgoUtils.formatLongTime(repairDetailBean.getMaintainRecordCompleteTime(), "yyyy-MM-dd HH:mm:ss");
        if (time > 0) {
            if (mCountDownTimer == null) {
                // The timer ticks once a second and passes whole seconds to setTimeStr. For
                // example, 90500 ms shows as 90 seconds.
                mCountDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        setTimeStr(millisUntilFinished / 1000);
                    }

                    @Override
                    public void onFinish() {
                        // -1 is Activity.RESULT_OK. When the countdown expires, the screen closes
                        // and reports success to its caller.
                        getActivity().setResult(-1);
                        finish();
                    }
                };
            } else {
                mCountDownTimer.cancel();
            }
            mCountDownTimer.start();
            // This sets the text right away, so the label is filled before the first tick arrives.
            setTimeStr(time / 1000);
        }else{
            tvDate.setVisibility(View.GONE);
        }


    }

    /**
     * Formats seconds as "m:ss" inside the countdown sentence. For example, 125 gives minute 2 and
     * second 5, so "2:05". With no whole minute the minute part is dropped: 45 gives "45" and 5
     * gives "05".
     */
    public void setTimeStr(long second) {

        int minute = (int) (second / 60);
        second = second % 60;

        String minuteStr = minute > 0 ? minute + ":" : "";
        String secondStr = second < 10 ? "0" + second : second + "";

        tvDate.setText("倒计时：" + minuteStr + secondStr + "后自动确认");
    }

    /**
     * Cancels the timer and clears the field, so a later startTimer builds a fresh timer. Calling
     * it when no timer exists does nothing.
     */
    public void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This stops pending ticks and onFinish from calling setResult or finish on a screen that
        // is being torn down.
        stopTimer();
    }

    /**
     * Shows a single-button notice. Both button callbacks are empty, so only the dialog's own
     * behaviour follows a tap.
     */
    public void comTipDialog() {
        new ComTipDialog(getActivity())
                .setTitleText("提示")
                .setContentText("若进站维修，请先完成扫码签到，再查看限时维修进度！")
                .hideLeftBtn()
                .setRightBtnText("我知道了")
                .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnLeftBtnClick() {

                    }

                    @Override
                    public void OnRightBtnClick() {

                    }
                }).show();

    }


    /**
     * The bottom button's action depends on the stored status. Status 1 asks to confirm a cancel,
     * status 2 asks to confirm completion, and any other status does nothing.
     */
    @OnClick(R2.id.tv_push)
    public void OnClickSave(View view) {
        if (mRepairDetailBean != null) {
            // 1:维修中2：待确认完工
            if (mRepairDetailBean.getMaintainStatus() == 1) {
                new ComTipDialog(getActivity())
                        .setContentText("确定要取消此次维修吗？")
                        .hideTitle()
                        .hideTitleIcon()
                        .setRightBtnText("确定")
                        .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                            @Override
                            public void OnLeftBtnClick() {

                            }

                            @Override
                            public void OnRightBtnClick() {
                                // A reason must be chosen through OnClickType first. cancelType
                                // stays null until an item in the reason sheet is tapped.
                                if (cancelType == null) {
                                    ToastUtils.showShort("请选择取消原因");
                                    return;
                                }
                                mPresenter.cancelRepair(id, cancelType, maintainCancelCause);
                            }
                        }).show();

            } else if (mRepairDetailBean.getMaintainStatus() == 2) {
                new ComTipDialog(getActivity())
                        .setContentText("确定要完成此次维修吗？")
                        .hideTitle()
                        .hideTitleIcon()
                        .hideLeftBtn()
                        .setRightBtnText("确定")
                        .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                            @Override
                            public void OnLeftBtnClick() {

                            }

                            @Override
                            public void OnRightBtnClick() {
                                mPresenter.updateRepair(id);
                            }
                        }).show();
            }
        }
    }

    /**
     * Written by the reason sheet and read by the cancel confirm. cancelType is the tapped index
     * as text, so choosing "其他" at index 5 gives "5", and maintainCancelCause is that item's
     * label.
     */
    String cancelType, maintainCancelCause;

    @OnClick(R2.id.cl_type)
    public void OnClickType(View view) {
        // The reason sheet opens only while the order is in repair, matching the only status in
        // which cancel is offered.
        if (mRepairDetailBean != null && mRepairDetailBean.getMaintainStatus() == 1) {
            if (mTypeSelectDialog == null) {
                mTypeSelectDialog = new ComBottomSheetDialog<>(getActivity());
                List<IBottomData> list = new ArrayList<>();
                list.add(() -> "填写错误");
                list.add(() -> "实际未进站");
                list.add(() -> "价格过高");
                list.add(() -> "需等待配件");
                list.add(() -> "不想修了");
                list.add(() -> "其他");

                mTypeSelectDialog.setData(list);
                mTypeSelectDialog.setTitle("选择取消原因");
                mTypeSelectDialog.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
                mTypeSelectDialog.setBackgroundColorTintList(ResourcesUtils.getColor(R.color.white));
                mTypeSelectDialog.setOnItemClickListener(new ComBottomSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(IBottomData datas, int position) {
                        // Selecting again overwrites both values and the displayed reason, so the
                        // last pick is the one sent by cancelRepair.
                        cancelType = position + "";
                        maintainCancelCause = datas.getName();
                        mTvType.setText(datas.getName());
                    }
                });
            }
            mTypeSelectDialog.show();
        }
    }

    @OnClick({R2.id.mf_logistics})
    public void onClickLogistics(View view) {
        // The logistics page receives a one-element list of LogisticsValueEntity passed as a
        // Serializable extra under "id". Its entry is built from the stored tracking number.
        List<LogisticsValueEntity> list = new ArrayList<>();
        list.add(new LogisticsValueEntity(LogisticsTypeEnum.Reward, mRepairDetailBean.getLogisticsNo(), "快递"));

        ARouter.getInstance().build("/mall/logistics_mall")
                .withSerializable("id", (Serializable) list)
                .navigation();
    }


    @Override
    public Class<MaintenanceProgressPresenter> onCreatePresenter() {
        return MaintenanceProgressPresenter.class;
    }
}
