/*
 * Turns a Throwable into a three-element list (code, message, details) for Dart error replies,
 * with non-FlutterError exceptions using class name, text, cause and stack trace.
 */
@file:JvmName("BleGatt_gKt")

package com.belnoria.dk.mobile.ble_plugin

import android.util.Log

private fun wrapResult(result: Any?): List<Any?> {
  return listOf(result)
}

internal fun wrapError(exception: Throwable): List<Any?> {
  return if (exception is FlutterError) {
    listOf(
      exception.code,
      exception.message,
      exception.details
    )
  } else {
    listOf(
      exception.javaClass.simpleName,
      exception.toString(),
      "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
    )
  }
}
