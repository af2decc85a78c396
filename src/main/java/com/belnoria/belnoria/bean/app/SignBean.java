/*
 * Groups an HTTP method name, a parameter string and a path as three Strings, stored without
 * checks or normalisation. The bean is Serializable and has only the implicit no-arg constructor,
 * so callers fill it through the setters.
 */
package com.belnoria.belnoria.bean.app;

import java.io.Serializable;

public class SignBean implements Serializable {
    private String httpMethodStr;
    private String parameter;
    private String path;

    public String getHttpMethodStr() {
        return httpMethodStr;
    }

    public String getParameter() {
        return parameter;
    }

    public String getPath() {
        return path;
    }

    public void setHttpMethodStr(String httpMethodStr) {
        this.httpMethodStr = httpMethodStr;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
