/*
 * Declares two file-private mode flags, normal as 0 and search as 1.
 */
@file:JvmName("StationsActivityKt")

package cn.com.welsavo.aifengxing.ui.fragment.repair

/**
 * 包名:  cn.com.welsavo.aifengxing.ui.fragment.repair
 */
private const val MODE_NORMAL = 0
private const val MODE_SEARCH = 1
