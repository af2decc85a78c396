package cn.com.welsavo.aifengxing.ui.widget.vcedittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/** Digits-only code input (4 figures unless set); tells its listener on each change and when full. */
class VerificationCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr), VerificationAction, TextWatcher {

    private var figures = 4
    private var listener: VerificationAction.OnVerificationCodeChangedListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(figures))
        addTextChangedListener(this)
    }

    override fun setFigures(figures: Int) {
        this.figures = figures
        filters = arrayOf(InputFilter.LengthFilter(figures))
    }

    override fun setDisplayChar(displayChar: String) {
        transformationMethod = if (displayChar.isEmpty()) null else object : PasswordTransformationMethod() {
            override fun getTransformation(source: CharSequence, view: View): CharSequence =
                displayChar.repeat(source.length)
        }
    }

    override fun setOnVerificationCodeChangedListener(listener: VerificationAction.OnVerificationCodeChangedListener?) {
        this.listener = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener?.onVerCodeChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length == figures) listener?.onInputCompleted(s)
    }
}
