/*
 * Shows a dialog that cannot be cancelled and closes, one part after another, each vehicle part
 * that the static HomeViewModel state reports as open or unlocked, sending each close over the
 * secure-key manager's vehicle connection. Construction builds the item rows and the matching
 * command list in the same order, then sendCloseCommand fires the command at closeIndex. The
 * shared listener marks that row succeeded or failed and calls checkCommands, which either sends
 * the next command or finishes. The companion flag oneKeyExecuting stays true until the last
 * command reports, and onFinish runs two seconds later, just before the dialog dismisses itself.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.app.remotecontrol.engineCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.lockCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.skylightCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.trunkCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.windowCloseCommand
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.ui.widget.list.BaseRecycleAdapter
import cn.com.welsavo.aifengxing.ui.widget.list.BaseViewHolder
import cn.com.welsavo.aifengxing.ui.widget.list.IConvertView
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import cn.com.welsavo.aifengxing.viewmodel.LockStatus
import cn.com.welsavo.aifengxing.viewmodel.SkylightStatus
import cn.com.welsavo.aifengxing.viewmodel.TempStatus
import cn.com.welsavo.aifengxing.viewmodel.TrunkStatus
import cn.com.welsavo.aifengxing.viewmodel.WindowStatus

import com.quariria.key.QuaririaSecureKeyManager
import com.quariria.key.business.bean.QuaririaVehicleCommand
import com.quariria.key.business.bean.QuaririaVehicleCommandResponse
import com.quariria.key.exception.QuaririaException
import com.quariria.key.listener.VehicleCommandListener
import com.quariria.key.tools.ByteTools

import io.reactivex.disposables.Disposable

class BlueToothRemoteCloseDialog @JvmOverloads constructor(
    context: Context?,
    themeResId: Int = R.style.DialogStyle,
    private val onFinish: () -> Unit,
    private val onDismiss: () -> Unit
) : Dialog(
    context, themeResId
) {

    /**
     * Shared by every instance and readable from Java as a static field. It is set true in init
     * and cleared in checkCommands once the last command has reported, two seconds before the
     * dialog actually closes.
     */
    companion object {
        /**
         * 相关方法执行中
         */
        @JvmStatic
        var oneKeyExecuting: Boolean = false
    }

    private var disposable: Disposable? = null
    var sendTime: Long? = null
    var responseTime: Long? = null
    var blueToothCmd: String? = null
    var tempUpProgress = 0
    var tempDownProgress = 0
    /**
     * Position of the command now in flight. It indexes both remoteCommands and the adapter rows,
     * which initCloseList fills in the same order, so row i shows the state of remoteCommands[i].
     * It is -1 only briefly, when there is nothing to close.
     */
    var closeIndex = 0
    /**
     * Cleared and refilled only by initCloseList; checkCommands treats its size as the end of the
     * run.
     */
    val remoteCommands = arrayListOf<Command>()
    private val tvTitle: TextView
    var adapter: BaseRecycleAdapter<BlueToothRemoteCloseItem>? = null
    /**
     * Receives results for the command that sendCommand sent last. Both execute callbacks and the
     * send-failure callback mark the row at closeIndex and then move on through checkCommands, so
     * the run reaches its end only when each command produces one of these three calls.
     */
    private val dialogVckCommandListener = object : VehicleCommandListener {
        override fun onExecuteSuccess(response: QuaririaVehicleCommandResponse?) {
            adapter?.getItem(closeIndex)?.buttonStatus = BlueToothButtonStatus.SUCCEED
            adapter?.notifyItemChanged(closeIndex)
            checkCommands(remoteCommands)
        }

        override fun onExecuteFail(
            response: QuaririaVehicleCommandResponse?,
            exception: QuaririaException?
        ) {
            adapter?.getItem(closeIndex)?.buttonStatus = BlueToothButtonStatus.FAILED
            adapter?.notifyItemChanged(closeIndex)
            checkCommands(remoteCommands)
        }

    // A successful send changes nothing. The row waits for onExecuteSuccess or onExecuteFail to
    // report the outcome and advance.
    override fun onSendSuccess(response: QuaririaVehicleCommandResponse?) {
    }

        // Also called directly by sendCommand with both arguments null when the vehicle is not
        // connected, so an unreachable car marks each remaining row failed in turn without
        // waiting.
        override fun onSendFail(
            response: QuaririaVehicleCommandResponse?,
            exception: QuaririaException?
        ) {
            adapter?.getItem(closeIndex)?.buttonStatus = BlueToothButtonStatus.FAILED
            adapter?.notifyItemChanged(closeIndex)
            checkCommands(remoteCommands)
        }
    }

    init {
        // Back press and outside touch do not close the dialog; it closes through the delayed
        // dismiss in checkCommands or an explicit dismiss call.
        setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_remote_close, null, false)
        setContentView(view)
        tvTitle = view.findViewById(R.id.tvRemoteDialogTitle)
        tvTitle.text = "指令执行中，请稍后…"
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvRemoteDialog)
        adapter = BaseRecycleAdapter<BlueToothRemoteCloseItem>(
            context,
            R.layout.recycle_item_remote_close,
            object : IConvertView<BlueToothRemoteCloseItem> {
                override fun convertDataToView(
                    holder: BaseViewHolder,
                    item: BlueToothRemoteCloseItem,
                    position: Int
                ) {
                    holder.setText(R.id.tvRemoteName, item.name)
                        .setImageResource(R.id.ivRemote, item.icon)
                    val tvContent = holder.getView(R.id.tvContent) as TextView
                    val ivResult = holder.getView(com.brimenia.aifx.R.id.ivResult) as ImageView
                    // Rows are recycled, so each status sets the image again, and SUCCEED and
                    // FAILED clear any rotation that an earlier EXECUTING bind left running on
                    // this view.
                    when (item.buttonStatus) {
                        BlueToothButtonStatus.SUCCEED -> {
                            ivResult.clearAnimation()
                            ivResult.setImageResource(R.drawable.ic_alert_check)
                            tvContent.gone()
                        }
                        BlueToothButtonStatus.EXECUTING -> {
                            tvContent.gone()
                            ivResult.setImageResource(R.drawable.ic_alertbox_loading)
                            // Spins the loading icon one full turn around its own centre every 1.5
                            // seconds, restarting endlessly until a later bind clears it.
                            val rotateAnimation = RotateAnimation(
                                0f, 360f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f
                            )
                            rotateAnimation.duration = 1500
                            rotateAnimation.repeatCount = Animation.INFINITE
                            rotateAnimation.repeatMode = Animation.RESTART
                            ivResult.startAnimation(
                                rotateAnimation
                            )
                        }
                        BlueToothButtonStatus.FAILED -> {
                            ivResult.clearAnimation()
                            ivResult.setImageResource(R.drawable.ic_alert_delete)
                            tvContent.text = item.failedReason
                            // Grows the failure text from zero to full size, anchored at its
                            // top-left corner, over 400 ms as it appears.
                            val scaleAnimation = ScaleAnimation(
                                0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, 0f
                            )
                            scaleAnimation.duration = 400
                            tvContent.startAnimation(scaleAnimation)
                            tvContent.show()
                        }
                        else -> {
                        }
                    }
                }
            }
        )
        recyclerView.adapter = adapter

        /**
         * 初始化关闭列表
         */
        oneKeyExecuting = true
        // The flag is raised before the list is built because an empty list finishes synchronously
        // inside this call and clears the flag again.
        initCloseList()
    }

    /**
     * 初始化关闭列表
     */
    private fun initCloseList() {
        // Each check below adds a row and its command together, which keeps adapter position and
        // list index aligned. The order here (engine, trunk, skylight, window, lock) is the order
        // of execution. Skylight and window are included for any state other than CLOSED, while
        // engine, trunk and lock each need one exact state.
        remoteCommands.clear()
        if (HomeViewModel.tempStatus == TempStatus.ENGINE_OPEN) {
            adapter?.addData(BlueToothRemoteCloseItem(R.drawable.ic_alert_engine, "发动机"))
            remoteCommands.add(engineCloseCommand)
        }
        if (HomeViewModel.trunkStatus == TrunkStatus.OPENED) {
            adapter?.addData(BlueToothRemoteCloseItem(R.drawable.ic_alert_trunk, "后备箱"))
            remoteCommands.add(trunkCloseCommand)
        }
        if (HomeViewModel.skylightStatus != SkylightStatus.CLOSED) {
            adapter?.addData(BlueToothRemoteCloseItem(R.drawable.ic_alert_sunroof, "天窗"))
            remoteCommands.add(skylightCloseCommand)
        }
        if (HomeViewModel.windowStatus != WindowStatus.CLOSED) {
            adapter?.addData(BlueToothRemoteCloseItem(R.drawable.ic_alert_window, "车窗"))
            remoteCommands.add(windowCloseCommand)
        }
        if (HomeViewModel.lockStatus == LockStatus.UNLOCKED) {
            adapter?.addData(BlueToothRemoteCloseItem(R.drawable.ic_alert_door, "门锁"))
            remoteCommands.add(lockCommand)
        }
        adapter?.notifyDataSetChanged()
        startCloseCommand(remoteCommands)
    }

    private fun startCloseCommand(remoteCommands: ArrayList<Command>) {
        closeIndex = 0
        // With nothing to send, closeIndex becomes -1 so that the increment in checkCommands lands
        // on 0. That is past the last index of an empty list (0 > -1), so the dialog goes straight
        // to its finished state.
        if (remoteCommands.isEmpty()) {
            closeIndex = -1
            checkCommands(remoteCommands)
        } else {
            sendCloseCommand(remoteCommands[closeIndex])
        }
        // Registered on each start so that onDismiss runs whenever the dialog closes, including
        // the delayed dismiss that follows onFinish.
        setOnDismissListener {
            onDismiss()
        }
    }

    /**
     * Advances to the next command after the current one has reported. With three commands,
     * reports at indices 0 and 1 send indices 1 and 2. The report at 2 raises closeIndex to 3,
     * which exceeds size - 1 = 2, so the run ends.
     */
    fun checkCommands(remoteCommands: ArrayList<Command>) {
        closeIndex++
        if (closeIndex > remoteCommands.size - 1) {
            oneKeyExecuting = false
            tvTitle.text = "指令执行完成"
            // Handler() binds to the looper of the calling thread. After two seconds onFinish runs
            // first and then dismiss, which in turn triggers onDismiss.
            Handler().postDelayed({
                onFinish()
                dismiss()
            }, 2000)
        } else {
            sendCloseCommand(remoteCommands[closeIndex])
        }
    }

    private fun sendCloseCommand(command: Command) {

        L.i(command.displayName + "command")
        // Dispatches on the command's display name. Each branch checks the matching menu-status
        // flag in HomeViewModel. When the flag is enabled, the branch resets the progress
        // counters, records a command string and sends a numeric code. When it is disabled, the
        // branch marks the row failed and advances at once, as a failed send would.
        when (command.displayName) {
            "发动机关闭" -> {
                if (HomeViewModel.b_engineMenuStatus.enable) {
                    tempUpProgress = 0
                    tempDownProgress = 0
                    blueToothCmd = "00112"
                    sendCommand(0x10)
                } else {
                    adapter?.getItem(closeIndex)?.buttonStatus = BlueToothButtonStatus.FAILED
                    adapter?.notifyItemChanged(closeIndex)
                    checkCommands(remoteCommands)
                }
            }
            "天窗关闭" -> {
                if (HomeViewModel.b_skylightMenuStatus.enable) {
                    tempUpProgress = 0
                    tempDownProgress = 0
                    blueToothCmd = "00108"
                    sendCommand(0x08)
                } else {
                    adapter?.getItem(closeIndex)?.buttonStatus = BlueToothButtonStatus.FAILED
                    adapter?.notifyItemChanged(closeIndex)
                    checkCommands(remoteCommands)
                }
            }
            "车门锁上锁" -> {
                if (HomeViewModel.b_lockMenuStatus.enable) {
                    tempUpProgress = 0
                    tempDownProgress = 0
                    blueToothCmd = "00101"
                    sendCommand(0x01)
                } else {
                    adapter?.getItem(closeIndex)?.buttonStatus = BlueToothButtonStatus.FAILED
                    adapter?.notifyItemChanged(closeIndex)
                    checkCommands(remoteCommands)
                }
            }
            "尾门关闭" -> {
                if (HomeViewModel.b_trunkMenuStatus.enable) {
                    tempUpProgress = 0
                    tempDownProgress = 0
                    blueToothCmd = "00120"
                    sendCommand(0x0a)
                } else {
                    adapter?.getItem(closeIndex)?.buttonStatus = BlueToothButtonStatus.FAILED
                    adapter?.notifyItemChanged(closeIndex)
                    checkCommands(remoteCommands)
                }
            }
            "车窗关闭" -> {
                if (HomeViewModel.b_windowMenuStatus.enable) {
                    tempUpProgress = 0
                    tempDownProgress = 0
                    blueToothCmd = "00105"
                    sendCommand(0x05)
                } else {
                    adapter?.getItem(closeIndex)?.buttonStatus = BlueToothButtonStatus.FAILED
                    adapter?.notifyItemChanged(closeIndex)
                    checkCommands(remoteCommands)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val attr = window.attributes
            // Centres the dialog and makes it three quarters of the screen wide using integer
            // division, for example 1080 * 3 / 4 = 810 px on a 1080 px screen.
            attr.width = ScreenUtils.getScreenWidth() * 3 / 4
            window.attributes = attr
        }
    }

    open fun sendCommand(cmd: Int) {
        // A connection status other than 0 counts as not connected and is reported through
        // onSendFail, so the sequence still advances. Otherwise the listener is installed again
        // before each send, the send time is recorded, and a command built from the VIN and the
        // numeric code goes out. An absent default car gives an empty VIN.
        if (QuaririaSecureKeyManager.getVehicleConnectionStatus(UserManager.defaultCar?.vin  ?: "") != 0) {
            dialogVckCommandListener.onSendFail(null, null)
            return
        }
        QuaririaSecureKeyManager.setVehicleCommandListener(dialogVckCommandListener)
        val builder = QuaririaVehicleCommand.Builder()
        sendTime = System.currentTimeMillis()
        builder.setVin(UserManager.defaultCar?.vin ?: "")
            .initWithCode(cmd)
        QuaririaSecureKeyManager.sendVehicleCommand(builder.create())
    }

    open fun sendTLVCommand(cmd: String) {
        if (QuaririaSecureKeyManager.getVehicleConnectionStatus(UserManager.defaultCar?.vin  ?: "") != 0) return
        QuaririaSecureKeyManager.setVehicleCommandListener(dialogVckCommandListener)
        val builder = QuaririaVehicleCommand.Builder()
        val hexBytes = ByteTools.hexStringToBytes(cmd)
        findViewById<ControlLoadingLayout>(R.id.loadingControl).showLoading()
        sendTime = System.currentTimeMillis()
        builder.setVin(
            UserManager.defaultCar?.vin ?: ""
        )
            .initWithData(hexBytes)
        QuaririaSecureKeyManager.sendVehicleCommand(builder.create())
    }
}
