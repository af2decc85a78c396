/*
 * Groups two optional FuncBean lists, tbox and bluetooth, each defaulting to null.
 */
package cn.com.welsavo.aifengxing.bean

data class CanAcrreditBean(
    var tbox: List<FuncBean>? = null,
    var bluetooth:List<FuncBean>? = null
)
