/*
 * Plays a guide video that the user pages through with horizontal swipes, four clips in all, while
 * a radio group marks the current page. Touch and generic motion events on the top layout go to
 * one GestureDetector, whose fling callback moves pageIndex and calls switchPageAt to load the
 * matching raw clip. The initFinished flag records that the player has prepared once, so only the
 * first load waits for the prepared callback. Lifecycle and visibility callbacks suspend the video
 * on stop or hide and start it on resume or show.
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

import com.orhanobut.logger.Logger

class WelcomeFragment : BaseHomeFragment(), GestureDetector.OnGestureListener {

    private var initFinished: Boolean = false

    private lateinit var gd: GestureDetector
    /**
     * Current guide page, kept in 0..3 by onFling; 0 to 2 select guide1 to guide3 and any other
     * value selects guide4.
     */
    private var pageIndex = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化头部
        initTitle()
        initVideo(view)
    }

    /**
     * Must run after the view exists, since it looks up views through view; it wires the gestures,
     * then loads the page held in pageIndex, which is 0 on first show.
     */
    private fun initVideo(rootView: View) {
        gd = GestureDetector(context, this)
        view!!.findViewById<RelativeLayout>(R.id.top_layout).setOnGenericMotionListener(object : View.OnGenericMotionListener {
            override fun onGenericMotion(v: View?, event: MotionEvent): Boolean {
                Logger.i("onTouchEvent1")
                return gd.onTouchEvent(event)
            }
        })

        // Returning the detector's result consumes the event stream; because onDown returns true,
        // later moves and ups reach the detector so it can report a fling.
        view!!.findViewById<RelativeLayout>(R.id.top_layout).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                Logger.i("onTouchEvent")
                return gd.onTouchEvent(event)
            }
        })
        switchPageAt(pageIndex)
    }


    private fun switchPageAt(index: Int) {
        (view!!.findViewById<RadioGroup>(R.id.rgWelcome).getChildAt(index) as RadioButton).isChecked = true
        view!!.findViewById<RadioGroup>(R.id.rgWelcome).requestLayout()
        // Builds an android.resource URI from the package name and the raw resource id chosen by
        // index.
        val uri = Uri.parse("android.resource://${context?.packageName}/${
            when(index){
                0-> R.raw.guide1
                1-> R.raw.guide2
                2-> R.raw.guide3
                else-> R.raw.guide4
            }
        }")
        view!!.findViewById<VideoView>(R.id.vvWelcomeFrag).setVideoURI(uri)



        // Once the first clip has prepared, later switches start at once; before that, playback
        // waits for onPrepared, which also sets the flag.
        if (initFinished) {
            view!!.findViewById<VideoView>(R.id.vvWelcomeFrag).start()
        } else {
            view!!.findViewById<VideoView>(R.id.vvWelcomeFrag).setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    initFinished = true
                    // The background is cleared only when the first video frame renders, so the
                    // view keeps its background until then.
                    view!!.findViewById<VideoView>(R.id.vvWelcomeFrag).setOnInfoListener(object : MediaPlayer.OnInfoListener {
                        override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                view!!.findViewById<VideoView>(R.id.vvWelcomeFrag).setBackgroundColor(Color.TRANSPARENT)
                            }
                            return true
                        }
                    })
                    view!!.findViewById<VideoView>(R.id.vvWelcomeFrag).start()
                }
            })

        }
    }

    /**
     * Hides and suspends the video while the fragment is hidden, and shows and restarts it when it
     * becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            view!!.findViewById<VideoView>(R.id.vvWelcomeFrag).hide()
            view!!.findViewById<VideoView>(R.id.vvWelcomeFrag).suspend()
        } else {
            view!!.findViewById<VideoView>(R.id.vvWelcomeFrag).show()
            view!!.findViewById<VideoView>(R.id.vvWelcomeFrag).start()

        }
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        Logger.i("onScroll")
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    /**
     * Returning true is what lets the detector keep tracking the gesture so onFling can fire.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true;
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        Logger.i((e1.x - e2.x).toString())
        Logger.i(pageIndex.toString())
        // A horizontal move of more than 100 pixels flips the page: from page 0, e1.x 400 and e2.x
        // 250 give 150, so pageIndex becomes 1 and guide2 plays; at page 3 a left swipe does
        // nothing.
        if (e1.getX() - e2.getX() > 100 && pageIndex < 3) {
            pageIndex++
            switchPageAt(pageIndex)
        } else if (e2.getX() - e1.getX() > 100 && pageIndex > 0) {
            pageIndex--
            switchPageAt(pageIndex)
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        view!!.findViewById<VideoView>(R.id.vvWelcomeFrag).start()
    }

    override fun onStop() {
        super.onStop()
        view!!.findViewById<VideoView>(R.id.vvWelcomeFrag).suspend()

    }

    override fun onDestroyView() {
        // Safe calls let this run when the view is already gone.
        view?.findViewById<VideoView>(R.id.vvWelcomeFrag)?.suspend()

        super.onDestroyView()
    }

    @SuppressLint("RtlHardcoded")
    private fun initTitle() {
    }
}
