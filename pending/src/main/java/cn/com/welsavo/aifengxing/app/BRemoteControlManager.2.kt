package cn.com.welsavo.aifengxing.app

import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.viewmodel.ControlMenuStatus
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import com.orhanobut.logger.Logger

//车门
val unlockCommand = Command.UNLOCK
/**
 * Each val is an alias for a Command constant. Swapping one here changes both the command used
 * under that name and what this log prints.
 */
val lockCommand = Command.LOCKED
val trunkOpenCommand = Command.TRUNK_OPEN//打开后备箱
val trunkCloseCommand = Command.TRUNK_CLOSE//关闭后备箱
//车窗
val windowLightCommand = Command.WINDOW_OPEN_LIGHTLY//轻抬车窗
val windowOpenCommand = Command.WINDOW_OPEN_FULLY//打开车窗
val windowCloseCommand = Command.WINDOW_CLOSE//关闭车窗
//电动天窗
val skylightCockCommand = Command.SKYLIGHT_COCK
val skylightOpenCommand = Command.SKYLIGHT_OPEN//打开天窗
val skylightCloseCommand = Command.SKYLIGHT_CLOSE//关闭天窗
//引擎盖
val engineOpenCommand = Command.ENGINE_OPEN//打开引擎盖
val engineCloseCommand = Command.ENGINE_CLOSE//关闭引擎盖
//空调温度
val tempUpCommand = Command.TEMPERATURE_UP//空调温度+
val tempDownCommand = Command.TEMPERATURE_DOWN//空调温度-

/**
 * Builds one string and logs it with a single Logger.i call, so all command constants, a blank
 * line, then every menu status appear as one entry.
 */
fun logRemoteCommands() {
    val sb = StringBuilder()
    sb.append(lockCommand.toString()).append('\n')
    sb.append(unlockCommand.toString()).append('\n')
    sb.append(trunkOpenCommand.toString()).append('\n')
    sb.append(trunkCloseCommand.toString()).append('\n')
    sb.append(windowLightCommand.toString()).append('\n')
    sb.append(windowOpenCommand.toString()).append('\n')
    sb.append(windowCloseCommand.toString()).append('\n')
    sb.append(skylightCockCommand.toString()).append('\n')
    sb.append(skylightOpenCommand.toString()).append('\n')
    sb.append(skylightCloseCommand.toString()).append('\n')
    sb.append(engineOpenCommand.toString()).append('\n')
    sb.append(engineCloseCommand.toString()).append('\n')
    sb.append(tempUpCommand.toString()).append('\n')
    sb.append(tempDownCommand.toString()).append('\n')
    sb.append('\n')
    // Reads the HomeViewModel statuses at call time, so the log shows their state at that moment
    // rather than at startup.
    sb.append(HomeViewModel.bluetoothMenuStatus.toString()).append('\n')
    sb.append(HomeViewModel.doorGroupMenuStatus.toString()).append('\n')
    sb.append(HomeViewModel.lockMenuStatus.toString()).append('\n')
    sb.append(HomeViewModel.trunkMenuStatus.toString()).append('\n')
    sb.append(HomeViewModel.windowGroupMenuStatus.toString()).append('\n')
    sb.append(HomeViewModel.windowMenuStatus.toString()).append('\n')
    sb.append(HomeViewModel.skylightMenuStatus.toString()).append('\n')
    sb.append(HomeViewModel.engineMenuStatus.toString()).append('\n')
    sb.append(HomeViewModel.tempMenuStatus.toString()).append('\n')
    Logger.i(sb.toString())
}
