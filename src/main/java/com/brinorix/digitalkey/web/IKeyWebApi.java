/*
 * Declares the key, log and NFC operations offered to the app, each reporting back through a
 * BaseCallback where it takes one, plus the Retrofit endpoints behind them. Most endpoints are
 * POSTs under "key/" that take a prebuilt RequestBody. The log endpoints sit under "log/" and the
 * NFC ones under "v2/nfc/app/". The outer methods and the endpoints differ in several names and
 * result types, for example listAllNFC and listNFC.
 */
package com.brinorix.digitalkey.web;

import android.content.Context;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.web.ResponseResult;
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IKeyWebApi {
    void syncKey(String iccUid, String deviceUid, String keyVersion, List<String> pids, BaseCallback<KeyBean> callback);

    /**
     * Takes a Context and a user id but no callback, so the caller gets no result back.
     */
    void setUserBasicInfo(Context context, String userId);

    void downloadKey(String iccUid, String deviceUid, String shareMobile, String verifyCode, BaseCallback<EncryptContent> callback);

    void shareKey(ShareKeyBean shareKey, BaseCallback<SharedKey> callback);

    void listShare(String deviceUid, BaseCallback<List<SharedKey>> callback);

    void cancelShare(String iccUid, String sharedKeyId, BaseCallback<Object> callback);

    void queryCustomSetting(String iccUid, BaseCallback<KeySettingBean> callback);

    void setupCustomSetting(String iccUid, KeySettingBean keySetting, BaseCallback<Object> callback);

    void getBleCalibration(String iccUid, BaseCallback<BleCalibrationBean> callback);

    void logoutVehicle(String iccUid, BaseCallback<String> callback);

    void queryKeyFunction(String iccUid, BaseCallback<Integer> callback);

    /**
     * The request content arrives as a raw string map rather than as a bean.
     */
    void activateKeyFunction(HashMap<String, String> warningBody, BaseCallback<Object> callback);

    void checkClock(String iccUid, BaseCallback<ClockTime> callback);

    /**
     * Takes no arguments and no callback, so the caller neither supplies the data nor sees the
     * outcome.
     */
    void uploadStatistics();

    /**
     * Takes the files to upload along with a type, a log version and a timestamp. The result
     * string arrives through the callback.
     */
    void uploadAppLog(List<File> fileList, int type, int logVersion, long timestamp, BaseCallback<String> callback);

    void checkAppLog(BaseCallback<CheckAppLogBean> callback);

    /**
     * The callback expects a List<NFCCardInfo>, while listNFC yields an NFCListResp.
     */
    void listAllNFC(String iccid, BaseCallback<List<NFCCardInfo>> callback);

    /**
     * The callback gets a String, while requestChangeNFCState in WebApi yields an NFCManageResp.
     */
    void requestChangeNFCState(String iccid, int state, BaseCallback<String> callback);

    void notifyNFCStateChanged(String nfcId, int state, BaseCallback<Object> callback);

    void queryNFCExecutionResult(String sessionId, BaseCallback<NFCQueryExecutionResultResp> callback);

    void syncNFCCardToServer(List<NFCCardInfo> nfcCardInfoList, BaseCallback<Object> callback);

    /**
     * The paths are relative, so each one resolves against the Retrofit base URL.
     */
    interface WebApi {
        String PREFIX = "key";

        /**
         * The key endpoints take the whole request as a RequestBody, so whoever builds the body
         * chooses its format and content type.
         */
        @POST(PREFIX + "/syncKey")
        Call<ResponseResult<KeyBean>> syncKey(@Body RequestBody body);

        @POST(PREFIX + "/setUserBasicInfo")
        Call<ResponseResult<Object>> setUserBasicInfo(@Body RequestBody body);

        @POST(PREFIX + "/downloadKey")
        Call<ResponseResult<EncryptContent>> downloadKey(@Body RequestBody body);

        @POST(PREFIX + "/revoke")
        Call<ResponseResult<Object>> revoke(@Body RequestBody body);

        @POST(PREFIX + "/share")
        Call<ResponseResult<SharedKey>> shareKey(@Body RequestBody body);

        @POST(PREFIX + "/listShare")
        Call<ResponseResult<List<SharedKey>>> listShare(@Body RequestBody body);

        @POST(PREFIX + "/cancelShare")
        Call<ResponseResult<Object>> cancelShare(@Body RequestBody body);

        @POST(PREFIX + "/updateKeySetting")
        Call<ResponseResult<Object>> setupCustomSetting(@Body RequestBody body);

        @POST(PREFIX + "/queryKeySetting")
        Call<ResponseResult<KeySettingBean>> queryCustomSetting(@Body RequestBody body);

        @POST(PREFIX + "/getBleCalibration")
        Call<ResponseResult<BleCalibrationBean>> getBleCalibration(@Body RequestBody body);

        @POST(PREFIX + "/logoutVehicle")
        Call<ResponseResult<String>> logoutVehicle(@Body RequestBody body);

        @POST(PREFIX + "/queryActivateKeyFunction")
        Call<ResponseResult<Integer>> queryKeyFunction(@Body RequestBody body);

        @POST(PREFIX + "/activateKeyFunction")
        Call<ResponseResult<Object>> activateKeyFunction(@Body RequestBody body);

        @POST(PREFIX + "/rtc")
        Call<ResponseResult<ClockTime>> checkClock(@Body RequestBody body);

        @POST(PREFIX + "/uploadStatistics")
        Call<ResponseResult<Object>> uploadStatistics(@Body RequestBody body);

        /**
         * Only this endpoint adds headers named CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT,
         * with the values 10, 60 and 60. It sends the log files as a MultipartBody.
         */
        @Headers({"CONNECT_TIMEOUT:10", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})
        @POST("log/uploadAppLog")
        Call<ResponseResult<String>> uploadLogBody(@Body MultipartBody multipartBody);

        /**
         * Takes no parameters, so this POST carries no body of its own.
         */
        @POST("log/checkAppLog")
        Call<ResponseResult<CheckAppLogBean>> checkAppLog();


        /**
         * The NFC paths do not use PREFIX, so they resolve directly against the base URL and not
         * under key/. The last of them is a GET whose sessionId is sent as a query parameter.
         */
        @POST("v2/nfc/app/list")
        Call<ResponseResult<NFCListResp>> listNFC(@Body RequestBody body);
        /**
         * 申请变更 NFC 状态
         */
        @POST("v2/nfc/app/manage-apply")
        Call<ResponseResult<NFCManageResp>> requestChangeNFCState(@Body RequestBody body);

        /**
         * 通知 NFC 状态更新
         */
        @POST("v2/nfc/app/notify-state")
        Call<ResponseResult<Object>> notifyNFCStateChanged(@Body RequestBody body);

        /**
         * NFC 对应的结果
         */
        @GET("v2/nfc/app/query-apply")
        Call<ResponseResult<NFCQueryExecutionResultResp>> queryNFCExecutionResult(@Query("sessionId") String sessionId);

    }

}
