package com.tencent.cloud.iov.kernel.constant;

/**
 * HTTP 请求头常量
 */
public interface HttpHeaderConst {
    /** 请求头注解字段，表示需要添加 Cookie */
    String ADD_COOKIE = "Add-Cookie: true";
    /** 请求头注解字段，表示需要添加 Cookie */
    String ADD_COOKIE_KEY = "Add-Cookie";
    /** 请求头注解字段，表示需要添加 OAuth */
    String ADD_OAUTH = "Add-Oauth: true";
    /** 请求头注解字段，表示需要添加 OAuth */
    String ADD_OAUTH_KEY = "Add-Oauth";
    /** 请求头注解字段，表示需要添加 Content-Type */
    String CONTENT_TYPE_JSON = "Content-Type: application/json;charset=UTF-8";
    /** 请求头注解字段，表示什么都不需要添加 */
    String NONE = "Add-INFO";
    /** 请求头注解字段，表示什么都不需要添加 */
    String ADD_NONE = "Add-INFO: true";

    /** 请求头键 - Cookie */
    String COOKIE_KEY = "Cookie";
    /** 响应头键 - Set-Cookie */
    String SET_COOKIE_KEY = "Set-Cookie";
    /** 响应头键 - location */
    String LOCATION_KEY = "location";
    /** 响应头键 - companyID */
    String COMPANY_ID_KEY = "CompanyID";

    /** OKHttp3 Header */
    String AUTHORIZATION = "Authorization";

    /** OKHttp Basic认证 */
    String BASIC_KEY = "Basic";
    /** OKHttp Bearer认证 */
    String BEARER_KEY = "Bearer";
    /** OKHttp Hashed请求负载Header */
    String HASHED_REQUEST_PAYLOAD = "HashedRequestPayload";
    /** OKHttp Host */
    String HOST = "Host";
    /** OKHttp X-TC-Version */
    String X_TC_VERSION = "X-TC-Version";
    /** OKHttp X-TC-Action */
    String X_TC_ACTION = "X-TC-Action";
    /** OKHttp X-TC-Region */
    String X_TC_REGION = "X-TC-Region";
    /** OKHttp X-TC-Timestamp */
    String X_TC_TIMESTAMP = "X-TC-Timestamp";
}
