/*
 * Each processSendQueue call walks one device's SendQueue and acts on every task by its state. It
 * drops tasks without a protocol, failed ones (50) and removable answered ones (30, 40).
 * Resend-capable tasks still at 10 are requeued once their interval passes, or failed with code
 * 100 after the resend limit. The call ends by posting handler message 4112 again after 500 ms, or
 * by removing pending 4112 messages when the queue is empty.
 */
package com.quariria.key.ble.transfer;

import android.os.Handler;

import com.quariria.key.ble.bean.BleResendManager;
import com.quariria.key.ble.bean.IResendProtocol;
import com.quariria.key.components.dependence.ble.data.result.WriteFailure;
import com.quariria.key.components.dependence.ble.exception.ErrorCodes;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.DKString;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 重发管理
 */
class ResendScheduler {
    private Handler handler;
    /**
     * Last queue handed to processSendQueue; reassigned on every call.
     */
    private SendQueue sendQueue;
    ResendScheduler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 核对相应的发送链。
     * 1.发送一次任务实体后，未收到最终数据，未超过重发次数，则重新入队并重发。
     * 2.超过重发次数，则移除该发送链，并返回发送失败。
     *
     * @param sendQueue 当前设备的发送队列
     *
     */
    final void processSendQueue( SendQueue sendQueue) {
        if (sendQueue == null) {
            return;
        }

        this.sendQueue = sendQueue;
        // One timestamp for the whole pass, so every task's interval is measured against the same
        // moment.
        long currentTimeMillis = System.currentTimeMillis();
        CopyOnWriteArrayList<SendTask> tasks = this.sendQueue != null ? this.sendQueue.getTasks() : new CopyOnWriteArrayList();

//        队列中没有数据需要发送，直接结束发送循环
        if (tasks.isEmpty()) {
            LogUtils.i(ResendScheduler.class, "no send model, size is empty");
            if (handler != null) {
                // With nothing queued, pending 4112 messages are removed and no new one is posted.
                handler.removeMessages(4112);
            }
        } else {

            int unFinishedCount = 0;
            SendQueue sendQueue1 = this.sendQueue;
            CopyOnWriteArrayList<SendTask> tasks1 = sendQueue1 != null ? sendQueue1.getTasks() : new CopyOnWriteArrayList();
            for (SendTask stm : tasks1) {
                // Counted only for the log; tasks in state 30 count as unfinished too.
                if (stm.getState() != 40) {
                    unFinishedCount++;
                }
            }

            if (unFinishedCount > 0) {
                LogUtils.i(ResendScheduler.class, DKString.format("there is %d items not receive final answer", unFinishedCount));
            }

            CopyOnWriteArrayList<SendTask> taskList = this.sendQueue != null ? this.sendQueue.getTasks() : new CopyOnWriteArrayList();
            // Removals go through getTasks(); a CopyOnWriteArrayList iterates over a snapshot, so
            // removing during the loop does not throw and every task from the start is still
            // visited.
            for (SendTask sendTask : taskList) {

                if (sendTask == null) {
                    continue;
                }


                if (sendTask.protocol == null) {
//                    若拿不到结构体，则不需要发送。
                    CopyOnWriteArrayList<SendTask> tasks2 = this.sendQueue != null ? this.sendQueue.getTasks() : new CopyOnWriteArrayList();
                    tasks2.remove(sendTask);
                    continue;
                }

//            已收到最终回应
                if (40 == sendTask.getState()) {
                    // Answered tasks stay queued until isRemovable() allows it and are checked
                    // again on the next pass.
                    if (sendTask.isRemovable()) {
                        CopyOnWriteArrayList<SendTask> tasks3 = this.sendQueue != null ? this.sendQueue.getTasks() : new CopyOnWriteArrayList();
                        tasks3.remove(sendTask);
                    }
                    continue;
                }

//            发送失败
                if (50 == sendTask.getState()) {
                    LogUtils.v(ResendScheduler.class, "-----发送数据失败------" + sendTask.describe());
                    CopyOnWriteArrayList<SendTask> tasks4 = this.sendQueue != null ? this.sendQueue.getTasks() : new CopyOnWriteArrayList();
                    tasks4.remove(sendTask);
                    continue;
                }

//            已接收，等待后续回应
                if (30 == sendTask.getState()) {
                    LogUtils.v(ResendScheduler.class, "-----已接收，等待后续回应------");
                    if (sendTask.isRemovable()) {
                        CopyOnWriteArrayList<SendTask> tasks5 = this.sendQueue != null ? this.sendQueue.getTasks() : new CopyOnWriteArrayList();
                        tasks5.remove(sendTask);
                    }
                    continue;
                }

//            重发数据
                if (10 == sendTask.getState()) {
                    if (IResendProtocol.class.isAssignableFrom(sendTask.protocol.getClass())) {
                        BleResendManager resendManager = ((IResendProtocol) sendTask.protocol).getResendManager();

                        //超过间隔时间，认为需要重发数据。
                        if (resendManager == null) {
                            continue;
                        }
//                    符合重发条件。
                        boolean isExceedTimeGap = (currentTimeMillis - resendManager.getLastSendTime() > resendManager.getSpiltTime());
                        if (isExceedTimeGap && resendManager.getLevelCount() > 0) {
                            if (resendManager.getResendCount() >= resendManager.getMaxResendCount()) {
                                LogUtils.v(ResendScheduler.class, "----超过重发次数---" + sendTask.describe());
                                CopyOnWriteArrayList<SendTask> tasks6 = this.sendQueue != null ? this.sendQueue.getTasks() : new CopyOnWriteArrayList();
                                tasks6.remove(sendTask);
                                if (sendTask.writeCallback != null) {
                                    sendTask.writeCallback.onWriteFailure(new WriteFailure(100, ErrorCodes.getErrorDescription(100)));
                                }
                            } else {
                                LogUtils.v(ResendScheduler.class, String.format("----准备重发数据,第 %d 次---", resendManager.getResendCount() + 1) + sendTask.describe());
                                SendQueue sendQueue2 = this.sendQueue;
                                if (sendQueue2 != null) {
                                    sendQueue2.enqueue(sendTask);
                                }
                                resendManager.resend();
                            }
                        }
                    }
                    continue;
                }
            }

            if (handler == null) {
                return;
            }

            // Another check is posted 500 ms later whenever the queue was non-empty at the start
            // of this call, even if this pass removed every task.
            handler.sendEmptyMessageDelayed(4112, 500);
        }
    }
}
