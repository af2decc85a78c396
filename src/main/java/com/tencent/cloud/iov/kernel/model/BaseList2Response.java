/*
 * Serializable holder pairing an item list with a version string. Both stay null until set through
 * their setters.
 */
package com.tencent.cloud.iov.kernel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 响应结构二
 *
 */
public class BaseList2Response<T> implements Serializable {

    private List<T> list;
    private String version;

    public List<T> getList() {
        return list;
    }

    public String getVersion() {
        return version;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
