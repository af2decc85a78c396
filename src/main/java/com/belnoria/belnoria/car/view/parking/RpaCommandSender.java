/*
 * Drives a timed loop that sends parking commands to the vehicle over Bluetooth, one command per
 * tick. Each tick sends the oldest queued one-shot command if there is one, otherwise it re-sends
 * the current repeated command. sendRpaCommand only queues one-shot commands or changes the
 * repeated command. startWork begins the loop and stopWork ends it. Each send's reply or fixed
 * delay schedules the next tick through scheduleNext, so the loop only advances after a reply or a
 * delay. A 400 ms timer is armed before every send that expects a reply; if it fires, the loop
 * ends and PARKING_INTERRUPT is posted. Replies to the repeated command are republished on RxBus
 * as ParkEvent.
 */
package com.belnoria.belnoria.car.view.parking;

import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.event.ParkEvent;
import com.belnoria.belnoria.car.util.BluetoothManage;
import com.google.gson.Gson;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.ble.bean.SpaCommand;
import com.brinorix.icce.ble.callback.ISPACallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.TimeUnit;

/**
 * RpaCommandSender rpa指令发送器
 * 管理多个指令的序列执行，包括预指令、单次核心指令和持续指令
 *
 * 提供能力：发送指令，启动，停止
 */
public class RpaCommandSender {
    private final String TAG = RpaCommandSender.class.getSimpleName();
    
    private static RpaCommandSender instance = null;
    /**
     * Target spacing between repeated-command sends; a reply that comes back faster than this is
     * padded out to it before the next send.
     */
    private static final long HEART_INTERVAL_MS = 200L;
    /**
     * Longest wait for a reply. The timeout timer fires at this value, and a repeated-command
     * reply whose measured time reaches it is treated as an interruption.
     */
    public static final long  CMD_TIMEOUT_MS    = 400L;
    /**
     * Incremented on every tick and reset to 0 by startWork and stopWork. Callbacks schedule the
     * next tick only while it is above 0, so a reply that arrives after stopWork does not restart
     * the loop.
     */
    private       long        commandCount      = 0;          //发送指令的数量
    /**
     * Set true by any repeated-command reply received in under CMD_TIMEOUT_MS, and set false on
     * start and stop.
     */
    private boolean isBluetoothStable; //蓝牙连接稳定

    /**
     * The pending delayed tick; it is disposed before a new one is scheduled, so at most one tick
     * is waiting.
     */
    private       Disposable  mNextCommand      = null;       //下一次指令的发送
    private       Disposable  mTimeoutDisposable;
    /**
     * Time of the last repeated-command send, used to measure how long its reply took.
     */
    private       long sendCommandTime = 0;
    private long callbackTime=0;
    /**
     * One-shot commands waiting to take the place of the repeated command on upcoming ticks,
     * oldest first. It is concurrent because callers add to it while ticks poll it on io threads.
     */
    private       Deque<RpaCommand> singleCommandQueue = new ConcurrentLinkedDeque<>();
    /**
     * Command code sent on every tick that has no queued one-shot command. It starts at 157,
     * startWork resets it to 157, and the movement start/stop types in sendRpaCommand change it.
     */
    private       int durationCurrentCommand = 157;


    private RpaCommandSender() {
    }

    /**
     * Lazily creates the single shared instance; synchronized so concurrent first calls get the
     * same object.
     */
    public static synchronized RpaCommandSender getInstance() {
        if (instance == null) {
            instance = new RpaCommandSender();
        }
        return instance;
    }

    /**
     *   在闪灯的时候，调用此方法
     */
    public void startWork() {
        // Resets the count, the stability flag, the queue and the repeated command, then sends the
        // first tick at once on the calling thread. Commands queued before this call are
        // discarded.
        LogUtils.i(TAG,"启动心跳任务");
        setCommandCount(0);
        setBluetoothStable(false);
        singleCommandQueue.clear();
        durationCurrentCommand = 157;
        processNextCommand();
    }

    /**
     *
     * 任务终止
     */
    public void stopWork() {
        // Cancels the waiting tick and the timeout timer, then resets the count, the flag and the
        // queue. The repeated command code is left as it is until the next startWork.
        LogUtils.i(TAG,"停止任务");
        if (mNextCommand != null && !mNextCommand.isDisposed()) {
            mNextCommand.dispose();
        }
        if (mTimeoutDisposable != null && !mTimeoutDisposable.isDisposed()) {
            mTimeoutDisposable.dispose();
        }
        setCommandCount(0);
        setBluetoothStable(false);
        singleCommandQueue.clear();
    }

    /**
     * 对外发送指令
     * @param commandType 指令类型
     * @param callback 回调
     */
    public void sendRpaCommand(RpaCommand.RpaCommandType commandType, RpaCommand.IRpaCommandCallback callback) {
        // Nothing is sent here. One-shot types are appended to the queue, the pre-start ones
        // without a callback. The movement start/stop types only switch the repeated command
        // (forward 130, backward 131, either stop 157), which takes effect on the next tick that
        // has no queued command. Types not listed are ignored.
        LogUtils.i(TAG,"接收泊车指令：" +commandType);
        switch (commandType) {
            //接收预先指令，不带回调
            case PRE_START_IN:
            case PRE_START_OUT_HORIZONTAL:
            case PRE_START_OUT_VERTICAL:
                singleCommandQueue.addLast(new RpaCommand(commandType,null));
                break;

            //接收核心指令，带回调
            case START_ENGINE://启动电源模式指令回调和其他核心指令不同
            case PARKING_IN://控制泊入
            case PARKING_OUT_LEFT://控制泊出
            case PARKING_OUT_RIGHT://控制泊出
            case PARKING_CONTINUE://泊车过程中指令继续
            case PARKING_PAUSE://泊车过程中指令暂停
                singleCommandQueue.addLast(new RpaCommand(commandType,callback));
                break;

            //接到此指令，则切换持续指令
            case PARKING_FORWARD_START:
                durationCurrentCommand = 130;
                break;
            case PARKING_BACKWARD_START:
                durationCurrentCommand = 131;
                break;
            case PARKING_FORWARD_STOP:
            case PARKING_BACKWARD_STOP:
                durationCurrentCommand = 157;
                break;
        }
    }

    /**
     * 不断发发指令
     */
    private void processNextCommand() {
        // Cancels any other pending tick so one reply never runs two ticks, then counts this tick
        // even when it is a one-shot command.
        RxUtils.dispose(mNextCommand);
        //发送持续指令
        commandCount ++;
        // A queued one-shot command takes this tick's slot. For example, with PARKING_PAUSE
        // queued, this tick sends it instead of the repeated code, and the repeated command
        // resumes on the following tick.
        RpaCommand currentSingleCommand = singleCommandQueue.poll();
        if (currentSingleCommand == null) {
            LogUtils.i(TAG,"本次执行持续指令：" +durationCurrentCommand + "，指令计数：" +commandCount);
            handleContinuousCommand();
        }
        else {
            //发送单次指令：核心指令
            handleSingleCommand(currentSingleCommand);
        }
    }

    /**
     * 不同类型核心指令发送处理
     * @param currentSingleCommand 本次执行的指令
     */
    public void handleSingleCommand(RpaCommand currentSingleCommand) {
        // Routes by type. Each branch must end by scheduling the next tick, by stopping the loop,
        // or by leaving that to a reply or the timeout; otherwise the loop stalls. Unknown types
        // move straight to the next tick.
        switch (currentSingleCommand.getCommandType()) {

            case PRE_START_IN:
            case PRE_START_OUT_HORIZONTAL:
            case PRE_START_OUT_VERTICAL:
                //预指令没有回调和超时
                handlePreStartCommands(currentSingleCommand);
                break;

            case START_ENGINE:
                //启动电源模式
                handleStartEngine(currentSingleCommand);
                break;
            case PARKING_IN://控制泊入
            case PARKING_OUT_LEFT://控制泊出
            case PARKING_OUT_RIGHT://控制泊出
            case PARKING_CONTINUE://泊车过程中指令继续
            case PARKING_PAUSE://泊车过程中指令暂停
                //需要回调结果，回调失败则中断停车流程
                handleParkingCommands(currentSingleCommand);
                break;
            default:
                scheduleNext(0);
                break;
        }
    }

    /**发送预指令，延时后继续发送下一条指令
     *
     * @param currentSingleCommand
     */
    private void handlePreStartCommands(RpaCommand currentSingleCommand) {
        // Sent with no reply expected and no timeout armed; the loop continues after a fixed 200
        // ms.
        BluetoothManage.getInstance().sendParkPreCommand(VehicleUtil.getInstance().getVin(), currentSingleCommand.getRkeCommand());
        LogUtils.i(TAG,"指令：" + currentSingleCommand.getRkeCommand() + " 无回调，指令计数：" + commandCount);
        scheduleNext(200L);
    }

    /**
     * 发送泊车过程指令
     * @param currentSingleCommand
     */
    private void handleParkingCommands(RpaCommand currentSingleCommand) {
        //存在callback，调用callback
        startTimeoutTimer();
        // The timeout is armed before sending, so a silent vehicle still ends the loop after 400
        // ms. On success the next tick is scheduled before the caller's callback runs. On failure
        // the loop is stopped first, so the caller sees a sender that has already stopped.
        BluetoothManage.getInstance().sendParkCommand(VehicleUtil.getInstance().getVin(), currentSingleCommand.getRkeCommand(), new ISPACallback<ReceiveData, SpaCommand>() {
            @Override
            public void onDataCallBackSuccess(ReceiveData receiveData) {
                LogUtils.i(TAG,"指令：" +currentSingleCommand.getRkeCommand() + " 成功回调，指令计数：" + commandCount + "，receiveData = " + new Gson().toJson(receiveData));
                cancelTimeoutTimer();
                // Skipped when stopWork has already run, for example after the timeout fired
                // first.
                if (commandCount > 0){
                    scheduleNext(0L);
                }
                //执行回调
                currentSingleCommand.getCallback().onSuccess(receiveData);
                }

            @Override
            public void onDataCallBackFail(int errorCode, SpaCommand spaCommand) {
                LogUtils.i(TAG,"指令：" + durationCurrentCommand + " 失败回调，指令计数：" + commandCount + "，errorCode：" + errorCode);
                cancelTimeoutTimer();
                    stopWork();
                    currentSingleCommand.getCallback().onFail(errorCode, spaCommand);
                }
            });
        }

    /**
     * 处理特殊指令：启动电源模式
     * @param currentSingleCommand
     */
    private void handleStartEngine(RpaCommand currentSingleCommand) {
        // Same flow as the parking commands, except that a success reply can still mean failure.
        startTimeoutTimer();
        BluetoothManage.getInstance().sendParkCommand(VehicleUtil.getInstance().getVin(), currentSingleCommand.getRkeCommand(), new ISPACallback<ReceiveData, SpaCommand>() {
            @Override
            public void onDataCallBackSuccess(ReceiveData receiveData) {
                cancelTimeoutTimer();
                boolean isSuccess = true;
                List<Integer> codeList = receiveData.getCodeList();

                // Any code equal to 1 in the reply's code list marks the engine start as failed,
                // and a null list counts as success. For example, codes [0, 1] give isSuccess
                // false.
                if (codeList != null){
                    //如果存在1，则表示发送启动电源模式失败，则停止后续流程
                    for (Integer integer : codeList) {
                        if (integer.equals(1)){
                            isSuccess = false;
                            break;
                        }
                    }
                }
                LogUtils.i(TAG,"指令：" +currentSingleCommand.getRkeCommand() + " 成功回调，指令计数：" + commandCount + "，启动电源模式isSuccess：" + isSuccess + "，receiveData = " + new Gson().toJson(receiveData));

                if (isSuccess){
                    //成功
                    if (commandCount > 0){
                        scheduleNext(0L);
                    }
                    //执行回调
                    currentSingleCommand.getCallback().onSuccess(receiveData);
                }else {
                    //失败 打断流程
                    stopWork();
                    // A failure found in the code list is reported with error code -1 and a
                    // command built from this command's code.
                    currentSingleCommand.getCallback().onFail(-1,new SpaCommand(currentSingleCommand.getRkeCommand()));
                }
            }

            @Override
            public void onDataCallBackFail(int errorCode, SpaCommand spaCommand) {
                LogUtils.i(TAG,"指令：" +currentSingleCommand.getRkeCommand() +  " 失败回调，指令计数：" + commandCount + "，启动电源模式errorCode：" + errorCode);
                cancelTimeoutTimer();
                stopWork();
                currentSingleCommand.getCallback().onFail(errorCode,spaCommand);
            }
        });
    }

    /**
     * 发送持续指令
     */
    public void handleContinuousCommand() {
        // The send time is recorded before sending so the success callback can measure how long
        // the reply took.
        sendCommandTime = System.currentTimeMillis();
        startTimeoutTimer();
        BluetoothManage.getInstance().sendParkCommand(VehicleUtil.getInstance().getVin(), durationCurrentCommand, new ISPACallback<ReceiveData, SpaCommand>() {
            @Override
            public void onDataCallBackSuccess(final ReceiveData receiveData) {
                cancelTimeoutTimer();
                if (commandCount > 0){
                    //接收成功回调才执行下次指令发送
                    long elapsed = System.currentTimeMillis() - sendCommandTime;
                    LogUtils.i(TAG,
                            "指令：" + durationCurrentCommand
                                    + " 成功回调，指令计数：" + commandCount
                                    + "，执行时间：" + elapsed + " ms"
                                    + "，receiveData = " + new Gson().toJson(receiveData));
                    RxUtils.dispose(mNextCommand);
                    // Keeps sends about 200 ms apart. A reply after 120 ms schedules the next tick
                    // in 80 ms, and a reply after 250 ms schedules it at once. A reply after 400
                    // ms or more stops the loop and posts PARKING_INTERRUPT instead of a
                    // ParkEvent.
                    if (elapsed <= HEART_INTERVAL_MS) {
                        setBluetoothStable(true);
                        scheduleNext(HEART_INTERVAL_MS - elapsed);
                        RxBus.getInstance().post(new ParkEvent(durationCurrentCommand,receiveData));
                    } else if (elapsed < CMD_TIMEOUT_MS) {
                        setBluetoothStable(true);
                        scheduleNext(0);
                        RxBus.getInstance().post(new ParkEvent(durationCurrentCommand,receiveData));
                    } else {
                        // ≥ CMD_TIMEOUT_MS 视为超时
                        stopWork();
                        RxBus.getInstance().post(new CommonEvent(CarModelConst.PARKING_INTERRUPT));
                    }
                }
            }

            @Override
            public void onDataCallBackFail(int errorCode, SpaCommand spaCommand) {
                LogUtils.i(TAG,
                        "指令：" + durationCurrentCommand
                                + " 失败回调，指令计数：" + commandCount
                                + "，errorCode：" + errorCode);
                cancelTimeoutTimer();
                // A failed reply ends the loop the same way a missed reply does.
                handleTimeout();
            }
        });
    }


    /** 延时 delay ms 后继续处理下一条 */
    private void scheduleNext(long delay) {
        RxUtils.dispose(mNextCommand);
        // The tick runs on an io thread, so every send after the first one made in startWork
        // happens off the caller's thread.
        mNextCommand = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(tick -> processNextCommand());
    }

      private void startTimeoutTimer() {
          // 先取消可能存在的定时任务
          RxUtils.dispose(mTimeoutDisposable);  // mTimeoutDisposable 是类成员

          // Replaces any earlier timer, so only one send is guarded at a time. If it fires, the
          // loop stops whatever state it is in.
          mTimeoutDisposable = Observable
                  .timer(CMD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                  .subscribeOn(Schedulers.io())
                  .observeOn(Schedulers.io())
                  .subscribe(tick -> {
                      LogUtils.i(TAG, "指令超时（≥" + CMD_TIMEOUT_MS + " ms），指令计数：" + commandCount);
                      handleTimeout();
                  });
      }

      private void cancelTimeoutTimer() {
          if (mTimeoutDisposable != null && !mTimeoutDisposable.isDisposed()) {
              mTimeoutDisposable.dispose();
              LogUtils.i(TAG, "Timeout timer cancelled");
          }
      }

      /**
       * Shared end path for the timer and for failed repeated-command replies: stop the loop, then
       * tell subscribers the parking run was interrupted.
       */
      private void handleTimeout() {
          // 停止流程
          stopWork();
          // 发事件通知UI
          RxBus.getInstance().post(new CommonEvent(CarModelConst.PARKING_INTERRUPT));

      }

    public long getCommandCount() {
        return commandCount;
    }

    public void setCommandCount(long commandCount) {
        this.commandCount = commandCount;
    }

    public boolean isBluetoothStable() {
        return isBluetoothStable;
    }

    public void setBluetoothStable(boolean bluetoothStable) {
        isBluetoothStable = bluetoothStable;
    }
}
