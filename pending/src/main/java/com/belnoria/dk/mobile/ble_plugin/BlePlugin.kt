/*
 * Registers a "ble_plugin" method channel that answers only getPlatformVersion and reports every
 * other method as not implemented. Attaching also hands the engine binding to BleManager,
 * BleScanner, JLog and InternalApiImpl, in that order. Detaching clears the channel handler and
 * then releases the shared BleManager.
 */
package com.belnoria.dk.mobile.ble_plugin

import android.os.Build

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/** BlePlugin */
class BlePlugin : FlutterPlugin, MethodCallHandler {
    private lateinit var channel: MethodChannel

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "ble_plugin")
        channel.setMethodCallHandler(this)
        BleManager.initFlutter(flutterPluginBinding)
        BleScanner.initFlutter(flutterPluginBinding)
        JLog.initFlutter(flutterPluginBinding)
        InternalApiImpl.initFlutter(flutterPluginBinding)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "getPlatformVersion") {
            result.success("Android ${Build.VERSION.RELEASE}")
        } else {
            result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        // Only BleManager's shared instance is released here, and the other components set up at
        // attach get no teardown call.
        BleManager.shared.release()
    }
}
