/*
 * Response whose data carries a single code string, with toString methods that print the nested
 * bean and its code.
 */
package com.quariria.key.components.implementation.http.response;

public class VirtualCodeResponse extends BaseResponse {

    private DataBean data;


    @Override
    public String toString() {
        // A null data prints as data=null. Otherwise DataBean.toString shows the code wrapped in
        // single quotes.
        return "VirtualCodeResponse{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }


    public static class DataBean {
        private String code;

        @Override
        public String toString() {
            return "DataBean{" +
                    "code='" + code + '\'' +
                    '}';
        }

        public String getCode() {
            return code;
        }

    }
}
