/*
 * Drives a remote-parking control screen: it sends park-in, park-out, forward, backward, pause and
 * continue commands through RpaCommandSender, and redraws the screen from the vehicle status
 * frames passed to setPageUpdate. onComplete reads the intent extras and wires the long-press and
 * tap handlers. The command callbacks set shared flags (firstCommand, startedParking,
 * parkOutCommand), and these flags later decide which command a tap sends, which background
 * routine a frame uses and whether radar icons are drawn. Each frame updates speed, gear, the
 * background position, the abort, suspend and completion dialogs, and, once parking has started,
 * the radar band icons. The abort, suspend and completion dialogs are guarded by boolean latches
 * so each shows once, and the countdown dialogs stop the heartbeat and finish the screen after
 * five seconds.
 */
package com.belnoria.belnoria.car.view.parking;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.activity.parking.OperateParkActivity;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.util.BluetoothManage;
import com.belnoria.belnoria.car.util.CircleProgress;
import com.belnoria.belnoria.car.util.LongClickUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.sina.weibo.sdk.utils.LogUtil;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.ble.bean.SpaCommand;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * The generic argument OperatePresenter matches the class returned by onCreatePresenter. Every
 * BindView field is filled by ButterKnife binding, so these views can only be touched after the
 * base class has bound the layout.
 */
public class OperateParkView extends ComBaseIovView<OperatePresenter> {
    private String TAG = OperateParkView.class.getSimpleName();
    @BindView(R2.id.imgBgHorizontal)
    View imgBgHorizontal;

    @BindView(R2.id.flBgVertical)
    View flBgVertical;

    @BindView(R2.id.imgCar)
    ImageView imgCar;

    @BindView(R2.id.flOperate)
    View flOperate;

    @BindView(R2.id.llParking)
    View llParking;

    @BindView(R2.id.tvHint)
    TextView tvHint;

    @BindView(R2.id.tvStart)
    TextView tvStart;

    @BindView(R2.id.tvContinue)
    TextView tvContinue;

    @BindView(R2.id.tvPause)
    TextView tvPause;

    @BindView(R2.id.flOrientation)
    View flOrientation;

    @BindView(R2.id.tvSpeedHint)
    TextView tvSpeedHint;

    @BindView(R2.id.tvSpeed)
    TextView tvSpeed;

    @BindView(R2.id.tvUnit)
    TextView tvUnit;

    @BindView(R2.id.tvGearHint)
    TextView tvGearHint;

    @BindView(R2.id.tvGear)
    TextView tvGear;

    @BindView(R2.id.constraintLayout)
    ConstraintLayout constraintLayout;

    @BindView(R2.id.tvStop2)
    View tvStop2;

    @BindView(R2.id.imgAdvance)
    ImageView imgAdvance;

    @BindView(R2.id.advanceProgress)
    CircleProgress advanceProgress;

    @BindView(R2.id.retreatProgress)
    CircleProgress retreatProgress;

    @BindView(R2.id.imgRetreat)
    ImageView imgRetreat;

    @BindView(R2.id.imgLeft)
    ImageView imgLeft;

    @BindView(R2.id.imgRight)
    ImageView imgRight;

    @BindView(R2.id.tvHorizontal)
    TextView tvHorizontal;

    @BindView(R2.id.circleProgress)
    CircleProgress circleProgress;

    @BindView(R2.id.imgOrientation)
    ImageView imgOrientation;

    @BindView(R2.id.tvVertical)
    TextView tvVertical;

    @BindView(R2.id.tvStop)
    View tvStop;

    @BindView(R2.id.imgHelp)
    ImageView imgHelp;

    @BindView(R2.id.tvHelpHint)
    TextView tvHelpHint;

    /**
     * top1 and top6 follow the corner readings of the PDC3 radar, and top2 to top5 follow the PDC2
     * readings, as routed from setPageUpdate. Each icon is hidden unless its reading falls inside
     * one of the method's distance bands.
     */
    @BindView(R2.id.top1)
    ImageView top1;
    @BindView(R2.id.top2)
    ImageView top2;
    @BindView(R2.id.top3)
    ImageView top3;
    @BindView(R2.id.top4)
    ImageView top4;
    @BindView(R2.id.top5)
    ImageView top5;
    @BindView(R2.id.top6)
    ImageView top6;

    /**
     * Rear counterparts of the top icons: bottom1 and bottom6 take PDC3 corner values, and bottom2
     * to bottom5 take PDC2 values, each in its own show method.
     */
    @BindView(R2.id.bottom1)
    ImageView bottom1;
    @BindView(R2.id.bottom2)
    ImageView bottom2;
    @BindView(R2.id.bottom3)
    ImageView bottom3;
    @BindView(R2.id.bottom4)
    ImageView bottom4;
    @BindView(R2.id.bottom5)
    ImageView bottom5;
    @BindView(R2.id.bottom6)
    ImageView bottom6;

    /**
     * Side icons work in pairs: left1/left2 follow the PDC3 front-middle-left value and
     * left3/left4 the rear-middle-left value. The right1 to right4 icons mirror this on the right
     * side.
     */
    @BindView(R2.id.left1)
    ImageView left1;
    @BindView(R2.id.left2)
    ImageView left2;
    @BindView(R2.id.left3)
    ImageView left3;
    @BindView(R2.id.left4)
    ImageView left4;

    @BindView(R2.id.right1)
    ImageView right1;
    @BindView(R2.id.right2)
    ImageView right2;
    @BindView(R2.id.right3)
    ImageView right3;
    @BindView(R2.id.right4)
    ImageView right4;

    /**
     * Shown by showDistanceClose in place of the help icon and hint whenever any radar reading is
     * between 0 and 60.
     */
    @BindView(R2.id.imgDistanceClose)
    FrameLayout imgDistanceClose;
    /**
     * Read once from the intent in onComplete. True starts on the direction-choice layout
     * (flOrientation); false starts directly on the park-in controls.
     */
    private boolean out = false;
    /**
     * Stays true until a park-in or park-out command succeeds. While true, a start sends
     * PARKING_IN or a PARKING_OUT direction; after that, taps send PARKING_CONTINUE and the paused
     * layout shows the continue button instead of start.
     */
    private boolean firstCommand = true;

    /**
     * Park-out direction picked with the arrows: 0 means none chosen (parkOutCommand refuses to
     * send), 1 is set by imgLeft and 2 by imgRight.
     */
    private int verticalOut = 0;

    /**
     * Latches for the dialogs. isRecoverable is cleared when a suspend dialog is shown and set
     * again by AbortRsn once the status returns to a running value. isUnrecoverable is cleared
     * after an abort dialog is shown and is never set again here, so only one abort dialog can
     * appear.
     */
    private boolean isRecoverable = true;
    private boolean isUnrecoverable = true;

    /**
     * Cleared by parkCompleteDialog so the completion dialog opens once even though status frames
     * keep arriving.
     */
    private boolean isComplete = true;

    /**
     * Fill level shared by every CircleProgress countdown. accept resets it to 0 before any timer
     * starts, and each tick adds 3.
     */
    float progress = 0.0f;

    /**
     * True until parkOutStallPosition stores the first usable park-out frame under the "x1", "y1"
     * and "t1" keys.
     */
    private boolean first = true;
    /**
     * Set when a park-out command is sent. From then on setPageUpdate positions the background
     * with parkOutStallPosition instead of stallPosition.
     */
    private boolean parkOutCommand = false;

    /**
     * Direction availability codes. They start from the intent extras and are replaced by every
     * status frame that carries APA2 status. The tvHorizontal branch of onClick reads them to
     * decide which arrows appear.
     */
    private int leftWard = 0;
    private int rightWard = 0;
    int screenWidth;
    int screenHeight;

    AnimationDrawable anim;
    /**
     * Holds the most recent countdown from setupCountDownTimer, so the cancel branches in accept
     * only reach the latest timer.
     */
    CountDownTimer timer;
    /**
     * Radar sweep animation shown in imgScan. setWaveStart fills and starts it, and setWaveStop
     * (called from stopHeart) halts it.
     */
    AnimationDrawable animationDrawable = new AnimationDrawable();
    @BindView(R2.id.imgScan)
    ImageView imgScan;

    /**
     * Set when a start command succeeds or a forward/backward hold begins. setPageUpdate draws
     * radar icons and the close-distance hint only while it is true.
     */
    private boolean startedParking = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_park;
    }


    @Override
    public void onComplete() {
        // The extras decide the mode before any view is shown. A missing extra defaults to park-in
        // (false) and to direction codes of 0.
        out = getmIntent().getBooleanExtra("parameter_park_oritation_out", false);
        leftWard = getmIntent().getIntExtra("leftWard", 0);
        rightWard = getmIntent().getIntExtra("rightWard", 0);

        ((OperateParkActivity) getActivity()).setTitleTxt(out ? "请选择泊出方向" : "遥控泊入");
        // Park-out shows only the direction chooser. Park-in reveals speed, gear, help and the
        // operate panel at once, because no direction has to be chosen first.
        if (out) {
            //如果是泊出
            flOrientation.setVisibility(View.VISIBLE);
        } else {
            //如果是泊入
            imgBgHorizontal.setVisibility(View.VISIBLE);
            tvSpeedHint.setVisibility(View.VISIBLE);
            tvSpeed.setVisibility(View.VISIBLE);
            tvUnit.setVisibility(View.VISIBLE);
            tvGearHint.setVisibility(View.VISIBLE);
            tvGear.setVisibility(View.VISIBLE);
            tvHelpHint.setVisibility(View.VISIBLE);
            imgHelp.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText("请长按开始按钮，激活泊车");
            flOrientation.setVisibility(View.GONE);
            flOperate.setVisibility(View.VISIBLE);
        }

        // The same long-press on tvStart serves both modes. Visible direction arrows can only come
        // from the tvHorizontal path, so their visibility marks park-out mode.
        LongClickUtils.setLongClick(new Handler(), tvStart, 3000, view -> {
            VibrateUtils.vibrate(500);
            if (imgRight.getVisibility() == View.VISIBLE || imgLeft.getVisibility() == View.VISIBLE) {
                parkOutCommand();
            } else {
                parkInCommand();
            }

            // Help is hidden once a start is attempted. showDistanceClose may bring it back on
            // later frames when no obstacle is near.
            tvHelpHint.setVisibility(View.INVISIBLE);
            imgHelp.setVisibility(View.INVISIBLE);

            return true;
        });

        tvStart.setOnClickListener(v -> {
        });

        // Continue repeats the start routing. Because firstCommand is false after a successful
        // start, parkInCommand and parkOutCommand send PARKING_CONTINUE from here.
        tvContinue.setOnClickListener(v -> {
            VibrateUtils.vibrate(500);
            LogUtils.i("您已点击继续泊车");
            if (imgRight.getVisibility() == View.VISIBLE || imgLeft.getVisibility() == View.VISIBLE) {
                parkOutCommand();
            } else {
                parkInCommand();
            }
            tvHelpHint.setVisibility(View.INVISIBLE);
            imgHelp.setVisibility(View.INVISIBLE);
        });

        // Pause is a plain tap with no hold; pausePark switches the buttons back only on success,
        // or at once in debug mode.
        tvPause.setOnClickListener(v -> {
            LogUtils.i("您已点击暂停泊车");
            pausePark();
        });

        // Forward hold for vertical park-out. The first lambda runs when LongClickUtils reports
        // the hold: it sends the start command, starts the sweep and a vibration pattern, and
        // clears the hint. The second lambda runs on release and sends the matching stop.
        LongClickUtils.setAdvanceLongClick(new Handler(), imgAdvance, 3000, view -> {
            LogUtils.i("垂直泊车》》》》开始向前泊车");
            RpaCommandSender.getInstance().sendRpaCommand(RpaCommand.RpaCommandType.PARKING_FORWARD_START, null);
            startedParking = true;
            setWaveStart();
            // The pattern is wait 0, vibrate 200, pause 300, vibrate 200 ms, with repeat index 0,
            // so it loops until the release handler calls VibrateUtils.cancel().
            VibrateUtils.vibrate(new long[]{0, 200, 300, 200}, 0);
            tvHint.setText("");
            llParking.setVisibility(View.VISIBLE);
            imgOrientation.setImageResource(R.mipmap.icon_park_retreat_blue_show);
            return true;
        }, () -> {
            VibrateUtils.cancel();
            RpaCommandSender.getInstance().sendRpaCommand(RpaCommand.RpaCommandType.PARKING_FORWARD_STOP, null);
        });

        // Backward hold works the same way as the forward hold, but sends PARKING_BACKWARD_START
        // on the hold and PARKING_BACKWARD_STOP on release.
        LongClickUtils.setRetreatLongClick(new Handler(), imgRetreat, 3000, view -> {
            LogUtils.i("垂直泊车》》》》开始向后泊车");
            RpaCommandSender.getInstance().sendRpaCommand(RpaCommand.RpaCommandType.PARKING_BACKWARD_START, null);
            setWaveStart();
            startedParking = true;
            VibrateUtils.vibrate(new long[]{0, 200, 300, 200}, 0);
            tvHint.setText("");
            llParking.setVisibility(View.VISIBLE);
            imgOrientation.setImageResource(R.mipmap.icon_park_advance_blue_show);
            return true;
        }, () -> {
            VibrateUtils.cancel();
            RpaCommandSender.getInstance().sendRpaCommand(RpaCommand.RpaCommandType.PARKING_BACKWARD_STOP, null);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "泊车操作页onResume 蓝牙是否稳定：" + RpaCommandSender.getInstance().isBluetoothStable());
        // Checked on every resume, not only the first one. An unstable link goes to
        // showErrorDialog, which stops the heartbeat and finishes the screen after its five-second
        // countdown.
        if (!RpaCommandSender.getInstance().isBluetoothStable()) {
            showErrorDialog("连接不畅，泊车中断");
        }
    }

    /***
     * 泊车状态轮询
     */
    public void setPageUpdate(ReceiveData receiveData) {
        // The direction codes refresh only when the frame and its APA2 status are both present.
        // Speed is the raw vehicle speed times 0.05625, rounded: a raw value of 200 gives 11.25,
        // shown as 11. Gear goes through getShift.
        if (receiveData != null && receiveData.getAPA2Status() != null) {
            leftWard = receiveData.getAPA2Status().getLeft();
            rightWard = receiveData.getAPA2Status().getRight();
        }
        //车速
        tvSpeed.setText(Math.round(receiveData.getVehicleSpeed() * 0.05625) + "");

        //档位
        tvGear.setText(getShift(receiveData.getShiftLeverPosition()));

        //轮询车位信息
        if (parkOutCommand) {
            // The routine depends on parkOutCommand: after a park-out command has been sent, the
            // first usable frame is also stored before the background is moved.
            parkOutStallPosition(receiveData.getCoordinate().getX(), receiveData.getCoordinate().getY(), receiveData.getTheta());
        } else {
            stallPosition(receiveData.getCoordinate().getX(), receiveData.getCoordinate().getY(), receiveData.getTheta());
        }

        //返回错误码
        AbortRsn(receiveData.getAPA1Status(), receiveData.getAPA1RPAAbortRsn(), receiveData.getAPA1RPASuspRsn());

        // Radar icons stay untouched until a start has succeeded or a hold has begun, so the
        // earlier direction or start screens show no sensor bands.
        if (startedParking) {
            //前后雷达数据
            setRadarDistanceStatus(receiveData.getPDC2Radar());
            // The corner icons read PDC3 while setRadarDistanceStatus above draws the inner icons
            // from PDC2. Each icon is hidden first and then shown only when its reading lands in a
            // band.
            showFrontLeftPSC(receiveData.getPDC3Radar());
            showFrontRightPSC(receiveData.getPDC3Radar());
            showRearLeftPSC(receiveData.getPDC3Radar());
            showRearRightPSC(receiveData.getPDC3Radar());
            //侧边雷达数据
            showSideLeftFront(receiveData.getPDC3Radar());
            showSideLeftRear(receiveData.getPDC3Radar());
            showSideRightFront(receiveData.getPDC3Radar());
            showSideRightRear(receiveData.getPDC3Radar());
            // 显示接近点图标
            showDistanceClose(receiveData);
        }
    }

    /**
     * 发送水平泊出命令
     */
    private void parkOutCommand() {
        Log.w(TAG, "parkOut Command: " + verticalOut);
        // Nothing is sent until an arrow has been tapped. With verticalOut still 0, the user gets
        // a toast and no command goes out.
        if (verticalOut == 0) {
            ToastUtils.showLong("请选择泊出方向");
            return;
        }
        RpaCommand.RpaCommandType type;
        // The direction is sent only on the first successful command; after that the continue
        // command carries no direction. Example: verticalOut 2 with firstCommand true sends
        // PARKING_OUT_RIGHT.
        if (firstCommand) {
            type = verticalOut == 1 ? RpaCommand.RpaCommandType.PARKING_OUT_LEFT : RpaCommand.RpaCommandType.PARKING_OUT_RIGHT;
            LogUtils.i("遥控向" + (type == RpaCommand.RpaCommandType.PARKING_OUT_LEFT ? "左" : "右") + "水平泊车");
        } else {
            type = RpaCommand.RpaCommandType.PARKING_CONTINUE;
            LogUtils.i("继续泊车");
        }
        // Set before the result is known, so status frames switch to park-out positioning even if
        // this command fails.
        parkOutCommand = true;
        // In debug mode the started layout appears at once, without waiting for the vehicle to
        // confirm.
        if (SystemPrepareView.debugMode) {
            isStartStatus(true);
        }
        RpaCommandSender.getInstance().sendRpaCommand(type, new RpaCommand.IRpaCommandCallback() {
            @Override
            public void onSuccess(ReceiveData receiveData) {
                LogUtils.i(TAG, "parkOut success parkstatus" + receiveData.toString());
                // On success only the chosen arrow stays visible (left for 1, right for 2). This
                // keeps the long-press and continue routing on park-out mode.
                imgLeft.setVisibility(verticalOut == 1 ? View.VISIBLE : View.INVISIBLE);
                imgRight.setVisibility(verticalOut == 1 ? View.INVISIBLE : View.VISIBLE);
                startedParking = true;
                firstCommand = false;
                isStartStatus(true);
            }

            @Override
            public void onFail(int i, SpaCommand spaCommand) {
                LogUtils.i("parkOut fail parkstatus =====", "spaCommand===" + spaCommand.toString() + "   i===" + i);
                ToastUtils.showShort("遥控泊车水平泊出失败");
            }
        });
    }

    private void parkInCommand() {
        // Debug mode shows the started layout before sending, just as park-out does.
        if (SystemPrepareView.debugMode) {
            isStartStatus(true);
        }
        // PARKING_IN goes out until one send has succeeded; later taps, including those from
        // tvContinue, send PARKING_CONTINUE.
        RpaCommand.RpaCommandType type = firstCommand ? RpaCommand.RpaCommandType.PARKING_IN : RpaCommand.RpaCommandType.PARKING_CONTINUE;
        RpaCommandSender.getInstance().sendRpaCommand(type, new RpaCommand.IRpaCommandCallback() {
            @Override
            public void onSuccess(ReceiveData receiveData) {
                LogUtils.i(TAG, "parkIn success parkstatus heartCommand\u00a0=====" + " " + receiveData.toString());
                // Success is the only place the park-in flow clears firstCommand and enables radar
                // drawing. The hint then tells the user that pause can interrupt parking.
                firstCommand = false;
                startedParking = true;
                isStartStatus(true);
                tvHint.setText("点击暂停按钮，可中断泊车");
            }

            @Override
            public void onFail(int i, SpaCommand spaCommand) {
                LogUtils.i(TAG, "parkIn fail parkstatus" + "\n spaCommand===" + spaCommand.toString() + "   i===" + i);
                ToastUtils.showShort("遥控泊入失败");
            }
        });
    }

    private void pausePark() {
        // In debug mode the paused layout shows at once; otherwise only a successful PARKING_PAUSE
        // switches the buttons back.
        if (SystemPrepareView.debugMode) {
            isStartStatus(false);
        }
        RpaCommandSender.getInstance().sendRpaCommand(RpaCommand.RpaCommandType.PARKING_PAUSE, new RpaCommand.IRpaCommandCallback() {
            @Override
            public void onSuccess(ReceiveData receiveData) {
                LogUtils.i(TAG, "parkPause success parkstatus =====" + receiveData.toString());
                // isStartStatus(false) shows start or continue depending on firstCommand, so after
                // a successful start the user sees continue.
                isStartStatus(false);
            }

            @Override
            public void onFail(int i, SpaCommand spaCommand) {
                LogUtils.i(TAG, "parkPause fail parkstatus heartCommand\u00a0=====" + "\n spaCommand===" + spaCommand.toString() + "   i===" + i);
                ToastUtils.showShort("遥控泊车暂停失败");
            }
        });
    }

    @Override
    public Class onCreatePresenter() {
        return OperatePresenter.class;
    }

    @OnClick({R2.id.tvVertical, R2.id.tvHorizontal, R2.id.imgHelp, R2.id.tvHelpHint, R2.id.tvStop, R2.id.tvStop2, R2.id.imgLeft, R2.id.imgRight})
    public void onClick(View view) {
        // Vertical park-out: the pre-start command goes out with no callback. The forward and
        // backward hold buttons replace the direction chooser, and the title copies the tapped
        // label.
        if (view.getId() == R.id.tvVertical) {
            RpaCommandSender.getInstance().sendRpaCommand(RpaCommand.RpaCommandType.PRE_START_OUT_VERTICAL, null);
            imgAdvance.setVisibility(View.VISIBLE);
            imgRetreat.setVisibility(View.VISIBLE);

            tvSpeedHint.setVisibility(View.VISIBLE);
            tvSpeed.setVisibility(View.VISIBLE);
            tvUnit.setVisibility(View.VISIBLE);
            tvGearHint.setVisibility(View.VISIBLE);
            tvGear.setVisibility(View.VISIBLE);
            tvHelpHint.setVisibility(View.VISIBLE);
            imgHelp.setVisibility(View.VISIBLE);
            flBgVertical.setVisibility(View.VISIBLE);

            flOrientation.setVisibility(View.GONE);
            tvStop2.setVisibility(View.VISIBLE);
            flBgVertical.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText("长按“前进”或“后退”到手机振动开始召唤松开手指取消操作");
            ((OperateParkActivity) getActivity()).setTitleTxt(tvVertical.getText().toString());
        } else if (view.getId() == R.id.tvHorizontal) {
            // Horizontal park-out: the pre-start command goes out with no callback, then speed,
            // gear and help are shown and the arrows are revealed for the available directions.
            LogUtils.i(TAG, "点击了水平泊出按钮");
            RpaCommandSender.getInstance().sendRpaCommand(RpaCommand.RpaCommandType.PRE_START_OUT_HORIZONTAL, null);
            tvSpeedHint.setVisibility(View.VISIBLE);
            tvSpeed.setVisibility(View.VISIBLE);
            tvUnit.setVisibility(View.VISIBLE);
            tvGearHint.setVisibility(View.VISIBLE);
            tvGear.setVisibility(View.VISIBLE);
            tvHelpHint.setVisibility(View.VISIBLE);
            imgHelp.setVisibility(View.VISIBLE);
            // Debug mode shows both arrows regardless of the direction codes.
            if (SystemPrepareView.debugMode) {
                imgLeft.setVisibility(View.VISIBLE);
                imgRight.setVisibility(View.VISIBLE);
            } else {
                // With neither direction reported, the abort dialog for code 1001 appears. Its
                // countdown then finishes the screen, even though the layout below is still set
                // up.
                if (leftWard == 0 && rightWard == 0) {
                    exitParkingDialog(1001);
                }
                // The meaning of the direction codes depends on the reported Bluetooth version
                // string. For exactly "2.6" a direction is offered when its code is 2; for any
                // other version when its code is 1.
                if ("2.6".equals(BluetoothManage.getInstance().getBluetoothVersion())) {
                    imgLeft.setVisibility(leftWard == 2 ? View.VISIBLE : View.INVISIBLE);
                    imgRight.setVisibility(rightWard == 2 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    imgLeft.setVisibility(leftWard == 1 ? View.VISIBLE : View.INVISIBLE);
                    imgRight.setVisibility(rightWard == 1 ? View.VISIBLE : View.INVISIBLE);
                }
            }
            imgBgHorizontal.setVisibility(View.VISIBLE);
            flOrientation.setVisibility(View.GONE);
            flOperate.setVisibility(View.VISIBLE);
            imgBgHorizontal.setVisibility(View.VISIBLE);
            ((OperateParkActivity) getActivity()).setTitleTxt(tvHorizontal.getText().toString());
        } else if (view.getId() == R.id.imgHelp || view.getId() == R.id.tvHelpHint) {
            // Help navigation is skipped while tvStart is selected.
            if (tvStart.isSelected()) {
                return;
            }
            RouterUtils.navigation("/vehicle/park_help");
        } else if (view.getId() == R.id.tvStop || view.getId() == R.id.tvStop2) {
            // The dialog cannot be dismissed by back or an outside touch. The lambda listener
            // stops the heartbeat and finishes the screen.
            ComTipDialog dialog = new ComTipDialog(getActivity());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentText("确定取消泊车").setBtnText("取消", "确定").setOnBtnClickListener(() -> {
                stopHeart("退出遥控泊车");
                finish();
            }).show();
        } else if (view.getId() == R.id.imgLeft) {
            LogUtils.i(TAG, "onClick: 点击向左");
            // The selected arrow grows to 65 dp with its selected icon and the other shrinks to 58
            // dp with its default icon. Both sizes go through dip2px because layout params take
            // pixels.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgLeft.getLayoutParams();
            layoutParams.width = DensityUtils.dip2px(getActivity(), 65f);
            layoutParams.height = DensityUtils.dip2px(getActivity(), 65f);
            imgLeft.setImageResource(R.mipmap.icon_park_left_selected);
            imgLeft.setLayoutParams(layoutParams);

            layoutParams = (ConstraintLayout.LayoutParams) imgRight.getLayoutParams();
            layoutParams.width = DensityUtils.dip2px(getActivity(), 58f);
            layoutParams.height = DensityUtils.dip2px(getActivity(), 58f);
            imgRight.setImageResource(R.mipmap.icon_park_right_default);
            imgRight.setLayoutParams(layoutParams);
            // 1 means the left direction, which parkOutCommand turns into PARKING_OUT_LEFT.
            verticalOut = 1;
        } else if (view.getId() == R.id.imgRight) {
            LogUtils.i(TAG, "onClick: 点击向右");
            // Mirror of the left branch: left drops to 58 dp and default, right grows to 65 dp and
            // selected.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgLeft.getLayoutParams();
            layoutParams.width = DensityUtils.dip2px(getActivity(), 58f);
            layoutParams.height = DensityUtils.dip2px(getActivity(), 58f);
            imgLeft.setImageResource(R.mipmap.icon_park_left_default);
            imgLeft.setLayoutParams(layoutParams);

            layoutParams = (ConstraintLayout.LayoutParams) imgRight.getLayoutParams();
            layoutParams.width = DensityUtils.dip2px(getActivity(), 65f);
            layoutParams.height = DensityUtils.dip2px(getActivity(), 65f);
            imgRight.setImageResource(R.mipmap.icon_park_right_selected);
            imgRight.setLayoutParams(layoutParams);
            // 2 means the right direction, which parkOutCommand turns into PARKING_OUT_RIGHT.
            verticalOut = 2;
        }
    }

    /**
     * Runs two independent checks on each status frame, so an abort dialog and a suspend dialog
     * can both be triggered by the same call. Returns true when the status reads as running
     * without a suspension, and logs every frame's codes.
     */
    private boolean AbortRsn(int APA1Status, int APA1RPAAbortRsn, int APA1RPASuspRsn) {
        boolean isParking = false;
        // Abort reason 5 combined with status 1 is shown with the code-35 message, not the code-5
        // one. Example: status 1, abort 5 gives exitParkingDialog(35); status 3, abort 5 gives
        // exitParkingDialog(5).
        if (APA1RPAAbortRsn == 5 && APA1Status == 1 && isUnrecoverable) {
            exitParkingDialog(35);
        } else if (APA1RPAAbortRsn != 0 && isUnrecoverable) {
            exitParkingDialog(APA1RPAAbortRsn);
        } else if (APA1RPAAbortRsn == 0 && (APA1Status == 3 || APA1Status == 6) && isComplete) {
            parkCompleteDialog();
        }

        // A suspension counts only when status is 4 with a non-zero suspend reason. Example:
        // status 4, reason 3 opens the door message and clears isRecoverable, so following frames
        // with the same state add no second dialog.
        if ((APA1RPASuspRsn != 0 && APA1Status == 4) && isRecoverable) {//可恢复弹窗
            showCanRecoverDialog(APA1RPASuspRsn);
        } else if ((APA1RPASuspRsn == 0 && (APA1Status == 2 || APA1Status == 4)) || (APA1Status == 7) || (APA1Status == 1)) {
            isRecoverable = true;
            isParking = true;
        }
        Log.w(TAG, "zql abortRsn =====: APA1Status:" + APA1Status + " APA1RPAAbortRsn:" + APA1RPAAbortRsn
                + " APA1RPASuspRsn:" + APA1RPASuspRsn
                + " isParking:" + isParking);

        return isParking;
    }

    /**
     * Used by park-in and before any park-out command. When the vertical background is visible it
     * is kept unmoved; otherwise the horizontal background is shifted and rotated to follow the
     * frame.
     */
    private void stallPosition(int stallX, int stallY, int theta) {
        if (flBgVertical.getVisibility() == View.VISIBLE) {
            flBgVertical.setTranslationY(0);
            flBgVertical.setTranslationX(0);
        } else {
            // Screen size comes from the system display metrics, not from this view's own size.
            screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

            // Rotation pivots around the horizontal centre and 65% of the height. getHeight()/10
            // is integer division before the 6.5 factor: a height of 1005 gives 100 * 6.5 = 650.
            imgBgHorizontal.setPivotX(screenWidth / 2);
            imgBgHorizontal.setPivotY((float) ((imgBgHorizontal.getHeight() / 10) * 6.5));
            // Coordinate 200 maps to no shift, and each unit moves 12 px in the opposite
            // direction. Example: stallY 210 gives -(2520 - 2400) = -120 px on X. Note that X
            // follows stallY and Y follows stallX.
            imgBgHorizontal.setTranslationX(-(stallY * 12 - 2400));
            imgBgHorizontal.setTranslationY(-(stallX * 12 - 2400));
            // The rotation is the negated theta, so the background turns against the vehicle
            // heading.
            imgBgHorizontal.setRotation(-theta);
        }
    }

    /**
     * 作用：停止心跳
     */
    public void stopHeart(String tag) {
        // Stops the command sender's work and the radar sweep. It is called from the stop dialog,
        // the error and abort countdowns, completion, onStop and onDestroy, so it may run several
        // times.
        RpaCommandSender.getInstance().stopWork();
        LogUtils.i(tag + "=======泊车操作页停止心跳");
        setWaveStop();
    }

    /**
     * 泊车页面显示逻辑
     */
    private void isStartStatus(boolean isStart) {
        // Started state: the sweep starts and only the pause button is visible. Paused state:
        // pause is hidden and start or continue appears depending on firstCommand.
        if (isStart) {
            setWaveStart();
            Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.icon_park_pause);
            // setCompoundDrawables draws a drawable with the bounds it already has, so the bounds
            // are set to the drawable's minimum size first; without this the top icon would not
            // show properly.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPause.setCompoundDrawables(null, drawable, null, null);
            tvPause.setText("暂停泊车");
            tvPause.setVisibility(View.VISIBLE);
            tvStart.setVisibility(View.GONE);
            tvContinue.setVisibility(View.GONE);
        } else {
            Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.icon_park_start);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Before any successful command, the paused layout offers start again; after one, it
            // offers continue, which routes to PARKING_CONTINUE.
            if (firstCommand) {
                tvStart.setCompoundDrawables(null, drawable, null, null);
                tvStart.setText("开始泊车");
                tvContinue.setVisibility(View.GONE);
                tvStart.setVisibility(View.VISIBLE);
            } else {
                tvContinue.setCompoundDrawables(null, drawable, null, null);
                tvContinue.setText("继续泊车");
                tvStart.setVisibility(View.GONE);
                tvContinue.setVisibility(View.VISIBLE);
            }
            tvPause.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the buttons to paused, then maps the suspend reason to a message. Only reasons 2
     * through 10 have text; any other value logs and returns with no dialog and leaves
     * isRecoverable set.
     */
    public void showCanRecoverDialog(int APA1RPASuspRsn) {
        isStartStatus(false);
        String msg = "";
        switch (APA1RPASuspRsn) {
            case 2:
                msg = "遥控泊车暂停，请移除障碍物";
                break;
            case 3:
                msg = "遥控泊车暂停，请关闭车门，继续泊车";
                break;
            case 4:
                msg = "遥控泊车暂停，请松开刹车，继续泊车";
                break;
            case 5:
                msg = "遥控泊车暂停，后视镜未展开";
                break;
            case 6:
                msg = "遥控泊车暂停，未系安全带";
                break;
            case 7:
                msg = "遥控泊车暂停，蓝牙已断开连接";
                break;
            case 8:
                msg = "遥控泊车暂停，发动机罩未关闭";
                break;
            case 9:
                msg = "遥控泊车暂停，后备箱未关闭";
                break;
            case 10:
                msg = "遥控泊车暂停，停机失败";
                break;
        }
        LogUtil.i(TAG, "可恢复弹窗 ===== exitParkingDialog: " + APA1RPASuspRsn + ":" + msg);
        if (!msg.isEmpty()) {
            ComTipDialog comTipDialog = new ComTipDialog(getActivity());
            comTipDialog.setCancelable(false);
            comTipDialog.setCanceledOnTouchOutside(false);
            comTipDialog.setContentText(msg).setBtnText("退出泊车", "继续泊车").setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                @Override
                public void OnRightBtnClick() {
                    if (comTipDialog.isShowing()) comTipDialog.dismiss();
                }

                @Override
                public void OnLeftBtnClick() {
                    if (comTipDialog.isShowing()) comTipDialog.dismiss();
                    stopHeart("可恢复弹窗，退出泊车");
                    removeFirstFrame();
                    finish();
                }
            });
            comTipDialog.show();
            // Cleared after show so later frames with the same suspension do not stack dialogs;
            // AbortRsn re-arms it once the status returns to running.
            isRecoverable = false;
        }
    }

    /**
     * Draws the eight inner front and rear icons from one radar block; setPageUpdate passes PDC2
     * here.
     */
    private void setRadarDistanceStatus(ReceiveData.PDCRadar pdcRadar1) {
        showFrontLeft(pdcRadar1);
        showFrontMiddleLeft(pdcRadar1);
        showFrontMiddleRight(pdcRadar1);
        showFrontRight(pdcRadar1);
        showRearLeft(pdcRadar1);
        showRearMiddleLeft(pdcRadar1);
        showRearMiddleRight(pdcRadar1);
        showRearRight(pdcRadar1);
    }

    /**
     * 前雷达
     */
    public void showFrontLeftPSC(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 左前盲区: " + pdcRadar.getFontLeft());
        // Hide first so a reading outside every band clears the icon left by the previous frame.
        // Example: 45 shows band two (top_12), and 75 leaves top1 hidden.
        top1.setVisibility(View.INVISIBLE);
        if (isInRange(pdcRadar.getFontLeft(), 0, 30)) {
            top1.setVisibility(View.VISIBLE);
            top1.setImageResource(R.mipmap.icon_parking_top_11);
        } else if (isInRange(pdcRadar.getFontLeft(), 31, 60)) {
            top1.setVisibility(View.VISIBLE);
            top1.setImageResource(R.mipmap.icon_parking_top_12);
        } else if (isInRange(pdcRadar.getFontLeft(), 61, 70)) {
            top1.setVisibility(View.VISIBLE);
            top1.setImageResource(R.mipmap.icon_parking_top_13);
        }
    }

    /**
     * Same three bands (0–30, 31–60, 61–70) as the left corner, drawn on top6 from the front-right
     * reading.
     */
    public void showFrontRightPSC(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 右前盲区: " + pdcRadar.getFontRight());
        top6.setVisibility(View.INVISIBLE);
        if (isInRange(pdcRadar.getFontRight(), 0, 30)) {
            top6.setVisibility(View.VISIBLE);
            top6.setImageResource(R.mipmap.icon_parking_top_61);
        } else if (isInRange(pdcRadar.getFontRight(), 31, 60)) {
            top6.setVisibility(View.VISIBLE);
            top6.setImageResource(R.mipmap.icon_parking_top_62);
        } else if (isInRange(pdcRadar.getFontRight(), 61, 70)) {
            top6.setVisibility(View.VISIBLE);
            top6.setImageResource(R.mipmap.icon_parking_top_63);
        }
    }

    /**
     * 后雷达
     */
    public void showRearLeftPSC(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 左后盲区: " + pdcRadar.getRearLeft());
        bottom1.setVisibility(View.INVISIBLE);
        if (isInRange(pdcRadar.getRearLeft(), 0, 30)) {
            bottom1.setVisibility(View.VISIBLE);
            bottom1.setImageResource(R.mipmap.icon_parking_bottom_11);
        } else if (isInRange(pdcRadar.getRearLeft(), 31, 60)) {
            bottom1.setVisibility(View.VISIBLE);
            bottom1.setImageResource(R.mipmap.icon_parking_bottom_12);
        } else if (isInRange(pdcRadar.getRearLeft(), 61, 70)) {
            bottom1.setVisibility(View.VISIBLE);
            bottom1.setImageResource(R.mipmap.icon_parking_bottom_13);
        }
    }

    /**
     * Rear-right corner with the same three bands, drawn on bottom6.
     */
    public void showRearRightPSC(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 右后盲区: " + pdcRadar.getRearRight());
        bottom6.setVisibility(View.INVISIBLE);
        if (isInRange(pdcRadar.getRearRight(), 0, 30)) {
            bottom6.setVisibility(View.VISIBLE);
            bottom6.setImageResource(R.mipmap.icon_parking_bottom_61);
        } else if (isInRange(pdcRadar.getRearRight(), 31, 60)) {
            bottom6.setVisibility(View.VISIBLE);
            bottom6.setImageResource(R.mipmap.icon_parking_bottom_62);
        } else if (isInRange(pdcRadar.getRearRight(), 61, 70)) {
            bottom6.setVisibility(View.VISIBLE);
            bottom6.setImageResource(R.mipmap.icon_parking_bottom_63);
        }
    }

    /**
     * 前雷达
     */
    public void showFrontLeft(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 前左: " + pdcRadar.getFontLeft());
        top2.setVisibility(View.INVISIBLE);
        if (isInRange(pdcRadar.getFontLeft(), 0, 30)) {
            top2.setVisibility(View.VISIBLE);
            top2.setImageResource(R.mipmap.icon_parking_top_21);
        } else if (isInRange(pdcRadar.getFontLeft(), 31, 60)) {
            top2.setVisibility(View.VISIBLE);
            top2.setImageResource(R.mipmap.icon_parking_top_22);
        } else if (isInRange(pdcRadar.getFontLeft(), 61, 70)) {
            top2.setVisibility(View.VISIBLE);
            top2.setImageResource(R.mipmap.icon_parking_top_23);
        }
    }

    /**
     * The front middle sensors use five 20-wide bands after the first two, up to 120. Example: 95
     * falls in 81–100 and shows top_34.
     */
    public void showFrontMiddleLeft(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 前左中: " + pdcRadar.getFontMiddleLeft());
        int value = pdcRadar.getFontMiddleLeft();
        top3.setVisibility(View.INVISIBLE);
        if (isInRange(value, 0, 30)) {
            top3.setVisibility(View.VISIBLE);
            top3.setImageResource(R.mipmap.icon_parking_top_31);
        } else if (isInRange(value, 31, 60)) {
            top3.setVisibility(View.VISIBLE);
            top3.setImageResource(R.mipmap.icon_parking_top_32);
        } else if (isInRange(value, 61, 80)) {
            top3.setVisibility(View.VISIBLE);
            top3.setImageResource(R.mipmap.icon_parking_top_33);
        } else if (isInRange(value, 81, 100)) {
            top3.setVisibility(View.VISIBLE);
            top3.setImageResource(R.mipmap.icon_parking_top_34);
        } else if (isInRange(value, 101, 120)) {
            top3.setVisibility(View.VISIBLE);
            top3.setImageResource(R.mipmap.icon_parking_top_35);
        }
    }

    public void showFrontMiddleRight(ReceiveData.PDCRadar pdcRadar) {
        int value = pdcRadar.getFontMiddleRight();
        Log.w(TAG, "雷达距离 前右中: " + pdcRadar.getFontMiddleRight());
        top4.setVisibility(View.INVISIBLE);
        if (isInRange(value, 0, 30)) {
            top4.setVisibility(View.VISIBLE);
            top4.setImageResource(R.mipmap.icon_parking_top_41);
        } else if (isInRange(value, 31, 60)) {
            top4.setVisibility(View.VISIBLE);
            top4.setImageResource(R.mipmap.icon_parking_top_42);
        } else if (isInRange(value, 61, 80)) {
            top4.setVisibility(View.VISIBLE);
            top4.setImageResource(R.mipmap.icon_parking_top_43);
        } else if (isInRange(value, 81, 100)) {
            top4.setVisibility(View.VISIBLE);
            top4.setImageResource(R.mipmap.icon_parking_top_44);
        } else if (isInRange(value, 101, 120)) {
            top4.setVisibility(View.VISIBLE);
            top4.setImageResource(R.mipmap.icon_parking_top_45);
        }
    }

    public void showFrontRight(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 前右: " + pdcRadar.getFontRight());
        top5.setVisibility(View.INVISIBLE);
        if (isInRange(pdcRadar.getFontRight(), 0, 30)) {
            top5.setVisibility(View.VISIBLE);
            top5.setImageResource(R.mipmap.icon_parking_top_51);
        } else if (isInRange(pdcRadar.getFontRight(), 31, 60)) {
            top5.setVisibility(View.VISIBLE);
            top5.setImageResource(R.mipmap.icon_parking_top_52);
        } else if (isInRange(pdcRadar.getFontRight(), 61, 70)) {
            top5.setVisibility(View.VISIBLE);
            top5.setImageResource(R.mipmap.icon_parking_top_53);
        }
    }

    /**
     * 后雷达
     */
    public void showRearLeft(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 后左: " + pdcRadar.getRearLeft());
        int value = pdcRadar.getRearLeft();
        bottom2.setVisibility(View.INVISIBLE);
        if (isInRange(value, 0, 30)) {
            bottom2.setVisibility(View.VISIBLE);
            bottom2.setImageResource(R.mipmap.icon_parking_bottom_21);
        } else if (isInRange(value, 31, 60)) {
            bottom2.setVisibility(View.VISIBLE);
            bottom2.setImageResource(R.mipmap.icon_parking_bottom_22);
        } else if (isInRange(value, 61, 70)) {
            bottom2.setVisibility(View.VISIBLE);
            bottom2.setImageResource(R.mipmap.icon_parking_bottom_23);
        }
    }

    /**
     * The rear middle sensors reach further, seven bands up to 150. Example: 130 falls in 121–140
     * and shows bottom_36.
     */
    public void showRearMiddleLeft(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 后左中: " + pdcRadar.getRearMiddleLeft());
        int value = pdcRadar.getRearMiddleLeft();
        bottom3.setVisibility(View.INVISIBLE);
        if (isInRange(value, 0, 30)) {
            bottom3.setVisibility(View.VISIBLE);
            bottom3.setImageResource(R.mipmap.icon_parking_bottom_31);
        } else if (isInRange(value, 31, 60)) {
            bottom3.setVisibility(View.VISIBLE);
            bottom3.setImageResource(R.mipmap.icon_parking_bottom_32);
        } else if (isInRange(value, 61, 80)) {
            bottom3.setVisibility(View.VISIBLE);
            bottom3.setImageResource(R.mipmap.icon_parking_bottom_33);
        } else if (isInRange(value, 81, 100)) {
            bottom3.setVisibility(View.VISIBLE);
            bottom3.setImageResource(R.mipmap.icon_parking_bottom_34);
        } else if (isInRange(value, 101, 120)) {
            bottom3.setVisibility(View.VISIBLE);
            bottom3.setImageResource(R.mipmap.icon_parking_bottom_35);
        } else if (isInRange(value, 121, 140)) {
            bottom3.setVisibility(View.VISIBLE);
            bottom3.setImageResource(R.mipmap.icon_parking_bottom_36);
        } else if (isInRange(value, 141, 150)) {
            bottom3.setVisibility(View.VISIBLE);
            bottom3.setImageResource(R.mipmap.icon_parking_bottom_37);
        }
    }

    public void showRearMiddleRight(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 后右中: " + pdcRadar.getRearMiddleRight());
        int value = pdcRadar.getRearMiddleRight();
        bottom4.setVisibility(View.INVISIBLE);
        if (isInRange(value, 0, 30)) {
            bottom4.setVisibility(View.VISIBLE);
            bottom4.setImageResource(R.mipmap.icon_parking_bottom_41);
        } else if (isInRange(value, 31, 60)) {
            bottom4.setVisibility(View.VISIBLE);
            bottom4.setImageResource(R.mipmap.icon_parking_bottom_42);
        } else if (isInRange(value, 61, 80)) {
            bottom4.setVisibility(View.VISIBLE);
            bottom4.setImageResource(R.mipmap.icon_parking_bottom_43);
        } else if (isInRange(value, 81, 100)) {
            bottom4.setVisibility(View.VISIBLE);
            bottom4.setImageResource(R.mipmap.icon_parking_bottom_44);
        } else if (isInRange(value, 101, 120)) {
            bottom4.setVisibility(View.VISIBLE);
            bottom4.setImageResource(R.mipmap.icon_parking_bottom_45);
        } else if (isInRange(value, 121, 140)) {
            bottom4.setVisibility(View.VISIBLE);
            bottom4.setImageResource(R.mipmap.icon_parking_bottom_46);
        } else if (isInRange(value, 141, 150)) {
            bottom4.setVisibility(View.VISIBLE);
            bottom4.setImageResource(R.mipmap.icon_parking_bottom_47);
        }
    }

    /**
     * The rear-right inner icon uses the three short corner bands (up to 70), like the other outer
     * inner icons.
     */
    public void showRearRight(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 后右: " + pdcRadar.getRearRight());
        int value = pdcRadar.getRearRight();
        bottom5.setVisibility(View.INVISIBLE);
        if (isInRange(value, 0, 30)) {
            bottom5.setVisibility(View.VISIBLE);
            bottom5.setImageResource(R.mipmap.icon_parking_bottom_51);
        } else if (isInRange(value, 31, 60)) {
            bottom5.setVisibility(View.VISIBLE);
            bottom5.setImageResource(R.mipmap.icon_parking_bottom_52);
        } else if (isInRange(value, 61, 70)) {
            bottom5.setVisibility(View.VISIBLE);
            bottom5.setImageResource(R.mipmap.icon_parking_bottom_53);
        }
    }

    /**
     * 侧雷达
     */
    public void showSideLeftFront(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 侧边左前: " + pdcRadar.getFontMiddleLeft());
        int value = pdcRadar.getFontMiddleLeft();
        // A side pair has only two bands, 0–30 and 31–60. Both icons of the pair switch together,
        // and anything above 60 or below 0 hides them.
        boolean level1 = isInRange(value, 0, 30);
        boolean level2 = isInRange(value, 31, 60);
        left1.setVisibility(View.INVISIBLE);
        left2.setVisibility(View.INVISIBLE);
        if (level1) {
            left1.setImageResource(R.mipmap.icon_parking_left_11);
            left2.setImageResource(R.mipmap.icon_parking_left_21);
        } else if (level2) {
            left1.setImageResource(R.mipmap.icon_parking_left_12);
            left2.setImageResource(R.mipmap.icon_parking_left_22);
        }
        left1.setVisibility(level1 || level2 ? View.VISIBLE : View.INVISIBLE);
        left2.setVisibility(level1 || level2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The images change only inside a band, and the last two lines set visibility on every call.
     * An earlier hide step is therefore not needed here.
     */
    public void showSideLeftRear(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 侧边左后: " + pdcRadar.getRearMiddleLeft());
        int value = pdcRadar.getRearMiddleLeft();
        boolean level1 = isInRange(value, 0, 30);
        boolean level2 = isInRange(value, 31, 60);
        if (level1) {
            left3.setImageResource(R.mipmap.icon_parking_left_31);
            left4.setImageResource(R.mipmap.icon_parking_left_41);
        } else if (level2) {
            left3.setImageResource(R.mipmap.icon_parking_left_32);
            left4.setImageResource(R.mipmap.icon_parking_left_42);
        }
        left3.setVisibility(level1 || level2 ? View.VISIBLE : View.INVISIBLE);
        left4.setVisibility(level1 || level2 ? View.VISIBLE : View.INVISIBLE);
    }

    public void showSideRightFront(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 侧边右前: " + pdcRadar.getFontMiddleRight());
        int value = pdcRadar.getFontMiddleRight();
        boolean level1 = isInRange(value, 0, 30);
        boolean level2 = isInRange(value, 31, 60);
        if (level1) {
            right1.setImageResource(R.mipmap.icon_parking_right_11);
            right2.setImageResource(R.mipmap.icon_parking_right_21);
        } else if (level2) {
            right1.setImageResource(R.mipmap.icon_parking_right_12);
            right2.setImageResource(R.mipmap.icon_parking_right_22);
        }
        right1.setVisibility(level1 || level2 ? View.VISIBLE : View.INVISIBLE);
        right2.setVisibility(level1 || level2 ? View.VISIBLE : View.INVISIBLE);
    }

    public void showSideRightRear(ReceiveData.PDCRadar pdcRadar) {
        Log.w(TAG, "雷达距离 侧边右后: " + pdcRadar.getRearMiddleRight());
        int value = pdcRadar.getRearMiddleRight();
        boolean level1 = isInRange(value, 0, 30);
        boolean level2 = isInRange(value, 31, 60);
        if (level1) {
            right3.setImageResource(R.mipmap.icon_parking_right_31);
            right4.setImageResource(R.mipmap.icon_parking_right_41);
        } else if (level2) {
            right3.setImageResource(R.mipmap.icon_parking_right_32);
            right4.setImageResource(R.mipmap.icon_parking_right_42);
        }
        right3.setVisibility(level1 || level2 ? View.VISIBLE : View.INVISIBLE);
        right4.setVisibility(level1 || level2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Opens a non-cancellable dialog with its buttons hidden, clears the isComplete latch and
     * stops the heartbeat right away. It then relies on the countdown below to close and finish
     * the screen.
     */
    public void parkCompleteDialog() {
        ComTipDialog dialog = new ComTipDialog(getActivity());
        dialog.setTitle("遥控泊车完成");
        dialog.setContentText("遥控泊车完成");
        dialog.setRightBtnText("完成(5s)");
        dialog.setOnBtnClickListener(() -> finish());
        dialog.hideBtn();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        isComplete = false;
        stopHeart("遥控泊车完成");
        //倒计时 5S 结束
        Observable.intervalRange(0, 6, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> 5 - aLong).subscribe(aLong -> {
            // intervalRange(0, 6, 1, 1, SECONDS) emits 0 to 5 one second apart after a one-second
            // delay. The map turns them into 5 down to 0, so the screen finishes about six seconds
            // after the dialog opens.
            dialog.setContentText("完成(" + String.valueOf(aLong) + "s)");
            if (aLong == 0) {
                if (dialog.isShowing()) dialog.dismiss();
                // The stored first park-out frame is deleted on completion, so a later park-out
                // stores a fresh one.
                TXSharedPreferencesUtils.remove("x1");
                TXSharedPreferencesUtils.remove("y1");
                TXSharedPreferencesUtils.remove("t1");
                finish();
            }
        });
    }

    /**
     * Maps an abort code to its message. Codes 1 to 37 come from the vehicle; 1001 and 1002 are
     * also accepted, and onClick passes 1001. An unknown code only logs, shows no dialog and
     * leaves isUnrecoverable set.
     */
    public void exitParkingDialog(int APA1RPAAbortRsn) {
        String msg = "";
        switch (APA1RPAAbortRsn) {
            case 1:
                msg = "蓝牙断开连接超时，请接管车辆";
                break;
            case 2:
                msg = "泊车系统故障，请接管车辆";
                break;
            case 3:
                msg = "档位干预，请接管车辆";
                break;
            case 4:
                msg = "电子手刹干预，请接管车辆";
                break;
            case 5:
            // Codes 5 and 10 share one message, and 35 and 36 share another. AbortRsn's status-1
            // special case sends 35 here.
            case 10:
                msg = "泊车暂停超时，请接管车辆";
                break;
            case 6:
                msg = "手动终止，请接管车辆";
                break;
            case 7:
                msg = "方向盘干预，请接管车辆";
                break;
            case 8:
                msg = "加速踏板干预，请接管车辆";
                break;
            case 9:
                msg = "刹车踏板干预，请接管车辆";
                break;
            case 11:
                msg = "泊车EPS故障，请接管车辆";
                break;
            case 12:
                msg = "泊车ESP故障，请接管车辆";
                break;
            case 13:
                msg = "档位控制器故障，请接管车辆";
                break;
            case 14:
                msg = "泊车系统异常，请接管车辆";
                break;
            case 15:
                msg = "泊车车速异常，请接管车辆";
                break;
            case 16:
                msg = "制动信号故障，请接管车辆";
                break;
            case 17:
                msg = "车门开启，请接管车辆";
                break;
            case 18:
                msg = "抑制功能激活，请接管车辆";
                break;
            case 19:
                msg = "充电枪已启用，请接管车辆";
                break;
            case 20:
                msg = "泊车空间不足，请接管车辆";
                break;
            case 21:
                msg = "泊车调整次数过多，请接管车辆";
                break;
            case 22:
                msg = "泊车暂停次数过多，请接管车辆";
                break;
            case 23:
                msg = "泊车超时，请接管车辆";
                break;
            case 24:
                msg = "泊车超速，请接管车辆";
                break;
            case 25:
                msg = "路径规划失败，请接管车辆";
                break;
            case 26:
                msg = "EPB故障，请接管车辆";
                break;
            case 27:
                msg = "驾驶员未系安全带，请接管车辆";
                break;
            case 28:
                msg = "坡度过大，请接管车辆";
                break;
            case 29:
                msg = "车轮堵塞，请接管车辆";
                break;

            case 30:
                msg = "环绕视图未开启，请接管车辆";
                break;
            case 31:
                msg = "泊出空间充足，请自行泊出";
                break;
            case 32:
                msg = "TBOX故障，请接管车辆";
                break;
            case 33:
                msg = "蓝牙通讯失败，请接管车辆";
                break;
            case 34:
                msg = "未拉起P档，车辆不安全，请接管车辆";
                break;
            case 35:
            case 36:
                msg = "泊车未操作超时，请接管车辆";
                break;
            case 37:
                msg = "泊车其他原因，请接管车辆";
                break;
            case 1001:
                msg = "泊出路径规划失败，请接管车辆";
                break;
            case 1002:
                msg = "泊车超时，请接管车辆";
                break;
        }
        LogUtil.i(TAG, "不可恢复弹窗 ===== exitParkingDialog: " + APA1RPAAbortRsn + ":" + msg);
        if (!msg.isEmpty()) {
            ComTipDialog dialog = new ComTipDialog(getActivity());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.hideBtn();

            // A copy that the lambda can capture, since msg is reassigned in the switch and so is
            // not effectively final.
            String finalMsg = msg;
            dialog.setContentText(finalMsg.concat("\n\n (5s)后自动退出泊车"));
            dialog.show();

            //倒计时 5S 结束
            Observable.intervalRange(0, 6, 1, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(aLong -> 5 - aLong).subscribe(aLong -> {
                // The remaining seconds replace the initial "(5s)" text each tick.
                dialog.setContentText(finalMsg + "\n\n (" + String.valueOf(aLong) + "s)后自动退出泊车");
                // stopHeart is called on every tick, so the heartbeat and sweep are stopped about
                // one second after the dialog opens and again on each later tick.
                stopHeart("不可恢复弹窗");
                if (aLong == 0) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // The repeating vibration from a forward or backward hold is cancelled before
                    // leaving, together with the stored park-out frame.
                    VibrateUtils.cancel();
                    removeFirstFrame();
                    finish();
                }
            });
            // Cleared only when a dialog was actually shown, and never set again in this class, so
            // later abort codes are ignored.
            isUnrecoverable = false;
        }
    }

    /**
     * Handles button-state events. Every event first resets the shared progress and hides all
     * three rings. Codes ending in 2 start a ring countdown (5002 start, 6002 forward, 7002
     * backward), and codes ending in 3, or any other code, cancel the latest timer.
     */
    public void accept(CommonEvent commonEvent) {
        progress = 0;
        circleProgress.setVisibility(View.GONE);
        advanceProgress.setVisibility(View.GONE);
        retreatProgress.setVisibility(View.GONE);
        Log.w(TAG, "按钮状态: " + commonEvent.code);
        switch (commonEvent.code) {
            case 5002:
                setupCountDownTimer(circleProgress);
                break;
            case 5003:
                if (timer != null) {
                    timer.cancel();
                }
                break;
            case 6002:
                // The forward button grows to 65 dp with its selected icon while held; 6003 puts
                // back 58 dp and the default icon.
                setupCountDownTimer(advanceProgress);
                //向前
                FrameLayout.LayoutParams advanceParams = (FrameLayout.LayoutParams) imgAdvance.getLayoutParams();
                advanceParams.width = DensityUtils.dip2px(getActivity(), 65f);
                advanceParams.height = DensityUtils.dip2px(getActivity(), 65f);
                imgAdvance.setImageResource(R.mipmap.icon_park_advance_selected);
                imgAdvance.setLayoutParams(advanceParams);
                break;
            case 6003:
                if (timer != null) {
                    timer.cancel();
                }
                //向前
                advanceParams = (FrameLayout.LayoutParams) imgAdvance.getLayoutParams();
                advanceParams.width = DensityUtils.dip2px(getActivity(), 58f);
                advanceParams.height = DensityUtils.dip2px(getActivity(), 58f);
                imgAdvance.setImageResource(R.mipmap.icon_park_advance_default);
                imgAdvance.setLayoutParams(advanceParams);
                break;
            case 7002:
                // The backward button mirrors the forward case: 65 dp and selected on 7002, back
                // to 58 dp and default on 7003.
                setupCountDownTimer(retreatProgress);
                //向后
                FrameLayout.LayoutParams retreatParams = (FrameLayout.LayoutParams) imgRetreat.getLayoutParams();
                retreatParams.width = DensityUtils.dip2px(getActivity(), 65f);
                retreatParams.height = DensityUtils.dip2px(getActivity(), 65f);
                imgRetreat.setImageResource(R.mipmap.icon_park_retreat_selected);
                imgRetreat.setLayoutParams(retreatParams);
                break;
            case 7003:
                if (timer != null) {
                    timer.cancel();
                }
                //向后
                retreatParams = (FrameLayout.LayoutParams) imgRetreat.getLayoutParams();
                retreatParams.width = DensityUtils.dip2px(getActivity(), 58f);
                retreatParams.height = DensityUtils.dip2px(getActivity(), 58f);
                imgRetreat.setImageResource(R.mipmap.icon_park_retreat_default);
                imgRetreat.setLayoutParams(retreatParams);
                break;
            default:
                if (timer != null) {
                    timer.cancel();
                }
                break;
        }
    }

    private void setupCountDownTimer(CircleProgress progressBar) {
        //倒计时3秒
        timer = new CountDownTimer(3700, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each 100 ms tick shows the ring and adds 3 to the shared progress, so about 33
                // ticks reach 99. onFinish then sets the ring to exactly 100 and hides it.
                progressBar.setVisibility(View.VISIBLE);
                progress += 3;
                progressBar.setCurrent(progress);
            }

            @Override
            public void onFinish() {
                progressBar.setCurrent(100.0f);
                progressBar.setVisibility(View.GONE);
            }
        };
        timer.start();
    }

    @Override
    public void onDestroy() {
        // The heartbeat is stopped before the base class tears down. The three stored frame keys
        // are then overwritten with 0 instead of removed, and any running vibration is cancelled.
        stopHeart("调用了onDestroy方法");
        super.onDestroy();
        TXSharedPreferencesUtils.setIntValue("x1", 0);
        TXSharedPreferencesUtils.setIntValue("y1", 0);
        TXSharedPreferencesUtils.setIntValue("t1", 0);
        VibrateUtils.cancel();
    }

    private void parkOutStallPosition(int stallX, int stallY, int theta) {
        // A frame is stored only while first is true and neither coordinate is 200. The offsets
        // are taken from 200 and the angle is stored as 360 - theta. Example: stallX 215, stallY
        // 190, theta 30 store 15, -10 and 330.
        if (stallX != 200 && stallY != 200 && first) {
            TXSharedPreferencesUtils.setIntValue("x1", stallX - 200);
            TXSharedPreferencesUtils.setIntValue("y1", stallY - 200);
            TXSharedPreferencesUtils.setIntValue("t1", 360 - theta);
            first = false;
        }
        // The stored values are read back on every frame and appear in the log line below next to
        // the live values.
        int x1 = TXSharedPreferencesUtils.getIntValue("x1");
        int y1 = TXSharedPreferencesUtils.getIntValue("y1");
        int t1 = TXSharedPreferencesUtils.getIntValue("t1");
        if (flBgVertical.getVisibility() == View.VISIBLE) {
            flBgVertical.setTranslationY(0);
            flBgVertical.setTranslationX(0);
        } else {
            // The move itself is the same as in stallPosition: 12 px per coordinate unit around
            // 200, with the angle negated.
            screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

            imgBgHorizontal.setPivotX(screenWidth / 2);
            imgBgHorizontal.setPivotY((float) ((imgBgHorizontal.getHeight() / 10) * 6.5));
            imgBgHorizontal.setTranslationX(-(stallY * 12 - 2400));
            imgBgHorizontal.setTranslationY(-(stallX * 12 - 2400));
            imgBgHorizontal.setRotation(-theta);
            LogUtils.i(TAG, "泊出：stallX: " + stallX + " x1:" + x1 + " stallY: " + stallY + " y1:" + y1 + " thera: " + theta + " t1:" + t1 + "\n getTranslationX: " + imgBgHorizontal.getTranslationX() + " getTranslationY:" + imgBgHorizontal.getTranslationY() + " getRotation" + imgBgHorizontal.getRotation());
        }
    }

    private void removeFirstFrame() {
        // Each key is removed only when reading it returns a non-empty string.
        if (!TXSharedPreferencesUtils.getValue("x1").isEmpty()) {
            TXSharedPreferencesUtils.remove("x1");
        }
        if (!TXSharedPreferencesUtils.getValue("y1").isEmpty()) {
            TXSharedPreferencesUtils.remove("y1");
        }
        if (!TXSharedPreferencesUtils.getValue("t1").isEmpty()) {
            TXSharedPreferencesUtils.remove("t1");
        }
    }

    public void showErrorDialog(String msg) {
        // The heartbeat stops before the dialog opens, not inside the countdown, so no further
        // command work runs while the five seconds count down.
        stopHeart(msg);
        ComTipDialog dialog = new ComTipDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.hideBtn();

        // The countdown matches exitParkingDialog's six emissions, from 5 to 0, and ends by
        // clearing the stored park-out frame and finishing the screen.
        String finalMsg = msg;
        dialog.setContentText(finalMsg + "\n\n (5s)后自动退出泊车");
        dialog.show();

        //倒计时 5S 结束
        Observable.intervalRange(0, 6, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> 5 - aLong).subscribe(aLong -> {
            dialog.setContentText(finalMsg + "\n\n (" + String.valueOf(aLong) + "s)后自动退出泊车");
            if (aLong == 0) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                removeFirstFrame();
                finish();
            }
        });
    }

    private void showDistanceClose(ReceiveData receiveData) {
        // Each supplier reads one sensor from the frame when it is evaluated. anyMatch stops at
        // the first reading in 0–60, so later suppliers are not called once one is close.
        Map<Supplier<Integer>, String> supplierMap = new LinkedHashMap<>();
        //雷达数据
        supplierMap.put(() -> receiveData.getPDC3Radar().getFontLeft(), "Top1");
        supplierMap.put(() -> receiveData.getPDC2Radar().getFontLeft(), "Top2");
        supplierMap.put(() -> receiveData.getPDC2Radar().getFontMiddleLeft(), "Top3");
        supplierMap.put(() -> receiveData.getPDC2Radar().getFontMiddleRight(), "Top4");
        supplierMap.put(() -> receiveData.getPDC2Radar().getFontRight(), "Top5");
        supplierMap.put(() -> receiveData.getPDC3Radar().getFontRight(), "Top6");
        supplierMap.put(() -> receiveData.getPDC3Radar().getRearLeft(), "Bottom1");
        supplierMap.put(() -> receiveData.getPDC2Radar().getRearLeft(), "Bottom2");
        supplierMap.put(() -> receiveData.getPDC2Radar().getRearMiddleLeft(), "Bottom3");
        supplierMap.put(() -> receiveData.getPDC2Radar().getRearRight(), "Bottom5");
        supplierMap.put(() -> receiveData.getPDC3Radar().getRearRight(), "Bottom6");
        supplierMap.put(() -> receiveData.getPDC3Radar().getFontMiddleLeft(), "Left1");
        supplierMap.put(() -> receiveData.getPDC3Radar().getRearMiddleLeft(), "Left2");
        supplierMap.put(() -> receiveData.getPDC3Radar().getFontMiddleRight(), "Right1");
        supplierMap.put(() -> receiveData.getPDC3Radar().getRearMiddleRight(), "Right2");
        boolean showCloseTip = supplierMap.keySet().stream().
                anyMatch(supplier -> isInRange(supplier.get(), 0, 60));
        // A close reading swaps the help icon and hint for imgDistanceClose; otherwise help comes
        // back. The check is rerun on each frame once parking has started.
        if (showCloseTip) {
            //显示接近图标
            imgHelp.setVisibility(View.INVISIBLE);
            tvHelpHint.setVisibility(View.INVISIBLE);
            imgDistanceClose.setVisibility(View.VISIBLE);
        } else {
            imgHelp.setVisibility(View.VISIBLE);
            tvHelpHint.setVisibility(View.VISIBLE);
            imgDistanceClose.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stops the sweep but leaves imgScan visible and its frames in place.
     */
    public void setWaveStop() {
        animationDrawable.stop();
    }

    private void setWaveStart() {
        // Twenty-five frames at 60 ms each make a 1.5 s sweep. setOneShot(false) loops it until
        // setWaveStop.
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan0), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan1), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan2), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan3), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan4), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan5), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan6), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan7), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan8), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan9), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan10), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan11), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan12), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan13), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan14), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan15), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan16), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan17), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan18), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan19), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan20), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan21), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan22), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan23), 60);
        animationDrawable.addFrame(getActivity().getResources().getDrawable(R.mipmap.radar_scan24), 60);

        animationDrawable.setOneShot(false);
        // imgScan is checked for null before use, but the animation is started either way.
        if (imgScan != null) {
            imgScan.setVisibility(View.VISIBLE);
            imgScan.setImageDrawable(animationDrawable);
        }
        animationDrawable.start();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground stops the heartbeat. onResume then shows the error dialog if the
        // Bluetooth link is no longer stable.
        stopHeart("调用了onStop方法");
    }

    /**
     * Converts the shift-lever code to a display label. Example: 4 gives "D" and 7 gives "P".
     * Codes 1 and 3 share one label, and any code above 7 or below 0 shows an empty string.
     */
    private String getShift(int position) {
        String val = "";
        switch (position) {
            case 0:
                val = "Init";
                break;
            case 1:
            case 3:
                val = "resverd";
                break;
            case 2:
                val = "Fail";
                break;
            case 4:
                val = "D";
                break;
            case 5:
                val = "N";
                break;
            case 6:
                val = "R";
                break;
            case 7:
                val = "P";
                break;
            default:
                break;
        }

        return val;
    }

    // 闭区间判断：start ≤ value ≤ stop
    private boolean isInRange(int value, int start, int stop) {
        // Both ends count: 30 falls in the 0–30 band and 31 in the 31–60 band, and any negative
        // reading matches no band.
        return value >= start && value <= stop;
    }
}
