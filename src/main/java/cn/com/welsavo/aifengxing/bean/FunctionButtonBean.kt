/*
 * Mutable data record; functionId, functionName and enable have no defaults, so callers must
 * always pass them.
 */
package cn.com.welsavo.aifengxing.bean

data class FunctionButtonBean(
    var id: Int = 0,
    var functionId: String?,
    var functionName: String?,
    var enable: Boolean?,
    var orderBy: Int? = 0,
    var icon: String? = null
)
