/*
 * Plays an hourglass loading loop: four timed frames, then a half turn, then the first frame
 * again. showLoading subscribes to a four-tick interval. The interval's completion starts the
 * rotation animator, and the animator's end listener resets the view and calls showLoading, so the
 * loop runs until hideLoading or detaching stops it.
 */
package cn.com.welsavo.aifengxing.ui.widget.control

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class HourGlassView : ImageView {


    private var disposable: Disposable? = null


    /**
     * Indexed by the interval values 0 to 3, so the array needs at least four entries.
     */
    private val loadingDrawables = arrayOf(
        ContextCompat.getDrawable(context, R.drawable.hourglass2),
        ContextCompat.getDrawable(context, R.drawable.hourglass3),
        ContextCompat.getDrawable(context, R.drawable.hourglass4),
        ContextCompat.getDrawable(context, R.drawable.hourglass5)
    )

    private val firstLoadingDrawable = ContextCompat.getDrawable(context, R.drawable.hourglass1)

    constructor(context: Context?) : super(context) {
        setImageDrawable(firstLoadingDrawable)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setImageDrawable(firstLoadingDrawable)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setImageDrawable(firstLoadingDrawable)
    }

    /**
     * Emits 0, 1, 2 and 3 at 100, 200, 300 and 400ms after subscribing and then completes, so one
     * frame pass takes about 400ms before the 400ms turn.
     */
    private val changeObservable = Observable.intervalRange(0, 4, 100, 100, TimeUnit.MILLISECONDS)

    private val rotateAnim: ObjectAnimator = ObjectAnimator().apply {
        target = this@HourGlassView
        propertyName = "rotation"
        duration = 400
        interpolator = AccelerateDecelerateInterpolator()
        setFloatValues(0f, 180f)
        // After each half turn, reset and run the frame sequence again
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                setImageDrawable(firstLoadingDrawable)
                rotation = 0f
                showLoading()
            }
        })
    }


    fun showLoading() {
        show()
        // Disposing first keeps a single frame sequence alive when showLoading runs again,
        // including from the end listener.
        disposable?.dispose()
        disposable = changeObservable.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setImageDrawable(loadingDrawables[it.toInt()])
            }, {

            }, {
                rotateAnim.start()
            })
    }


    fun hideLoading() {
        if (rotateAnim.isRunning) {
            // cancel() also reports onAnimationEnd, whose listener calls showLoading again;
            // disposing after it drops that new subscription.
            rotateAnim.cancel()
        }
        disposable?.dispose()
        gone()
    }

    override fun onDetachedFromWindow() {
        if (rotateAnim.isRunning) {
            rotateAnim.cancel()
        }
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

}
