/*
 * Holds the nullable hash and token pair that LoginBean carries as its data.
 */
package cn.com.welsavo.aifengxing.bean

data class LoginData(var hash: String? = null,
                     var token: String? = null)
