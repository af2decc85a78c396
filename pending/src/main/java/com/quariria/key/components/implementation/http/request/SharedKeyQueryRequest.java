/*
 * Builds a request with operation code "98" whose parameters are filter lists and paging settings,
 * written to JSON by Gson and then encrypted. Two constructors fill the same field: one from typed
 * lists with a fixed page size, one from a free-form map.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.security.CryptoUtils;

import java.util.HashMap;
import java.util.List;

public class SharedKeyQueryRequest {

    private String operation = "98";//操作类型
    private String parameters;//请求参数{@link ParametersBean}

    public SharedKeyQueryRequest(List<String> vins, List<Integer> styles, List<Integer> status, int pageNo) {
        // Page size is always 10, and paging is on unless pageNo is -1. For example, pageNo 3
        // gives pageFlag true and pageNo -1 gives pageFlag false.
        this.parameters = new ParametersBean(vins, styles, status, pageNo, 10, pageNo != -1).toString();
    }

    public SharedKeyQueryRequest(HashMap<String, Object> parameters) {
        // The map's keys become JSON keys as they are, with no check against ParametersBean's
        // field names.
        this.parameters = CryptoUtils.getInstance().encrypt(new Gson().toJson(parameters));
    }

    @Override
    public String toString() {
        return "{"
                + "\"operation\":\"" + operation + '"' + ","
                + "\"parameters\":\"" + parameters + '"'
                + "}";
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {
        List<String> vinList;//车辆VIN列表
        List<Integer> styleList;//分享类型
        List<Integer> statusList;//好友订单状态
        int pageNo;//当前页数, 设置pageFlag=false,该参数值设置为-1
        int pageSize;//每页大小，默认为10
        boolean pageFlag;// 是否分页

        ParametersBean(List<String> vins, List<Integer> styles, List<Integer> status, int pageNo, int pageSize, boolean pageFlag) {
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.pageFlag = pageFlag;
            this.vinList = vins;
            this.statusList = status;
            this.styleList = styles;
        }

        @Override
        public String toString() {
            // Gson reads these package-private fields as well and leaves out any null list.
            Gson gson = new Gson();
            return CryptoUtils.getInstance().encrypt(gson.toJson(this));
        }
    }
}
