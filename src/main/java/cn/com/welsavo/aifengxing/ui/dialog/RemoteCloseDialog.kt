/*
 * Shows a dialog that cannot be cancelled and closes, one command at a time, each vehicle function
 * that HomeViewModel reports as open and whose menu is present and enabled. init inflates the
 * layout and binds an adapter whose rows are drawn from each item's ButtonStatus. initCloseList
 * then builds the rows and the commands in matching order. startCloseCommand sends the first
 * command and subscribes to RemoteControlManager results; each final result marks the current row,
 * and checkCommands moves the shared loopPosition forward to send the next command. Once the index
 * passes the end, the title changes, and two seconds later onFinish runs and the dialog dismisses,
 * which fires onDismiss.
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
import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.app.remotecontrol.CommandStatus
import cn.com.welsavo.aifengxing.app.remotecontrol.RemoteControlManager
import cn.com.welsavo.aifengxing.app.remotecontrol.engineCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.lockCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.skylightCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.trunkCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.windowCloseCommand
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.widget.list.BaseRecycleAdapter
import cn.com.welsavo.aifengxing.ui.widget.list.BaseViewHolder
import cn.com.welsavo.aifengxing.ui.widget.list.IConvertView
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import cn.com.welsavo.aifengxing.viewmodel.LockStatus
import cn.com.welsavo.aifengxing.viewmodel.SkylightStatus
import cn.com.welsavo.aifengxing.viewmodel.TempStatus
import cn.com.welsavo.aifengxing.viewmodel.TrunkStatus
import cn.com.welsavo.aifengxing.viewmodel.WindowStatus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class RemoteCloseDialog @JvmOverloads constructor(context: Context?,
                                                  themeResId: Int = R.style.DialogStyle,
                                                  private val onFinish:()->Unit,
                                                  private val onDismiss:()->Unit):Dialog(context,themeResId) {

    private val tvTitle:TextView
    /**
     * Holds the current result subscription. It is replaced on each resubscribe, disposed by the
     * dismiss listener, and stays null when there are no commands.
     */
    private var disposable:Disposable?=null

    companion object {
        @JvmStatic
        var oneKeyExecuting = false
    }

    init {
        // Cancelable is false, so the back key cannot close the dialog partway through; this class
        // dismisses it only from the delayed finish callback.
        setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_remote_close,null,false)
        setContentView(view)

        tvTitle = view.findViewById(R.id.tvRemoteDialogTitle)
        tvTitle.text = "指令执行中，请稍后…"

        val recycleView = view.findViewById<RecyclerView>(R.id.rvRemoteDialog)
        // The converter receives Any? and casts it to RemoteCloseItem, so the adapter must hold
        // only those items. Each bind redraws the row from buttonStatus, so progress is shown by
        // changing an item's status and calling notifyItemChanged.
        val adapter = BaseRecycleAdapter<RemoteCloseItem>(context, R.layout.recycle_item_remote_close,object :IConvertView<Any?>{
            override fun convertDataToView(holder: BaseViewHolder, o: Any?, position: Int) {
                (o as RemoteCloseItem).apply {
                    holder.setText(R.id.tvRemoteName,name)
                            .setImageResource(R.id.ivRemote,icon)

                    val tvContent = holder.getView<TextView>(R.id.tvContent)
                    val ivResult = holder.getView<ImageView>(com.brimenia.aifx.R.id.ivResult)

                    when(buttonStatus){
                        ButtonStatus.EXECUTING->{
                            gone(tvContent)
                            ivResult.setImageResource(R.drawable.ic_alertbox_loading)
                            // Spins the icon about its own centre (pivot 0.5, 0.5 relative to
                            // self), taking 1500 ms per turn and repeating until a SUCCEED or
                            // FAILED bind clears it.
                            val animation = RotateAnimation(0f,
                                    360f, Animation.RELATIVE_TO_SELF,
                                    0.5f, Animation.RELATIVE_TO_SELF,
                                    0.5f)
                            animation.duration = 1500
                            animation.repeatCount = Animation.INFINITE
                            animation.repeatMode = Animation.RESTART
                            ivResult.startAnimation(animation)
                        }
                        ButtonStatus.SUCCEED->{
                            // Clearing is needed because the same ImageView may still carry the
                            // endless spin from its EXECUTING bind.
                            ivResult.clearAnimation()
                            ivResult.setImageResource(R.drawable.ic_alert_check)
                            gone(tvContent)

                        }
                        ButtonStatus.FAILED->{
                            ivResult.clearAnimation()
                            ivResult.setImageResource(R.drawable.ic_alert_delete)
                            tvContent.apply {
                                text = failedReason
                                // Grows the reason text from zero to full size over 400 ms,
                                // anchored at its top-left corner (pivot 0, 0).
                                val scAnimation = ScaleAnimation(0f, 1f, 0f, 1f,
                                        Animation.RELATIVE_TO_SELF, 0f,
                                        Animation.RELATIVE_TO_SELF, 0f)
                                scAnimation.duration = 400
                                startAnimation(scAnimation)
                            }
                            show(tvContent)
                        }
                    }

                }
            }

        })
        recycleView.adapter = adapter
        // The flag is already true before initCloseList sends the first command.
        oneKeyExecuting = true
        initCloseList(adapter)
    }

    /**
     * Each row is added together with its command, so adapter position i always matches
     * commands[i]. The result handler depends on this to mark rows by loopPosition.
     */
    private fun initCloseList(adapter:BaseRecycleAdapter<RemoteCloseItem>){
        val commands = arrayListOf<Command>()

        var enableEngine = false
        var enableTemp = false
        var enableAirControl = false
        var enableWarmSeat = false

        // A menu counts only when both existing and enable are true.
        if(HomeViewModel.engineMenuStatus.existing && HomeViewModel.engineMenuStatus.enable){
            enableEngine = true
        }
        if(HomeViewModel.tempMenuStatus.existing && HomeViewModel.tempMenuStatus.enable){
            enableTemp = true
        }
        if(HomeViewModel.airControlMenuStatus.existing && HomeViewModel.airControlMenuStatus.enable){
            enableAirControl = true
        }
        if(HomeViewModel.warmSeatMenuStatus.existing && HomeViewModel.warmSeatMenuStatus.enable){
            enableWarmSeat = true
        }

        // tempStatus picks at most one engine-related row, and every case sends
        // engineCloseCommand; the cases differ only in icon, label and required flags. For
        // example, TEMP_AIR_SEAT needs the engine, warm seat and air control menus all enabled;
        // otherwise neither a row nor a command is added.
        when(HomeViewModel.tempStatus){
            TempStatus.ENGINE_OPEN->{
                //发动机关闭
                if(enableEngine) {
                    adapter.addData(RemoteCloseItem(R.drawable.ic_alert_engine, "发动机"))
                    commands.add(engineCloseCommand)
                }
            }
            TempStatus.TEMP_DOWN->{
                //空调降温
                if(enableEngine && enableTemp) {
                    adapter.addData(RemoteCloseItem(R.drawable.ic_alert_snow, "远程降温"))
                    commands.add(engineCloseCommand)
                }
            }
            TempStatus.TEMP_UP->{
                //空调升温
                if(enableEngine && enableTemp) {
                    adapter.addData(RemoteCloseItem(R.drawable.ic_alert_sun, "远程升温"))
                    commands.add(engineCloseCommand)
                }
            }
            TempStatus.TEMP_SEAT_HEAT->{
                //座椅加热
                if(enableEngine && enableWarmSeat) {
                    adapter.addData(RemoteCloseItem(R.drawable.ic_alert_sun, "座椅加热"))
                    commands.add(engineCloseCommand)
                }
            }
            TempStatus.TEMP_AIR_SEAT->{
                //空调 座椅加热
                if(enableEngine && enableWarmSeat && enableAirControl) {
                    adapter.addData(RemoteCloseItem(R.drawable.ic_alert_sun, "空调、座椅加热"))
                    commands.add(engineCloseCommand)
                }
            }
            else ->{}
        }

        // The trunk is included only when its status is exactly OPENED, while the skylight and
        // window below are included for any status other than CLOSED.
        if(HomeViewModel.trunkMenuStatus.existing
                && HomeViewModel.trunkMenuStatus.enable
                && HomeViewModel.trunkStatus == TrunkStatus.OPENED){
            //后备箱
            adapter.addData(RemoteCloseItem(R.drawable.ic_alert_trunk,"后备箱"))
            commands.add(trunkCloseCommand)
        }

        if(HomeViewModel.skylightMenuStatus.existing
                && HomeViewModel.skylightMenuStatus.enable
                && HomeViewModel.skylightStatus != SkylightStatus.CLOSED){
            adapter.addData(RemoteCloseItem(R.drawable.ic_alert_sunroof,"天窗"))
            commands.add(skylightCloseCommand)
        }

        if(HomeViewModel.windowMenuStatus.existing
                && HomeViewModel.windowMenuStatus.enable
                && HomeViewModel.windowStatus != WindowStatus.CLOSED){
            adapter.addData(RemoteCloseItem(R.drawable.ic_alert_window,"车窗"))
            commands.add(windowCloseCommand)
        }

        if(HomeViewModel.lockMenuStatus.existing
                && HomeViewModel.lockMenuStatus.enable
                && HomeViewModel.lockStatus == LockStatus.UNLOCKED){
            adapter.addData(RemoteCloseItem(R.drawable.ic_alert_door,"门锁"))
            commands.add(lockCommand)
        }

        // One full refresh is made after all rows are added, before any result can change a row.
        adapter.notifyDataSetChanged()
        startCloseCommand(commands, adapter)

    }

    private fun startCloseCommand(remoteCommands: ArrayList<Command>,
                                  adapter: BaseRecycleAdapter<RemoteCloseItem>){

        // loopPosition is shared by the closures below and is both the index of the command
        // awaiting a result and the adapter row to update. The first command goes out here, before
        // the result subscription is made.
        var loopPosition = 0
        if(remoteCommands.isNotEmpty()) sendCloseCommand(remoteCommands[loopPosition])

        // checkCommands advances the index and either sends the next command or finishes. With
        // three commands, results for positions 0 and 1 send commands 1 and 2; after the result
        // for 2, loopPosition becomes 3, which is greater than 2, so the sequence finishes.
        val checkCommands:(ArrayList<Command>)->Unit = fun(commandList:ArrayList<Command>){

            loopPosition += 1

            if(loopPosition > commandList.size -1){

                //结束了 关闭窗口
                oneKeyExecuting = false
                tvTitle.text = "指令执行完成"
                // Handler() binds to the calling thread's Looper. It is reached either from init
                // or from the subscriber, which observes on the main thread. The 2000 ms delay
                // keeps the final statuses visible before onFinish and dismiss.
                Handler().postDelayed({
                    onFinish.invoke()
                    dismiss()
                },2000)



            }else{

                sendCloseCommand(commandList[loopPosition])

            }

        }

        // With no commands, loopPosition is set to -1 so that checkCommands raises it to 0; since
        // 0 > -1, the sequence finishes at once and the dialog closes after two seconds. No
        // subscription exists, so this listener only forwards onDismiss.
        if(remoteCommands.isEmpty()){
            setOnDismissListener { onDismiss.invoke() }
            loopPosition = -1
            checkCommands.invoke(remoteCommands)
            return
        }

        fun subscribeResults(){
        disposable = RemoteControlManager.resultObserve()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer{
                    // The row is found by loopPosition, so each result is taken to belong to the
                    // command sent most recently.
                    val item = adapter.getItem(loopPosition) as RemoteCloseItem
                    when(it.status){
                        CommandStatus.SUCCEED->{
                            //指令执行成功，进行下一条指令
                            item.buttonStatus = ButtonStatus.SUCCEED
                            adapter.notifyItemChanged(loopPosition)
                            checkCommands.invoke(remoteCommands)
                        }
                        // START neither changes the row, which keeps spinning, nor advances the
                        // index.
                        CommandStatus.START->{
                            //指令执行中。等待返回 不做处理
                        }
                        else ->{
                            //指令执行失败
                            item.buttonStatus = ButtonStatus.FAILED
                            // A fixed failure text is used when the result carries no reason.
                            item.failedReason = it.failedReason ?: "执行失败"
                            adapter.notifyItemChanged(loopPosition)
                            checkCommands.invoke(remoteCommands)
                        }
                    }
                },{
                    // The error ends the stream. The current row is marked failed and the sequence
                    // advances just as for a failed result.
                    val item = adapter.getItem(loopPosition) as RemoteCloseItem
                    //执行失败
                    item.buttonStatus = ButtonStatus.FAILED
                    item.failedReason = "执行失败"
                    adapter.notifyItemChanged(loopPosition)
                    //指令执行失败
                    checkCommands.invoke(remoteCommands)
                    // The ended stream is subscribed to again while commands remain.
                    if(loopPosition < remoteCommands.size) subscribeResults()
                })
        }
        subscribeResults()

        // This listener is set after subscribing. It also runs for the automatic dismiss after
        // finishing, so the subscription is always disposed and onDismiss is always called there.
        setOnDismissListener {
            disposable?.dispose()
            onDismiss.invoke()
        }



    }

    private fun sendCloseCommand(command: Command){
        // Every close command is sent with the same false argument; its outcome arrives through
        // resultObserve.
        RemoteControlManager.sendCommand(command,false)
    }

    override fun onStart() {
        super.onStart()
        val w = window
        if(w != null) {
            w.setGravity(Gravity.CENTER)
            val lp = w.attributes
            // The dialog width is three quarters of the screen width. Multiplying before dividing
            // keeps integer precision: a 1080 px screen gives 1080 * 3 / 4 = 810.
            lp.width = ScreenUtils.getScreenWidth() * 3 / 4
            w.attributes = lp
        }
    }
}
