/*
 * Wraps data in OkHttp request bodies typed application/json. The two toJson overloads serialize a
 * list of maps or a map with a new Gson on each call. jsonToRequestBody takes text that is already
 * JSON.
 */
package cn.com.welsavo.aifengxing.utils

import com.google.gson.Gson

import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

object ToJsonFactory {
    fun toJson(hashMapOf: List<HashMap<String, Any>>): RequestBody {
        val strEntity = Gson().toJson(hashMapOf)
        // Only the list overload passes the JSON string to L.i.
        L.i(strEntity)

        // 创建请求体
        //application/octet-stream 二进制
        //application/json json
        return RequestBody.create(MediaType.parse("application/json"), strEntity)
    }
    fun toJson(hashMapOf: Map<*, *>): RequestBody {
        val strEntity = Gson().toJson(hashMapOf)
        // 创建请求体
        //application/octet-stream 二进制
        //application/json json
        return RequestBody.create(MediaType.parse("application/json"), strEntity)
    }

    fun jsonToRequestBody(strEntity: String): RequestBody {
        // 创建请求体
        //application/octet-stream 二进制
        //application/json json
        return RequestBody.create(MediaType.parse("application/json"), strEntity)
    }
}
