package cn.com.welsavo.aifengxing.ui.widget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.showKeyboard
import cn.com.welsavo.aifengxing.ui.base.BaseBottomDialogFragment

/**
 * Bottom input box for a comment or reply: the text field shows [hintText]; send hands the text to
 * [sendBackListener] and shows a progress until the caller's request has answered and it calls
 * [hideProgressdialog], which closes the box.
 */
class KeyMapDailog(private val hintText: String = "", private val sendBackListener: SendBackListener? = null) : BaseBottomDialogFragment() {

    interface SendBackListener {
        fun sendBack(comment: String)
    }

    private var etContent: EditText? = null
    private var tvSend: TextView? = null
    private var pbSend: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_key_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        etContent = view.findViewById(R.id.etKeyMapContent)
        tvSend = view.findViewById(R.id.tvKeyMapSend)
        pbSend = view.findViewById(R.id.pbKeyMapSend)
        etContent!!.hint = hintText
        tvSend!!.isEnabled = false
        etContent!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Blank text cannot be sent.
                tvSend!!.isEnabled = !s.isNullOrBlank()
            }
        })
        tvSend!!.setOnClickListener {
            val comment = etContent!!.text.toString()
            if (comment.isBlank()) return@setOnClickListener
            tvSend!!.isEnabled = false
            tvSend!!.gone()
            pbSend!!.show()
            sendBackListener?.sendBack(comment)
        }
        etContent!!.showKeyboard()
    }

    /**
     * Ends the progress and closes the box; does nothing when it is no longer shown.
     */
    fun hideProgressdialog() {
        pbSend?.gone()
        tvSend?.show()
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
