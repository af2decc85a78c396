/*
 * Plays the video at the URL passed in the intent and closes when the root layout is tapped.
 * Clicks on start, resume and stop in the player each log an event id through eventId. The id
 * depends on fromGallery, and nothing is logged while fromDvr is true. The player is paused in
 * onPause and released in onDestroy.
 */
package cn.com.welsavo.aifengxing.ui.activity.home.journey

import android.os.Bundle
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import kotlinx.android.synthetic.main.activity_video_play.*

var fromDvr = false

/**
 * fromDvr above is a file-level var, so it stays set for every later launch until some code
 * changes it.
 */
class VideoPlayActivity : BaseActivity(){
    private lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = intent.getStringExtra("URL")
        setContentView(R.layout.activity_video_play)

        ScreenUtils.statusBarCompat(window, false)
        layout_root.setOnClickListener {
            finish()
        }
        // Playback starts at once, without waiting for a tap.
        video_player.setUp(url, true, "")
        video_player.startPlayLogic()

        // 设置播放过程中的回调
        video_player.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                onStart()
            }

            override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                onStart()
            }
            override fun onClickStartError(url: String?, vararg objects: Any?) {
                onStart()
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
                onStart()
            }

            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
                onStart()
            }

            // Shared by the five start and resume callbacks so that they all log the same id.
            private fun onStart() {
                if (!fromDvr) this@VideoPlayActivity.eventId (if (fromGallery) "00401010305B" else "00401050805B")
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
                onPause()
            }

            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
                onPause()
            }

            // This is the callback's own helper and is separate from the activity's onPause
            // lifecycle method below.
            private fun onPause() {
                if (!fromDvr) this@VideoPlayActivity.eventId (if (fromGallery) "00401010306B" else "00401050806B")
            }
        })
    }

    override fun onPause() {
        super.onPause()
        video_player.onVideoPause()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy.
        video_player.release()
        super.onDestroy()
    }
}
