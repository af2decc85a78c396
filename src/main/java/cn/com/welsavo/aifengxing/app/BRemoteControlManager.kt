/*
 * Sends remote vehicle commands one at a time and reports each stage as a CommandResult on the
 * RxBus REMOTE_STATUS channel, which resultObserve exposes to subscribers. sendCommand asks the
 * server to check the command, then sends it either as a one-shot or a timed command, and
 * queryCommand polls its status once a second until it succeeds, fails or the poll runs out.
 * currentCommand works as a single-slot lock: sendCommand sets it, and onSucceed, onFailed and
 * onCannotSend clear it. type and errorType let a successful command chain a temperature command,
 * and they also shape the title of the failure dialog. The top-level values name the commands, and
 * logRemoteCommands writes them and the home menu statuses to the log.
 */
package cn.com.welsavo.aifengxing.app

import android.Manifest
import androidx.fragment.app.FragmentActivity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.app.remotecontrol.CommandResult
import cn.com.welsavo.aifengxing.app.remotecontrol.CommandStatus
import cn.com.welsavo.aifengxing.app.remotecontrol.ControlException
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.call
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.ApiResp
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.bean.QueryCommandBean
import cn.com.welsavo.aifengxing.ui.dialog.createDialog

import com.tbruyelle.rxpermissions2.RxPermissions
import com.dravovio.rxbus.RxBus

import io.reactivex.CompletableObserver
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import cn.com.welsavo.aifengxing.viewmodel.ControlMenuStatus
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import com.orhanobut.logger.Logger

object BRemoteControlManager {

    /**
     * Non-null while a command is in flight. The private setter means only this object's send flow
     * takes or releases it.
     */
    var currentCommand: Command? = null
        private set

    /**
     * 0:普通命令
     * 1: 启动引擎后远程降温
     * 2：启动引擎后远程升温
     */
    var type = 0

    /**
     * Is 0 for ordinary commands. queryCommand sets it to 1 or 2 just before sending a chained
     * temperature command, so that onFailed titles that command's failure as coming after a
     * successful engine start. It is reset to 0 on success, in onFailed and in onCannotSend.
     */
    var errorType = 0

    /**
     * -1: 一次性 :  不用传 时间
     * 其它: 设置时间
     */
    @JvmStatic
    var timeSet = 0

    /**
     * Every START, SUCCEED, FAILED, CANNOT_SEND and OTHER_EXECUTING result posted by the helpers
     * below arrives on this stream.
     */
    fun resultObserve(): Observable<CommandResult> = RxBus.observe(BusConstant.REMOTE_STATUS, CommandResult::class.java)

    /**
     * @param command 指令
     * @param showDialog 是否显示异常 Dialog
     */
    fun sendCommand(command: Command?, showDialog: Boolean = true, time: Int = -1) {
        // A null command returns silently: no event is posted and the lock is not taken.
        if (command == null) {
            return
        }
        // With no default car VIN the call also returns before taking the lock, so subscribers see
        // nothing.
        val vin = UserManager.defaultCar?.vin ?: return
        // A second command while one is running is rejected with OTHER_EXECUTING. The running
        // command keeps the lock.
        if (currentCommand != null) {
            onOtherExecuting(command)
            return
        } else {
            currentCommand = command
        }
        // START is posted before any network call, so the UI can show progress even if the check
        // fails at once.
        onStart(command)
        val commandCode = command.cmdCode
        val cParams = command.cmdParams

        // If the check response is not a success, the ControlException thrown inside flatMap
        // reaches onApiError as its throwable. It is routed to onCannotSend with the server's
        // message.
        ApiImpl.apiService.checkCommand(commandCode, vin, UserManager.userBean.username)
                .flatMap {
                    if (!it.isSuccess()) {
                        throw  ControlException(it.getErrorMessage())
                    }
                    timeSet = time
                    // With -1 the command goes through sendCommandWithPin with no duration. Any
                    // other value, for example 10, goes through sendTimingCommand with "duration"
                    // set to 10.
                    if (time == -1) {
                        return@flatMap ApiImpl.apiService
                                .sendCommandWithPin(ApiImpl.bodyOf(
                                        "userName", UserManager.userBean.username,
                                        "cmdCode", commandCode,
                                        "deviceId", UserManager.defaultCar?.vin,
                                        "deviceType", "VEHICLE",
                                        "pin", UserManager.pin,
                                        "params", cParams
                                ))
                    } else {
                        return@flatMap ApiImpl.apiService.sendTimingCommand(ApiImpl.bodyOf(
                                "userName", UserManager.userBean.username,
                                "cmdCode", commandCode,
                                "deviceId", UserManager.defaultCar?.vin,
                                "deviceType", "VEHICLE",
                                "pin", UserManager.pin,
                                "params", cParams,
                                "duration", time
                        ))
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    // The sendId from the send response identifies the command whose status is
                    // then polled.
                    onApiSuccess {
                        queryCommand(it.data.sendId, command, showDialog)
                    }
                    onApiError { apiResp ->

                        if (apiResp.throwable is UnknownHostException || apiResp.throwable is SocketTimeoutException) {
                            onFailed(command, true, AppEngine.getEngine().getString(R.string.check_network))
                        } else if (apiResp.throwable is ControlException) {
                            onCannotSend(command, showDialog, apiResp.throwable.message)
                        } else {
                            onFailed(command, showDialog, "")
                        }
                        false

                    }
                }
    }

    /**
     * intervalRange(0, 75, 0, 1s) emits 75 ticks, the first at once and the last after 74 seconds,
     * and each tick queries the status. A terminal status ends the stream by throwing. CMD_SUCCEED
     * is thrown as its own message so that onError can tell success apart. Any other
     * non-processing status throws its failedReason, or "执行失败" if that is null. ignoreElements
     * drops the processing values.
     */
    private fun queryCommand(sendId: Int, command: Command, showDialog: Boolean) {
        Flowable.intervalRange(0, 75, 0, 1, TimeUnit.SECONDS)
                .flatMap {
                    ApiImpl.apiService.queryCommand(sendId).toFlowable()
                }
                .flatMap {
                    val observable: Flowable<String>
                    if (it.isSuccess()) {
                        val status = it.data.status
                        when (status) {
                            "CMD_SUCCEED" -> {
                                throw (ControlException(status))
                            }
                            "CMD_PROCESSING" -> observable = Flowable.just(status)
                            else -> throw (ControlException(it.data.failedReason ?: "执行失败"))
                        }
                    } else {
                        // A non-success query response is not treated as an error. It emits the
                        // reason, which ignoreElements discards, and polling goes on with the next
                        // tick.
                        observable = Flowable.just(it.data?.failedReason ?: "")
                    }
                    observable
                }.ignoreElements()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CompletableObserver {

                    override fun onSubscribe(d: Disposable) {

                    }

                    // Completion means all 75 ticks passed without a terminal status, so the
                    // command is reported as timed out.
                    override fun onComplete() {
                        onFailed(command, showDialog, "超时无响应")
                    }

                    override fun onError(e: Throwable) {
                        // Errors from any source, network failures included, land here. Anything
                        // whose message is not CMD_SUCCEED goes to onFailed with that message,
                        // which may be null.
                        when (e.message) {
                            "CMD_SUCCEED" -> {
                                // onSucceed releases the lock first. Without that, the chained
                                // sendCommand below would be rejected as OTHER_EXECUTING.
                                onSucceed(command)
                                errorType = 0
                                // For type 1 or 2 the finished command is followed by the
                                // temperature command. type is reset first so the follow-up does
                                // not chain again, and errorType marks that the engine already
                                // started so the follow-up's failure says so.
                                when (type) {
                                    1 -> {
                                        type = 0
                                        errorType = 1
                                        sendCommand(tempDownCommand)
                                    }
                                    2 -> {
                                        type = 0
                                        errorType = 2
                                        sendCommand(tempUpCommand)
                                    }
                                    else -> {
                                    }
                                }


                            }
                            else -> onFailed(command, showDialog, e.message)
                        }
                    }

                })
    }


    private fun onStart(command: Command) {
        RxBus.post(BusConstant.REMOTE_STATUS, CommandResult(command, CommandStatus.START))
    }

    /**
     * The lock is cleared before posting, so a subscriber reacting to SUCCEED can send its next
     * command at once.
     */
    private fun onSucceed(command: Command) {
        currentCommand = null
        RxBus.post(BusConstant.REMOTE_STATUS, CommandResult(command, CommandStatus.SUCCEED))
    }

    /**
     *
     * @param command 执行指令
     * @param showDialog 失败是否弹出提示框
     * @param failedReason 失败没有 由接口 返回 的字符串，接口没有返回由别的 message
     *                     接口返回的 由接口处理 失败原因，接口没有返回的 根据不同错误码 处理 失败原因
     */
    private fun onFailed(command: Command, showDialog: Boolean, failedReason: String? = null) {
        // The dialog title depends on errorType first and then on type. For example, errorType 1
        // with the temperature-down command gives "引擎启动成功," followed by its displayName and " 失败".
        // errorType 0 with type 1 gives "远程降温 失败".
        currentCommand = null
        if (showDialog) {
            val msg = if (errorType == 0) {
                when (type) {
                    1 -> "远程降温 失败"
                    2 -> "远程升温 失败"
                    else -> command.displayName + " 失败"
                }
            } else {
                when (errorType) {
                    1 -> "引擎启动成功," + command.displayName + " 失败"

                    2 -> "引擎启动成功," + command.displayName + " 失败"

                    else -> command.displayName + " 失败"
                }
            }
            // A null or empty reason shows the title alone.
            when (failedReason) {
                null, "" -> createDialog(ActivityStackManager.currentActivity(), msg)
                        .cancelable(true).confirmButton("我知道了").show()
                else -> {
                    // Splits on the full-width colon "：". For example, "A：B" gives the name "A"
                    // and the number "B" for the call alert. A reason with no colon, or with two
                    // or more colons, falls through to a plain dialog that shows the raw reason.
                    val strList = failedReason.split("：")
                    if (strList.size == 2) {
                        //说明是因为 蓝牙连接 失败提示，需要拨打电话
                        val name = strList[0]
                        val number = strList[1]
                        val activity = ActivityStackManager.currentActivity() as FragmentActivity
                        showBluetoothAlert(msg, name, number, activity)
                    } else {
                        createDialog(
                                ActivityStackManager.currentActivity(), msg)
                                .content(failedReason)
                                .cancelable(true).confirmButton("我知道了").show()
                    }

                }
            }

        }

        // Reset only after the dialog title has been built from it.
        errorType = 0
        // The bus message maps known status codes to text. Any other reason gets the generic
        // "<displayName>指令执行失败" text. That includes null, the poll timeout's "超时无响应", or a server
        // message. So the dialog and the posted event can show different wording.
        val s = when (failedReason) {
            "CMD_LIUQI_CAN_FAILED" -> "车辆没有安装 T 盒"
            "CMD_LIUQI_OTHER_CMD_RUNING" -> "其他指令执行中，请稍后再试"
            "CMD_LIUQI_TBOX_TIMEOUT" -> "T 盒唤醒时间太长，请重新发送指令"
            "CMD_LIUQI_PARAM_ERROR" -> "Invalid Parameter"
            "CMD_LIUQI_OPERATION_FAILED" -> "操作失败"
            "CMD_TIMEOUT" -> "远程指令执行超时"
            "CMD_LIUQI_NETWORK_ANOMALY" -> "网络异常，请重试"
            "CMD_LIUQI_COMMAND_ERROR" -> "Invalid Command"
            "CMD_OTHER_ERROR" -> "其他错误"
            else -> command.displayName + "指令执行失败"
        }
        RxBus.post(BusConstant.REMOTE_STATUS, CommandResult(command, CommandStatus.FAILED, s))

    }

    /**
     * 显示拨打电话的弹框
     */
    private fun showBluetoothAlert(title: String, tip: String, number: String, context: FragmentActivity) {
        // The dialog is built on the current activity from the stack. The context parameter is
        // used only for the permission request and the call.
        val activity = ActivityStackManager.currentActivity()
        val dialog = createDialog(activity, title)


        // The text is tip followed by number, and the clickable span covers only the number. With
        // tip "A" and number "123", the span runs from 1 to 4.
        val string = tip + number
        val ss = SpannableString(string)
        ss.setSpan(object : ClickableSpan() {

            // Draws the number in blue without an underline, instead of the default link style.
            override fun updateDrawState(ds: TextPaint?) {
                ds?.isUnderlineText = false
                ds?.color = AppEngine.color(R.color.blue)
            }

            // The dialog closes first. The number is dialed at once if CALL_PHONE is already
            // granted; otherwise it is dialed only after the user grants the permission. A denial
            // does nothing.
            override fun onClick(widget: View?) {
                dialog.dismiss()
                val rxPermissions = RxPermissions(context)
                if (rxPermissions.isGranted(Manifest.permission.CALL_PHONE)) {
                    call(context, number)
                } else {
                    rxPermissions.request(Manifest.permission.CALL_PHONE)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                if (it) {
                                    call(context, number)
                                }
                            }
                }
            }
        }, tip.length, tip.length + number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog.content(ss).cancelable(true).confirmButton("我知道了").show()
    }

    /**
     * 指令检查未通过，无法发送
     */
    private fun onCannotSend(command: Command, showDialog: Boolean, failedReason: String? = null) {
        // Releases the lock and errorType like onFailed. The server's check message serves as both
        // the dialog title and the CANNOT_SEND payload.
        currentCommand = null
        errorType = 0
        if (showDialog) {
            createDialog(ActivityStackManager.currentActivity(), failedReason)
                    .cancelable(true).confirmButton("我知道了").show()

        }
        RxBus.post(BusConstant.REMOTE_STATUS, CommandResult(command, CommandStatus.CANNOT_SEND, failedReason))
    }

    private fun onOtherExecuting(command: Command) {
        // The event carries both the rejected command and the command still holding the lock.
        RxBus.post(BusConstant.REMOTE_STATUS, CommandResult(command, CommandStatus.OTHER_EXECUTING, "", currentCommand))
    }

}



//车门
val unlockCommand = Command.UNLOCK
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
 * Builds one multi-line string: 14 command lines, a blank line, then 9 HomeViewModel menu
 * statuses. It logs the whole string with a single Logger.i call.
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
