/*
 * Non-cancelable bottom dialog that reports an apply operation: loading shows it and spins the
 * icon, then failed or success swaps the title and icon. Each result method stops the spin first
 * and returns early if the dialog is no longer showing, so a late result never reopens it.
 * Failures dismiss themselves after two seconds, while success leaves the dialog open for the
 * caller to close.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.hide

/**
 * 上传的对话框
 */
class UploadDialog @JvmOverloads constructor(
    context: Context, themeResId: Int = R.style.BottomDialog
) : Dialog(context, themeResId) {
    private val tvTitle: TextView
    private val tvContent: TextView
    private val imageView: ImageView

    init {
        // Back and outside touches cannot close it; it closes only through dismiss, for example
        // the delayed call in failed.
        setCancelable(false)
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.dialog_upload, null, false)
        setContentView(view)

        tvTitle = view.findViewById(R.id.tvDialogUploadTitle)
        tvContent = view.findViewById(R.id.tvDialogUploadContent)
        imageView = view.findViewById(R.id.ivDialogUpload)

        window?.apply {

            setGravity(Gravity.BOTTOM)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // With gravity BOTTOM, y is measured from the bottom edge, so the window sits 20
            // pixels above it.
            params.y = 20
            params.alpha = 9F
            attributes = params
        }
    }
    fun loading() {

        show()
        tvTitle.setText(R.string.applying)
        imageView.setImageResource(R.drawable.ic_loading_blue);
        // Pivots at half the icon's own width and height, so the icon spins about its centre, one
        // full turn every 1.5 s, restarting forever until a result method clears it.
        with(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)){
            duration = 1500;
            repeatCount = Animation.INFINITE;
            repeatMode = Animation.RESTART;
            imageView.startAnimation(this)
        }
    }
    fun failed() {
        imageView.clearAnimation()
        if (!isShowing) {
            return
        }
        tvTitle.setText(R.string.apply_failed)
        tvContent.hide()
        imageView?.setImageResource(R.drawable.ic_loading_defeat)

        // 2秒后自动取消
        Handler().postDelayed({
            dismiss()
        }, 2000L)
    }

    /**
     * Same flow as failed() but appends the reason after a colon; a null text becomes the word
     * "null" through the string template.
     */
    fun failed(text: String?) {
        imageView.clearAnimation()
        if (!isShowing) {
            return
        }
        tvTitle.setText("${context.getString(R.string.apply_failed)}:$text")
        tvContent.hide()
        imageView?.setImageResource(R.drawable.ic_loading_defeat)

        // 2秒后自动取消
        Handler().postDelayed({
            dismiss()
        }, 2000L)
    }

    fun success() {
        imageView.clearAnimation()
        if (!isShowing) {
            return
        }
        tvTitle.setText(R.string.apply_success)
        imageView?.setImageResource(R.drawable.ic_good)
    }

    fun successed() {
        imageView.clearAnimation()
        if (!isShowing) {
            return
        }
        tvTitle.setText(R.string.apply_success)
        imageView?.setImageResource(R.drawable.ic_good)
    }
}
