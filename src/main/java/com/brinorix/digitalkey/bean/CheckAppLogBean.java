/*
 * Mutable holder for an int upload flag and a long log id. Both are zero until their setters run.
 */
package com.brinorix.digitalkey.bean;

/**
 * <pre>
 *     desc   : 应用日志是否需要上报响应结果
 * </pre>
 */
public class CheckAppLogBean {

    private int isNeedUpload;
    private long logId;

    public int getIsNeedUpload() {
        return isNeedUpload;
    }

    public long getLogId() {
        return logId;
    }

    public void setIsNeedUpload(int isNeedUpload) {
        this.isNeedUpload = isNeedUpload;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }
}
