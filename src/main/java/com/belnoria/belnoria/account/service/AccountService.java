/*
 * Declares the account endpoints as a Retrofit interface that AccountRepository instantiates
 * through ServiceGenerator with the common base URL. Each method is one POST or GET returning an
 * RxJava Observable of BaseResponse, typed with a payload class where the response carries data.
 * Most bodies arrive as prebuilt RequestBody JSON. OpenRequest and HashMap bodies are left to
 * Retrofit's converter. All methods carry the Add-Cookie header, and every POST also declares a
 * JSON content type. Some paths are shared: reset/sendCaptcha serves both sendCodeByPwd and
 * sendCodePhoneChange, and reset/submitCaptcha serves both checkCodeBySetPwd and
 * checkPhoneChangeVerifyCode.
 */
package com.belnoria.belnoria.account.service;

import com.belnoria.belnoria.account.entity.OpenRequest;
import com.belnoria.belnoria.account.entity.PublicKeyResponse;
import com.belnoria.belnoria.account.entity.SubmitPhoneResponse;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.login.LoginResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 账号相关接口定义
 */
public interface AccountService {

    /* *
     * 获取公钥
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/account/getPublicKey")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<PublicKeyResponse>> getPublicKey();

    /* *
     * 注册发送验证码
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/open/sendCode")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<SubmitPhoneResponse>> sendCodeByRegister(@Body RequestBody body);

    /* *
     * 验证码登录
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/open/reg")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<LoginResponse>> onLoginByCode(@Body RequestBody body);

    /* *
     * 密码登录
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/account/logon/password")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<LoginResponse>> onLoginByPwd(@Body RequestBody body);

    /* *
     * 执行微信和微博绑定
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/open/bind")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> openBind(@Body OpenRequest body);

    /* *
     * 设置密码时选择获取验证码
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/account/reset/sendCaptcha")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> sendCodeByPwd(@Body RequestBody body);

    /* *
     * 重置密码时重新获取验证码
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/account/reset/resendCaptcha")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> sendCodeResetByPwd(@Body RequestBody body);

    /* *
     * 修改手机号发送原手机号短信验证码
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/account/reset/sendCaptcha")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> sendCodePhoneChange(@Body RequestBody body);

    /* *
     * 修改手机号发送新手机号短信验证码
     * POST
     **/
    @POST("/customer/app-message/exterior/message/shortMessage")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> sendCodePhoneChangeForNew(@Body RequestBody body);


    /* *
     * 提交重置密码验证码
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/account/reset/submitCaptcha")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> checkCodeBySetPwd(@Body RequestBody body);

    /**
     * Posts to the same submitCaptcha path as checkCodeBySetPwd, but the body is a raw map
     * serialized by the converter rather than a prebuilt RequestBody. The JSON shape therefore
     * depends entirely on the caller's keys and value types, since the map is typed as Object
     * values.
     */
    @POST("/customer/app-vip-user/exterior/account/reset/submitCaptcha")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> checkPhoneChangeVerifyCode(@Body HashMap<String, Object> params);

    /* *
     * 重置密码
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/account/reset/resetPassword")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<LoginResponse>> setPwd(@Body RequestBody body);

    /* *
     * 执行微信和微博登录
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/open/login")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<LoginResponse>> openLogin(@Body OpenRequest body);

    /* *
     * 获取账号信息
     * GET
     **/
    @GET("/customer/app-vip-user/exterior/user/personalInformation")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<AccountInfo>> getAccountInfo();

    /* *
     * 登出
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/account/logout")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> logout();

    /* *
     * 注销账号
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/account/logoff")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> logoff(@Body RequestBody body);

    /* *
     * 注销账号发送验证码
     * POST
     **/
    @POST("/customer/app-vip-user/exterior/account/logoff/sendCaptcha")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> sendCodeByLogoff();

    /**
     * Like checkPhoneChangeVerifyCode, this takes an untyped map as the body, so the converter
     * decides how each value is written. The repository passes the caller's map through unchanged.
     */
    @POST("/customer/app-vip-user/exterior/user/updatePhone")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> updatePhone(@Body HashMap<String, Object> params);
}
