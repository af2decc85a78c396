/*
 * Holds no bound views of its own. Its companion gives static helpers that start and stop an
 * endless spin on any ImageView, and other holders use them for loading icons. Calling stopLoading
 * clears the animation, so the next startLoading builds a new rotation.
 */
package cn.com.welsavo.aifengxing.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import kotlinx.android.extensions.LayoutContainer

class SearchPoiHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    companion object {

        // Spins the image endlessly unless an animation is already running
        fun startLoading(imageView: ImageView) {
            val anim: Animation? = imageView.animation
            // An animation that is attached but has not begun counts as not running, so a new
            // rotation replaces it.
            if (anim == null || !anim.hasStarted()) {
                // A pivot of 0.5 relative to the view itself turns the image about its centre.
                // With the linear interpolator, one turn takes 2000 ms at an even speed and there
                // is no pause between repeats.
                val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                val lin = LinearInterpolator()
                rotateAnimation.interpolator = lin
                rotateAnimation.repeatCount = Animation.INFINITE
                rotateAnimation.duration = 2000
                imageView.startAnimation(rotateAnimation)
            }
        }

        fun stopLoading(imageView: ImageView) {
            imageView.clearAnimation()
        }

    }
}
