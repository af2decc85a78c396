/*
 * Holds an error as three mutable strings: a code, a message and its source.
 */
package cn.com.welsavo.aifengxing.bean

data class BlutToothErrorBean(
    var code:String,
    var msg:String,
    var from:String
)
