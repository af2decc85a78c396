/*
 * Holds a user id, base URL, token, phone string and two untyped extra values, readable only
 * through getters; instances come from the Lombok builder, the no-argument or all-argument
 * constructors, or the four-string constructor below.
 */
package com.brinorix.icce.ble.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SetupConfig {

    private String userId;
    private String baseUrl;
    private String token;
    private String tel;
    private Object arg1;
    private Object arg2;

    public SetupConfig(@NonNull String userId, @NonNull String baseUrl, @NonNull String token, @NonNull String tel) {
        this.userId = userId;
        this.baseUrl = baseUrl;
        this.token = token;
        this.tel = tel;
    }

    public Object getArg1() {
        return arg1;
    }

    public Object getArg2() {
        return arg2;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getTel() {
        return tel;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
