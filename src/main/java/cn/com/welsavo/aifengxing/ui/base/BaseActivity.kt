/*
 * Serves as the base activity for the app's screens. The base context is wrapped with
 * ConfigWrapper's default configuration before anything else runs. Each instance is pushed onto
 * ActivityStackManager when created and popped when it finishes or is destroyed. Lifecycle events
 * are forwarded to a map view once setUpMap has registered one, and page tracking begins in
 * onResume and ends in onPause once setStatisticsId has been called. It also offers a light,
 * transparent status bar and a phone-call flow that checks or requests permissions through
 * RxPermissions before a confirmation dialog dials the number.
 */
package cn.com.welsavo.aifengxing.ui.base

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import cn.com.welsavo.aifengxing.app.ActivityStackManager
import cn.com.welsavo.aifengxing.app.ConfigWrapper
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.widget.TMapView
import cn.com.welsavo.aifengxing.utils.DialogUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.stat.StatService
import com.tencent.tencentmap.mapsdk.maps.BaseMapView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.makeCall

abstract class BaseActivity : RxAppCompatActivity() {

    /**
     * Stays null until setStatisticsId is called; while null, the StatService begin/end calls in
     * onResume and onPause are skipped.
     */
    private var statisticsId: String? = null
    /**
     * True from onStart until onStop, so it reports whether the activity is currently visible;
     * only this class can change it.
     */
    var isDisplay = false
        private set
    /**
     * Assigned only once call permissions are confirmed in callPhoneDialog; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var callNumber: String

    protected fun setStatisticsId(id: String) {
        this.statisticsId = id
    }

    override fun attachBaseContext(base: Context) {
        // The wrapped context is what super receives, so the activity's base context is the one
        // returned by ConfigWrapper.wrapConfig rather than the raw one.
        super.attachBaseContext(ConfigWrapper.wrapConfig(base, ConfigWrapper.getDefaultConfig(base)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushed here and popped in both finish and onDestroy.
        ActivityStackManager.pushActivity(this)
    }

    override fun onStart() {
        super.onStart()
        isDisplay = true
        // mapView is null until setUpMap runs, so these forwarding calls do nothing for screens
        // without a map.
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        isDisplay = false
        mapView?.onStop()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
        // Closes the page session that trackBeginPage opened in onResume with the same id.
        if (statisticsId != null) {
            StatService.trackEndPage(this, statisticsId!!)
        }
    }

    override fun onRestart() {
        super.onRestart()
        mapView?.onRestart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        if (statisticsId != null) {
            StatService.trackBeginPage(this, statisticsId!!)
        }
    }

    override fun onDestroy() {
        // Pops and clears dialog caches before super.onDestroy, while the activity is still a
        // valid reference.
        ActivityStackManager.popActivity(this)
        DialogUtils.clearCache(this)
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun finish() {
        // Removes the activity from the stack as soon as finish is called, before onDestroy runs;
        // onDestroy then calls popActivity again.
        super.finish()
        ActivityStackManager.popActivity(this)
    }

    /**
     * Typed as BaseMapView but only ever set from a TMapView through setUpMap.
     */
    private var mapView: BaseMapView? = null

    protected fun setUpMap(mapView: TMapView) {
        this.mapView = mapView
    }

    protected fun initLightStatusBar() {
        this.window.run {
            // Only applied on API 23 and above, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists;
            // older versions keep the default bar. The translucent flag is added and then cleared,
            // leaving content laid out under a transparent bar with dark icons.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    /** Sets the fill colour of a QMUI round button (the receiver is the button being styled). */
    fun View.setQmBgColor(context: Context, button: QMUIRoundButton, @ColorRes colorRes: Int) {
        (button.background as? QMUIRoundButtonDrawable)?.setBgData(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
    }

    /**
     * Created lazily on the first callPhoneDialog and reused afterwards.
     */
    private var rxP: RxPermissions? = null

    fun callPhoneDialog(number: String, tip: String, onConfirm: (() -> Unit)? = null, onCancel: (() -> Unit)? = null) {
        if (rxP == null) {
            rxP = RxPermissions(this)
        }
        // When both permissions are already held, the dialog is shown at once with no request.
        if (rxP!!.isGranted(Manifest.permission.CALL_PHONE) && rxP!!.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            callNumber = number
            callPhone(number, tip, onConfirm, onCancel)
        } else {
            // RxPermissions emits a single Boolean that is true only if every requested permission
            // is granted. If either is refused, nothing follows: no dialog appears and onCancel is
            // not called. The result is observed on the main thread so the dialog is built on the
            // UI thread.
            rxP!!.request(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { granted ->
                        if (granted) {
                            callNumber = number
                            callPhone(number, tip, onConfirm, onCancel)
                        }
                    })
        }
    }

    private fun callPhone(number: String, tip: String, onConfirm: (() -> Unit)? = null, onCancel: (() -> Unit)? = null) {
        AppDialog(this)
                .title("$tip\n$number")
                .centerTitle()
                .confirmButton {
                    onConfirm?.invoke()
                    // onConfirm runs before makeCall starts the call for the same number shown in
                    // the title.
                    makeCall(number)
                }
                .cancelButton()
                .cancelListener {
                    // Runs when the dialog is cancelled, not when the call goes through.
                    onCancel?.invoke()
                }
                .show()
    }

}
