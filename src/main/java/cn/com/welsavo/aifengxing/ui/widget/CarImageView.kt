/*
 * Draws a car from one LayerDrawable whose 18 looked-up layers are shown or hidden through their
 * alpha, based on fuel level, lock, window, skylight and trunk state read from HomeViewModel. Each
 * constructor loads a default layered image and shows a fixed set of layers. setImageGroup loads
 * another layered resource on a worker thread and hands it to imageHandler, which sets it and
 * calls refresh. refresh runs four show methods, and each either hides its whole group or makes
 * one layer of it opaque. The groups are 0–1 body, 2–9 doors and windows, 10–13 skylight and 14–17
 * trunk; the even index is the normal-fuel layer and the next odd index is the low-fuel one.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Message
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.widget.ImageView

import cn.com.welsavo.aifengxing.constant.CarImageConstant
import cn.com.welsavo.aifengxing.extensions.logw
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import cn.com.welsavo.aifengxing.viewmodel.LockStatus
import cn.com.welsavo.aifengxing.viewmodel.SkylightStatus
import cn.com.welsavo.aifengxing.viewmodel.TrunkStatus
import cn.com.welsavo.aifengxing.viewmodel.WindowStatus

/**
 * 车辆图片显示
 */
@SuppressLint("AppCompatCustomView")
class CarImageView : ImageView {
    /**
     * Layers indexed 0..17, filled from positions 1..18 of an image group array whose position 0
     * is the LayerDrawable resource itself; every show method indexes into this list by fixed
     * positions.
     */
    private lateinit var drawables: MutableList<Drawable>
    /**
     * Each constructor loads the default layers, so drawables is set before refresh or
     * unableSkylight can run.
     */
    constructor(context: Context?) : super(context) {
        setUpDrawable()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setUpDrawable()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setUpDrawable()
    }

    /**
     * Resource id of the last image loaded by setImageGroup; it is 0 until the first call, and the
     * default from setUpDrawable is not stored here, so a first call with that same resource still
     * reloads it.
     */
    private var rdrawable = 0
    /**
     * 用来存放切换车型的Drawable的线程Handler
     */
    private val imageHandler: Handler = Handler(Handler.Callback {
        // Runs on the looper of the thread that built the view, so the drawable loaded on the
        // worker thread is applied here. A null obj means the image was unchanged: nothing is
        // redrawn, but the wait dialog is still dismissed.
        try {
            if (it.obj != null) {
                setImageDrawable(it.obj as Drawable)
                refresh()
            }
        } catch (e: Exception) {
            logw("setImageDrawable:车型显示失败")
        }
        DialogUtils.dismissWaitDialog(context)
        // Returning false lets the message go on to the Handler's own handleMessage, which is not
        // overridden here.
        return@Callback false
    })

    /**
     * 设置分层drawable
     */
    fun setImageGroup(imageGroup: IntArray) {
        // imageGroup needs at least 19 entries: the layered resource at 0, then the 18 layer ids
        // in the order the show methods expect.
        Thread(object : Runnable {
            override fun run() {
                try {
                    val drawable = ContextCompat.getDrawable(
                        context,
                        imageGroup[0]
                    ) as LayerDrawable
                    // Example: two calls with the same array load the drawable both times, but
                    // only the first swaps layers and posts it; the second posts null.
                    if (imageGroup[0] != rdrawable) {
                        rdrawable = imageGroup[0]
                        // drawables is replaced here on the worker thread, before the handler
                        // installs the image; refresh then sets alpha on these new layers.
                        drawables = mutableListOf(
                            drawable.findDrawableByLayerId(imageGroup[1]),
                            drawable.findDrawableByLayerId(imageGroup[2]),
                            drawable.findDrawableByLayerId(imageGroup[3]),
                            drawable.findDrawableByLayerId(imageGroup[4]),
                            drawable.findDrawableByLayerId(imageGroup[5]),
                            drawable.findDrawableByLayerId(imageGroup[6]),
                            drawable.findDrawableByLayerId(imageGroup[7]),
                            drawable.findDrawableByLayerId(imageGroup[8]),
                            drawable.findDrawableByLayerId(imageGroup[9]),
                            drawable.findDrawableByLayerId(imageGroup[10]),
                            drawable.findDrawableByLayerId(imageGroup[11]),
                            drawable.findDrawableByLayerId(imageGroup[12]),
                            drawable.findDrawableByLayerId(imageGroup[13]),
                            drawable.findDrawableByLayerId(imageGroup[14]),
                            drawable.findDrawableByLayerId(imageGroup[15]),
                            drawable.findDrawableByLayerId(imageGroup[16]),
                            drawable.findDrawableByLayerId(imageGroup[17]),
                            drawable.findDrawableByLayerId(imageGroup[18])
                        )
                        val message = Message.obtain()
                        message.obj = drawable
                        imageHandler.sendMessage(message)
                    } else {
                        val message = Message.obtain()
                        message.obj = null
                        imageHandler.sendMessage(message)
                    }
                } catch (ignored: Exception) {
                }
            }
        }).start()
    }

    /**
     * 初始化默认车型图层
     */
    private fun setUpDrawable() {
        // CAR_TST follows the same layout as imageGroup: resource at 0 and layer ids at 1..18.
        val drawable =
            ContextCompat.getDrawable(context, CarImageConstant().CAR_TST[0]) as LayerDrawable

        drawables = mutableListOf(
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[1]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[2]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[3]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[4]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[5]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[6]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[7]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[8]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[9]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[10]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[11]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[12]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[13]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[14]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[15]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[16]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[17]),
            drawable.findDrawableByLayerId(CarImageConstant().CAR_TST[18])
        )
        setImageDrawable(drawable)
        setNormal()
    }

    /**
     * Shows body 0, door and window 2, skylight 10 and trunk 14, which are the normal-fuel,
     * locked, closed layers, and hides all the rest.
     */
    private fun setNormal() {
        for (i in 0 until drawables.size) {
            if (i == 0 || i == 2 || i == 10 || i == 14) {
                drawables[i].alpha = 255
            } else {
                drawables[i].alpha = 0
            }
        }
    }

    fun refresh() {
        // Fuel below 20 picks the low-fuel layer in every group; for example, oil 19 gives true
        // and oil 20 gives false.
        val lowOil: Boolean = HomeViewModel.oil < 20
        showCar(lowOil)
        showDoorAndWindow(lowOil)
        showSkylight(lowOil)
        showTrunk(lowOil)
    }

    /**
     * 车身显示（低油量/正常）
     */
    private fun showCar(lowOil: Boolean) {
        if (lowOil) {
            drawables[0].alpha = 0
            drawables[1].alpha = 255
        } else {
            drawables[0].alpha = 255
            drawables[1].alpha = 0
        }
    }

    /**
     * 车门车窗
     */
    private fun showDoorAndWindow(lowOil: Boolean) {
        // Lock and window state pick a pair, and fuel picks within it. Example: locked, windows
        // not closed and oil 15 leads to index 5. Any lock status other than LOCKED counts as
        // unlocked.
        if (HomeViewModel.lockStatus == LockStatus.LOCKED) {
            if (HomeViewModel.windowStatus == WindowStatus.CLOSED) {
                if (lowOil) {
                    showDoorAndWindowAt(3)
                } else {
                    showDoorAndWindowAt(2)
                }
            } else {
                if (lowOil) {
                    showDoorAndWindowAt(5)
                } else {
                    showDoorAndWindowAt(4)
                }
            }
        } else {
            if (HomeViewModel.windowStatus == WindowStatus.CLOSED) {
                if (lowOil) {
                    showDoorAndWindowAt(7)
                } else {
                    showDoorAndWindowAt(6)
                }
            } else {
                if (lowOil) {
                    showDoorAndWindowAt(9)
                } else {
                    showDoorAndWindowAt(8)
                }
            }
        }
    }

    /**
     * Only the chosen index in 2..9 stays visible; the other seven door and window layers are
     * hidden, so a leftover layer never shows.
     */
    private fun showDoorAndWindowAt(@IntRange(from = 2, to = 9) index: Int) {
        for (i in 2..9) {
            if (i == index) {
                drawables[i].alpha = 255
            } else {
                drawables[i].alpha = 0
            }
        }
    }
    /**
     * Hides all four skylight layers. A later refresh shows one again only if
     * skylightMenuStatus.existing is true.
     */
    fun unableSkylight() {
        for (i in 10..13) {
            drawables[i].alpha = 0
        }
    }
    /**
     * 天窗
     */
    private fun showSkylight(lowOil: Boolean) {
        // With no skylight, the group stays hidden and the status and fuel checks are skipped.
        if (!HomeViewModel.skylightMenuStatus.existing) {
            unableSkylight()
            return
        }
        if (HomeViewModel.skylightStatus == SkylightStatus.CLOSED) {
            if (lowOil) {
                showSkylightAt(11)
            } else {
                showSkylightAt(10)
            }
        } else {
            if (lowOil) {
                showSkylightAt(13)
            } else {
                showSkylightAt(12)
            }
        }
    }

    /**
     * Same single-visible rule as the door and window group, over 10..13.
     */
    private fun showSkylightAt(@IntRange(from = 10, to = 13) index: Int) {
        for (i in 10..13) {
            if (i == index) {
                drawables[i].alpha = 255
            } else {
                drawables[i].alpha = 0
            }
        }
    }

    /**
     * 后备箱
     */
    private fun showTrunk(lowOil: Boolean) {
        // Any trunk status other than CLOSED picks the open layers 16 or 17.
        if (HomeViewModel.trunkStatus == TrunkStatus.CLOSED) {
            if (lowOil) {
                showTrunkAt(15)
            } else {
                showTrunkAt(14)
            }
        } else {
            if (lowOil) {
                showTrunkAt(17)
            } else {
                showTrunkAt(16)
            }
        }
    }

    /**
     * Keeps one trunk layer in 14..17 visible and hides the others.
     */
    private fun showTrunkAt(@IntRange(from = 14, to = 17) index: Int) {
        for (i in 14..17) {
            if (i == index) {
                drawables[i].alpha = 255
            } else {
                drawables[i].alpha = 0
            }
        }
    }
}
