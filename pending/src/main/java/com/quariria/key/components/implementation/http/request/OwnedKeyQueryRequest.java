/*
 * Builds a request with operation "97" whose parameters field is encrypted JSON describing which
 * keys to list. One constructor takes VIN, style and status filters plus a page number, and fixes
 * the page size at 10. The other serializes an arbitrary map as given. Either way parameters is
 * ciphertext, and toString writes the operation and the quoted parameters by hand.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.crypto.CryptoUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：
 * Request:查询车辆拥有的key
 *
 */
public class OwnedKeyQueryRequest {

    private String operation = "97";
    private String parameters;

    /**
     * 获取Key信息
     */
    public OwnedKeyQueryRequest(List<String> vinList, List<Integer> styleList, List<Integer> statusList, int pageNo) {
        // A pageNo of -1 sets pageFlag false. Any other value, e.g. 2, sends pageNo 2, pageSize 10
        // and pageFlag true.
        ParametersBean parametersInfo = new ParametersBean(vinList, styleList, statusList, pageNo, 10, pageNo != -1);
        parameters = parametersInfo.toString();

    }

    public OwnedKeyQueryRequest(HashMap<String, Object> query) {
        // The map's keys become the JSON keys directly, and none of the paging defaults from the
        // list-based constructor are added.
        parameters = CryptoUtils.getInstance().encrypt(new Gson().toJson(query));
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("{");
        result.append("\"operation\":\"").append(operation).append("\"");
        result.append(",\"").append("parameters").append("\":\"").append(parameters).append("\"");
        result.append("}");
        return result.toString();
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {
        /**
         * pageNo : 请求列表的页码
         * pageSize : 分页大小
         * pageFlag : 分页标志
         * vinList : VIN码列表
         * statusList : 钥匙状态列表
         * styleList : 钥匙类型列表
         */

        int pageNo;
        int pageSize;
        boolean pageFlag;
        List<String> vinList;
        List<Integer> statusList;
        List<Integer> styleList;


        ParametersBean(List<String> vinList, List<Integer> styleList, List<Integer> statusList, int pageNo, int pageSize, boolean pageFlag) {
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.pageFlag = pageFlag;
            this.vinList = vinList;
            this.statusList = statusList;
            this.styleList = styleList;
        }


        @Override
        public String toString() {
            Gson gson = new Gson();
            // Gson also serializes these package-private fields. Null lists are omitted by a
            // default Gson, while pageNo, pageSize and pageFlag are always present.
            String parameterStr = gson.toJson(this);
            return CryptoUtils.getInstance().encrypt(parameterStr);

        }
    }
}
