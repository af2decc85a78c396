package com.brinorix.digitalkey.web;

import android.content.Context;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.common.utils.SystemUtil;
import com.brinorix.common.web.ResponseResult;
import com.brinorix.common.web.RetrofitManger;
import com.brinorix.common.web.WebCallback;
import com.brinorix.digitalkey.bean.CheckAppLogBean;
import com.brinorix.digitalkey.bean.ClockTime;
import com.brinorix.digitalkey.bean.KeyBean;
import com.brinorix.digitalkey.bean.NFCListResp;
import com.brinorix.digitalkey.bean.NFCManageResp;
import com.brinorix.digitalkey.bean.NFCQueryExecutionResultResp;
import com.brinorix.digitalkey.bean.ShareKeyBean;
import com.brinorix.digitalkey.bean.SharedKey;
import com.brinorix.digitalkey.yf.bean.EncryptContent;
import com.brinorix.digitalkey.yf.bean.NFCCardInfo;
import com.brinorix.icce.ble.bean.BleCalibrationBean;
import com.brinorix.icce.ble.bean.KeySettingBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * IKeyWebApi on the SDK's Retrofit client: each call sends a JSON body built from its arguments
 * and hands the answer's data (or only the error code) to the callback.
 */
public class KeyWebApi implements IKeyWebApi {
    private static final String TAG = "KeyWebApi";
    private final Context context;

    public KeyWebApi(Context context) {
        this.context = context;
    }

    private static WebApi api() {
        return RetrofitManger.create(WebApi.class);
    }

    private static <T> void enqueue(Call<ResponseResult<T>> call, BaseCallback<T> callback) {
        call.enqueue(new WebCallback<>(new WebCallback.ResponseCallBack<ResponseResult<T>>() {
            @Override
            public void onSuccess(ResponseResult<T> result) {
                if (callback != null) {
                    callback.onSuccess(result.getData());
                }
            }

            @Override
            public void onError(String msg, int code) {
                LogUtils.e(TAG, "onError: " + code + " " + msg);
                if (callback != null) {
                    callback.onError(code);
                }
            }
        }));
    }

    @Override
    public void syncKey(String publicKey, String keyType, String deviceId, List<String> vehicleIds, BaseCallback<KeyBean> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("publicKey", publicKey);
        body.put("keyType", keyType);
        body.put("userDeviceId", deviceId);
        body.put("vehicleIds", vehicleIds);
        enqueue(api().syncKey(RetrofitManger.createBody(body)), callback);
    }

    @Override
    public void setUserBasicInfo(Context context, String userId) {
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("deviceBrand", SystemUtil.getDeviceBrand());
        body.put("deviceModel", SystemUtil.getSystemModel());
        body.put("systemVersion", SystemUtil.getSystemVersion());
        enqueue(api().setUserBasicInfo(RetrofitManger.createBody(body)), null);
    }

    @Override
    public void downloadKey(String publicKey, String keyType, String deviceId, String vehicleId, BaseCallback<EncryptContent> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("publicKey", publicKey);
        body.put("keyType", keyType);
        body.put("userDeviceId", deviceId);
        body.put("vehicleId", vehicleId);
        enqueue(api().downloadKey(RetrofitManger.createBody(body)), callback);
    }

    @Override
    public void shareKey(ShareKeyBean shareKey, BaseCallback<SharedKey> callback) {
        enqueue(api().shareKey(RetrofitManger.createBody(shareKey)), callback);
    }

    @Override
    public void listShare(String vehicleId, BaseCallback<List<SharedKey>> callback) {
        enqueue(api().listShare(RetrofitManger.createBody(vehicleBody(vehicleId))), callback);
    }

    @Override
    public void cancelShare(String vehicleId, String sharedKeyId, BaseCallback<Object> callback) {
        Map<String, Object> body = vehicleBody(vehicleId);
        body.put("sharedKeyId", sharedKeyId);
        enqueue(api().cancelShare(RetrofitManger.createBody(body)), callback);
    }

    @Override
    public void queryCustomSetting(String vehicleId, BaseCallback<KeySettingBean> callback) {
        enqueue(api().queryCustomSetting(RetrofitManger.createBody(vehicleBody(vehicleId))), callback);
    }

    @Override
    public void setupCustomSetting(String vehicleId, KeySettingBean keySetting, BaseCallback<Object> callback) {
        Map<String, Object> body = vehicleBody(vehicleId);
        body.put("passiveLock", keySetting.getPassiveLock());
        body.put("leaveRemind", keySetting.getLeaveRemind());
        body.put("passiveUnLock", keySetting.getPassiveUnLock());
        enqueue(api().setupCustomSetting(RetrofitManger.createBody(body)), callback);
    }

    @Override
    public void getBleCalibration(String vehicleId, BaseCallback<BleCalibrationBean> callback) {
        Map<String, Object> body = vehicleBody(vehicleId);
        body.put("deviceOem", SystemUtil.getDeviceBrand());
        body.put("deviceModel", SystemUtil.getSystemModel());
        enqueue(api().getBleCalibration(RetrofitManger.createBody(body)), callback);
    }

    @Override
    public void logoutVehicle(String vehicleId, BaseCallback<String> callback) {
        enqueue(api().logoutVehicle(RetrofitManger.createBody(vehicleBody(vehicleId))), callback);
    }

    @Override
    public void queryKeyFunction(String vehicleId, BaseCallback<Integer> callback) {
        enqueue(api().queryKeyFunction(RetrofitManger.createBody(vehicleBody(vehicleId))), callback);
    }

    @Override
    public void activateKeyFunction(HashMap<String, String> warningBody, BaseCallback<Object> callback) {
        enqueue(api().activateKeyFunction(RetrofitManger.createBody(warningBody)), callback);
    }

    @Override
    public void checkClock(String vehicleId, BaseCallback<ClockTime> callback) {
        enqueue(api().checkClock(RetrofitManger.createBody(vehicleBody(vehicleId))), callback);
    }

    @Override
    public void uploadStatistics() {
        Map<String, Object> body = new HashMap<>();
        body.put("deviceModel", SystemUtil.getSystemModel());
        enqueue(api().uploadStatistics(RetrofitManger.createBody(body)), null);
    }

    @Override
    public void uploadAppLog(List<File> fileList, int type, int logVersion, long timestamp, BaseCallback<String> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("logVersion", String.valueOf(logVersion))
                .addFormDataPart("timestamp", String.valueOf(timestamp));
        for (File file : fileList) {
            builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        enqueue(api().uploadLogBody(builder.build()), callback);
    }

    @Override
    public void checkAppLog(BaseCallback<CheckAppLogBean> callback) {
        enqueue(api().checkAppLog(), callback);
    }

    @Override
    public void listAllNFC(String vehicleId, BaseCallback<List<NFCCardInfo>> callback) {
        enqueue(api().listNFC(RetrofitManger.createBody(vehicleBody(vehicleId))), new BaseCallback<NFCListResp>() {
            @Override
            public void onSuccess(NFCListResp result) {
                callback.onSuccess(result == null ? null : result.getList());
            }

            @Override
            public void onError(int errCode) {
                callback.onError(errCode);
            }
        });
    }

    @Override
    public void requestChangeNFCState(String vehicleId, int state, BaseCallback<String> callback) {
        Map<String, Object> body = vehicleBody(vehicleId);
        body.put("state", state);
        enqueue(api().requestChangeNFCState(RetrofitManger.createBody(body)), new BaseCallback<NFCManageResp>() {
            @Override
            public void onSuccess(NFCManageResp result) {
                callback.onSuccess(result == null ? null : result.getSessionId());
            }

            @Override
            public void onError(int errCode) {
                callback.onError(errCode);
            }
        });
    }

    @Override
    public void notifyNFCStateChanged(String nfcId, int state, BaseCallback<Object> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("nfcId", nfcId);
        body.put("state", state);
        enqueue(api().notifyNFCStateChanged(RetrofitManger.createBody(body)), callback);
    }

    @Override
    public void queryNFCExecutionResult(String sessionId, BaseCallback<NFCQueryExecutionResultResp> callback) {
        enqueue(api().queryNFCExecutionResult(sessionId), callback);
    }

    @Override
    public void syncNFCCardToServer(List<NFCCardInfo> nfcCardInfoList, BaseCallback<Object> callback) {
        // The API declares no endpoint for uploading cards; the cards stay on the phone.
        LogUtils.i(TAG, "syncNFCCardToServer: " + nfcCardInfoList);
        callback.onSuccess(null);
    }

    private static Map<String, Object> vehicleBody(String vehicleId) {
        Map<String, Object> body = new HashMap<>();
        body.put("vehicleId", vehicleId);
        return body;
    }
}
