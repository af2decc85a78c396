/*
 * Builds a centered confirmation dialog whose setters each return the same AppDialog, so calls can
 * be chained before show(). The constructor inflates the layout, makes the dialog non-cancelable,
 * sizes the window and wires both buttons to a plain dismiss. confirmButton and cancelButton then
 * register click handlers that also run a caller callback. The checkbox state prepared by
 * checkContent is read only when confirm is tapped, and is passed to the confirm callback. The
 * createDialog extensions start a dialog from a Context or Fragment with the title already
 * centered.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.textOrHide
import cn.com.welsavo.aifengxing.utils.ScreenUtils

/**
 * @Description: 提示框
 *
 */
class AppDialog @JvmOverloads constructor(context: Context?, themeResId: Int = R.style.DialogStyle) :
    Dialog(context, themeResId) {

    private val tvTitle: TextView
    private val tvContent: TextView
    private val tvConfirm: TextView
    private val tvCancel: TextView
    private val cbDialog: CheckBox

    init {
        // Starts non-cancelable, so back press and outside touches do not close it; cancelable()
        // can turn this back on.
        setCancelable(false)
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog, null, false)
        setContentView(layout)
        tvTitle = layout.findViewById(R.id.tvDialogTitle)
        tvContent = layout.findViewById(R.id.tvDialogContent)
        tvConfirm = layout.findViewById(R.id.tvDialogConfirm)
        tvCancel = layout.findViewById(R.id.tvDialogCancel)
        cbDialog = layout.findViewById(R.id.cbDialog)
        // Link movement lets ClickableSpan text in the content and title respond to taps; the
        // transparent highlight below hides the title's tap highlight.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvTitle.movementMethod = LinkMovementMethod.getInstance()
        tvTitle.highlightColor = Color.TRANSPARENT
        tvConfirm.click { dismiss() }
        tvCancel.click { dismiss() }
        window?.let {
            it.setGravity(Gravity.CENTER)
            it.attributes = it.attributes.apply {
                // The window width is three quarters of the screen width, using integer math: a
                // 1080 px screen gives 810 px.
                width = ScreenUtils.getScreenWidth() * 3 / 4
            }
        }
        // 基础属性设置
        tvTitle.setTextColor(Color.BLACK)
        tvCancel.setTextColor(Color.BLACK)
        tvConfirm.setTextColor(Color.RED)
    }

    fun titleGravity(gravity: Int): AppDialog {
        tvTitle.gravity = gravity
        return this
    }

    fun centerTitle(): AppDialog {
        return titleGravity(Gravity.CENTER)
    }

    fun title(@StringRes titleId: Int): AppDialog {
        tvTitle.setText(titleId)
        return this
    }

    fun title(content: CharSequence?): AppDialog {
        tvTitle.text = content
        return this
    }

    fun contentGravity(gravity: Int): AppDialog {
        tvContent.gravity = gravity
        return this
    }

    fun centerContent(): AppDialog {
        return contentGravity(Gravity.CENTER)
    }

    fun content(@StringRes contentId: Int): AppDialog {
        return content(context.resources.getString(contentId))
    }

    fun content(content: CharSequence?): AppDialog {
        // Clears the title's minimum height once body content is set, and passes View.GONE to
        // textOrHide as the way the content view is hidden.
        tvTitle.minHeight = 0
        tvContent.textOrHide(content, View.GONE)
        return this
    }

    /**
     * The checked value given here is only the starting state; the box's state at the moment
     * confirm is tapped is what the confirm callback receives.
     */
    fun checkContent(text: String, checked: Boolean = false): AppDialog {
        tvTitle.minHeight = 0
        cbDialog.show()
        cbDialog.text = text
        cbDialog.isChecked = checked
        return this
    }

    fun confirmButton(
        text: String,
        click: ((isChecked: Boolean) -> Unit)? = null
    ): AppDialog {
        tvConfirm.text = text
        // Dismisses before invoking the callback, so the callback runs while the dialog is already
        // closing, and it receives the checkbox state at tap time.
        tvConfirm.click {
            dismiss()
            click?.invoke(cbDialog.isChecked)
        }
        return this
    }

    fun confirmButton(
        @StringRes textId: Int = R.string.confirm,
        click: ((isChecked: Boolean) -> Unit)? = null
    ): AppDialog {
        return confirmButton(context.getString(textId), click)
    }


    fun cancelButton(text: String, click: (() -> Unit)? = null): AppDialog {
        tvCancel.show()
        tvCancel.text = text
        // Runs the callback before cancel(). cancel() then fires any listener set by
        // cancelListener and dismisses, so the button callback always comes first.
        tvCancel.click {
            click?.invoke()
            cancel()
        }
        return this
    }

    fun cancelButton(
        @StringRes textId: Int = R.string.cancel,
        click: (() -> Unit)? = null
    ): AppDialog {
        return cancelButton(context.getString(textId), click)
    }

    fun cancelable(cancelable: Boolean): AppDialog {
        setCancelable(cancelable)
        return this
    }

    /**
     * Dialog keeps a single cancel listener, so this replaces any earlier one. It fires on the
     * cancel button's cancel() and, when cancelable, on back press.
     */
    fun cancelListener(onCancel: () -> Unit): AppDialog {
        setOnCancelListener { onCancel() }
        return this
    }

    fun dismissListener(onDismiss: () -> Unit): AppDialog {
        setOnDismissListener { onDismiss() }
        return this
    }
}


/**
 * Each createDialog variant returns a dialog with a centered title; content and buttons are added
 * by further chaining.
 */
fun Context.createDialog(title: CharSequence?): AppDialog {
    return AppDialog(this).title(title).centerTitle()
}

fun Context.createDialog(@StringRes titleId: Int): AppDialog {
    return AppDialog(this).title(titleId).centerTitle()
}

/**
 * Fragment.context is null while the fragment is not attached, and that value is passed on to the
 * nullable constructor parameter.
 */
fun Fragment.createDialog(title: CharSequence?): AppDialog {
    return AppDialog(context).title(title).centerTitle()
}

fun Fragment.createDialog(@StringRes titleId: Int): AppDialog {
    return AppDialog(context).title(titleId).centerTitle()
}
