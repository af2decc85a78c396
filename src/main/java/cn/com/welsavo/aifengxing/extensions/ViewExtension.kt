/*
 * Top-level Kotlin extensions that Android views, text views, title bars and verification-code
 * fields use for padding, size, visibility, clicks, keyboard control, short animations, unit
 * conversion and color lookup. The size setters and animators change a view by editing its
 * LayoutParams and assigning the same object back, so they do nothing when no LayoutParams exist
 * yet. Each animate helper starts its ValueAnimator at once and returns it in an
 * AnimatePropsWrapper, holding null when the view already has the target value. Most visibility
 * and click helpers return the receiver, so calls can be chained.
 */
package cn.com.welsavo.aifengxing.extensions

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.widget.TitleBar
import cn.com.welsavo.aifengxing.ui.widget.vcedittext.VerificationAction
import cn.com.welsavo.aifengxing.ui.widget.vcedittext.VerificationCodeEditText

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.dravovio.pressable.PressableImageView
import com.dravovio.pressable.PressableTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import kotlin.DeprecationLevel

import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals

@Suppress("NOTHING_TO_INLINE")

const val DURATION  = 500L
/**
 * One interpolator instance, shared as the default by every animate helper below.
 */
val INTERPOLATOR = AccelerateInterpolator()


fun View.getString(@StringRes stringResId: Int):String {
    return this.resources.getString(stringResId)
}

/**
 * Focus is requested first because the input method attaches to the focused view.
 */
fun View.showKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    this.requestFocus()
    imm.showSoftInput(this, 0)
}

/**
 * Returns the input method manager's result, or false when the service lookup or the hide call
 * throws a RuntimeException.
 */
fun View.hideKeyboard(): Boolean {
    try {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(this.windowToken, 0)
    } catch (e: RuntimeException) {
        return false
    }

}

/**
 * The listener removes itself only when onLayout returns true; returning false keeps it firing on
 * every later layout pass. crossinline is required because the lambda runs inside the anonymous
 * listener.
 */
inline fun View.doOnLayout(crossinline onLayout: (view: View) -> Boolean) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int,
                                    bottom: Int, oldLeft: Int, oldTop: Int,
                                    oldRight: Int, oldBottom: Int) {
            if (onLayout(view)) {
                view.removeOnLayoutChangeListener(this)
            }
        }
    })
}

/**
 * Reads resolve to the View member getter; the setter rebuilds the padding from the other three
 * current sides. The three properties below follow the same pattern.
 */
var View.paddingLeft: Int
    inline get() {
        return this.paddingLeft
    }
    set(value) {
        this.setPadding(value, this.paddingTop, this.paddingRight, this.paddingBottom)
    }

var View.paddingTop: Int
    inline get() {
        return this.paddingTop
    }
    set(value) {
        this.setPadding(this.paddingLeft, value, this.paddingRight, this.paddingBottom)
    }

var View.paddingRight: Int
    inline get() {
        return this.paddingRight
    }
    set(value) {
        this.setPadding(this.paddingLeft, this.paddingTop, value, this.paddingBottom)
    }

var View.paddingBottom: Int
    inline get() {
        return this.paddingBottom
    }
    set(value) {
        this.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, value)
    }

/**
 * The setter writes LayoutParams.height and reassigns the params so the view lays out again; it is
 * silently ignored while layoutParams is null.
 */
var View.height: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = "getter not support")
    inline get() {
        return this.height
    }
    inline set(value) {
        val lp = this.layoutParams
        if (lp != null) {
            lp.height = value
            this.layoutParams = lp
        }
    }

var View.width: Int
    @Deprecated(level = DeprecationLevel.ERROR, message = "getter not support")
    inline get() {
        return this.width
    }
    inline set(value) {
        val lp = this.layoutParams
        if (lp != null) {
            lp.width = value
            this.layoutParams = lp
        }
    }

/**
 * Sets both dimensions with one params assignment instead of two, and does nothing when
 * layoutParams is null.
 */
fun View.resize(width: Int, height: Int) {
    val lp = this.layoutParams
    if (lp != null) {
        lp.width = width
        lp.height = height
        this.layoutParams = lp
    }
}

/**
 * For childCount 0 the range 0..-1 is empty, so this gives an empty list.
 */
inline fun ViewGroup.getChildren(): List<View> {
    return (0..this.childCount - 1).map { this.getChildAt(it) }
}

/**
 * Starts from the current measured width, not from LayoutParams.width. Each frame writes the
 * animated value into LayoutParams. Example: width 200 and toValue 260 animate 200 to 260 over 500
 * ms; toValue 200 returns a wrapper with no animator.
 */
fun View.animateWidth(toValue: Int, duration: Long = DURATION, interpolator: Interpolator = INTERPOLATOR) =
        if (toValue != this.width && this.layoutParams != null) {
            val grow = ValueAnimator()
            grow.setIntValues(this.width, toValue)
            grow.duration = duration
            grow.interpolator = interpolator
            grow.addUpdateListener { animation ->
                val layoutParams = this.layoutParams
                layoutParams.width = animation.animatedValue as Int
                this.layoutParams = layoutParams
            }
            grow.start()
            AnimatePropsWrapper(grow)
        } else {
            AnimatePropsWrapper(null)
        }

// Clicks are throttled so that repeated taps within [mills] are ignored
fun <T : View> T.click(mills: Long = 1000, block: (T) -> Unit): T {
    RxView.clicks(this).map(VoidToUnit)
            .throttleFirst(mills, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { block(this) })
    return this
}

/**
 * Adapts a plain listener to the throttled path; the listener receives the receiver view.
 */
fun <T : View> T.click(onClickListener: View.OnClickListener, mills: Long = 1000): T {
    return click(mills) { onClickListener.onClick(this) }
}

@Suppress("UNCHECKED_CAST")
fun <T : View> T.longClick(block: (T) -> Boolean) {
    this.setOnLongClickListener { block(it as T) }
}

fun <T : View> T.show(): T {
    this.visibility = View.VISIBLE
    return this
}

/**
 * condition is evaluated only when the view is not already visible.
 */
fun <T : View> T.showIf(condition: () -> Boolean): T {
    if (this.visibility != View.VISIBLE && condition()) {
        this.visibility = View.VISIBLE
    }
    return this
}

fun <T : View> T.hide(): T {
    this.visibility = View.INVISIBLE
    return this
}

/**
 * Like showIf, the predicate is skipped when the view is already INVISIBLE.
 */
fun <T : View> T.hideIf(predicate: () -> Boolean): T {
    if (this.visibility != View.INVISIBLE && predicate()) {
        this.visibility = View.INVISIBLE
    }
    return this
}

fun <T : View> T.gone(): T {
    this.visibility = View.GONE
    return this
}

fun <T : View> T.goneIf(predicate: () -> Boolean): T {
    if (this.visibility != View.GONE && predicate()) {
        this.visibility = View.GONE
    }
    return this
}

/**
 * Only VISIBLE turns into INVISIBLE; both INVISIBLE and GONE become VISIBLE.
 */
fun <T : View> T.toggleVisibility(): T {
    this.visibility = if (this.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    return this
}

/**
 * The target comes from the measured width, e.g. width 120 with byValue -20 animates to 100.
 */
fun View.animateWidthBy(byValue: Int, duration: Long = DURATION, interpolator: Interpolator = INTERPOLATOR) = animateWidth(this.width + byValue, duration, interpolator)


fun View.animateHeight(toValue: Int, duration: Long = DURATION, interpolator: Interpolator = INTERPOLATOR) =
        if (toValue != this.height && this.layoutParams != null) {
            val grow = ValueAnimator()
            grow.setIntValues(this.height, toValue)
            grow.duration = duration
            grow.interpolator = interpolator
            grow.addUpdateListener { animation ->
                val layoutParams = this.layoutParams
                layoutParams.height = animation.animatedValue as Int
                this.layoutParams = layoutParams
            }
            grow.start()
            AnimatePropsWrapper(grow)
        } else {
            AnimatePropsWrapper(null)
        }

fun View.animateHeightBy(byValue: Int, duration: Long = DURATION, interpolator: Interpolator = INTERPOLATOR) = animateHeight(this.height + byValue, duration, interpolator)

/**
 * The when branch compares toValue with translationX using exact float equality, so no animator is
 * created only when the two match exactly.
 */
fun View.animateX(toValue: Float, duration: Long = DURATION, interpolator: Interpolator = INTERPOLATOR) = when (toValue) {
    this.translationX -> AnimatePropsWrapper(null)
    else -> {
        val grow = ValueAnimator()
        grow.setFloatValues(this.translationX, toValue)
        grow.duration = duration
        grow.interpolator = interpolator
        grow.addUpdateListener { animation -> this.translationX = animation.animatedValue as Float }
        grow.start()
        AnimatePropsWrapper(grow)
    }
}

/**
 * The parameter is an offset added to the current translationX, e.g. 10f plus 15f animates to 25f.
 */
fun View.animateXBy(toValue: Float, duration: Long = DURATION, interpolator: Interpolator = INTERPOLATOR) = animateX(this.translationX + toValue, duration, interpolator)

fun View.animateY(toValue: Float, duration: Long = DURATION, interpolator: Interpolator = INTERPOLATOR) = when (toValue) {
    this.translationY -> AnimatePropsWrapper(null)
    else -> {
        val grow = ValueAnimator()
        grow.setFloatValues(this.translationY, toValue)
        grow.duration = duration
        grow.interpolator = interpolator
        grow.addUpdateListener { animation -> this.translationY = animation.animatedValue as Float }
        grow.start()
        AnimatePropsWrapper(grow)
    }
}

fun View.animateYBy(toValue: Float, duration: Long = DURATION, interpolator: Interpolator = INTERPOLATOR) = animateY(this.translationY + toValue, duration, interpolator)

/**
 * The bitmap uses the view's measured size. Bitmap.createBitmap throws when either side is 0, so
 * this needs a view that has been laid out.
 */
fun View.getBitmap(): Bitmap {
    val returnBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(returnBitmap)
    this.draw(canvas)
    canvas.save()
    return returnBitmap
}

// Walks up the hierarchy until a parent of exactly the given class is found
@Suppress("UNCHECKED_CAST")
fun <T : View> View.findParent(parentType: Class<T>): T {
    var parent = this
    while (parent.parent.javaClass != parentType) {
        parent = parent.parent as View
    }
    return parent.parent as T
}

private inline fun <reified T : View> View.find(@IdRes id: Int): T {
    return findViewById(id)
}
/**
 * as? gives null both when the id is absent and when the found view is not a T.
 */
private inline fun <reified T : View> View.findOptional(@IdRes id: Int): T? {
    return findViewById<View>(id) as? T
}



fun View.getParentAs() = (parent as? ViewGroup)

fun Context.colorRes(@ColorRes id: Int) = ContextCompat.getColor(this, id)

/**
 * The JvmName keeps this overload from clashing with the Context extension above, which has the
 * same JVM signature colorRes(Context, int).
 */
@JvmName("colorResOf")
fun colorRes(context: Context, @ColorRes id: Int) = context.colorRes(id)

fun View.colorRes(@ColorRes id: Int) = context.colorRes(id)


var TextView.textOrGone: CharSequence?
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(str) = textOrHide(str, View.GONE)

var TextView.textOrInvisible: CharSequence?
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = AnkoInternals.noGetter()
    set(str) = textOrHide(str, View.INVISIBLE)

/**
 * A null or empty str only changes visibility to v and keeps the previous text.
 */
fun TextView.textOrHide(str: CharSequence?, v: Int) {
    if (str.isNullOrEmpty()) {
        visibility = v
    } else {
        visibility = View.VISIBLE
        text = str
    }
}

/**
 * Example: str "Total" with append "5" shows "Total 5"; a null or empty append shows "Total".
 */
fun TextView.textAndAppend(str: String, append: String?) {
    visibility = View.VISIBLE
    text = if (append.isNullOrEmpty()) str else "$str $append"
}

/**
 * Each back-button variant assigns the same view id. This variant and the white one also attach a
 * throttled click listener; the no-argument variant below attaches none.
 */
inline fun TitleBar.addBackButton(listener: View.OnClickListener): PressableImageView {
    return this.addImgView(Gravity.LEFT, R.drawable.ic_back_black).apply {
        this.click(listener)
        this.id = com.brimenia.aifx.R.id.btn_back
    }
}
inline fun TitleBar.addWhiteBackButton(listener: View.OnClickListener): PressableImageView {
    return this.addImgView(Gravity.LEFT,R.drawable.ic_back).apply {
        this.click(listener)
        this.id = com.brimenia.aifx.R.id.btn_back
    }
}
inline fun TitleBar.addBackButton(): PressableImageView {
    return this.addImgView(Gravity.LEFT,R.mipmap.ic_back).apply {
        this.id = com.brimenia.aifx.R.id.btn_back
    }
}

/**
 * textRes is used only when text is null or empty. With the default 0 and no text, getString
 * throws Resources.NotFoundException, so callers must pass one of them.
 */
inline fun TitleBar.addCenterTitle(@StringRes textRes: Int = 0, text: String? = null): PressableTextView {
    return this.addTextView(Gravity.CENTER, if (text.isNullOrEmpty()) { resources.getString(textRes) } else { text })
}

fun <T : View> T.onClick(l: (View) -> Unit): T {
    this.setOnClickListener () {
        l(it)
    }
    return this
}

fun <T : View> T.onClick(l: View.OnClickListener): T {
    this.setOnClickListener(l)
    return this
}
@Suppress("DEPRECATION")
fun TitleBar.addText(gravity: Int, @StringRes textRes: Int, text: String? = null): PressableTextView {
    // getColorStateList with a theme exists from API 23, so older devices use the deprecated
    // overload that the Suppress annotation covers.
    return this.addTextView(gravity, if (text.isNullOrEmpty()) { resources.getString(textRes) } else { text }).apply {
        val colorStateList: ColorStateList
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            colorStateList = this@addText.resources.getColorStateList(R.color.select_text, this@addText.context.theme)
        } else {
            colorStateList = this@addText.resources.getColorStateList(R.color.select_text)
        }
        this.setTextColor(colorStateList)
    }
}

/**
 * activity!! throws when the fragment is not attached.
 */
private inline fun <reified T : Any> Fragment.intentFor(vararg params: Pair<String, Any?>): Intent =
        AnkoInternals.createIntent(this.activity!!, T::class.java, params)

/**
 * attachToRoot is false, so the receiver only provides the layout params; the caller must add the
 * returned view itself.
 */
fun ViewGroup?.inflate(@LayoutRes resource: Int): View {
    return LayoutInflater.from(this?.context).inflate(resource, this, false)
}

/**
 * Both callbacks are noinline because they are stored in the listener object. When both are null,
 * no listener is registered.
 */
inline fun VerificationCodeEditText.codeListen(
        noinline onComplete: ((code: String)->Unit)? = null,
        noinline onChanged: ((code: String)->Unit)? = null
) {
    if (onComplete == null && onChanged == null)
        return
    setOnVerificationCodeChangedListener(object : VerificationAction.OnVerificationCodeChangedListener {
        override fun onInputCompleted(s: CharSequence) {
            onComplete?.invoke(s.toString())
        }
        // A null s is passed on as the string "null", because Kotlin's toString on a null
        // reference gives that text.
        override fun onVerCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChanged?.invoke(s.toString())
        }
    })
}

inline fun VerificationCodeEditText.codeComplete(noinline onComplete: ((code: String)->Unit)? = null)
        = this.codeListen(onComplete = onComplete)

inline fun VerificationCodeEditText.codeChanged(noinline onChanged: ((code: String)->Unit)? = null)
        = this.codeListen(onChanged = onChanged)

/**
 * Rounds half up for positive input; e.g. dp 10 at density 2.75 gives 27.5 + 0.5 = 28.0, which
 * becomes 28.
 */
fun View.dp2px(dp: Int): Int {
    val scale = this.resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

fun View.sp2px(sp: Int): Int {
    val scale = this.resources.displayMetrics.scaledDensity
    return (sp * scale + 0.5f).toInt()
}

fun View.screenWidth(): Int = resources.displayMetrics.widthPixels

fun View.screenHeight(): Int = resources.displayMetrics.heightPixels

/**
 * Passes res id 0, so an empty text makes getString(0) throw. Unlike the res-id overload below,
 * this adds no horizontal padding.
 */
fun TitleBar.addRightText(text: String): PressableTextView {
    return this.addText(Gravity.RIGHT, 0, text)
}

fun TitleBar.addRightText(@StringRes textRes: Int): PressableTextView {
    val view = this.addText(Gravity.RIGHT, textRes)
    // 12 dp is applied on the left and right only, with top and bottom set to 0.
    val pdLR = view.context.dip(12)
    view.setPadding(pdLR, 0, pdLR, 0)
    return view
}

fun TitleBar.addLeftText(text: String): PressableTextView {
    return this.addText(Gravity.LEFT, 0, text)
}

fun TitleBar.addLeftText(@StringRes textRes: Int): PressableTextView {
    val view = this.addText(Gravity.LEFT, textRes)
    val pdLR = view.context.dip(12)
    view.setPadding(pdLR, 0, pdLR, 0)
    return view
}

/**
 * post defers the focus and keyboard request until the view's queued work runs, after it has been
 * attached.
 */
fun VerificationCodeEditText.showInput() {
    this.post () {
        requestFocus()
        val imm: InputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * The hide call is made only while the input method manager reports itself active.
 */
fun VerificationCodeEditText.hidInput() {
    val imm: InputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isActive) {
        imm.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * Being inline lets action return from the enclosing function, and the lambda is not allocated.
 */
inline fun ViewGroup.forEach(action: (View) -> Unit) {
    for (i in 0 until childCount) {
        action(getChildAt(i))
    }
}

/**
 * What the animate* helpers return: the running animator, or null when the view already had the
 * target value.
 */
class AnimatePropsWrapper(val animator: ValueAnimator?)
