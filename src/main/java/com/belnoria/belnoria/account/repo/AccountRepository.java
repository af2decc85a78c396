/*
 * Wraps the Retrofit account service in one lazily created, shared instance and turns plain
 * arguments into request bodies. Most methods put their arguments into a string map, serialize it
 * to JSON with GsonHelper and hand the RequestBody to the matching AccountService call. The
 * Observable is returned without subscribing to it. Only registration-code and login calls pass
 * the phone through UploadFileEncryptUtils.encrypt first. The other phone-carrying calls send it
 * as given. Besides the service, the class holds no state between calls.
 */
package com.belnoria.belnoria.account.repo;

import com.belnoria.belnoria.account.entity.OpenRequest;
import com.belnoria.belnoria.account.entity.PublicKeyResponse;
import com.belnoria.belnoria.account.entity.SubmitPhoneResponse;
import com.belnoria.belnoria.account.service.AccountService;
import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.login.LoginResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.UploadFileEncryptUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 账号相关接口
 */
public class AccountRepository {
    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it another
     * thread could see a non-null reference to a not yet fully constructed instance.
     */
    private static volatile AccountRepository sInstance;
    private final AccountService mService;

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both passed the outer check from creating two instances.
     */
    public static AccountRepository getInstance() {
        if (sInstance == null) {
            synchronized (AccountRepository.class) {
                if (sInstance == null) {
                    sInstance = new AccountRepository();
                }
            }
        }
        return sInstance;
    }

    private AccountRepository() {
        // The base URL is read once here, and the final field means the service is never rebuilt
        // for this instance.
        mService = ServiceGenerator.createService(AccountService.class, ApiConst.getCommonUrl());
    }


    /**
     * 获取公钥
     */
    public Observable<BaseResponse<PublicKeyResponse>> getPublicKey() {
        return mService.getPublicKey();
    }

    /* *
     * 注册发送验证码，手机号加密后上传
     * POST
     **/
    public Observable<BaseResponse<SubmitPhoneResponse>> sendCodeByRegister(String phone) {
        // The body ends up as {"nation":"86","phone":<encrypted phone>}. If encrypt throws any
        // Exception, the assignment never happens, so phone keeps the caller's value and that is
        // sent instead.
        Map<String, String> params = new HashMap<>();
        params.put("nation", "86");

        try {
            phone = UploadFileEncryptUtils.encrypt(phone);
            params.put("phone", phone);

        } catch (Exception e) {
            params.put("phone", phone);
        }
        // Because the map is a HashMap, key order in the JSON string is not fixed.
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"),
                GsonHelper.jsonString(params));
        return mService.sendCodeByRegister(body);
    }

    /* *
     * 验证码登录，手机号加密后上传
     * POST
     **/
    public Observable<BaseResponse<LoginResponse>> onLoginByCode(String phone, String code, String requiredValue) {
        // Same fallback as sendCodeByRegister: an encryption failure sends the phone unencrypted.
        // requiredValue and code are added as given.
        Map<String, String> params = new HashMap<>();
        try {
            phone = UploadFileEncryptUtils.encrypt(phone);
            params.put("phone", phone);
        } catch (Exception e) {
            params.put("phone", phone);
        }
        params.put("nation", "86");
        params.put("requiredValue", requiredValue);
        params.put("code", code);

        RequestBody body = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"),
                GsonHelper.jsonString(params));
        return mService.onLoginByCode(body);
    }

    /* *
     * 密码登录，手机号加密后上传
     * POST
     **/
    public Observable<BaseResponse<LoginResponse>> onLoginByPwd(String phone, String password) {
        Map<String, String> params = new HashMap<>();
        try {
            phone = UploadFileEncryptUtils.encrypt(phone);
            params.put("phone", phone);
        } catch (Exception e) {
            // Unlike the other two encrypting methods, this one prints the stack trace before
            // falling back to the unencrypted phone. The password itself is never encrypted.
            e.printStackTrace();
            params.put("phone", phone);
        }
        params.put("password", password);
        params.put("nation", "86");
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"),
                GsonHelper.jsonString(params));
        return mService.onLoginByPwd(body);
    }

    /* *
     * 执行微信和微博绑定
     * POST
     **/
    public Observable<BaseResponse> openBind(OpenRequest request) {

        // The OpenRequest is passed through untouched; Retrofit's converter serializes it.
        // OpenBindHelper.getBindRequest builds this kind of object.
        return mService.openBind(request);
    }

    /**
     * The phone is sent unencrypted here, unlike in sendCodeByRegister and the login methods.
     */
    public Observable<BaseResponse> sendCodeByPwd(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("nation", "86");
        params.put("phone", phone);

        RequestBody body = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"),
                GsonHelper.jsonString(params));
        return mService.sendCodeByPwd(body);
    }

    public Observable<BaseResponse> sendCodeResetByPwd(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("nation", "86");
        params.put("phone", phone);

        RequestBody body = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"),
                GsonHelper.jsonString(params));
        return mService.sendCodeResetByPwd(body);
    }

    /**
     * Uses the same endpoint and the same body shape as sendCodeByPwd.
     */
    public Observable<BaseResponse> sendCodePhoneChange(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("nation", "86");
        params.put("phone", phone);

        RequestBody body = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"),
                GsonHelper.jsonString(params));
        return mService.sendCodePhoneChange(body);
    }

    /**
     * Same body as the other send-code methods, but the service sends it to a different, message
     * endpoint.
     */
    public Observable<BaseResponse> sendCodePhoneChangeForNew(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("nation", "86");
        params.put("phone", phone);

        RequestBody body = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"),
                GsonHelper.jsonString(params));
        return mService.sendCodePhoneChangeForNew(body);
    }


    /**
     * The body carries only the code, with no phone or nation.
     */
    public Observable<BaseResponse> checkCodeBySetPwd(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"),
                GsonHelper.jsonString(params));
        return mService.checkCodeBySetPwd(body);
    }

    /**
     * The caller's map becomes the body as-is. It goes to the same endpoint as checkCodeBySetPwd,
     * so the keys are up to the caller.
     */
    public Observable<BaseResponse> checkPhoneChangeVerifyCode(HashMap<String, Object> params) {
        return mService.checkPhoneChangeVerifyCode(params);
    }

    /**
     * The body is just {"password": ...}. The response is typed as LoginResponse.
     */
    public Observable<BaseResponse<LoginResponse>> setPwd(String password) {
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"),
                GsonHelper.jsonString(params));
        return mService.setPwd(body);
    }

    /* *
     * 执行微信和微博登录
     * POST
     **/
    public Observable<BaseResponse<LoginResponse>> openLogin(OpenRequest request) {
        return mService.openLogin(request);
    }

    /* *
     * 获取账号信息
     * GET
     **/
    public Observable<BaseResponse<AccountInfo>> getAccountInfo() {
        return mService.getAccountInfo();
    }

    /* *
     * 登出
     * POST
     **/
    public Observable<BaseResponse> logout() {
        return mService.logout();
    }



    /* *
     * 注销账号
     * POST
     **/
    public Observable<BaseResponse> logoff(String phone, String code) {
        // Both phone and code go out unencrypted, with no nation field.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"),
                GsonHelper.jsonString(params));
        return mService.logoff(body);
    }

    /* *
     * 注销账号发送验证码
     * POST
     **/
    public Observable<BaseResponse> sendCodeByLogoff() {
        // No arguments and no body; the request is sent with no payload.
        return mService.sendCodeByLogoff();
    }

    /**
     * The map is passed straight through as the JSON body, with keys chosen by the caller.
     */
    public Observable<BaseResponse> updatePhone(HashMap<String, Object> params) {
        return mService.updatePhone(params);
    }
}
