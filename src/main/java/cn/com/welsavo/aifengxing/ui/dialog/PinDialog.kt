/*
 * Runs the operation-code (PIN) flow inside a bottom dialog fragment and reports a PinStatus to
 * onVerifyResult. The flow decides between PIN and fingerprint verification, or sets up or resets
 * the PIN. build stores the requested action in the arguments. onViewCreated reads it into type,
 * and doSwitchType swaps the matching child fragment into flPin; each swap also updates type.
 * onSuccess and onFailed act on whichever type is current, and cancelling the dialog reports
 * CANCELED.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.ui.base.BaseBottomDialogFragment
import cn.com.welsavo.aifengxing.ui.fragment.pin.FingerFragment
import cn.com.welsavo.aifengxing.ui.fragment.pin.PinInputFragment
import cn.com.welsavo.aifengxing.ui.fragment.pin.PinResetFragment
import cn.com.welsavo.aifengxing.ui.fragment.pin.PinSetFragment
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.PrefUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.PinViewModel
import com.tencent.tencentmap.net.NetUtil
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import org.jetbrains.anko.backgroundDrawable

/**
 * Passing 0 selects ACTION_DEFAULT. An activity hosts the dialog in its supportFragmentManager,
 * while the Fragment version below uses childFragmentManager.
 */
fun FragmentActivity.usePin(onVerifyResult: (status: PinStatus) -> Unit): PinDialog {
    return PinDialog.build(0, onVerifyResult).show(supportFragmentManager)
}

fun Fragment.usePin(onVerifyResult: (status: PinStatus) -> Unit): PinDialog {
    return PinDialog.build(0, onVerifyResult).show(childFragmentManager)
}

class PinDialog : BaseBottomDialogFragment() {
    /**
     * Set by build instead of being put in the arguments bundle, so it is not part of the saved
     * arguments.
     */
    var onVerifyResult: ((PinStatus) -> Unit)? = null

    /**
     * The current step. Every screen swap updates it, so onSuccess and onFailed know which step
     * finished.
     */
    private var type: Int = ACTION_DEFAULT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_pin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val drawable = GradientDrawable().apply {
            setColor(Color.WHITE)
            val corners = ScreenUtils.dip2px(4f)
            // Only the top two corners are rounded, by 4dp.
            cornerRadii = floatArrayOf(corners, corners, corners, corners, 0f, 0f, 0f, 0f)
        }
        view.backgroundDrawable = drawable

        // Without arguments, type stays ACTION_DEFAULT.
        arguments?.apply {
            type = this.getInt(ARGS_ACTION, ACTION_DEFAULT)
        }

        doSwitchType()
    }

    /**
     * A value that matches no branch leaves flPin empty.
     */
    private fun doSwitchType() {
        when (type) {
            ACTION_DEFAULT -> defaultAction()
            ACTION_VERIFY_PIN -> verifyPin()
            ACTION_VERIFY_FINGER -> verifyFinger()
            ACTION_SETUP_PIN -> setUpPin()
            ACTION_RESET_PIN -> resetPin()
        }
    }

    /**
     * Experience mode goes straight to PIN entry. Otherwise, whether or not UserManager holds a
     * PIN, checkSetPin is called whenever the network is up: a set PIN leads to verification and
     * an unset one to a prompt to create it. When offline, a held PIN falls back to the USE_FINGER
     * preference, while an empty one only calls L.showShort.
     */
    private fun defaultAction() {
        // 体验模式直接使用PIN码校验
        if (AppEngine.experienceMode) {
            verifyPin()
        } else {
            val viewModel = ViewModelProviders.of(this).get(PinViewModel::class.java)
            if (UserManager.pin.isEmpty()) { // 用户未设置PIN码
                // Deferred with view.post; if view is already null at this point, nothing runs.
                view?.post {
                    if (NetUtil.isNetAvailable(context)) {
                        DialogUtils.showWaitDialog(context, "")
                        // The first lambda receives whether the PIN is set. The second runs on
                        // failure: it closes the dialog and reports FAILED.
                        viewModel.checkSetPin({ isSet ->
                            DialogUtils.dismissWaitDialog(context)

                            if (isSet) {
                                verifyPin()
                            } else {
                                // Confirm swaps in the set-up screen; cancelling the prompt closes
                                // this dialog and reports CANCELED.
                                createDialog(this, getString(R.string.tip_set_pin))
                                        .confirmButton {
                                            setUpPin()
                                        }.cancelable(true).cancelButton()
                                        .cancelListener {
                                            dismiss()
                                            onVerifyResult?.invoke(PinStatus.CANCELED)
                                        }.show()
                            }
                        }, {
                            dismiss()
                            DialogUtils.dismissWaitDialog(context)
                            onVerifyResult?.invoke(PinStatus.FAILED)
                        })
                    } else {
                        // In this path no screen is placed in flPin and no result is reported.
                        L.showShort(context, "需要联网进行pin码校验")
                    }
                }
            } else {
                view?.post {
                    if (NetUtil.isNetAvailable(context)) {
                        DialogUtils.showWaitDialog(context, "")
                        viewModel.checkSetPin({
                            isSet ->
                            DialogUtils.dismissWaitDialog(context)

                            if (isSet) {
                                // 用户启用了指纹时默认使用指纹验证，否则使用pin码验证
                                val isFinger = PrefUtils.get("USE_FINGER", false)
                                // A true USE_FINGER preference, saved during set-up, selects
                                // fingerprint verification.
                                if (isFinger) {
                                    verifyFinger()
                                } else {
                                    verifyPin()
                                }
                            } else {
                                createDialog(this, getString(R.string.tip_set_pin))
                                        .confirmButton {
                                            setUpPin()
                                        }.cancelable(true).cancelButton()
                                        .cancelListener {
                                            dismiss()
                                            onVerifyResult?.invoke(PinStatus.CANCELED)
                                        }
                                        .show()
                            }
                        }, {
                            dismiss()
                            DialogUtils.dismissWaitDialog(context)
                            onVerifyResult?.invoke(PinStatus.FAILED)
                        })
                    } else {
                        // When offline with a PIN already held, the local USE_FINGER preference
                        // decides without asking the server.
                        val isFinger = PrefUtils.get("USE_FINGER", false)
                        if (isFinger) {
                            verifyFinger()
                        } else {
                            verifyPin()
                        }
                    }

                }
            }
        }

    }

    /**
     * Does nothing unless isShow is true; otherwise it runs the same dispatch as on creation.
     */
    fun switchType(type: Int) {
        if (!isShow) return

        this.type = type
        doSwitchType()
    }

    /**
     * Each screen helper sets type before the replace, so a result from the new screen is handled
     * for that step; replace removes the previous child from flPin.
     */
    private fun resetPin() {
        type = ACTION_RESET_PIN
        childFragmentManager.beginTransaction().replace(R.id.flPin, PinResetFragment()).commit()
    }

    private fun setUpPin() {
        type = ACTION_SETUP_PIN
        childFragmentManager.beginTransaction().replace(R.id.flPin, PinSetFragment()).commit()
    }

    private fun verifyPin() {
        type = ACTION_VERIFY_PIN
        childFragmentManager.beginTransaction().replace(R.id.flPin, PinInputFragment()).commit()
    }

    private fun verifyFinger() {
        type = ACTION_VERIFY_FINGER
        childFragmentManager.beginTransaction().replace(R.id.flPin, FingerFragment()).commit()
    }

    /**
     * Stores pin in UserManager first for every step, then branches. Either verification logs an
     * event, reports SUCCEED and closes. After set-up, a success sheet appears and is followed by
     * a fingerprint offer when fingerprints are enabled. "No" saves false and reports SUCCEED.
     * "Yes" saves true and switches to fingerprint verification, so SUCCEED comes only when
     * onSuccess runs again. Reset shows a success sheet and then reports SUCCEED.
     */
    fun onSuccess(pin: String) {
        UserManager.pin = pin
        when (type) {
            ACTION_VERIFY_PIN -> {
                eventId("002030201B")
                onVerifyResult?.invoke(PinStatus.SUCCEED)
                dismiss()
            }
            ACTION_VERIFY_FINGER -> {
                eventId("002030301B")
                onVerifyResult?.invoke(PinStatus.SUCCEED)
                dismiss()
            }
            ACTION_SETUP_PIN -> {

                // The block runs once, after 2000ms or when the sheet is cancelled, whichever
                // happens first. activity!! throws if the fragment is detached.
                OperationDialog(activity!!).success("操作码设置成功", 2000L) {
                    //判断该用户是否拥有指纹，询问用户是否使用指纹登录
                    val manager = FingerprintIdentify(context)
                    if (manager.isFingerprintEnable) {
                        createDialog(this, "检测到您拥有指纹信息，是否用此信息作为您的操作码验证").cancelable(false).cancelButton("否") {
                            PrefUtils.put("USE_FINGER", false)
                            onVerifyResult?.invoke(PinStatus.SUCCEED)
                            dismiss()
                        }.confirmButton("是") {
                            PrefUtils.put("USE_FINGER", true)
                            // switchType only proceeds while isShow holds.
                            switchType(ACTION_VERIFY_FINGER)
                        }.show()
                    } else {
                        onVerifyResult?.invoke(PinStatus.SUCCEED)
                        dismiss()
                    }
                }
            }
            ACTION_RESET_PIN -> {
                OperationDialog(context!!).success("操作码重置成功", 2000L) {
                    onVerifyResult?.invoke(PinStatus.SUCCEED)
                    dismiss()
                }
            }
            else -> {
                // Covers ACTION_DEFAULT or any other type: reports SUCCEED and closes at once.
                onVerifyResult?.invoke(PinStatus.SUCCEED)
                dismiss()
            }
        }

    }

    /**
     * Reports FAILED without dismissing, so the current screen stays in place; both verification
     * kinds log the same event id.
     */
    fun onFailed() {
        onVerifyResult?.invoke(PinStatus.FAILED)
        when (type) {
            ACTION_VERIFY_PIN -> {
                eventId("002030202B")
            }
            ACTION_VERIFY_FINGER -> {
                eventId("002030202B")
            }
        }
    }

    fun show(fragmentManager: FragmentManager?): PinDialog {
        // Uses the fixed tag "PinDialog"; a null manager throws here.
        show(fragmentManager!!, "PinDialog")
        return this
    }

    // 监听dialog取消事件
    override fun onCancel(dialog: DialogInterface?) {
        onVerifyResult?.invoke(PinStatus.CANCELED)
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Action codes stored under ARGS_ACTION and compared against type.
     */
    companion object {
        const val ACTION_DEFAULT = 0
        const val ACTION_VERIFY_PIN = 1
        const val ACTION_VERIFY_FINGER = 2
        const val ACTION_SETUP_PIN = 3
        const val ACTION_RESET_PIN = 4

        const val ARGS_ACTION = "ARGS_ACTION"

        /**
         * The default action 0 runs the full decision in defaultAction; the callback is assigned
         * directly to the new instance.
         */
        fun build(action: Int = ACTION_DEFAULT, onVerifyResult: (PinStatus) -> Unit): PinDialog {
            val dialog = PinDialog()
            dialog.arguments = Bundle().apply {
                putInt(ARGS_ACTION, action)
            }
            dialog.onVerifyResult = onVerifyResult
            return dialog
        }
    }
}
