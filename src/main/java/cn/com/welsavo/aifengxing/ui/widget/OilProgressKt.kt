/*
 * Holds constants for the OilProgress ring; all except ANGEL_OFFSET are visible module-wide.
 */
@file:JvmName("OilProgressKt")

package cn.com.welsavo.aifengxing.ui.widget

internal const val LINE_WIDTH = 12

internal const val START_ANGLE = -160F

private const val ANGEL_OFFSET = -70F

internal const val LOW_OIL_WARN: Int = 20
