/*
 * Mutable, chainable result holder whose mutators return this and whose toString serialises the
 * fields to JSON with Gson. success and error each set a preset state: code 200 with a fixed
 * success message, or code 500 with a generic failure message. setCode forces success to false
 * whatever code it is given.
 */
package com.quariria.key.result;

import com.google.gson.Gson;

public final class ApiResponse{

    private  boolean success ;//1.是否成功
    private int code ;//2.状态码
    private  String message ;//3. 提示信息
    private String errorMessage;//4. 错误
    private Object data; //5. 返回数据

    @Override
    public final String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * 设置错误信息
     */
    public final  ApiResponse error(String errorMessage){
        this.success=false;
        this.code=500;
        this.message="操作异常";
        this.errorMessage=errorMessage;
        return this;
    }

    /**
     * Even code 200 leaves success false here, so success() has to be called after this for the
     * result to count as a pass.
     */
    public final ApiResponse setCode(int code){
        this.success=false;
        this.code=code;
        return this;
    }

    public final ApiResponse setData(Object data){
        this.data =data;
        return this;
    }

    public final ApiResponse setMessage(String message){
        this.message =message;
        return this;
    }

    public final ApiResponse success(Object data){
        this.success=true;
        this.code=200;
        this.message="successful !";
        this.data=data;
        return this;
    }

    /**
     * Leaves data and errorMessage as they were, so text from an earlier error call still appears
     * in the JSON.
     */
    public final ApiResponse success(){
        this.success=true;
        this.code=200;
        this.message="successful !";
        return this;
    }

    public final Object getData(){
        return data;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
