/*
 * Customises the library's standard video player. It selects the Ijk player backend, uses its own
 * layout, and swaps the start icon by playback state. It also keeps the start button and bottom
 * bar visible and writes the time labels with its own formatter. Each progress override lets the
 * base class update first, then overwrites the time texts.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.show
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.jetbrains.anko.imageResource

class CustomVideoPlayer(context: Context, attrs: AttributeSet? = null): StandardGSYVideoPlayer(context, attrs) {

    init {
        // Set in init so the backend is chosen before this instance plays anything.
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
    }

    override fun getLayoutId() = R.layout.video_layout_custom

    override fun updateStartImage() {
        (mStartButton as ImageView).apply {
            // 2: 播放中
            if (mCurrentState == 2) {
                imageResource = R.mipmap.ic_video_stop_s
            } else {
                imageResource = R.mipmap.ic_video_play_s
            }
        }
    }

    /**
     * 开始按钮和底部栏始终显示
     */
    override fun setViewShowState(view: View?, visibility: Int) {

        when(view) {
            // The visibility argument is ignored for these two views, so the base class cannot
            // hide them.
            mStartButton, mBottomContainer -> view!!.show()
            else -> super.setViewShowState(view, visibility)
        }
    }

    override fun setProgressAndTime(progress: Int, secProgress: Int, currentTime: Int, totalTime: Int) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime)
        mTotalTimeTextView.text = stringForTime(totalTime)
        // A zero current time leaves the previous label in place instead of writing "0:00".
        if (currentTime > 0) mCurrentTimeTextView.text = stringForTime(currentTime)
    }

    override fun resetProgressAndTime() {
        super.resetProgressAndTime()
        mCurrentTimeTextView.text = stringForTime(0)
        mTotalTimeTextView.text = stringForTime(0)
    }

    override fun loopSetProgressAndTime() {
        super.loopSetProgressAndTime()
        // After the base looping update, both labels are forced to "0:00".
        mCurrentTimeTextView.text = stringForTime(0)
        mTotalTimeTextView.text = stringForTime(0)
    }

    /**
     * Splits milliseconds into hours, minutes and seconds by integer division. For example,
     * 3,725,000 ms gives 3725 s, which is 5 seconds, 62 minutes, then 2 minutes and 1 hour, so the
     * result is "1:2:05". 125,000 ms gives "2:05". Values that are not positive, or that reach 24
     * hours, yield "0:00".
     */
    private fun stringForTime(timeMs: Int): String {
        var totalSeconds = timeMs / 1000

        val seconds = totalSeconds % 60
        totalSeconds /= 60
        val minutes = totalSeconds % 60
        val hours = totalSeconds / 60

        return if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000)
            "0:00"
        else {
            if (hours > 0)
                String.format("%d:%d:%02d", hours, minutes, seconds)
            else
                String.format("%d:%02d", minutes, seconds)
        }
    }
}
