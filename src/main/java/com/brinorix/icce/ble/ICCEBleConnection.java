/*
 * Runs a BLE link to a vehicle: it reassembles notified frames into packets, routes each packet by
 * message and command id, and sends queued actions one at a time. Outgoing actions enter
 * actionQueueTask. The executor registered in the constructor makes each task it hands out the
 * currentAction, sends it through sendActionWithoutTask and arms a 10 second timeout on a
 * main-looper Handler. Incoming bytes go through onDataArrive, mergeFrames and handleBlePacket,
 * which may finish currentAction via callResponseOnMainThread, advance the queue via doTaskNext,
 * pass the packet to mDataArrayCallBack, or hand it to actions that send0301Action stored per tag
 * in actionHashMap. Key authentication answers the vehicle's APDU commands with the PhoneApplet,
 * and connection events are mirrored into the applet's auth state and reported to listeners.
 */
package com.brinorix.icce.ble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brinorix.common.callback.Callback;
import com.brinorix.common.utils.DemoLog;
import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.digitalkey.AuthStateManager;
import com.brinorix.digitalkey.bean.KeyAuthState;
import com.brinorix.digitalkey.yf.KeyAuthStateCallback;
import com.brinorix.digitalkey.yf.rpa.YFRpaManager;
import com.brinorix.digitalkey.yf.test.CheckManager;
import com.brinorix.fastble.BleManager;
import com.brinorix.fastble.data.BleDevice;
import com.brinorix.icce.VehicleKey;
import com.brinorix.icce.VehicleKeyStorage;
import com.brinorix.icce.applet.AppletException;
import com.brinorix.icce.applet.PhoneApplet;
import com.brinorix.icce.ble.actions.ActivateKeyAction;
import com.brinorix.icce.ble.actions.RKEAction;
import com.brinorix.icce.ble.actions.RKEChallengeAction;
import com.brinorix.icce.ble.actions.SpaParkAction;
import com.brinorix.icce.ble.callback.OnDataCallBack;
import com.brinorix.icce.ble.connect.BleConnection;
import com.brinorix.icce.ble.connect.BluetoothBond;
import com.brinorix.icce.ble.connect.QueueTask;
import com.brinorix.icce.tee.TeeKeyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.NonNull;

/**
 * ICCE蓝牙链接
 */
public class ICCEBleConnection extends BleConnection {

    private static final String TAG = "ICCEBleConnection";

    /**
     * The service, write and notify UUIDs reach the base class through getServiceUuid,
     * getWriteUuid and getNotifyUuid.
     */
    private static final String UUID_CHARACTERISTIC_NOTIFY = "0000FFFE-0000-1000-8000-00805f9b34fb";
    private static final String UUID_CHARACTERISTIC_WRITE = "0000FFFD-0000-1000-8000-00805f9b34fb";
    public static final String UUID_SERVICE = "0000FFF0-0000-1000-8000-00805f9b34fb";

    /**
     * Receives 0207 and 0203 packets, some 0301 reports and a failed RKE challenge. It is called
     * without a null check, so setDataArrayCallBack must be called before such packets can arrive.
     */
    private OnDataCallBack<BlePacket> mDataArrayCallBack;

    // 依次收集收到的帧，收齐最后一帧后合并为BlePacket
    private final List<BleFrame> currentFrames = new ArrayList<>();

    // 任务队列，用于对所有action命令的排队
    private final QueueTask<IBaseAction> actionQueueTask = new QueueTask<>();
    /**
     * Maps a 0301 tag, or a SpaParkAction hash key, to the actions waiting for a report with that
     * key, in the order send0301Action added them. Key 0 is also read by the 0209 branch of
     * handleBlePacket.
     */
    private final HashMap<Integer, List<IBaseAction>> actionHashMap = new HashMap<>();
    // action命令，当前执行的命令
    private IBaseAction currentAction = null;

    /**
     * Keeps one callback per tag, so a second call with the same tag replaces the first. Only
     * TAG_BLE_CALIBRATION_USER_RSSI reports are dispatched to these callbacks, in
     * handle0301Packet.
     */
    public void set0301ReportCallback(int tagId, Callback<BlePacket> m0301ReportCallback) {
        this.m0301ReportCallback.put(tagId, m0301ReportCallback);
    }

    private Map<Integer, Callback<BlePacket>> m0301ReportCallback = new HashMap<>();

    private final KeyAuthStateCallback keyAuthStateCallBack;

    private final PhoneApplet applet;
    private final String vehicleId;
    private final BluetoothBond.BluetoothPairListener bluetoothPairListener;

    // 处理响应超时问题
    // 指令发出后在指定时间内未收到响应，按失败处理当前Action
    private static final long TIMEOUT_MILLIS = 10_000; //10s
    private static final int MESSAGE_ID_AUTH = 1;
    private static final int MSG_TIME_OUT = 100;
    /**
     * Runs on the main looper, so the timeout path runs on the main thread. A MSG_TIME_OUT
     * delivery fails the current action exactly as a null packet would.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIME_OUT) {
                LogUtils.e("Handler send timeout");
                callResponseOnMainThread(null);
            }
        }
    };

    public ICCEBleConnection(String vehicleId, String bleName, Application context, KeyAuthStateCallback keyAuthStateCallBack,
                             BluetoothBond.BluetoothPairListener bluetoothPairListener) {
        super(bleName, context);
        this.vehicleId = vehicleId;
        this.keyAuthStateCallBack = keyAuthStateCallBack;
        this.bluetoothPairListener = bluetoothPairListener;
        this.applet = new PhoneApplet(new TeeKeyManager(), keyAuthStateCallBack);
        // Runs for each task the queue hands out: the task becomes currentAction, is sent straight
        // away and starts its timeout.
        actionQueueTask.execute(task -> {
            currentAction = task.getData();
            LogUtils.e("ble icce actionQueueTask.execute 执行,count = " + actionQueueTask.taskCount() + " currentAction = " + currentAction.getClass().getName());

            sendActionWithoutTask(currentAction);
            // The timeout is armed after sending. It is removed by callResponseOnMainThread, or by
            // doTaskNext when a response advances the queue.
            startTimeoutCheck();
        });
    }

    /**
     * Each call posts another MSG_TIME_OUT; removeMessages drops all pending ones at once.
     */
    private void startTimeoutCheck() {
        handler.sendEmptyMessageDelayed(MSG_TIME_OUT, TIMEOUT_MILLIS);
    }

    /**
     * Frames that BleFrame.from cannot read are skipped and the buffer is kept. Example: three
     * notifications, the third marked as last, yield one packet built from all three, and the
     * buffer is then emptied for the next packet.
     */
    @Override
    protected void onDataArrive(byte[] value) {
        DemoLog.log("raw", value);
        // 生成并收集每一个Frame
        BleFrame frame = BleFrame.from(value);
        if (frame != null) {
            currentFrames.add(frame);
            // 生成完整的BlePacket对象
            if (frame.isLastFrame()) {
                BlePacket packet = mergeFrames();
                handleBlePacket(packet);
                currentFrames.clear();
            }
        }
    }

    // 根据收集的帧生成完整的BlePacket对象
    private BlePacket mergeFrames() {
        // Any parsing failure is logged and turned into null, which handleBlePacket handles by
        // clearing the action queue.
        try {
            return BlePacket.from(currentFrames, applet);
        } catch (Exception e) {
            LogUtils.exception(TAG, "mergeFrames", e);
            return null;
        }
    }

    /**
     * A packet calls onResponse; null (from a timeout or a new connection) calls onFail and clears
     * the queue first. Either way the queue advances, currentAction is reset and pending timeouts
     * are removed. With no current action it does nothing, so a late timeout has no effect.
     */
    private void callResponseOnMainThread(BlePacket packet) {
        if (currentAction != null) {
            LogUtils.e("callResponseOnMainThread:" + currentAction.getClass().getName());
            // 成功执行onResponse
            // 超时或发送失败执行onFail
            if (packet != null) {
                currentAction.onResponse(packet, this);
            } else {
                currentAction.onFail();
                actionQueueTask.clear();
            }
            actionQueueTask.next();
            currentAction = null;
            handler.removeMessages(MSG_TIME_OUT);
        }
    }

    private boolean isCommand(BlePacket packet, int messageId, int commandId) {
        return packet.messageId == messageId && packet.commandId == commandId;
    }

    /**
     * Matches on message and command id only, so any packet carrying the current request's ids
     * counts as its response.
     */
    private boolean isResponsePacketForCurrentAction(BlePacket packet) {
        return currentAction != null &&
                currentAction.getMessageId() == packet.messageId &&
                currentAction.getCommandId() == packet.commandId;
    }

    /**
     * The specific id pairs are checked before the generic current-action match. A packet with one
     * of those pairs therefore never completes currentAction through the last branch.
     */
    private void handleBlePacket(BlePacket packet) {

        if (packet == null) {
            LogUtils.e("handleBlePacket  fail , because packet == null");
            actionQueueTask.clear();
            return;
        }

        // The first TLV tag is used only for logging. It stays 0 when the packet has no items.
        int currentTag = 0;
        if (!packet.getItemList().isEmpty()) {
            currentTag = packet.getItemList().get(0).getTag();
        }
        LogUtils.e(TAG, "<< onDataArrive,messageId + commandId + tagId = " + packet.messageId + "," + packet.getCommandId() + "," + currentTag);

        // Data pushes (0207) go straight to the data callback and leave the queue untouched.
        if (this.isCommand(packet, 2, 7)) {
            mDataArrayCallBack.onDataCallBackSuccess(packet);
        } else if (this.isCommand(packet, 2, 4)) {
            // RKE挑战响应
            if (!(currentAction instanceof RKEChallengeAction)) {
                // A challenge response with no RKEChallengeAction in flight is dropped without
                // touching the queue.
                LogUtils.e("challenge fail, currentAction is not RKEChallengeAction");
                return;
            }
            // The current action is the RKE challenge here.
            RKEChallengeAction challengeAction = (RKEChallengeAction) currentAction;
            // 根据当前挑战指令，获取控车指令
            int command = challengeAction.getRKECommand();
            // 根据rke挑战指令，获取挑战码
            byte[] challengeToken = packet.getTagPayload(challengeAction.getTagId());
            // 将挑战码和控车指令，封装成控车指令Action
            if (challengeToken != null) {
                LogUtils.e("challenge success ,then do send controlAction , current command = " + command);
                // The control command carrying the token is sent outside the queue. currentAction
                // therefore stays the challenge action, and its timeout runs until the 0203
                // response calls doTaskNext.
                sendActionWithoutTask(new RKEAction(command, true, challengeToken));
            } else {
                LogUtils.e("challenge success ,but challenge = null , current command = " + command);
                mDataArrayCallBack.onDataCallBackFail(command);
            }
        } else if (this.isCommand(packet, 2, 3)) {
            // RKE 响应
            mDataArrayCallBack.onDataCallBackSuccess(packet);
            // Tag 0 of the RKE response holds a status byte. With status 0x06 the queue is not
            // advanced, which leaves currentAction and its timeout in place.
            byte[] tag2Value = packet.getTagPayload(0);
            if (tag2Value != null && tag2Value.length > 0 && tag2Value[0] == 0x06) {
                // 状态码0x06时不继续队列
            } else {
                doTaskNext();
            }
        } else if (this.isCommand(packet, 2, 9)) {
            // An activation response completes the current action. Otherwise the first action
            // stored under key 0 gets the packet, the queue advances and the key 0 entry is
            // replaced with null.
            if (currentAction instanceof ActivateKeyAction) {
                callResponseOnMainThread(packet);
            } else {
                List<IBaseAction> list = actionHashMap.get(0);
                if (list != null && !list.isEmpty()) {
                    list.get(0).onResponse(packet, this);
                    doTaskNext();
                    actionHashMap.put(0, null);
                }
            }
        } else if (this.isCommand(packet, 3, 1)) {
            handle0301Packet(packet);
        } else if (this.isCommand(packet, 1, 1)) {
            // 蓝牙钥匙认证
            List<VehicleKey> keyList = VehicleKeyStorage.getInstance().listKey();
            // Authentication goes on only when at least one key is stored locally; otherwise the
            // packet is only logged.
            if (keyList != null && keyList.size() > 0) {
                // 车机端返回认证信息
                byte[] apduBytes = packet.getTagPayload(1);
                byte[] flagTagValue = packet.getTagPayload(2);
                if (apduBytes != null) {
                    // 数据是一个APDU指令，调用应用小程序处理此指令，并将结果分帧发送
                    sendBleFrames(handleApduByes(apduBytes));
                } else if (flagTagValue != null && flagTagValue.length > 0 && flagTagValue[0] == 0x00) {
                    // 认证成功，设置认证成功
                    applet.authSuccess();
                    setStopFlag(true);
                } else {
                    LogUtils.e(TAG, "认证失败 - apduBytes = null, authResult:" + HexUtils.byteArrayToHexString(flagTagValue));
                    // 认证失败，断开连接
                    BleManager.getInstance().disconnect(device);
                }
            } else {
                LogUtils.e("local keyList is null , please download key");
            }
        } else if (isResponsePacketForCurrentAction(packet)) {
            // 当前Action的正常返回
            LogUtils.i("isResponsePacketForCurrentAction");
            callResponseOnMainThread(packet);
        }
    }

    /**
     * Routes a 0301 report by its first TLV tag. The lookup key is that tag, except for spa
     * parking, where SpaParkAction.getHashKey derives the key from the packet to match what
     * send0301Action stored.
     */
    private void handle0301Packet(BlePacket packet) {
        if (packet.itemList == null || packet.itemList.isEmpty()) {
            LogUtils.e(TAG, "handle0301Packet, itemList is empty");
            return;
        }
        BlePacket.TLVItem item = packet.itemList.get(0);
        int key = item.getTag();
        if (key == I0301Tag.TAG_SPA_PARK) {
            // 斜坡驻车使用单独计算的key
            key = SpaParkAction.getHashKey(packet);
        }
        List<IBaseAction> list = actionHashMap.get(key);
        LogUtils.i(TAG, "handle0301Packet, tag/key:" + key);
        if (item.getTag() == 0x00) {
            // 控车命令第一步响应
            if (currentAction == null || (currentAction instanceof RKEAction || currentAction instanceof SpaParkAction)) {
                doTaskNext();
            }
        } else if (item.getTag() == I0301Tag.TAG_VEHICLE_LOG || item.getTag() == I0301Tag.TAG_CAR_MESSAGE || item.getTag() == I0301Tag.TAG_RPA_SYNC_INFO) {
            mDataArrayCallBack.onDataCallBackSuccess(packet);
        } else if (item.getTag() == I0301Tag.TAG_FACTORY_RESET || item.getTag() == I0301Tag.TAG_CHECK_REPORT_SEND) {
            // 任务结束的Tag
            doTaskNext();
            CheckManager.getInstance().actionResponse(item.getTag(), packet, this);
        } else if (item.getTag() == I0301Tag.TAG_CHECK_REPORT_RECEIVE) {
            // 车辆中途终止任务的情况
            CheckManager.getInstance().actionResponse(item.getTag(), packet, this);
        } else if (item.getTag() == I0301Tag.TAG_BLE_CALIBRATION_USER_RSSI) {
            // 实时上报
            Callback<BlePacket> callback = m0301ReportCallback.get(item.getTag());
            if (callback != null) {
                callback.onResult(packet);
            }
        } else if (item.getTag() == I0301Tag.TAG_NFC) {
            // The NFC action stays registered, so each later NFC report reaches the same action.
            if (list != null && !list.isEmpty()) {
                list.get(0).onResponse(packet, this);
                // 这里不清空列表
            }
        } else if (item.getTag() == I0301Tag.TAG_RPA_CHALLENGE) {
            // RPA钥匙特殊处理
            YFRpaManager.getInstance().didChallengeData(packet.getTagPayload(I0301Tag.TAG_RPA_CHALLENGE));
        } else {
            // Default path: the oldest waiting action for the key is removed, the queue advances,
            // and only then does the action receive the packet.
            if (list != null && !list.isEmpty()) {
                IBaseAction action = list.get(0);
                LogUtils.e("0301Message callBack ："+action.getClass().getName());
                list.remove(0);
                actionHashMap.put(key, list);
                doTaskNext();
                action.onResponse(packet, this );
            } else {
                LogUtils.e("0301Message unknown:" + item.getTag());
            }
        }
    }

    /**
     * 发送ble帧
     */
    private void sendBleFrames(List<BleFrame> frames) {
        if (frames != null && !frames.isEmpty()) {
            frames.forEach(item -> sendData(item.toByteArray()));
        }
    }

    /**
     * 处理APDU指令
     */
    private List<BleFrame> handleApduByes(byte[] apduBytes) {
        if (apduBytes == null) {
            return null;
        }
        byte[] response;
        try {
            response = applet.process(apduBytes);
        } catch (AppletException e) {
            LogUtils.exception(TAG, "handleApduByes", e, apduBytes);
            response = e.response();
        }
        if (response == null) {
            return null;
        }
        BlePacket packet = new BlePacket();
        packet.messageId = 1;
        packet.commandId = 1;
        packet.itemList = new ArrayList<>();
        packet.itemList.add(new BlePacket.TLVItem(0, 1, new byte[]{0}));
        packet.itemList.add(new BlePacket.TLVItem(1, response.length, response));
        return packet.split(244, 0, 0, applet);
    }

    /**
     * 发送队列命令
     */
    public void sendAction(IBaseAction action) {
        // Rejects only once more than 10 tasks are queued. With 10 queued, one more is added
        // (making 11); with 11 queued, the next is dropped without telling the action.
        if (actionQueueTask.taskCount() > 10) {
            LogUtils.e("Send action fail, dropped: " + action.getClass().getSimpleName());
            return;
        }
        actionQueueTask.add(new QueueTask.Task<>(action, action.isPriority()));
        String currentActionName = currentAction == null ? "null" : currentAction.getClass().getSimpleName();
        LogUtils.e("ble icce sendAction actionQueueTask  add ,count = " + actionQueueTask.taskCount() + ", currentAction:" + currentActionName);
    }

    /**
     * 发送0301变长控车指令
     */
    public void send0301Action(IBaseAction action) {
        // Unlike sendAction, there is no size limit. The action is queued for sending and also
        // appended under its tag or spa-park hash key, so handle0301Packet finds it when the
        // report arrives. Several actions with one key are answered oldest first.
        actionQueueTask.add(new QueueTask.Task<>(action, action.isPriority()));
        LogUtils.e("ble icce send0301Action actionQueueTask  add  ,count = " + actionQueueTask.taskCount());
        if (actionQueueTask.taskCount() > 0 && actionQueueTask.getCurrentTask() != null) {
            LogUtils.i("send0301Action", "action:" + actionQueueTask.getCurrentTask().getData().getClass().getSimpleName());
        }
        int tagId = action.getTagId();
        if (action instanceof SpaParkAction) {
            // 只是在斜坡驻车上需要特别对待
            tagId = ((SpaParkAction) action).getHashKey();
        }
        List<IBaseAction> list = actionHashMap.get(tagId);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(action);
        actionHashMap.put(tagId, list);
    }

    /**
     * 不经过队列，直接发送Action
     */
    public void sendActionWithoutTask(IBaseAction action) {
        // Writes the request at once, whatever the state of the queue. The third argument to split
        // is 1 when the action needs encryption and 0 otherwise.
        BlePacket packet = new BlePacket();
        packet.messageId = action.getMessageId();
        packet.commandId = action.getCommandId();
        packet.itemList = action.createRequestContent();
        LogUtils.i(TAG, ">> Send, messageId + commandId + tagId: " +
                action.getMessageId() + "," + action.getCommandId() + "," +
                action.getTagId());
        sendBleFrames(packet.split(247, 1, action.needEncrypt() ? 1 : 0, applet));
    }

    /**
     * Advances only when an action is current, dropping its pending timeouts first. currentAction
     * is cleared only once the queue reports no tasks; otherwise it is left as is.
     */
    public void doTaskNext() {
        String currentActionName = currentAction == null ? "null" : currentAction.getClass().getSimpleName();
        LogUtils.e("ble icce ,doTaskNext 继续队列 :" + actionQueueTask.taskCount() + ", current:" + currentActionName);
        // With no current action nothing is dequeued, so an acknowledgement arriving while idle
        // cannot skip a queued task.
        if (currentAction != null) {
            handler.removeMessages(MSG_TIME_OUT);
            actionQueueTask.next();
        }
        if ( actionQueueTask.taskCount() == 0) {
            handler.removeMessages(MSG_TIME_OUT);
            currentAction = null;
        }
    }

    @Override
    protected String getServiceUuid() {
        return UUID_SERVICE;
    }

    @Override
    protected String getWriteUuid() {
        return UUID_CHARACTERISTIC_WRITE;
    }

    @Override
    protected String getNotifyUuid() {
        return UUID_CHARACTERISTIC_NOTIFY;
    }

    @Override
    public void onStartConnect(BleDevice device) {
        super.onStartConnect(device);
        LogUtils.i(TAG, "onStartConnect");
        changeState(device.getName(), KeyAuthState.AuthState.CONNECTING);
    }

    @Override
    protected void onLogicDisconnected(String symbol) {
        super.onLogicDisconnected(symbol);
        changeState(symbol, KeyAuthState.AuthState.DISABLE);
    }

    /**
     * Ignores events for other device names and repeats of the current state. Listeners therefore
     * get one notification per transition, through both keyAuthStateCallBack and AuthStateManager.
     */
    private void changeState(String symbol, KeyAuthState.AuthState state) {
        // 仅处理本连接的状态变化
        if (state != applet.getAuthState() && bleName.equals(symbol)) {
            applet.setAuthState(state);
            LogUtils.i(TAG, "changeState() - " + state);
            keyAuthStateCallBack.onAuthState(new KeyAuthState(vehicleId, state));
            AuthStateManager.notifyStateChange(new KeyAuthState(vehicleId, state));
        }
    }

    @Override
    public void clearQueue() {
        // The action queue is emptied before the base class clears its own queue.
        actionQueueTask.clear();
        super.clearQueue();
    }

    @Override
    public void onConnectAndNotifySuccess(BleDevice device) {
        super.onConnectAndNotifySuccess(device);
        LogUtils.i(TAG, "onConnectAndNotifySuccess");
        changeState(device.getName(), KeyAuthState.AuthState.CONNECTED);
    }

    @Override
    public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
        super.onConnectSuccess(device, gatt, status);
        LogUtils.i(TAG, "onConnectSuccess");
        clearQueue();
        // 连接后，清除当前Action，使队列能够继续执行
        callResponseOnMainThread(null);
    }

    public KeyAuthState.AuthState getAuthState() {
        return applet.getAuthState();
    }

    @Override
    public void onPairCode(String vehicleId, String blueName, int code) {
        // Forwards pairing codes only for this connection's device name, passing this connection's
        // vehicleId instead of the one received.
        if (bleName != null && bleName.equals(blueName) && bluetoothPairListener != null) {
            bluetoothPairListener.onPairCode(this.vehicleId, blueName, code);
        }
    }

    public void setDataArrayCallBack(OnDataCallBack<BlePacket> callBack) {
        this.mDataArrayCallBack = callBack;
    }
}
