/*
 * A circular overlay that shows an hourglass with a loading caption while a command runs, then
 * replaces them with a per-command result animation and finally scales and fades itself out.
 * showLoading turns on the hourglass and caption. executeSuccess hides them and plays one of the
 * lazily loaded frame animations, or a flip animation for engine commands. It then calls
 * hideLoading after a fixed delay, or when the flip ends. The visibility checks in showLoading and
 * hideLoading make repeated calls no-ops.
 */
package cn.com.welsavo.aifengxing.ui.widget.control

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.app.remotecontrol.CommandResult
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.setPaddingTop
import cn.com.welsavo.aifengxing.extensions.show
import androidx.core.content.ContextCompat
import kotlin.LazyThreadSafetyMode
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.wrapContent

class ControlLoadingLayout : LinearLayout {
    /**
     * Each result animation is inflated only when its command first succeeds. The cast throws
     * ClassCastException at that moment if the resource is not an AnimationDrawable. Mode NONE
     * does no locking, so these must only be read from one thread.
     */
    private val unlock by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.unlock_anim) as AnimationDrawable
    }
    private val lock by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.lock_anim) as AnimationDrawable
    }
    private val trunkOpen by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.trunk_open_anim) as AnimationDrawable
    }
    private val trunkClose by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.trunk_close_anim) as AnimationDrawable
    }
    private val windowFully by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.window_fully_anim) as AnimationDrawable
    }
    private val windowLightly by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.window_lightly_anim) as AnimationDrawable
    }
    private val windowClose by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.window_close_anim) as AnimationDrawable
    }
    private val skylightCock by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.skylight_cock_anim) as AnimationDrawable
    }
    private val skylightOpen by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.skylight_open_anim) as AnimationDrawable
    }
    private val skylightClose by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.skylight_close_anim) as AnimationDrawable
    }
    private val tempUpOpen by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.temp_open_anim) as AnimationDrawable
    }
    private val tempDownOpen by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.temp_down_anim) as AnimationDrawable
    }

    private val hourGlassView = HourGlassView(context)
    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        setText(R.string.control_loading)
        setTextColor(Color.WHITE)
        textSize = 12f
    }
    private val imageView = ImageView(context)
    /**
     * Holds the result icon and starts gone. Its background and top padding are only set by the
     * engine branch of executeSuccess.
     */
    private val imageRoot = FrameLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
        addView(imageView)
        gone()
    }

    @JvmOverloads
    constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        setBackgroundResource(R.drawable.bg_circle_control)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(hourGlassView)
        addView(textView)
        addView(imageRoot)
        // Hiding is skipped in the layout editor so the preview still shows the spinner and
        // caption.
        if (!isInEditMode) {
            hide()
        }
    }

    fun showLoading() {
        // A second call while already shown does nothing.
        if (visibility == VISIBLE) return
        hourGlassView.showLoading()
        textView.show()
        imageRoot.gone()
        show()
    }

    fun hideLoading() {
        // Returns early only for INVISIBLE. Until the fade's end callback calls hide(), visibility
        // is unchanged, so showLoading stays blocked during the 300 ms animation.
        if (visibility == INVISIBLE) return
        hourGlassView.hideLoading()
        textView.gone()
        imageRoot.gone()
        // Pivoting at 0.5 of the view's own size makes it grow from its centre to 1.5 times its
        // size while fading from opaque to transparent.
        AnimationSet(true).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) = Unit
                override fun onAnimationEnd(animation: Animation?) {
                    this@ControlLoadingLayout.hide()
                }

                override fun onAnimationStart(animation: Animation?) = Unit
            })
            addAnimation(
                ScaleAnimation(
                    1f, 1.5f,
                    1f, 1.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
            )
            addAnimation(AlphaAnimation(1f, 0f))
            duration = 300L
        }.run(this::startAnimation)
    }

    /**
     * Expected after showLoading. Without it the overlay may still be hidden, and hideLoading's
     * INVISIBLE check would skip the exit animation.
     */
    fun executeSuccess(commandResult: CommandResult) {
        hourGlassView.hideLoading()
        textView.gone()
        // Resets everything the engine branch changes: background, padding and icon layout. A
        // non-engine result shown after an engine one therefore gets the plain 36 dp icon again.
        imageView.setImageDrawable(null)
        imageView.layoutParams = FrameLayout.LayoutParams(dp2px(36), dp2px(36), Gravity.CENTER)
        imageRoot.background = null
        imageRoot.setPaddingTop(0)
        imageRoot.show().rotationY = 0f
        // Decides below whether the fixed delay or the flip animation's end callback drives the
        // exit.
        var isEngineCommand = false
        when (commandResult.command) {
            // The same drawable instance is reused on every success of that command.
            Command.UNLOCK -> imageView.setImageDrawable(unlock).let { unlock.start() }
            Command.LOCKED -> imageView.setImageDrawable(lock).let { lock.start() }
            Command.WINDOW_OPEN_FULLY -> imageView.setImageDrawable(windowFully).let { windowFully.start() }
            Command.WINDOW_OPEN_LIGHTLY -> imageView.setImageDrawable(windowLightly).let { windowLightly.start() }
            Command.WINDOW_CLOSE -> imageView.setImageDrawable(windowClose).let { windowClose.start() }
            Command.SKYLIGHT_OPEN -> imageView.setImageDrawable(skylightOpen).let { skylightOpen.start() }
            Command.SKYLIGHT_COCK -> imageView.setImageDrawable(skylightCock).let { skylightCock.start() }
            Command.SKYLIGHT_CLOSE -> imageView.setImageDrawable(skylightClose).let { skylightClose.start() }
            Command.TRUNK_OPEN -> imageView.setImageDrawable(trunkOpen).let { trunkOpen.start() }
            Command.TRUNK_CLOSE -> imageView.setImageDrawable(trunkClose).let { trunkClose.start() }
            Command.TEMPERATURE_UP -> imageView.setImageDrawable(tempUpOpen).let { tempUpOpen.start() }
            Command.TEMPERATURE_DOWN -> imageView.setImageDrawable(tempDownOpen).let { tempDownOpen.start() }
            // Engine results swap the frame animation for a static flash icon on an engine
            // background, nudged down 3 dp.
            Command.ENGINE_OPEN, Command.ENGINE_CLOSE -> {
                isEngineCommand = true
                imageRoot.backgroundResource = R.drawable.ic_engine_loading
                imageRoot.setPaddingTop(dp2px(3))
                imageView.layoutParams = FrameLayout.LayoutParams(wrapContent, wrapContent, Gravity.CENTER)
                imageView.imageResource = R.drawable.ic_engine_flash
                // rotationYBy adds to the current rotation, giving two full turns. With the
                // interpolator below, at a quarter of the time f = -0.5, so the result is (−0.125
                // + 1) × 0.5 = 0.4375, about 315°. At half time it is exactly 0.5, or 360°.
                imageView.animate().rotationYBy(720f).apply {
                    // Cubic curve centred on the midpoint: fast start, slow middle, fast end
                    setInterpolator { input ->
                        val f = input * 2 - 1
                        (f * f * f + 1) * 0.5f
                    }
                    duration = 800L
                    setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator?) = Unit

                        override fun onAnimationEnd(animation: Animator?) {
                            // This replaces the 500 ms timer for engine commands, so the exit
                            // starts only once the 800 ms flip finishes. A cancelled flip never
                            // triggers the exit.
                            this@ControlLoadingLayout.hideLoading()
                        }

                        override fun onAnimationCancel(animation: Animator?) = Unit
                        override fun onAnimationRepeat(animation: Animator?) = Unit
                    })
                }.start()
            }
            else -> Unit
        }
        // Commands that reach the else branch also take this path, showing an empty icon for 500
        // ms. The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        if (!isEngineCommand) {
            Handler().postDelayed({
                hideLoading()
            }, 500L)
        }
    }
}
