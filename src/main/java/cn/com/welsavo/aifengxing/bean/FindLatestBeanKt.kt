/*
 * Adds a null-tolerant location check to FindLatestBean.
 */
@file:JvmName("FindLatestBeanKt")

package cn.com.welsavo.aifengxing.bean

fun FindLatestBean?.haveNoLocation(): Boolean {
    // A null bean or either coordinate exactly 0.0 counts as missing, so latitude 0.0 with
    // longitude 116.4 returns true.
    return this == null || this.latitude == 0.0 || this.longitude == 0.0
}
