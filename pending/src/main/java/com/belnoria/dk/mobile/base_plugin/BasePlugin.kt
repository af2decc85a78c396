/*
 * Registers a "base_plugin" method channel that answers two queries from Dart: the device's
 * ANDROID_ID and the Android release string. Any other method is reported as not implemented.
 * Attaching to the engine also passes the binding to FlutterLoggerProxy, so native code can send
 * log lines to Dart.
 */
package com.belnoria.dk.mobile.base_plugin

import android.os.Build
import android.provider.Settings

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class BasePlugin : FlutterPlugin, MethodCallHandler {
    private lateinit var channel: MethodChannel
    private lateinit var androidId: String


    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "base_plugin")
        channel.setMethodCallHandler(this)
        // The ID is read once at attach, and every later getUserDeviceId call returns this cached
        // value.
        androidId = Settings.Secure.getString(
            flutterPluginBinding.applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        FlutterLoggerProxy.initFlutter(flutterPluginBinding)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "getUserDeviceId") {
            result.success(androidId)
        } else if (call.method == "getPlatformVersion") {
            result.success("Android ${Build.VERSION.RELEASE}")
        } else {
            result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only the handler is cleared on detach, and the cached ID and the proxy's logger keep
        // their values.
        channel.setMethodCallHandler(null)
    }
}
