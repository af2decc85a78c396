/*
 * Builds the FlutterError reported when a channel reply is not a list.
 */
@file:JvmName("FlutterLogger_gKt")

package com.belnoria.dk.mobile.base_plugin

internal fun createConnectionError(channelName: String): FlutterError {
  return FlutterError("channel-error",  "Unable to establish connection on channel: '${channelName}'.", "")
}
