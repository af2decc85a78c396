/*
 * Applies the same available-car filter and default-car lookup as UserManager, but to any list
 * passed in rather than the cached one.
 */
package cn.com.welsavo.aifengxing.app

import cn.com.welsavo.aifengxing.bean.CarBean

fun List<CarBean>.availableCars(): List<CarBean> = filter {
    it.authStatus == "SUCCEED" && (it.authType == "AUTH" || it.authType == "ACCREDIT")
}

fun List<CarBean>.defaultCar() = find { it.isDefault }

fun <T> List<T>?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()
