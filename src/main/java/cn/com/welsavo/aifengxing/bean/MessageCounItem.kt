/*
 * Holds a required Result plus a total that may be null and is stored as a Double.
 */
package cn.com.welsavo.aifengxing.bean

data class MessageCounItem(
    val result: Result,  //结果对象
    val totalCount: Double? = 0.0      //总的消息条数
)
