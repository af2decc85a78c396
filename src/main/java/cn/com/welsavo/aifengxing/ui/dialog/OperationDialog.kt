/*
 * Shows a bottom status sheet with a title, an optional message and an icon, for a spinning
 * loading state and for success or failure states. Every public method first refreshes the three
 * views through updateViews and then shows the dialog. The success and failure variants also
 * decide how the dialog closes, either through handleClose or through a delayed Handler post that
 * runs a caller's block. The dialog starts non-cancelable; success, failed and the block-taking
 * success change that before showing.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.textOrHide
import cn.com.welsavo.aifengxing.utils.ViewUtils
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class OperationDialog(context: Context) : Dialog(context) {

    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var ivIcon: ImageView

    init {
        // 去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Being non-cancelable means a loading sheet cannot be closed by back or by an outside
        // tap.
        setCancelable(false)

        initViews()

        // 设置窗口的布局属性
        window.attributes.apply {
            gravity = Gravity.BOTTOM
            width = matchParent
            // The window is full width and a fixed 260dp tall, pinned to the bottom of the screen.
            height = context.dip(260)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        _LinearLayout(context).apply {
            // The 10dp inset leaves a margin on every side between the window edge and the white
            // rounded card.
            backgroundDrawable = InsetDrawable(GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = context.dip(4).toFloat()
            }, context.dip(10))
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL

            tvTitle = textView {
                textSize = 20f
                textColor = 0xFF3B445A.toInt()
            }.lparams {
                width = wrapContent
                height = wrapContent
                topMargin = context.dip(34)
                bottomMargin = context.dip(8)
            }

            tvMessage = textView {
                textSize = 14f
                // An alpha of 0x80 makes this black at about half opacity.
                textColor = 0x80000000.toInt()
            }

            ivIcon = imageView {
                scaleType = ImageView.ScaleType.FIT_CENTER
            }.lparams {
                width = context.dip(96)
                height = context.dip(96)
                topMargin = context.dip(20)
            }
        }.also { setContentView(it) }
    }

    /**
     * 调起loading
     */
    @SuppressLint("SetTextI18n")
    fun loading(title: String? = null, message: String? = null, imgRes: Int = R.drawable.ic_loading_blue, rotate: Boolean = true) {
        // rotate defaults to true, so the default icon keeps spinning until another call replaces
        // the state.
        updateViews(title, message, imgRes, rotate)
        show()
    }

    /**
     * 成功
     */
    fun success(title: String? = null, message: String? = null, imgRes: Int = R.drawable.ic_good, closeDelay: Long = 0L, closeActivity: Boolean = false) {
        updateViews(title, message, imgRes, false)
        // With closeDelay 0 the dialog stays open until the user cancels it; with 2000 it closes
        // itself after two seconds.
        handleClose(closeDelay, closeActivity)
        show()
    }

    /**
     * 失败
     */
    fun failed(title: String? = null, message: String? = null, imgRes: Int = R.drawable.ic_loading_defeat, closeDelay: Long = 0L, closeActivity: Boolean = false) {
        updateViews(title, message, imgRes, false)
        handleClose(closeDelay, closeActivity)
        show()
    }


    /**
     * This variant is cancelable. Back or an outside tap runs block through the cancel listener;
     * otherwise, after closeDelay, the posted task dismisses the dialog and runs block. The
     * isShowing check stops block from running a second time after a cancel, because cancelling
     * has already dismissed the dialog.
     */
    fun success(title: String? = null, closeDelay: Long = 0L, block: () -> Unit) {
        updateViews(title, "", R.drawable.ic_good, false)
        setCancelable(true)
        setOnCancelListener { block.invoke() }
        show()
        // Handler() binds to the calling thread's looper, so this must be called on a thread that
        // has one, such as the main thread.
        Handler().postDelayed({
            if (isShowing) {
                dismiss()
                block.invoke()
            }
        }, closeDelay)
    }

    /**
     * Keeps whatever cancelability the dialog already has. After closeDelay it always runs block
     * and then dismisses, with no check that the dialog is still showing.
     */
    fun successUnCancel(title: String? = null, closeDelay: Long = 0L, block: () -> Unit) {
        updateViews(title, "", R.drawable.ic_good, false)
        show()
        Handler().postDelayed({
            block.invoke()
            dismiss()
        }, closeDelay)
    }

    /**
     * 处理关闭时的行为
     */
    private fun handleClose(closeDelay: Long, closeActivity: Boolean) {
        // Only a positive delay schedules an automatic close; a zero or negative delay leaves
        // closing to the user by making the dialog cancelable.
        if (closeDelay > 0) {
            setCancelable(false)
            // The timer is posted through the title view. When closeActivity is set, the activity
            // found from the dialog's context is finished right after the dismiss.
            tvTitle.postDelayed({
                dismiss()
                if (closeActivity) {
                    ViewUtils.findActivity(context).finish()
                }
            }, closeDelay)
        } else {
            setCancelable(true)
        }
    }

    /**
     * A null title clears the title text; the message goes through textOrHide together with
     * View.GONE.
     */
    private fun updateViews(title: String? = null, message: String? = null, imgRes: Int = 0, rotate: Boolean = false) {
        tvTitle.text = title
        tvMessage.textOrHide(message, View.GONE)
        ivIcon.setImageResource(imgRes)
        if (rotate) {
            // The pivot is at half the icon's own width and height, so the icon spins in place,
            // one turn each 1500ms, at a constant rate and without end.
            val ra = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            //插入器
            ra.interpolator = LinearInterpolator()
            //持续时间
            ra.duration = 1500L
            //循环次数
            ra.repeatCount = -1 //Animation.INFINITE
            //设置循环模式
            ra.repeatMode = Animation.RESTART
            //添加到元素
            ivIcon.startAnimation(ra)
        } else {
            // Stops any spin left over from an earlier loading call.
            ivIcon.clearAnimation()
        }
    }
}
