/*
 * Provides Android view and context helpers plus the building of DVR gallery lists. The context
 * helpers walk wrapper layers to find the hosting Activity. The Checkable helpers set a group so
 * that one element is checked. The press helpers either attach a touch listener or wrap the view's
 * background or foreground in a RippleDrawable. Gallery data comes in through
 * getRemoteDvrGalleryBean, which prefixes file names with DvrManager.urlPrefix.
 * getGalleryListWithDateGroup then turns a bean list into a mixed list of Long day headers and
 * beans.
 */
package com.pelrivex.libdvr

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import androidx.annotation.ColorInt
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Checkable
import android.widget.FrameLayout

import cn.com.welsavo.aifengxing.ui.widget.AlphaTouchListener
import cn.com.welsavo.aifengxing.utils.BusinessUtils

import com.pelrivex.libdvr.model.bean.DvrGalleryBean
import com.pelrivex.libdvr.viewmodel.DvrManager

import java.io.File
import java.text.NumberFormat
import java.util.Calendar

import kotlin.math.min

/**
 * Steps through baseContext of each ContextWrapper until an Activity is found; a context that is
 * neither ends the walk with null.
 */
fun Context.getActivity(): Activity? {
    var context = this
    while (true) {
        if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            context = context.baseContext
        } else {
            return null
        }
    }
}

fun View.getActivity() = context.getActivity()

/**
 * An index outside 0 until size leaves every element unchecked.
 */
fun Array<out Checkable>.setChecked(index: Int) {
    val size = this.size
    for (i in 0 until size) {
        this[i].isChecked = i == index
    }
}

/**
 * Compares with ==, so equals picks the checked element; a Checkable not in the array unchecks all
 * of them.
 */
fun Array<out Checkable>.setChecked(checkable: Checkable) {
    for (c in this) {
        c.isChecked = c == checkable
    }
}

/**
 * Returns the receiver so calls can chain; any touch listener already set is replaced.
 */
fun <T : View> T.clickWithAlpha(listener: View.OnClickListener, touchedAlpha: Float = 0.6f): T {
    this.setOnClickListener(listener)
    this.setOnTouchListener(AlphaTouchListener(touchedAlpha))
    return this
}

fun View.pressableAlpha(touchedAlpha: Float = 0.6f) {
    this.setOnTouchListener(AlphaTouchListener(touchedAlpha))
}

fun <T : View> T.clickWithRipple(listener: View.OnClickListener, @ColorInt pressedColor: Int = Color.GRAY, radius: Int = -1, borderless: Boolean = false, foregroundAlphaPercent: Float = 0f): T {
    this.setOnClickListener(listener)
    pressableRipple(pressedColor, radius, borderless, foregroundAlphaPercent)
    return this
}

@SuppressLint("NewApi")
fun View.pressableRipple(@ColorInt pressedColor: Int = Color.GRAY, radius: Int = -1, borderless: Boolean = false, foregroundAlphaPercent: Float = 0f) {
    // RippleDrawable needs API 21, so older devices keep the view unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return

    //only M and above have foreground on every view
    val isM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    val useForeground = foregroundAlphaPercent > 0 && (isM || this is FrameLayout)

    // In background mode the old background becomes the ripple's content, so it is still drawn
    // under the ripple.
    val content = if (useForeground) null else this.background
    var mask: Drawable? = null
    // The mask bounds the ripple; a borderless ripple keeps a null mask so it can spread past the
    // view.
    if (!borderless) {
        mask = this.background
        if (mask == null) {
            mask = ColorDrawable(Color.BLACK)
        }
    }

    // Only alpha is scaled, e.g. alpha 255 with 0.4 gives round(102.0) = 102.
    val newRippleColor = if (useForeground) {
        Color.argb(Math.round(Color.alpha(pressedColor) * foregroundAlphaPercent), Color.red(pressedColor), Color.green(pressedColor), Color.blue(pressedColor))
    } else {
        pressedColor
    }

    // A single empty state set applies the color in every state.
    val rd = RippleDrawable(ColorStateList(arrayOf(IntArray(0)), intArrayOf(newRippleColor)),
            content,
            mask)

    // -1 keeps the default radius; setting radius needs API 23.
    if (isM && radius != -1) {
        if (radius >= 0) {
            rd.radius = radius
        } else {
            //negative radius is added to half of the smaller content side once laid out
            this.post { rd.radius = min(this.width - this.paddingStart - this.paddingEnd, this.height - this.paddingTop - this.paddingBottom) / 2 + radius }
        }
    }

    if (useForeground) {
        this.foreground = rd
    } else {
        this.background = rd
    }
}

private val nf = NumberFormat.getNumberInstance().apply { minimumIntegerDigits = 2 }

/**
 * Minutes are not wrapped into hours, e.g. 125 gives "02:05" and 3700 gives "61:40".
 */
fun formatMediaDuration(seconds: Int) =
        nf.format(seconds / 60) + ":" +
                nf.format(seconds % 60);


fun File.isVideo(): Boolean {
    // The extension is lower-cased before MIME lookup; no extension or an unknown type yields
    // false.
    val mime = MimeTypeMap.getFileExtensionFromUrl(absolutePath)?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.toLowerCase()) }
    return mime?.contains("video") ?: false
}

/*
 * 去重并按时间倒序排列,在每一天的第一项前插入该项的时间作为日期分组
 */
fun getGalleryListWithDateGroup(items: MutableList<DvrGalleryBean>): MutableList<Any> {
    // Deduplication uses DvrGalleryBean equals/hashCode (url and time) and keeps the first
    // occurrence.
    val set = HashSet<DvrGalleryBean>(items.size)
    val ls = ArrayList<DvrGalleryBean>(items.size)
    items.forEach {
        if (set.add(it)) ls.add(it)
    }
    if (ls.size > 1) ls.sortWith(Comparator { a, b -> b.time.compareTo(a.time) })

    // The caller's list is rewritten in place with the deduplicated, newest-first beans.
    items.clear()
    items.addAll(ls)
    val finalLs = mutableListOf<Any>()

    val calendar = Calendar.getInstance()
    // Starting at 0 guarantees a header before the first item.
    var lastYear = 0
    var lastDayInYear = 0

    items.forEach {
        calendar.timeInMillis = it.time
        val curYear = calendar.get(Calendar.YEAR)
        val curDayInYear = calendar.get(Calendar.DAY_OF_YEAR)
        if (lastYear != curYear || lastDayInYear != curDayInYear) {
            // The header is the Long time of the day's newest item, e.g. two beans on one day and
            // one on the next give [Long, bean, bean, Long, bean].
            finalLs.add(it.time)
            lastYear = curYear
            lastDayInYear = curDayInYear
        }
        finalLs.add(it)
    }

    return finalLs
}

fun getRemoteDvrGalleryBean(fileName: String, fileThumbnail: String, fileTime: String): DvrGalleryBean {
    val url = "${DvrManager.urlPrefix}$fileName"
    val thumb = "${DvrManager.urlPrefix}$fileThumbnail"
    var timeMillis: Long
    try {
        val date = BusinessUtils.sdf.parse(fileTime)
        timeMillis = date.time
    } catch (e: Exception) {
        // An unparseable time falls back to 0.
        timeMillis = 0
    }
    // Any name not ending in ".jpg" is marked as video; remote beans are never local and have
    // duration 0.
    return DvrGalleryBean(url, timeMillis, false, !fileName.endsWith(".jpg"), 0, thumb)
}
