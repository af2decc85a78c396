/*
 * Holds a login response whose payload, code and description all default to null; only data is
 * read-only.
 */
package cn.com.welsavo.aifengxing.bean

data class LoginBean(val data: LoginData? = null,
                     var code: String? = null,
                     var description: String? = null)
