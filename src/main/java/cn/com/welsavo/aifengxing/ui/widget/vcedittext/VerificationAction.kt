package cn.com.welsavo.aifengxing.ui.widget.vcedittext

/** A code input of a fixed number of figures, each shown as itself or as a display char. */
interface VerificationAction {

    fun setFigures(figures: Int)

    /** The char shown for each typed figure; empty shows the figures themselves. */
    fun setDisplayChar(displayChar: String)

    fun setOnVerificationCodeChangedListener(listener: OnVerificationCodeChangedListener?)

    interface OnVerificationCodeChangedListener {
        fun onVerCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int)

        /** All figures are typed. */
        fun onInputCompleted(s: CharSequence)
    }
}
