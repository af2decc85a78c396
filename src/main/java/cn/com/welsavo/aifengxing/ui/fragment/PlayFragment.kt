/*
 * Shows a four-page intro whose pages are guide videos played in one VideoView and switched by
 * horizontal flings over the top layout. Touch and generic motion events on that layout go to a
 * GestureDetector, whose onFling callback moves pageIndex and calls switchPageAt. switchPageAt
 * checks the matching radio button and loads that page's raw video. The first load waits for the
 * player to be prepared and sets initFinished, and later loads start at once. Lifecycle and
 * visibility callbacks start or suspend the same VideoView.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.VideoView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.base.BaseHomeFragment

class PlayFragment : BaseHomeFragment(), GestureDetector.OnGestureListener {

    /**
     * Becomes true in the first prepared callback, and from then on switchPageAt starts playback
     * right after setting the URI.
     */
    internal var initFinished = false

    /**
     * Current page, kept within 0 to 3 by the bounds checks in onFling.
     */
    private var pageIndex = 0

    private lateinit var gd:GestureDetector

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatisticsId("0120802P")
        initTitle()
        initVideo(view)
    }


    private fun initVideo(rootView: View?) {

        // Created before the listeners below, since both forward every event to it.
        gd = GestureDetector(context, this)

        requireView().findViewById<RelativeLayout>(R.id.top_layout).setOnGenericMotionListener(object: View.OnGenericMotionListener {
            override fun onGenericMotion(v: View?, event: MotionEvent?): Boolean {
                return gd.onTouchEvent(event)
            }
        })

        // The detector's result for the down event matters: onDown returns true, so the layout
        // keeps receiving the rest of the gesture and a fling can be seen.
        requireView().findViewById<RelativeLayout>(R.id.top_layout).setOnTouchListener(object: View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return gd.onTouchEvent(event)
            }

        })

        switchPageAt(pageIndex)
    }

    private fun switchPageAt(index: Int) {

        (requireView().findViewById<RadioGroup>(R.id.rgWelcome).getChildAt(index) as RadioButton).apply {
            isChecked = true
        }
        requireView().findViewById<RadioGroup>(R.id.rgWelcome).apply {
            requestLayout()
        }
        // Builds a resource URI from the package name and raw id, and any index above 2 falls to
        // guide4.
        val videoURI = "android.resource://" + context?.packageName + "/" + when (index) {
            0 -> R.raw.guide1
            1 -> R.raw.guide2
            2 -> R.raw.guide3
            else -> R.raw.guide4
        }
        requireView().findViewById<VideoView>(R.id.vvWelcomeFrag).apply {
            setVideoURI(Uri.parse(videoURI))
        }
        if (initFinished) {
            requireView().findViewById<VideoView>(R.id.vvWelcomeFrag).start()
        } else {

            requireView().findViewById<VideoView>(R.id.vvWelcomeFrag).apply {

                // The listener stays attached, so it runs again for each later URI once that video
                // is prepared.
                setOnPreparedListener {
                    initFinished = true

                    requireView().findViewById<VideoView>(R.id.vvWelcomeFrag).setOnInfoListener(object : MediaPlayer.OnInfoListener {
                        override fun onInfo(
                                mp: MediaPlayer?,
                                what: Int,
                                extra: Int
                        ): Boolean {
                            // 视频开始播放了
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                requireView().findViewById<VideoView>(R.id.vvWelcomeFrag).apply {
                                    setBackgroundColor(Color.TRANSPARENT) //画面一出来立即设置为透明
                                }
                            }
                            // Every info event is reported as handled, not only the render-start
                            // one.
                            return true
                        }
                    })

                    requireView().findViewById<VideoView>(R.id.vvWelcomeFrag).start()
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Hiding suspends the player, and showing again calls start on the same VideoView.
            requireView().findViewById<VideoView>(R.id.vvWelcomeFrag).hide()
            requireView().findViewById<VideoView>(R.id.vvWelcomeFrag).suspend()
        } else {
            requireView().findViewById<VideoView>(R.id.vvWelcomeFrag).show()
            requireView().findViewById<VideoView>(R.id.vvWelcomeFrag).start()
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<VideoView>(R.id.vvWelcomeFrag).start()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<VideoView>(R.id.vvWelcomeFrag).suspend()
    }

    override fun onDestroyView() {
        requireView().findViewById<VideoView>(R.id.vvWelcomeFrag)?.suspend()
        super.onDestroyView()
    }

    @SuppressLint("RtlHardcoded")
    private fun initTitle() {
    }

    override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
    ): Boolean {
        // For example, a fling from x=500 to x=350 gives 150 > 100, so on page 0 it moves to page
        // 1 and loads guide2, while a drift of 100 pixels or less does nothing.
        if (e1.x - e2.x > 100 && pageIndex < 3) {
            pageIndex++
            switchPageAt(pageIndex)
        } else if (e2.x - e1.x > 100 && pageIndex > 0) {
            pageIndex--
            switchPageAt(pageIndex)
        }
        // Returns false whether or not the page changed.
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {

    }
}
