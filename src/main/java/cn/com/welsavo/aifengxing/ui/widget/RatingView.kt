/*
 * Shows five star images in a horizontal row and lets a tap pick how many are lit. The rating is
 * stored as a zero-based index 0..4. setRating clamps and stores it, and setNum lights every star
 * up to that index, while getRating reports it one-based as 1..5. Tapping is wired through the
 * setClickable override, which attaches or clears a listener on each star.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.dp2px

class RatingView : LinearLayout {
    constructor(context: Context?) : super(context) {
        orientation = HORIZONTAL
        dividerDrawable = ContextCompat.getDrawable(this.context, R.drawable.space20)
        showDividers = SHOW_DIVIDER_MIDDLE
        // Sets 18dp top and bottom padding and keeps the existing horizontal padding.
        dp2px(18).let { setPadding(paddingLeft, it, paddingRight, it) }
        // Stars are added before isClickable is set, so the setClickable override finds all five
        // children to wire; in the reverse order it would loop over none.
        initRating()
        // In layout preview (edit mode) the stars are not made tappable.
        if (!isInEditMode) {
            isClickable = true
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        dividerDrawable = ContextCompat.getDrawable(this.context, R.drawable.space20)
        showDividers = SHOW_DIVIDER_MIDDLE
        dp2px(18).let { setPadding(paddingLeft, it, paddingRight, it) }
        initRating()
        if (!isInEditMode) {
            isClickable = true
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        dividerDrawable = ContextCompat.getDrawable(this.context, R.drawable.space20)
        showDividers = SHOW_DIVIDER_MIDDLE
        dp2px(18).let { setPadding(paddingLeft, it, paddingRight, it) }
        initRating()
        if (!isInEditMode) {
            isClickable = true
        }
    }


    /**
     * Zero-based index of the last lit star; the default of 4 lights all five.
     */
    @IntRange(from = 0, to = 4)
    private var rating: Int = 4

    fun setRating(newRating: Int) {
        var coerceIn = newRating
        // Out-of-range input is clamped, so 7 becomes 4 and -2 becomes 0. Calling setRating(2)
        // lights three stars, and getRating() then returns 3.
        if (newRating < 0) coerceIn = 0
        else if (newRating > 4) coerceIn = 4
        rating = coerceIn
        setNum(coerceIn)
    }

    fun getRating() = rating + 1

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        if (clickable) {
            for (i in 0 until childCount) {
                val index = i
                // Each listener captures its own star index, so tapping the third star calls
                // setRating(2).
                getChildAt(i).click {
                    setRating(index)
                }
            }
        } else {
            for (i in 0 until childCount) {
                getChildAt(i).setOnClickListener(null)
            }
        }
    }

    private fun setNum(star: Int) {
        for (i in 0 until childCount) {
            showImage(getChildAt(i) as ImageView, i <= star)
        }
    }

    private fun initRating() {
        for (i in 0 until 5) {
            val imageView = ImageView(context)
            // Compares against the one-based getRating, which is 5 at construction, so all five
            // stars start lit.
            showImage(imageView = imageView, select = i <= getRating())
            addView(imageView)
        }
    }

    private fun showImage(imageView: ImageView, select: Boolean) {
        imageView.setImageResource(if (select) R.drawable.star_sel else R.drawable.star_nor)
    }
}
