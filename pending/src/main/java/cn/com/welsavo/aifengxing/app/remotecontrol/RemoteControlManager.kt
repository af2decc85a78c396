package cn.com.welsavo.aifengxing.app.remotecontrol

import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import com.orhanobut.logger.Logger

/**
 * Top-level aliases, read from Command when this file's class is first loaded.
 */
val unlockCommand = Command.UNLOCK
val lockCommand = Command.LOCKED
val trunkOpenCommand = Command.TRUNK_OPEN
val trunkCloseCommand = Command.TRUNK_CLOSE
val windowLightCommand = Command.WINDOW_OPEN_LIGHTLY
val windowOpenCommand = Command.WINDOW_OPEN_FULLY
val windowCloseCommand = Command.WINDOW_CLOSE
val skylightCockCommand = Command.SKYLIGHT_COCK
val skylightOpenCommand = Command.SKYLIGHT_OPEN
val skylightCloseCommand = Command.SKYLIGHT_CLOSE
val engineOpenCommand = Command.ENGINE_OPEN
val engineCloseCommand = Command.ENGINE_CLOSE
val tempUpCommand = Command.TEMPERATURE_UP
val tempDownCommand = Command.TEMPERATURE_DOWN
val seatWarmCommand = Command.SEAT_WARM
val warmBatteryCommand = Command.WARM_BATTERY
val chargeStopCommand = Command.STOP_CHARGE

val tempCloseCommand = Command.TEMPERATURE_CLOSE

/**
 * Builds one string: command values, a blank line, then HomeViewModel menu statuses, in append
 * order.
 */
fun logRemoteCommands() {
    val builder = StringBuilder()
    builder.appendLine(lockCommand.toString())
        .appendLine(unlockCommand.toString())
        .appendLine(trunkOpenCommand.toString())
        .appendLine(trunkCloseCommand.toString())
        .appendLine(windowLightCommand.toString())
        .appendLine(windowOpenCommand.toString())
        .appendLine(windowCloseCommand.toString())
        .appendLine(skylightCockCommand.toString())
        .appendLine(skylightOpenCommand.toString())
        .appendLine(skylightCloseCommand.toString())
        .appendLine(engineOpenCommand.toString())
        .appendLine(engineCloseCommand.toString())
        .appendLine(tempUpCommand.toString())
        .appendLine(tempDownCommand.toString())
        .appendLine(seatWarmCommand.toString())
        .appendLine()
        .appendLine(HomeViewModel.bluetoothMenuStatus.toString())
        .appendLine(HomeViewModel.doorGroupMenuStatus.toString())
        .appendLine(HomeViewModel.lockMenuStatus.toString())
        .appendLine(HomeViewModel.trunkMenuStatus.toString())
        .appendLine(HomeViewModel.windowGroupMenuStatus.toString())
        .appendLine(HomeViewModel.windowMenuStatus.toString())
        .appendLine(HomeViewModel.skylightMenuStatus.toString())
        .appendLine(HomeViewModel.engineMenuStatus.toString())
        .appendLine(HomeViewModel.tempMenuStatus.toString())
    // A single Logger.i call keeps the whole list together in one log entry.
    Logger.i(builder.toString())
}
