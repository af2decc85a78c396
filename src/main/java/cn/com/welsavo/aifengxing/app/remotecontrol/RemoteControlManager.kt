/*
 * Sends remote vehicle commands one at a time and reports each stage as a CommandResult on the
 * REMOTE_STATUS bus, which resultObserve exposes. sendCommand first checks the command with the
 * server, then sends it as an ordinary or timed command, and queryCommand polls the result once
 * per second until the server gives a final status or the wait runs out. currentCommand acts as
 * the single busy flag: sendCommand sets it, and onSucceed, onFailed and onCannotSend clear it,
 * while any command sent in between only gets OTHER_EXECUTING. The shared type and errorType
 * fields let a successful command chain a follow-up command and change the failure dialog's title.
 */
package cn.com.welsavo.aifengxing.app.remotecontrol

import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import com.orhanobut.logger.Logger
import android.Manifest
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.ActivityStackManager
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.call
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.dialog.RemoteCloseDialog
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

/**
 * Aliases for Command values, used below for comparisons, chained follow-up sends and logging.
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
 * Writes a single info log entry that lists most command aliases, then a blank line, then the
 * HomeViewModel menu statuses; the warm battery, stop charge and temperature close aliases are not
 * included.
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
    Logger.i(builder.toString())
}

object RemoteControlManager {

    /**
     * Non-null while a command is in flight. Only this object can change it, and sendCommand turns
     * away new commands while it is set.
     */
    var currentCommand: Command? = null
        private set

    /**
     * Follow-up selector read when a command succeeds: 1 sends temperature down, 2 sends
     * temperature up, 3 sends seat warming, and 0 sends nothing. It is reset to 0 before the
     * follow-up is sent and in onFailed.
     */
    var type:Int = 0

    /**
     * Holds the type of the follow-up now being sent, so that a failure of that follow-up gets the
     * "engine started" title in onFailed. It is zeroed after every success result, in onFailed and
     * in onCannotSend.
     */
    var errorType:Int = 0

    /**
     * The failedCode from the latest successful query response, which may be null. A final failure
     * with "E12" is reported late.
     */
    var failedCode:String?=null

    /**
     * Keeps the time argument of the last command that passed the server check.
     */
    @JvmStatic
    var timeSet:Int = 0

    /**
     * Set to 1 when the default car's isAuth is AUTH and to 0 when it is ACCREDIT; any other value
     * keeps the previous setting, which starts at -1. Only untimed sends include it.
     */
    var isVehOwner:Int = -1

    /**
     * A time of -1 sends an untimed command; any other value goes to sendTimingCommand as its
     * duration. showDialog only controls failure dialogs, and network errors show one regardless.
     */
    fun sendCommand(command: Command?, showDialog: Boolean = true,time:Int=-1) {

        // Runs before the null check, so a null command also clears oneKeyExecuting. It is true
        // only for warm battery and stop charge.
        RemoteCloseDialog.oneKeyExecuting = command == warmBatteryCommand || command == chargeStopCommand

        if (command == null) {

            return
        }
        val carInfo = UserManager.defaultCar
        // Without a default car or VIN the call returns silently: nothing is posted and
        // currentCommand stays as it was.
        val vin = carInfo?.vin ?: return
        // The new command is dropped, not queued, and the running one is left alone.
        if (currentCommand != null) {
            onOtherExecuting(command)
            return
        }

        if (UserManager.defaultCar?.isAuth=="AUTH"){

            isVehOwner = 1
        }
        if (UserManager.defaultCar?.isAuth=="ACCREDIT"){

            isVehOwner = 0
        }

        // The flag is set and START is posted before any network call, so a second tap during the
        // server check already counts as busy.
        currentCommand = command
        onStart(command)
        val cmdCode = command.cmdCode
        val cmdParams = command.cmdParams



            // The server check runs first. A rejected check becomes a ControlException carrying
            // the server's errorMessage; otherwise flatMap switches to the actual send request.
            val api =  ApiImpl.apiService.checkCommand(cmdCode, vin, UserManager.userBean.username)
                .flatMap {
                    if (!it.isSuccess) {
                        throw ControlException(it.errorMessage)
                    } else {
                        // Stored only after the check passes.
                        timeSet = time
                        Log.w("TAG5", "tester sendCommand11:"+time)

                        // The untimed request also carries accountId and isVehOwner, which the
                        // timed request leaves out.
                        if (time == -1) {
                            ApiImpl.apiService.sendCommandWithAuthType(
                                ApiImpl.bodyOf(
                                    "pin", UserManager.pin,
                                    "deviceId", UserManager.defaultCar?.vin,
                                    "accountId", UserManager.userBean.accountId,
                                    "userName", UserManager.userBean.username,
                                    "deviceType", "VEHICLE",
                                    "cmdCode", cmdCode,
                                    "params", cmdParams,
                                    "duration", time,
                                    "isVehOwner", isVehOwner
                                )
                            )

                        } else {
                            ApiImpl.apiService.sendTimingCommand(
                                ApiImpl.bodyOf(
                                    "userName", UserManager.userBean.username,
                                    "cmdCode", cmdCode,
                                    "deviceId", UserManager.defaultCar?.vin,
                                    "deviceType", "VEHICLE",
                                    "pin", UserManager.pin,
                                    "params", cmdParams,
                                    "duration", time
                                )
                            )

                        }

                    }
                }
                .observeOn(AndroidSchedulers.mainThread())

            apiSingleObserver(api) {
                onApiSuccess {

                    // WARN_KEEP counts as succeeded as soon as it is sent, with no polling. Every
                    // other command is polled by the sendId the server returns.
                    if (command == Command.WARN_KEEP) {
                        onSucceed(command)
                    } else {
                        queryCommand(it.data.sendId, command, showDialog)
                    }
                }
                onApiError {
                    // Unknown host and socket timeout errors always show the network dialog, even
                    // when showDialog is false.
                    if (it.throwable is UnknownHostException ||
                        it.throwable is SocketTimeoutException
                    ) {
                        onFailed(command, true, AppEngine.getEngine().getString(R.string.check_network))
                    } else {
                        // Inside this chain, a ControlException can only come from the rejected
                        // check, so it maps to CANNOT_SEND with the server's message.
                        if (it.throwable is ControlException) {
                            onCannotSend(command, showDialog, it.throwable.message)
                        } else {
                            // An empty reason shows a dialog with a title only and posts
                            // "<name>指令执行失败" on the bus.
                            onFailed(command, showDialog, "")
                        }
                    }
                    false
                }
            }

    }

    /**
     * Emits the CommandResult values that the on* methods post under REMOTE_STATUS.
     */
    fun resultObserve(): Observable<CommandResult> {
        return RxBus.observe(
            BusConstant.REMOTE_STATUS,
            CommandResult::class.java
        )
    }

    /**
     * Polls the send result. Every end to polling except a timeout arrives through onError, and
     * the error's message decides between success and failure.
     */
    private fun queryCommand(sendId: Int, command: Command, showDialog: Boolean) {


            // A wait time of zero or less becomes 60, and this value is written back to
            // UserManager.
            if (UserManager.remoteWaitTime <= 0) UserManager.remoteWaitTime = 60

            // The first tick fires at once and the rest follow one second apart, so a wait of 60
            // gives 60 queries over about 59 seconds. flatMap does not wait for one reply before
            // the next query, so requests can overlap.
            Flowable.intervalRange(
                0, UserManager.remoteWaitTime, 0, 1, TimeUnit.SECONDS
            )
                .flatMap {
                    ApiImpl.apiService.queryCommand(sendId).toFlowable()
                }
                .flatMap {
                    // CMD_PROCESSING and unsuccessful query responses emit a value, and polling
                    // continues. Any other status from a successful response is thrown and ends
                    // the interval.
                    if (it.isSuccess) {
                        val commandStatus = it.data.status
                        Log.w("rcm-QueryCommandBean:", it.data.toString())
                        // Saved on every successful response so that onError can check it for E12.
                        this.failedCode = it.data.failedCode
                        if (commandStatus == "CMD_PROCESSING") {

                            Flowable.just(commandStatus)
                        } else {
                            when (commandStatus) {
                                "CMD_SUCCEED" -> {

                                    // Success is signalled as an error whose message is
                                    // CMD_SUCCEED; onError checks for this text.
                                    throw ControlException(commandStatus)
                                }
                                else -> {
                                    //执行失败
                                    throw ControlException(it.data.failedReason ?: "执行失败")
                                }
                            }
                        }
                    } else {
                        //查询状态错误
                        Flowable.just(it.data?.failedReason ?: "")

                    }
                }
                .ignoreElements()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CompletableObserver {
                    // Reached only when every query ended without a final status, so the command
                    // is reported as timed out.
                    override fun onComplete() {
                        //规定时间内未返回执行结果，显示超时
                        onFailed(command, showDialog, "超时无响应")
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    // Every error ends up here, including a failed query request. Any message
                    // other than CMD_SUCCEED is treated as a failure and passed on as the reason.
                    override fun onError(e: Throwable) {
                        //如果error的message是CMD_SUCCEED，即是执行成功
                        when(e.message){
                            "CMD_SUCCEED"->{
                                // onSucceed clears currentCommand first, so the chained
                                // sendCommand below is not turned away as busy.
                                onSucceed(command)
                                errorType = 0
                                // For example, with type 1 the success zeroes type, sets errorType
                                // to 1 and sends temperature down with dialogs on. If that
                                // follow-up fails, its dialog is titled "引擎启动成功," plus its name.
                                when(type){
                                    0->{

                                    }
                                    1->{
                                        type = 0
                                        errorType = 1
                                        sendCommand(tempDownCommand)

                                    }
                                    2->{
                                        type = 0
                                        errorType = 2
                                        sendCommand(tempUpCommand)

                                    }
                                    3->{
                                        type = 0
                                        errorType = 3
                                        sendCommand(seatWarmCommand)

                                    }
                                }
                            }
                            else ->{
                                Log.w("RCM_failedCode2", failedCode.toString())

                                // An E12 failure is reported after e12WaitTime seconds.
                                // currentCommand stays set until then, so commands sent in the
                                // meantime get OTHER_EXECUTING.
                                if (failedCode == "E12") {

                                    if (UserManager.e12WaitTime <= 0) {

                                        onFailed(command, showDialog, e.message)

                                    } else {//延时上报失败
                                        // This Handler binds to the main looper, because onError
                                        // runs on the main thread after observeOn.
                                        Handler().postDelayed({
                                            onFailed(command, showDialog, e.message)
                                        }, UserManager.e12WaitTime * 1000)
                                    }
                                }  else {
                                    //其他异常
                                    onFailed(command, showDialog, e.message)
                                }
                            }
                        }



                    }
                })


    }

    private fun onStart(command: Command) {
        RxBus.post(
            BusConstant.REMOTE_STATUS,
            CommandResult(
                command,
                CommandStatus.START
            )
        )
    }


    /**
     * Clears the busy flag at once but posts SUCCEED one second later, so a follow-up's START
     * reaches subscribers before this SUCCEED.
     */
    private fun onSucceed(command: Command) {


        currentCommand = null
        Handler().postDelayed({
            RxBus.post(
                BusConstant.REMOTE_STATUS,
                CommandResult(
                    command,
                    CommandStatus.SUCCEED
                )
            )
        }, 1000)
    }

    /**
     * Shows the raw reason in the dialog but posts a mapped message on the bus.
     */
    private fun onFailed(command: Command, showDialog: Boolean, failedReason: String? = null) {
        currentCommand = null

        // Zeroing type cancels any follow-up that was set up for the next success.
        type = 0

        if (showDialog) {
            // errorType 1 to 3 marks a failed follow-up, titled "engine started" plus the command
            // name; any other value gives the command name followed by 失败.
            val title =  when(errorType){
                0->{
                    when(type){
                        0-> command.displayName + " 失败"
                        1-> "远程降温 失败"
                        2-> "远程升温 失败"
                        3->"座椅加热 失败"
                        else->command.displayName + " 失败"
                    }

                }

                 1,2,3->{
                     "引擎启动成功,"+command.displayName + " 失败"
                }
                else->{

                    command.displayName + " 失败"
                }
            }

            // A reason with exactly one full-width colon is split into tip text and a phone
            // number, shown as a tappable link. For example, "A：B" gives the tip "A" and the
            // number "B"; zero or two colons show the whole reason as plain content.
            if (!failedReason.isNullOrEmpty()) {
                if (failedReason.split("：").size == 2)  {

                    showBluetoothAlert(
                        title, failedReason.split("：")[0], failedReason.split("：")[1],
                        ActivityStackManager.currentActivity() as FragmentActivity
                    )
                } else {
                    ActivityStackManager.currentActivity().createDialog(title)
                        .content(failedReason)
                        .cancelable(true)
                        .confirmButton("我知道了")
                        .show()
                }
            } else {
                ActivityStackManager.currentActivity().createDialog(title)
                    .cancelable(true)
                    .confirmButton("我知道了")
                    .show()

            }
        }

        // Zeroed only after the title has been chosen, since the title depends on it.
        errorType = 0

        // Known server failure codes become display text. Any other reason, including the timeout
        // text, an empty string or null, becomes "<name>指令执行失败".
        val errorMsg =when(failedReason){
            "CMD_LIUQI_COMMAND_ERROR"->{

                "Invalid Command"
            }
            "CMD_LIUQI_PARAM_ERROR"->{

                "Invalid Parameter"
            }
            "CMD_OTHER_ERROR"->{

                "其他错误"
            }
            "CMD_LIUQI_TBOX_TIMEOUT"->{

                "T 盒唤醒时间太长，请重新发送指令"
            }
            "CMD_LIUQI_OTHER_CMD_RUNING"->{

                "其他指令执行中，请稍后再试"
            }
            "CMD_LIUQI_OPERATION_FAILED"->{

                "操作失败"
            }
            "CMD_TIMEOUT"->{

                "远程指令执行超时"
            }
            "CMD_LIUQI_NETWORK_ANOMALY"->{

                "网络异常，请重试"
            }
            "CMD_LIUQI_CAN_FAILED"->{

                "车辆没有安装 T 盒"
            }
            else->{


                command.displayName+"指令执行失败"
            }
        }


        RxBus.post(BusConstant.REMOTE_STATUS,
            CommandResult(command,
                CommandStatus.FAILED,
                errorMsg
            ))
    }

    /**
     * The dialog is built on the current activity, while the permission request and the call go
     * through ac. The link covers only the number; for example, a 5-character tip and an 11-digit
     * number give a span from 5 to 16.
     */
    private fun showBluetoothAlert(
        title: String,
        bluetoothTip: String,
        phoneNumber: String,
        ac: FragmentActivity
    ) {
        val currentActivity = ActivityStackManager.currentActivity()
        val dialog = currentActivity.createDialog(title)
        val text = bluetoothTip + phoneNumber
        val spannableString = SpannableString(text)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View?) {
                // The dialog is dismissed before the permission prompt or the dialer appears.
                dialog.dismiss()
                val rxPermissions = RxPermissions(ac)

                // Calls at once if CALL_PHONE is already granted. Otherwise it asks for the
                // permission and calls only if the user grants it.
                if (rxPermissions.isGranted(Manifest.permission.CALL_PHONE)) {
                    ac.call(phoneNumber)
                } else {
                    rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = {
                            if (it) {
                                ac.call(phoneNumber)
                            }
                        })
                }
            }

            // Draws the link blue and without an underline.
            override fun updateDrawState(ds: TextPaint?) {
                ds?.isUnderlineText = false
                ds?.color = AppEngine.color(R.color.blue)
            }


        }, bluetoothTip.length, bluetoothTip.length + phoneNumber.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        dialog.content(spannableString)
            .cancelable(true)
            .confirmButton("我知道了")
            .show()
    }

    /**
     * The server's check message is used as the dialog title and posted unmapped with CANNOT_SEND.
     * Unlike onFailed, this leaves type unchanged.
     */
    private fun onCannotSend(command: Command, showDialog: Boolean, failedReason: String? = null) {
        currentCommand = null
        errorType = 0
        if (showDialog) {
            ActivityStackManager.currentActivity().createDialog(failedReason)
                .cancelable(true)
                .confirmButton("我知道了")
                .show()
        }

        RxBus.post(
            BusConstant.REMOTE_STATUS,
            CommandResult(
                command,
                CommandStatus.CANNOT_SEND,
                failedReason
            )
        )
    }


    /**
     * Leaves currentCommand unchanged. The event names the running command in executingCommand,
     * with an empty reason.
     */
    private fun onOtherExecuting(command: Command) {
        RxBus.post(
            BusConstant.REMOTE_STATUS,
            CommandResult(
                command,
                CommandStatus.OTHER_EXECUTING,
                "",
                currentCommand
            )
        )
    }
}
