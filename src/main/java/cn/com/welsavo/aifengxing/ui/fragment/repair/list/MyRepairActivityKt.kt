@file:JvmName("MyRepairActivityKt")

package cn.com.welsavo.aifengxing.ui.fragment.repair.list

/**
 * 包名:  cn.com.welsavo.aifengxing.ui.fragment.repair.list
 */
private const val PAGE_SIZE = 10
