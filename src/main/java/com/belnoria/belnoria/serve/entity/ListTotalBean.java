package com.belnoria.belnoria.serve.entity;

import java.util.List;

/**
 * Paged list wrapper of the rescue records query. list stays null when the server sends none, so
 * callers check it before use.
 */
public class ListTotalBean<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
