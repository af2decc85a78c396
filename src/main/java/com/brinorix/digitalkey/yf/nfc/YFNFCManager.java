/*
 * Manages a vehicle's NFC key cards by combining the web API with the current key protocol.
 * Listing passes the server's card list straight back. Learning sends a 0301 action to the car,
 * names the new card after its ID, stamps the car's full card list with the vehicle ID and uploads
 * it before reporting the new card. State changes go through the server: the returned session ID
 * is cached per card for two minutes and polled every two seconds until the status is no longer
 * -2. mWebApi is set only by init, so init must run before any other call.
 */
package com.brinorix.digitalkey.yf.nfc;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.utils.KVCacheUtil;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.digitalkey.DigitalKeyService;
import com.brinorix.digitalkey.bean.NFCQueryExecutionResultResp;
import com.brinorix.digitalkey.web.IKeyWebApi;
import com.brinorix.digitalkey.yf.YFIcceProtocol;
import com.brinorix.digitalkey.yf.bean.LearnNFCResult;
import com.brinorix.digitalkey.yf.bean.NFCCardInfo;
import com.brinorix.icce.ble.actions.LearnNFCAction;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lombok.NonNull;

public class YFNFCManager {
    private static final String TAG = YFNFCManager.class.getSimpleName();

    /**
     * Runs the delayed poll retries of queryManageResult on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created eagerly when the class loads; the constructor is public too, and any separately
     * built instance needs its own init call.
     */
    private static final YFNFCManager sInstance = new YFNFCManager();
    private IKeyWebApi mWebApi;

    public void init(IKeyWebApi mWebApi) {
        this.mWebApi = mWebApi;
    }

    public YFNFCManager() {
    }

    public static YFNFCManager getInstance() {
        return sInstance;
    }

    /**
     * Only adds logging around the server call; the list and any error code reach callBack
     * unchanged.
     */
    public void getNFCList(@NonNull String vehicleId, @NonNull BaseCallback<List<NFCCardInfo>> callBack) {
        LogUtils.i(TAG, "getNFCList() - vehicleId=" + vehicleId);
        mWebApi.listAllNFC(vehicleId, new BaseCallback<List<NFCCardInfo>>() {
            @Override
            public void onSuccess(List<NFCCardInfo> data) {
                LogUtils.i(TAG, "getNFCList() - onSuccess() - vehicleId=%s data=%s", vehicleId, data.toString());
                callBack.onSuccess(data);
            }

            @Override
            public void onError(int errCode) {
                LogUtils.e(TAG, "getNFCList() - onError() - vehicleId=%s errorCode=%d", vehicleId, errCode);
                callBack.onError(errCode);
            }
        });
    }

    public void learnNFC(String vehicleId, @NonNull BaseCallback<NFCCardInfo> callBack) {
        LogUtils.i(TAG, "learnNFC() - vehicleId=" + vehicleId);
        // The cast assumes the current protocol is a YFIcceProtocol; a null protocol passes the
        // cast and is handled just below.
        YFIcceProtocol protocol = (YFIcceProtocol) DigitalKeyService.getInstance().getCurKeyProtocol();
        // With no current protocol the caller gets error 3 (not initialised), as the service's
        // other entry points report it.
        if (null == protocol) {
            LogUtils.e(TAG, "learnNFC - curKeyProtocol == null, vehicleId=" + vehicleId);
            callBack.onError(3);
            return;
        }
        protocol.send0301Action(vehicleId, new LearnNFCAction(new BaseCallback<LearnNFCResult>() {
            @Override
            public void onSuccess(LearnNFCResult data) {
                // A learning the car refused carries its result code and no card.
                if (data.getResult() != 0) {
                    callBack.onError(data.getResult());
                    return;
                }
                // After a 0 result the reply carries the new card, whose ID becomes both its
                // default name and the key for finding it in the car's list.
                NFCCardInfo newNFCCardInfo = data.getNewNFCCardInfo();
                String cardId = newNFCCardInfo.getCardId();
                // 默认卡片名称为卡片ID
                newNFCCardInfo.setCardName(cardId);
                // Each entry of the car's list gets the vehicle ID, and the entry whose ID matches
                // the new card also gets the default name, so the uploaded copy carries the name
                // even if it is a separate object from newNFCCardInfo.
                data.getNfcCardInfoList().forEach(card -> {
                    card.setVehicleId(vehicleId);
                    if (Objects.equals(card.getCardId(), cardId)) card.setCardName(cardId);
                });
                // The car's complete card list is uploaded, not only the new card; the caller
                // hears of the new card only once the server accepts the list, and a sync error is
                // passed on as its errCode.
                mWebApi.syncNFCCardToServer(data.getNfcCardInfoList(), new BaseCallback<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callBack.onSuccess(newNFCCardInfo);
                    }

                    @Override
                    public void onError(int errCode) {
                        callBack.onError(errCode);
                    }
                });
            }

            @Override
            public void onError(int errCode) {
                callBack.onError(errCode);
            }
        }));
    }

    /**
     * Only delegates; states 2, 3 and 4 have log labels, and any other value is still sent to the
     * server with an empty label.
     */
    public void manageNFC(String cardId, int newCardState, @NonNull BaseCallback<Integer> callBack) {
        requestChangeNFCState(cardId, newCardState, callBack);
    }

    /**
     * Allows one pending operation per card. With a cached session ID it first asks for that
     * session's result: status -2 fails with 2701, while any other status clears the entry, and
     * the recursive call, now seeing an empty cache, sends the new request. Without a cached ID it
     * sends the request at once and starts polling.
     */
    private void requestChangeNFCState(String cardId, int newCardState, @NonNull BaseCallback<Integer> callBack) {
        String operation = stateToOperation(newCardState);
        LogUtils.i(TAG, "requestChangeNFCState() - cardId=%s operation=%s", cardId, operation);
        String sessionId = KVCacheUtil.get(getCacheKey(cardId));
        if (!TextUtils.isEmpty(sessionId)) {
            mWebApi.queryNFCExecutionResult(sessionId, new BaseCallback<NFCQueryExecutionResultResp>() {
                @Override
                public void onSuccess(NFCQueryExecutionResultResp data) {
                    if (data.getStatusCode() == -2) {
                        LogUtils.e(TAG, "queryNFCExecutionResult() - onSuccess() - cardId=%s operation=%s 当前卡片尚有操作正在执行", cardId, operation);
                        callBack.onError(2701);
                    } else {
                        KVCacheUtil.remove(getCacheKey(data.getCardId()));
                        requestChangeNFCState(cardId, newCardState, callBack);
                    }
                }

                @Override
                public void onError(int errCode) {
                    LogUtils.e(TAG, "queryNFCExecutionResult() - onError() - cardId=%s operation=%s errorCode=%d", cardId, operation, errCode);
                    callBack.onError(errCode);
                }
            });
        } else {
            mWebApi.requestChangeNFCState(cardId, newCardState, new BaseCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.i(TAG, "requestChangeNFCState() - onSuccess() - cardId=%s operation=%s sessionId=%s", cardId, operation, data);
                    // The session ID is stored under the card's key with a lifetime of 120000 ms
                    // (2 minutes), so a new request for the same card within that window checks
                    // this session first.
                    KVCacheUtil.setPx(getCacheKey(cardId), data, TimeUnit.MINUTES.toMillis(2));
                    // step only numbers the log lines; polling goes on for as long as the server
                    // keeps answering -2.
                    queryManageResult(data, 1, callBack);
                }

                @Override
                public void onError(int errCode) {
                    LogUtils.i(TAG, "requestChangeNFCState() - onError() - cardId=%s operation=%s errorCode=%d", cardId, operation, errCode);
                    callBack.onError(errCode);
                }
            });
        }
    }

    /**
     * -2	执行中，2秒后继续轮循
     * 0	执行成功，返回卡片最新状态
     * 其他	视为超时
     */
    private void queryManageResult(String sessionId, int step, @NonNull BaseCallback<Integer> callBack) {
        LogUtils.i(TAG, "queryManageResult[%s]第 %d 次轮循...", sessionId, step);
        mWebApi.queryNFCExecutionResult(sessionId, new BaseCallback<NFCQueryExecutionResultResp>() {
            @Override
            public void onSuccess(NFCQueryExecutionResultResp data) {
                if (data.getStatusCode() == -2) {
                    // Each -2 schedules the next query 2000 ms later; for example, three -2
                    // answers followed by 0 give success at step 4, about 6 s plus request time
                    // after the first query.
                    mHandler.postDelayed(() -> queryManageResult(sessionId, step + 1, callBack), 2000);
                } else {
                    // Any final status clears the cached session, so the card's next state change
                    // skips the pre-check query.
                    KVCacheUtil.remove(getCacheKey(data.getCardId()));
                    LogUtils.i(TAG, "queryManageResult[%s]轮循结束，cardId=%s cardState=%d result=%s",
                            sessionId, data.getCardId(), data.getCardState(), data.getStatusCode() == 0 ? "success" : "timeout");
                    // Only 0 counts as success and returns the card's new state; every other final
                    // status becomes error 2702.
                    if (data.getStatusCode() == 0) {
                        callBack.onSuccess(data.getCardState());
                    } else {
                        // 卡片管理超时
                        callBack.onError(2702);
                    }
                }
            }

            @Override
            public void onError(int errCode) {
                // A failed query ends polling without clearing the cache entry, so a retry within
                // the 2 minutes first queries this same session.
                LogUtils.e(TAG, "queryManageResult[%s]第 %d 次轮循失败 - errCode=%d", sessionId, step, errCode);
                callBack.onError(errCode);
            }
        });
    }

    /**
     * For cardId "A1" the key is "sessionId_A1"; the same key is written, read and removed across
     * the state-change flow.
     */
    private String getCacheKey(String cardId) {
        return "sessionId_" + cardId;
    }

    /**
     * The labels appear only in log messages and do not change what is sent.
     */
    private static String stateToOperation(int state) {
        switch (state) {
            case 2:
                return "注销卡片";
            case 3:
                return "恢复卡片";
            case 4:
                return "挂失卡片";
            default:
                return "";
        }
    }
}
