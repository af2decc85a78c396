/*
 * Holds one process-wide FlutterLogger so native code can send log values to Dart. initFlutter
 * must run first; until then writeLine drops messages silently.
 */
package com.belnoria.dk.mobile.base_plugin

import android.os.Handler
import android.os.Looper

import io.flutter.embedding.engine.plugins.FlutterPlugin

class FlutterLoggerProxy private constructor() {
    private var flutterLogger: FlutterLogger? = null
    companion object {
        private val instance = FlutterLoggerProxy()
        private val mainHandler = Handler(Looper.getMainLooper())
        internal fun initFlutter(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
            instance.flutterLogger =
                FlutterLogger.Companion.let { FlutterLogger(flutterPluginBinding.binaryMessenger) }
        }

        fun writeLine(message: Any?) {
            // Posting to the main looper lets callers use any thread, and the empty callback
            // ignores Dart's reply.
            mainHandler.post() { instance.flutterLogger?.writeLine(message) {} }
        }
    }
}
