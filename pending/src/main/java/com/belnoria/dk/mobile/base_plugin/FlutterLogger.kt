/*
 * Sends one value to Dart over a BasicMessageChannel and reports Dart's reply through a Kotlin
 * Result callback. A new channel is built for each call, from a fixed name plus an optional
 * suffix, using the shared StandardMessageCodec.
 */
package com.belnoria.dk.mobile.base_plugin

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Generated class from Pigeon that represents Flutter messages that can be called from Kotlin.
 */
class FlutterLogger(private val binaryMessenger: BinaryMessenger, private val messageChannelSuffix: String = "") {
  companion object {
    /** The codec used by FlutterLogger. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
  }
  fun writeLine(msgArg: Any?, callback: (Result<Unit>) -> Unit)
{
    // For example, suffix "a" gives a name ending "writeLine.a", while an empty suffix adds
    // nothing.
    val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
    val channelName = "dev.flutter.pigeon.base_plugin.FlutterLogger.writeLine$separatedMessageChannelSuffix"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    channel.send(listOf(msgArg)) {
      // A reply list of one or zero elements counts as success, and a longer list is read as error
      // code, message and details. Any non-list reply, including null, becomes a connection error.
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(createConnectionError(channelName)))
      } 
    }
  }
}
