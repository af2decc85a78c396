package cn.com.welsavo.aifengxing.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.ScrollView
import java.io.File
import java.io.FileOutputStream
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import cn.com.welsavo.aifengxing.app.AppEngine

/** Screen sizes, unit conversions, status bar and soft keyboard helpers. */
object ScreenUtils {

    private val metrics get() = AppEngine.getAppContext().resources.displayMetrics

    @JvmStatic
    fun getScreenWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = metrics.heightPixels

    @JvmStatic
    fun dip2px(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)

    @JvmStatic
    fun sp2px(sp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics).toInt()

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Transparent status bar with the content laid out under it; dark icons when asked. True when
     * the content now starts under the status bar.
     */
    @JvmStatic
    fun statusBarCompat(window: Window, darkIcon: Boolean): Boolean {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setStatusBarDarkIcon(window, darkIcon)
        return true
    }

    @JvmStatic
    fun setStatusBarDarkIcon(window: Window, dark: Boolean) {
        val decor = window.decorView
        decor.systemUiVisibility = if (dark)
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * [0]: the content is laid out under the status bar (so it needs a top padding); [1]: the
     * status bar icons are dark.
     */
    @JvmStatic
    fun checkStatusBar(window: Window): BooleanArray {
        val flags = window.decorView.systemUiVisibility
        return booleanArrayOf(
            flags and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0,
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
        )
    }

    @JvmStatic
    fun showSoftKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftKeyboard(window: Window) {
        val view = window.currentFocus ?: window.decorView
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The whole content of [scrollView] (also the part scrolled out of sight) drawn on white, with
     * [qrCode] below it in the middle (a picture to share).
     */
    @JvmStatic
    fun getScrollViewBitmap(scrollView: ScrollView, qrCode: Bitmap?): Bitmap {
        var contentHeight = 0
        for (i in 0 until scrollView.childCount) contentHeight += scrollView.getChildAt(i).height
        val width = scrollView.width.coerceAtLeast(1)
        val qrHeight = qrCode?.height ?: 0
        val bitmap = Bitmap.createBitmap(width, (contentHeight + qrHeight).coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        scrollView.draw(canvas)
        qrCode?.let { canvas.drawBitmap(it, (width - it.width) / 2f, contentHeight.toFloat(), null) }
        return bitmap
    }

    /** Writes [bitmap] to [path] in [format] at [quality] (0-100). */
    @JvmStatic
    fun compress(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int, path: String): Boolean {
        val file = File(path)
        file.parentFile?.mkdirs()
        return FileOutputStream(file).use { bitmap.compress(format, quality, it) }
    }
}
