/*
 * Bluetooth key progress overlay. It is hidden outside the layout editor, appears in onSearching,
 * switches to a verifying animation in onVerifying, then shows a lock image in onSuccess. After a
 * delay it grows, fades and hides itself. Calls are expected in that order, because each step
 * checks the current visibility.
 */
package cn.com.welsavo.aifengxing.ui.widget.control

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.show

class BluetoothLoading : LinearLayout {
    /**
     * Kotlin runs the textView and imageView initializers before this body even though they are
     * declared below, so both views exist when added. The same setup is repeated in all three
     * constructors.
     */
    constructor(context: Context?) : super(context) {
        setBackgroundResource(R.drawable.bg_circle_control)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(imageView)
        addView(textView)
        // 不在可视化编辑时隐藏
        if (!isInEditMode) {
            hide()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundResource(R.drawable.bg_circle_control)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(imageView)
        addView(textView)
        // 不在可视化编辑时隐藏
        if (!isInEditMode) {
            hide()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundResource(R.drawable.bg_circle_control)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(imageView)
        addView(textView)
        // 不在可视化编辑时隐藏
        if (!isInEditMode) {
            hide()
        }
    }

    /**
     * Inflated only on first use; the unsynchronized lazy mode assumes access from the UI thread
     * only.
     */
    private val searchingAnimDrawable: AnimationDrawable by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.bluetooth_searching) as AnimationDrawable
    }

    private val verifyAnimDrawable: AnimationDrawable by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.bluetooth_verifying) as AnimationDrawable
    }

    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }

    private val imageView = ImageView(context).apply layoutParams@{
        // The image is a 36 dp square, converted to pixels for this view's display.
        layoutParams = LayoutParams(this@layoutParams.dp2px(36), this@layoutParams.dp2px(36))
    }

    /**
     * 提示搜索
     */
    fun onSearching() {
        // Only starts from a non-visible state, so repeated calls while showing do not restart the
        // animation.
        if (visibility == View.VISIBLE) return
        imageView.setImageDrawable(searchingAnimDrawable)
        searchingAnimDrawable.start()
        textView.text = "蓝牙钥匙\n连接中..."
        show()
    }

    /**
     * 提示验证
     */
    fun onVerifying() {
        // Only acts while the overlay is already showing, which means after onSearching.
        if (visibility != View.VISIBLE) return
        imageView.setImageDrawable(verifyAnimDrawable)
        verifyAnimDrawable.start()
        textView.text = "蓝牙钥匙\n正在鉴权..."
        show()
    }

    /**
     * 提示成功
     */
    fun onSuccess() {
        imageView.setImageResource(R.drawable.bluetooth_lock)
        textView.text = "蓝牙钥匙\n已开启"
        // The Handler is bound to the calling thread's looper. It delays the hide by 500 ms so the
        // success image stays readable.
        Handler().postDelayed({ hideLoading() }, 500)
    }

    /**
     * 隐藏
     */
    fun hideLoading() {
        // Only a visibility of exactly INVISIBLE skips the exit animation.
        if (visibility == View.INVISIBLE) return

        // Scales both axes from 1 to 1.5 around the view's center.
        val scaleAnimation = ScaleAnimation(
                1f, 1.5f, 1f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        )
        val alphaAnimation = AlphaAnimation(1f, 0f)
        // Passing true makes both animations share one interpolator, so over the 300 ms duration
        // the view grows and fades in step.
        val animationSet = AnimationSet(true).apply {
            this.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The view animation does not keep its final alpha, so hiding here stops the
                    // overlay from snapping back into view.
                    hide()
                }

                override fun onAnimationStart(animation: Animation?) {

                }
            })
            addAnimation(scaleAnimation)
            addAnimation(alphaAnimation)
        }
        animationSet.duration = 300
        startAnimation(animationSet)
    }
}
