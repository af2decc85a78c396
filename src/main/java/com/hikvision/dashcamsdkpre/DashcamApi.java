/*
 * Acts as the process-wide entry point for a dashcam link: it connects through
 * DeviceCommunication, wraps outgoing JSON in a 12-byte header, and rebuilds incoming bytes into
 * frames whose bodies are decrypted and dispatched to listeners. Each request takes a number from
 * a shared counter, and that number keys both the listener map and the cancel flags, so the
 * reply's header number finds its caller. Through sendRequest, frame number 1 travels as plain
 * text and every other number is AES-encrypted with the stored key. After a connection succeeds a
 * session is started under a 5-second timeout, and once initTokenAndKey supplies a key a heartbeat
 * thread sends keep-alives and disconnects when replies stop. A UDP listener can learn the device
 * address and start the connection.
 */
package com.hikvision.dashcamsdkpre;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.hikvision.dashcamsdkpre.api.CapabilityApi;
import com.hikvision.dashcamsdkpre.api.ControlApi;
import com.hikvision.dashcamsdkpre.api.GettingApi;
import com.hikvision.dashcamsdkpre.api.SessionApi;
import com.hikvision.dashcamsdkpre.api.SettingApi;
import com.hikvision.dashcamsdkpre.listener.ConnectListener;
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener;
import com.hikvision.dashcamsdkpre.listener.DisconnectListener;
import com.hikvision.dashcamsdkpre.listener.HeartBeatListener;
import com.hikvision.dashcamsdkpre.listener.NotificationListener;
import com.hikvision.dashcamsdkpre.util.CallBack;
import com.hikvision.dashcamsdkpre.util.DashcamLog;
import com.hikvision.dashcamsdkpre.util.ParseUtil;
import com.hikvision.encryptelibrary.AESUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class DashcamApi {
    public static final String TAG = DashcamApi.class.getSimpleName();

    /**
     * Local port the discovery thread binds to and waits on for the device's address datagram.
     */
    private static final int UDP_PORT = 7879;
    public static final String PARAM_RVAL = "rval";
    public static final String PARAM_MSG_ID = "msgId";
    public static final String PARAM_MSG_NO = "msgNo";
    public static final String PARAM_TOKEN = "token";
    static final String PARAM_PARAM = "param";
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    private static volatile DashcamApi api;
    private ConnectionParam mConnectionParam;
    /**
     * Session token, set by initTokenAndKey and read back through getToken, for example when
     * acknowledging event notifications.
     */
    private int token;
    /**
     * AES key used to encrypt every outgoing frame numbered other than 1 and to decrypt every
     * incoming frame numbered other than 1; it stays null until initTokenAndKey gets a non-empty
     * key.
     */
    private String aesKey;
    private Context mContext;
    private String mSerialNumber;
    private DeviceCommunication mDeviceCommunication = new DeviceCommunication();
    /**
     * Receive buffer kept as hex text, two characters per byte, so frame boundaries are found with
     * indexOf and frames are dropped by deleting character ranges. It keeps partial frames between
     * socket callbacks.
     */
    private StringBuilder mResultBuilder = new StringBuilder();
    private Set<HeartBeatListener> mHeartBeatListeners = new HashSet<>();
    private HeartBeatThread heartBeatThread;
    /**
     * Counter for outgoing frame numbers, raised under the write lock before each send. Starting
     * from 0, the first request gets number 1 and so goes out unencrypted.
     */
    private int msgHeaderNo = 0;
    /**
     * Maps a frame number to the listener waiting for its reply; entries are only removed by
     * clearAll.
     */
    private SparseArray<DashcamResponseListener> mSparseArray = new SparseArray<>();
    /**
     * Cancel flags keyed by frame number. A number with no entry reads as false, so replies to
     * unknown numbers still reach dispatch.
     */
    private SparseBooleanArray mCanceledSparseArray = new SparseBooleanArray();
    private Set<NotificationListener> mNotificationListeners = new HashSet<>();
    /**
     * Only its write lock is taken; it serialises counter increments with the sends and with the
     * stop-session disconnect.
     */
    private ReadWriteLock rwl = new ReentrantReadWriteLock();
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Set<ConnectListener> mConnectListeners = new HashSet<>();
    private Set<DisconnectListener> mDisconnectListeners = new HashSet<>();

    /**
     * Private so instances come only from getInstance. It builds the three callbacks and hands
     * them to DeviceCommunication, which calls them on connect, disconnect and each chunk of
     * received bytes.
     */
    private DashcamApi() {
        CallBack callBack = new CallBack() {
            @Override
            public void getMessage(byte[] received) {
                String readStream = ParseUtil.bytesToHexString(received);
                DashcamLog.infoLog(TAG, "get result is " + readStream);
                // Bytes can arrive split or merged across callbacks, so each chunk is appended and
                // the buffer is parsed for as many whole frames as it holds.
                mResultBuilder.append(readStream);
                while (true) {
                    // The searched text is the hex form of the four tag bytes that getMsgHeader
                    // writes at the start of each frame.
                    while (mResultBuilder.indexOf("46414142") != -1) {
                        int startIndex = mResultBuilder.indexOf("46414142");
                        // Bytes before the tag cannot belong to a frame and are dropped so the
                        // frame starts at index 0.
                        if (startIndex != 0) {
                            DashcamLog.infoLog(TAG, "delete start = " + startIndex);
                            mResultBuilder.delete(0, startIndex);
                        }
                        // The whole buffer is converted back each pass; fewer than 12 bytes means
                        // even the header is incomplete, so parsing waits for more data.
                        byte[] allResult = ParseUtil.hexStrToBytes(mResultBuilder.toString());
                        if (allResult == null || allResult.length < 12) {
                            break;
                        } else {
                            String all = new String(allResult, Charset.forName("UTF-8"));
                            byte[] msgHeaderBytes = new byte[12];
                            System.arraycopy(allResult, 0, msgHeaderBytes, 0, 12);
                            int msgHeaderNo;
                            int msgLen;
                            try {
                                // Header layout: bytes 0 to 3 tag, 4 to 7 frame number, 8 to 11
                                // body length, matching getMsgHeader.
                                msgHeaderNo = ParseUtil.byteArrayToInt(
                                        new byte[]{
                                                msgHeaderBytes[4],
                                                msgHeaderBytes[5],
                                                msgHeaderBytes[6],
                                                msgHeaderBytes[7]
                                        },
                                        0
                                );
                                msgLen = ParseUtil.byteArrayToInt(
                                        new byte[]{
                                                msgHeaderBytes[8],
                                                msgHeaderBytes[9],
                                                msgHeaderBytes[10],
                                                msgHeaderBytes[11]
                                        },
                                        0
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }
                            DashcamLog.infoLog(TAG, "msgHeaderNo = " + msgHeaderNo + " msgLen = " + msgLen);

                            String msgHeaderStr = new String(msgHeaderBytes, Charset.forName("UTF-8"));
                            int msgHeaderLen = msgHeaderBytes.length;
                            DashcamLog.infoLog(TAG, "msgHeaderLen = " + msgHeaderLen + " msgLen = " + msgLen + " msgStr = " + all.length());
                            // Worked example: a body length of 20 needs 32 bytes; if only 30 have
                            // arrived the loop stops and the buffer is kept whole for the next
                            // callback.
                            if (msgHeaderLen + msgLen > allResult.length) {
                                DashcamLog.infoLog(TAG, (msgHeaderLen + msgLen) + " > " + all.length());
                                // msgLen 超过已接收长度，等待socket接收数据
                                break;
                            } else {
                                // Only the body bytes named by the header are decoded, so any
                                // following frame stays in the buffer for the next pass.
                                String message = new String(allResult, msgHeaderLen, msgLen, Charset.forName("UTF-8"));
                                DashcamLog.infoLog(TAG, "message = " + message);
                                try {
                                    String action;
                                    // Frame number 1 carries plain JSON both ways; any other
                                    // number holds AES cipher text that needs the session key.
                                    if (msgHeaderNo == 1) {
                                        action = message;
                                    } else {
                                        DashcamLog.infoLog("Mingda", "message start decrypt = " + message);
                                        action = AESUtils.AESDecryptGB2312(message, aesKey);
                                        show(action);
                                    }
                                    try {
                                        // The body's msgId picks the dispatch path, while the
                                        // header frame number picks the waiting listener.
                                        sendClientResult(msgHeaderNo, new JSONObject(action).getInt(PARAM_MSG_ID), action);
                                    } catch (Exception e) {
                                        DashcamLog.infoLog(TAG, e.getMessage());
                                    }
                                } catch (IllegalArgumentException e) {
                                    DashcamLog.debugLog(TAG, e.getMessage());
                                } finally {
                                    // The finally block removes the frame even when decryption or
                                    // JSON parsing fails, so a bad frame cannot stall the loop.
                                    // Example: body length 20 deletes (12 + 20) * 2 = 64 hex
                                    // characters.
                                    String sendHeaderStr = ParseUtil.bytesToHexString(msgHeaderBytes);
                                    String sendMsgStr = ParseUtil.bytesToHexString(message.getBytes());
                                    if (null != sendHeaderStr && null != sendMsgStr) {
                                        mResultBuilder.delete(0, (msgHeaderLen + msgLen) * 2);
                                    }
                                }
                            }
                        }
                    }
                    // The outer while(true) runs once; after the inner loop stops, whatever
                    // remains is a partial frame or bytes with no tag.
                    DashcamLog.infoLog(TAG, "after while message = " + mResultBuilder.toString());
                    break;
                }

            }
        };

        // Public connect listeners are told first, then a session is opened over the new link.
        ConnectListener connectListener = new ConnectListener() {
            @Override
            public void onConnectSuccess() {
                notifyConnectSuccess();
                startSession();
            }

            @Override
            public void onConnectFailed() {
                notifyConnectFail();
            }
        };

        // Both disconnect outcomes stop the heartbeat before listeners are told, so no keep-alive
        // goes out over a closed link.
        DisconnectListener disconnectListener = new DisconnectListener() {
            @Override
            public void onDisconnectSuccess() {
                stopHeartBeat();
                notifyDisconnectSuccess();
            }

            @Override
            public void onDisconnectFailed(Throwable e) {
                stopHeartBeat();
                notifyDisconnectFail(e);
            }
        };

        mDeviceCommunication.callBack(callBack)
                .connectListener(connectListener)
                .disconnectListener(disconnectListener);
    }


    /**
     * Logs a message in chunks of at most 4000 characters. Example: 9000 characters log as 0 to
     * 4000, 4000 to 8000 and 8000 to 9000.
     */
    public void show(String message) {

        String string = message.trim();
        int maxPrint = 4000;
        for (int i = 0; i < string.length(); i = i + maxPrint) {
            String chunk = string.length() <= i + maxPrint ? string.substring(i) : string.substring(i, i + maxPrint);
            DashcamLog.infoLog(TAG, chunk.trim());
        }
    }

    /**
     * Lazily creates the single instance; the inner null check inside the class lock stops two
     * threads that both saw null from each building one.
     */
    public static DashcamApi getInstance() {
        if (api == null) {
            synchronized (DashcamApi.class) {
                if (api == null) {
                    api = new DashcamApi();
                }
            }
        }
        return api;
    }

    public boolean isConnecting() {
        return mDeviceCommunication.isConnecting();
    }

    public boolean isConnected() {
        return mDeviceCommunication.isConnected();
    }

    /**
     * Stores a copy of the parameters for later use, such as the callback handler and client type,
     * even when the IP is empty and nothing is connected.
     */
    public void connect(Context context, ConnectionParam connectionParam) {
        DashcamLog.debugLog(TAG, "isConnected : " + mDeviceCommunication.isConnected() + " isConnecting : " + mDeviceCommunication.isConnecting());
        DashcamLog.debugLog(TAG, "connectionParam: " + connectionParam.toString());
        mConnectionParam = new ConnectionParam(connectionParam);
        if (TextUtils.isEmpty(connectionParam.getIp())) {
            return;
        }

        // A second call while connected or still connecting is ignored, so it never opens a
        // parallel link.
        if (!mDeviceCommunication.isConnected() && !mDeviceCommunication.isConnecting()) {
            mDeviceCommunication.connectionParam(connectionParam)
                    .connectDevice(context);
        }
    }

    /**
     * Stops the heartbeat first so its thread does not keep sending keep-alives while the link is
     * being closed.
     */
    public void disconnect() {
        stopHeartBeat();
        mDeviceCommunication.disconnect();
    }

    private void notifyDisconnectSuccess() {
        for (final DisconnectListener listener : mDisconnectListeners) {
            listener.onDisconnectSuccess();
        }
    }

    private void notifyDisconnectFail(Throwable e) {
        for (final DisconnectListener listener : mDisconnectListeners) {
            listener.onDisconnectFailed(e);
        }
    }

    private void notifyConnectSuccess() {
        for (final ConnectListener listener : mConnectListeners) {
            listener.onConnectSuccess();

        }
    }

    private void notifyConnectFail() {
        for (final ConnectListener listener : mConnectListeners) {
            listener.onConnectFailed();
        }
    }

    /**
     * The token is always stored, but the key and the heartbeat only change when a non-empty key
     * is given, so an empty key keeps the old key and no heartbeat starts.
     */
    public void initTokenAndKey(int token, String key) {
        DashcamLog.infoLog(TAG, "init token and key");
        this.token = token;
        if (!TextUtils.isEmpty(key)) {
            this.aesKey = key;
            startHeartBeat();
        }
    }

    /**
     * msgNo初始值为0
     *
     * @param msgValue 请求消息
     * @param listener 监听器
     * @return 序列号
     */
    public int sendRequestWithHeader(String msgValue, DashcamResponseListener listener) {
        // Lock held across increment, listener save and send, so each number pairs with exactly
        // one frame. This path sends msgValue unencrypted whatever its number.
        rwl.writeLock().lock();
        msgHeaderNo++;
        DashcamLog.infoLog("Mingda", msgValue + " will send");

        //保存序列号
        if (null != listener) {
            // With a null listener nothing is stored, so a reply for this number is dispatched
            // with a null listener.
            mSparseArray.put(msgHeaderNo, listener);
            mCanceledSparseArray.put(msgHeaderNo, false);
        }

        byte[] msgBytes = msgValue.getBytes(Charset.forName("UTF-8"));
        byte[] msgTagBytes = new byte[]{(byte) 70, (byte) 65, (byte) 65, (byte) 66};
        byte[] msgNoBytes = ParseUtil.intToByteArray(msgHeaderNo);
        byte[] msgLenBytes = ParseUtil.intToByteArray(msgBytes.length);
        // Frame is 12 header bytes plus the UTF-8 body, laid out as getMsgHeader does it.
        byte[] sendBytes = new byte[12 + msgBytes.length];
        System.arraycopy(msgTagBytes, 0, sendBytes, 0, 4);
        System.arraycopy(msgNoBytes, 0, sendBytes, 4, 4);
        System.arraycopy(msgLenBytes, 0, sendBytes, 8, 4);
        System.arraycopy(msgBytes, 0, sendBytes, 12, msgBytes.length);
        // When not connected the counter has still advanced and the listener stays saved, but -1
        // is returned so the caller knows nothing was sent.
        if (mDeviceCommunication.isConnected()) {
            mDeviceCommunication.sendData(sendBytes);
            rwl.writeLock().unlock();
            return msgHeaderNo;
        }
        rwl.writeLock().unlock();
        return -1;
    }

    /**
     * @param result   json string
     * @param listener 监听器
     * @return 序列号
     */
    public int sendRequest(String result, DashcamResponseListener listener) {
        // Lock held so the number handed out, the saved listener and the frame on the wire all
        // match.
        rwl.writeLock().lock();
        msgHeaderNo++;
        DashcamLog.infoLog("Mingda", result + " will send");

        //保存序列号
        mSparseArray.put(msgHeaderNo, listener);
        mCanceledSparseArray.put(msgHeaderNo, false);
        DashcamLog.infoLog(TAG, "isConnected " + mDeviceCommunication.isConnected());
        // Returns the frame number a caller can pass to cancelRequest, or -1 when not connected.
        if (mDeviceCommunication.isConnected()) {
            addSendDataString(msgHeaderNo, result);
            rwl.writeLock().unlock();
            return msgHeaderNo;
        }
        rwl.writeLock().unlock();
        return -1;
    }

    /**
     * Builds and sends one frame; the body is plain for frame 1 and AES-encrypted with aesKey
     * otherwise.
     */
    private void addSendDataString(int msgNo, String msg) {
        String action;
        if (1 == msgNo) {
            action = msg;
        } else {
            action = AESUtils.AESEncrypt(msg, aesKey);
        }

        // If encryption produced nothing, no frame is sent, yet sendRequest still returns the
        // number as if it had been.
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // Length in the header is the byte count of the encrypted text, which is what the receiver
        // reads as the body length.
        byte[] header = getMsgHeader(msgNo, action.getBytes().length);
        String send_message = ParseUtil.bytesToHexString(header) + action;
        DashcamLog.infoLog(TAG, "send data is " + send_message);
        byte[] sendBytes = new byte[header.length + action.getBytes().length];
        System.arraycopy(header, 0, sendBytes, 0, header.length);
        System.arraycopy(action.getBytes(), 0, sendBytes, header.length, action.getBytes().length);
        mDeviceCommunication.sendData(sendBytes);
    }

    /**
     * Builds the 12-byte header: four tag bytes, then the frame number, then the body length, each
     * written by ParseUtil.intToByteArray.
     */
    private byte[] getMsgHeader(int msgNo, int msgLen) {
        byte[] msgHeaderBytes = new byte[12];
        byte[] msgTagBytes = new byte[]{(byte) 70, (byte) 65, (byte) 65, (byte) 66};
        byte[] msgNoBytes = ParseUtil.intToByteArray(msgNo);
        byte[] msgLenBytes = ParseUtil.intToByteArray(msgLen);
        System.arraycopy(msgTagBytes, 0, msgHeaderBytes, 0, 4);
        System.arraycopy(msgNoBytes, 0, msgHeaderBytes, 4, 4);
        System.arraycopy(msgLenBytes, 0, msgHeaderBytes, 8, 4);
        return msgHeaderBytes;
    }

    public void registerConnectListener(ConnectListener connectListener) {
        mConnectListeners.add(connectListener);
    }

    public void unregisterConnectListener(ConnectListener connectListener) {
        mConnectListeners.remove(connectListener);
    }

    public void registerDisconnectListener(DisconnectListener disconnectListener) {
        mDisconnectListeners.add(disconnectListener);
    }

    public void unregisterDisconnectListener(DisconnectListener disconnectListener) {
        mDisconnectListeners.remove(disconnectListener);
    }

    public void registerNotificationListener(NotificationListener notificationListener) {
        mNotificationListeners.add(notificationListener);
    }

    public void unregisterNotificationListener(NotificationListener notificationListener) {
        mNotificationListeners.remove(notificationListener);
    }

    /**
     * Only flags the number; the saved listener stays, and a later reply with this number is
     * dropped in handleMessage.
     */
    public void cancelRequest(int msgNo) {
        mCanceledSparseArray.put(msgNo, true);
    }

    /**
     * Drops saved listeners, cancel flags and notification listeners; connect, disconnect and
     * heartbeat listeners are kept.
     */
    public void clearAll() {
        mSparseArray.clear();
        mNotificationListeners.clear();
        mCanceledSparseArray.clear();
    }

    public void registerHeartBeatListener(HeartBeatListener heartBeatListener) {
        mHeartBeatListeners.add(heartBeatListener);
    }

    public void unregisterHeartBeatListener(HeartBeatListener heartBeatListener) {
        mHeartBeatListeners.remove(heartBeatListener);
    }

    /**
     * Any running heartbeat is stopped first so only one thread counts beats, and the count starts
     * again from zero.
     */
    private void startHeartBeat() {
        DashcamLog.infoLog(TAG, "startHeartBeat");
        stopHeartBeat();
        beatTime = 0;
        heartBeatThread = new HeartBeatThread();
        heartBeatThread.start();
    }

    /**
     * Resetting beatTime and interrupting ends the loop at its next check, after which the thread
     * tells listeners it stopped.
     */
    public void stopHeartBeat() {
        beatTime = 0;
        if (null != heartBeatThread) {
            DashcamLog.infoLog(TAG, "stopHeartBeat");
            heartBeatThread.interrupt();
            heartBeatThread = null;
        }
    }

    /**
     * Called when a keep-alive reply succeeds; resetting the count is what keeps the link from
     * being dropped.
     */
    private void clearBeatTime() {
        DashcamLog.infoLog(TAG, "clear beat time");
        beatTime = 0;
    }

    /**
     * Once a second it raises beatTime and every fourth iteration it sends a keep-alive; if no
     * successful reply clears beatTime for more than 10 beats, it disconnects and ends.
     */
    private class HeartBeatThread extends Thread {
        private boolean isRunning = true;
        private int keepAliveTick = 0;

        /**
         * Clearing isRunning before interrupting makes a sleeping thread leave the loop after its
         * InterruptedException is caught.
         */
        @Override
        public void interrupt() {
            isRunning = false;
            super.interrupt();
        }

        @Override
        public void run() {
            notifyHeartBeatStart();
            while (isRunning) {
                try {
                    // Tick goes 1, 2, 3, 4 and the send fires when it reads 4, so the first
                    // keep-alive leaves on the fifth pass (about 4 seconds in) and then every 4
                    // passes.
                    if (keepAliveTick == 4) {
                        SessionApi.keepAlive(new DashcamResponseListener<BaseBO>() {
                            @Override
                            public void onDashcamResponseSuccess(BaseBO data) {
                                clearBeatTime();
                            }

                            @Override
                            public void onDashcamResponseFailure(BaseBO baseBO) {

                            }
                        });
                        keepAliveTick = 0;
                    }
                    keepAliveTick = keepAliveTick + 1;
                    beatTime = beatTime + 1;
                    DashcamLog.debugLog(TAG, "beat time = " + beatTime);
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // beatTime reaches 11 after about 11 seconds without a successful keep-alive
                // reply; the check skips this when the thread was stopped on purpose.
                if (isRunning && beatTime > 10) {
                    beatTime = 0;
                    DashcamLog.errorLog(TAG, "Heart beat thread close");
                    if (mDeviceCommunication.isConnecting() || mDeviceCommunication.isConnected()) {
                        mDeviceCommunication.disconnect();
                    }
                    // Buffered hex is thrown away so leftover partial frames from the dead link
                    // are not joined with the next link's data.
                    mResultBuilder.delete(0, mResultBuilder.length());
                    isRunning = false;
                }
            }
            notifyHeartBeatStop();
        }
    }

    private void notifyHeartBeatStop() {
        for (HeartBeatListener listener : mHeartBeatListeners) {
            listener.onHeartBeatStop();
        }
    }

    private void notifyHeartBeatStart() {
        for (HeartBeatListener listener : mHeartBeatListeners) {
            listener.onHeartBeatStart();
        }
    }

    private int beatTime;


    /**
     * Packs the reply into an android Message and handles it at once on the calling thread;
     * nothing is queued to a Looper.
     */
    private void sendClientResult(int msgNo, final int msgId, String message) {
        DashcamLog.infoLog(TAG, "handle message msgNo = " + msgNo + " msgID = " + msgId + " msg = " + message);

        Message msg = Message.obtain();
        msg.what = msgId;
        msg.arg1 = msgNo;
        msg.obj = message;

        handleMessage(msg);
    }

    /**
     * Three paths by msgId: 16384 normal notifications, 16385 event notifications that are also
     * acknowledged, and every other id as a reply matched to its requester by frame number.
     */
    private void handleMessage(final Message msg) {
        final int msgId = msg.what;
        final int msgNo = msg.arg1;
        // A body that is not JSON is logged and dropped here without reaching any listener.
        String message = msg.obj == null ? "" : msg.obj.toString();
        DashcamLog.infoLog(TAG, "handle message = " + message);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(message);
        } catch (JSONException e) {
            DashcamLog.errorLog(TAG, e.getMessage());
            jsonObject = null;
        }
        if (null == jsonObject) {
            DashcamLog.errorLog(TAG, "obj == null");
            return;
        }
        final JSONObject obj = jsonObject;
        // The handler comes from the stored connection parameters; when it is null, listeners run
        // on the receive thread instead.
        Handler handler = mConnectionParam.getCallbackThread().create();
        if (16384 == msgId) {//16384 是上报通知的消息ID
            final NormalNotificationBO normalNotificationBO = new NormalNotificationBO();
            normalNotificationBO.resolve(obj);
            if (null != handler) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyNormalNotificationArrive(normalNotificationBO);
                    }
                });
            } else {
                notifyNormalNotificationArrive(normalNotificationBO);
            }
        } else if (16385 == msgId) {
            try {
                JSONObject rspObj = new JSONObject();
                rspObj.put(DashcamApi.PARAM_RVAL, 0);
                rspObj.put(DashcamApi.PARAM_MSG_ID, 16385);
                rspObj.put(DashcamApi.PARAM_TOKEN, getToken());
                // Acknowledges the event with rval 0, the same msgId and the session token, sent
                // with no listener.
                sendRequest(rspObj.toString(), null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final EventNotificationBO eventNotificationBO = new EventNotificationBO();
            // Event details are read from the param array, while the acknowledgement above goes
            // out first.
            eventNotificationBO.parse(obj.optJSONArray(PARAM_PARAM));
            if (null != handler) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyEventNotificationArrive(eventNotificationBO);
                    }
                });
            } else {
                notifyEventNotificationArrive(eventNotificationBO);
            }
        } else {
            // A cancelled request's reply is discarded before any listener is looked up.
            if (mCanceledSparseArray.get(msgNo)) {
                DashcamLog.errorLog(TAG, "request is canceled with msgNo = " + msgNo);
                return;
            }
            final DashcamResponseListener listener = mSparseArray.get(msgNo);
            try {
                // Frame number is added into the JSON so result handlers can see which request
                // this reply answers.
                obj.put(PARAM_MSG_NO, msgNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Replies with msgId 1 are never posted and always run on the receive thread, so their
            // handling ends before later frames in the buffer are parsed.
            if (null != handler && 1 != msgId) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dealOtherMsg(msgId, msgNo, obj, listener);
                    }
                });
            } else {
                dealOtherMsg(msgId, msgNo, obj, listener);
            }
        }
    }

    /**
     * Routes a reply by msgId to the API class that parses it for the listener; ids with no case
     * are ignored.
     */
    private void dealOtherMsg(final int msgId, int msgNo, final JSONObject obj, DashcamResponseListener listener) {
        switch (msgId) {
            case 4096:
                GettingApi.handleGetSettingResult(obj, listener);
                break;
            case 4098:
                GettingApi.handleGetDeviceInfoResult(obj, listener);
                break;
            case 8192:
                SettingApi.handleSetParam(obj, listener);
                break;
            case 8193:
                SettingApi.handleSetUpgrade(obj, listener);
                break;
            case 4097:
                GettingApi.handleGetAllCurrentSettingsResult(obj, listener);
                break;
            case 4099:
                GettingApi.handleGetStorageInfo(obj, listener);
                break;
            case 12288:
                ControlApi.handleFormatStorageDevice(obj, listener);
                break;
            case 12289:
                ControlApi.handleFactoryReset(obj, listener);
                break;
            case 1:
                SessionApi.handleStartSessionResult(obj, listener);
                break;
            case 2:
                DashcamLog.debugLog("stopSession", "receive = " + msgNo + "obj = " + obj.toString());
                // The stop-session reply closes the link under the write lock, so no send runs
                // between the counter step and the disconnect; the listener is told afterwards.
                rwl.writeLock().lock();
                disconnect();
                rwl.writeLock().unlock();
                SessionApi.handleStopSessionResult(obj, listener);
                break;
            case 4102:
                GettingApi.handleMoveFileList(obj, listener);
                break;
            case 3:
                SessionApi.handleKeepAliveResult(obj, listener);
                break;
            case 4100:
                GettingApi.handleGetFileList(obj, listener);
                break;
            case 4101:
                GettingApi.handleDeleteFileList(obj, listener);
                break;
            case 20480:
                CapabilityApi.handleGetCapabilitiesResult(obj, listener);
                break;
            case 12290:
                ControlApi.handleSystemShutdown(obj, listener);
                break;
            case 12291:
                ControlApi.handleSystemReboot(obj, listener);
                break;
            case 20481:
                CapabilityApi.handleGetBasicCapabilitiesResult(obj, listener);
                break;
            case 20482:
                CapabilityApi.handleGetImageCapabilitiesResult(obj, listener);
                break;
            case 20483:
                CapabilityApi.handleGetNetworkCapabilitiesResult(obj, listener);
                break;
            case 20484:
                CapabilityApi.handleGetStorageCapabilitiesResult(obj, listener);
                break;
            case 12292:
                ControlApi.handleTakePhoto(obj, listener);
                break;
            case 12293:
                ControlApi.handleStartRecord(obj, listener);
                break;
            case 12294:
                ControlApi.handleStopRecord(obj, listener);
                break;
            case 12295:
                ControlApi.handleCorrTime(obj, listener);
                break;
            case 20485:
                CapabilityApi.handleGetIntelligentCapabilitiesResult(obj, listener);
                break;
            case 4103:
                GettingApi.handleGetGWDataUploadMode(obj, listener);
            default:
                break;
        }
    }

    private void notifyEventNotificationArrive(final EventNotificationBO eventNotificationBO) {
        for (NotificationListener listener : mNotificationListeners) {
            listener.onEventNotificationArrive(eventNotificationBO);
        }
    }

    private void notifyNormalNotificationArrive(final NormalNotificationBO normalNotificationBO) {
        for (NotificationListener listener : mNotificationListeners) {
            listener.onNormalNotificationArrive(normalNotificationBO);
        }
    }


    /**
     * Starts at most one discovery thread; the context and a copy of the parameters are kept so
     * that thread can connect later.
     */
    public void findDeviceAndConnect(Context context, ConnectionParam connectionParam) {
        this.mContext = context;
        this.mConnectionParam = new ConnectionParam(connectionParam);
        if (mFindDeviceThread == null) {
            mFindDeviceThread = new FindDeviceThread("find-device");
            mFindDeviceThread.start();
        }
    }


    /**
     * Closing the socket makes a blocked receive throw, which ends the discovery loop.
     */
    public void stopFindDevice() {
        if (mFindDeviceThread != null) {
            mFindDeviceThread.close();
            mFindDeviceThread = null;
        }
    }

    private FindDeviceThread mFindDeviceThread;

    /**
     * Waits for UDP datagrams carrying JSON with ip, port and serialNum, updates the stored
     * parameters, and connects if no link exists or stops once one does.
     */
    private class FindDeviceThread extends Thread {
        private DatagramSocket datagramSocket;
        private byte[] recBuf;
        private DatagramPacket packet;

        private FindDeviceThread(String name) {
            super(name);
            try {
                // Binding to the fixed port happens in the constructor, so a bind failure is only
                // printed here.
                datagramSocket = new DatagramSocket(UDP_PORT);
                datagramSocket.setReuseAddress(true);

                recBuf = new byte[1024];
                packet = new DatagramPacket(recBuf, recBuf.length);
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }

        private boolean keepRun = true;

        @Override
        public void run() {
            try {
                while (keepRun) {
                    DashcamLog.debugLog(TAG, "ready for ip and port!");
                    // Blocks until a datagram arrives; bytes past the 1024-byte buffer are lost.
                    datagramSocket.receive(packet);
                    String result = new String(recBuf, 0, packet.getLength());
                    DashcamLog.debugLog(TAG, "ip address get! " + result);
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DashcamLog.debugLog(TAG, "get something wrong");
                        continue;
                    }
                    DashcamApi dashcamApi = DashcamApi.getInstance();
                    // Missing keys fall back to optString's empty string and optInt's 0; an empty
                    // ip makes connect return without connecting.
                    mConnectionParam.ip(jsonObject.optString("ip"));
                    mConnectionParam.port(jsonObject.optInt("port"));
                    mSerialNumber = jsonObject.optString("serialNum", "");
                    try {
                        // A datagram seen while connected or connecting ends discovery instead of
                        // connecting again.
                        if (dashcamApi.isConnected() || dashcamApi.isConnecting()) {
                            close();
                        } else {
                            DashcamLog.debugLog(TAG, "not connected or connecting! try connect");
                            connectDevice();
                        }
                    } catch (Exception e) {
                        DashcamLog.debugLog(TAG, "what happen to connect operation = " + e.toString());
                    }
                }
            } catch (Exception e) {
                DashcamLog.debugLog(TAG, "find device exception = " + e.getMessage());
                close();
            }
        }

        /**
         * Can run twice, once from stopFindDevice and again from the failing receive; the null
         * check makes the second run harmless.
         */
        void close() {
            keepRun = false;
            try {
                if (datagramSocket != null) {
                    datagramSocket.close();
                    datagramSocket = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing the outer reference lets findDeviceAndConnect start a fresh discovery
            // thread later.
            mFindDeviceThread = null;
        }
    }

    /**
     * Needs the context stored by findDeviceAndConnect; without it this throws, and the discovery
     * loop logs and carries on.
     */
    private void connectDevice() {
        if (mContext == null) {
            throw new RuntimeException("context must not be null");
        } else {
            connect(mContext, mConnectionParam);
        }
    }

    /**
     * The timer is armed before the request so a reply that never comes still ends in a disconnect
     * after MONITOR_TIME.
     */
    private void startSession() {
        monitorSession();
        StartSessionDTO requestDto = new StartSessionDTO();
        requestDto.setClientType(mConnectionParam.getClientType());

        SessionApi.startSession(requestDto, new DashcamResponseListener<StartSessionBO>() {
            @Override
            public void onDashcamResponseSuccess(StartSessionBO data) {
                stopMonitorSession();
            }

            @Override
            public void onDashcamResponseFailure(BaseBO data) {
                startSessionFail();
            }
        });
    }

    /**
     * Cancels the timeout and drops the link; used for both a failed reply and a timeout.
     */
    private void startSessionFail() {
        stopMonitorSession();
        disconnect();
    }

    /**
     * Milliseconds allowed for the start-session reply before the link is dropped.
     */
    private static final int MONITOR_TIME = 5000;

    private Timer mMonitorSessionTimer;

    /**
     * Any earlier timer is cancelled first, so only one timeout is pending.
     */
    private void monitorSession() {
        stopMonitorSession();
        if (mMonitorSessionTimer == null) {
            mMonitorSessionTimer = new Timer();
            mMonitorSessionTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Field cleared before startSessionFail so its stopMonitorSession finds no
                    // timer to cancel.
                    mMonitorSessionTimer = null;
                    startSessionFail();
                }
            }, MONITOR_TIME);
        }
    }

    private void stopMonitorSession() {
        if (mMonitorSessionTimer != null) {
            mMonitorSessionTimer.cancel();
            mMonitorSessionTimer = null;
        }
    }


    public ConnectionParam getConnectionParam() {
        return mConnectionParam;
    }

    public int getMsgHeaderNo() {
        return msgHeaderNo;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public int getToken() {
        return token;
    }

    /**
     * Overwrites the shared counter without the lock; the next request uses this value plus one as
     * its frame number.
     */
    public void setMsgHeaderNo(int msgHeaderNo) {
        this.msgHeaderNo = msgHeaderNo;
    }
}
