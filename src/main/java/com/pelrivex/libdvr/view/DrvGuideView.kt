/*
 * Guides the user through connecting to a DVR over Wi-Fi, drawn under a shared title bar. The
 * connect button asks DvrManager to check the link when Wi-Fi is already connected. Otherwise it
 * runs a chain that switches Wi-Fi on, requests location and Wi-Fi-change permissions, then checks
 * GPS. When every step passes it opens DvrWifiListActivity, and any failing step shows
 * DvrConnectFailedDialog. If GPS is off, location settings are opened and the outcome is handled
 * in onActivityResult.
 */
package com.pelrivex.libdvr.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.widget.TitleBar
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.app.ble.PermissionUtils

import com.pelrivex.libdvr.getActivity
import com.pelrivex.libdvr.pressableRipple
import com.pelrivex.libdvr.viewmodel.DvrManager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.dravovio.pressable.PressableImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import org.jetbrains.anko.backgroundColor

/**
 * Built only in code from a TitleBar, so it has no XML-inflatable constructor.
 */
@SuppressLint("ViewConstructor")
class DrvGuideView(private val titleBar: TitleBar) : ConstraintLayout(titleBar.context),
  View.OnClickListener {

  /**
   * The `as` cast throws during construction if the host is not a FragmentActivity.
   */
  private val activity: FragmentActivity = context.getActivity() as FragmentActivity

  /**
   * Attaching to this view makes the layout's children its own, so findViewById in init can reach
   * btnConnect.
   */
  private val view = LayoutInflater.from(context)
    .inflate(com.brimenia.aifx.R.layout.dvr_guide_view, this, true)

  /**
   * Registered with this view as its listener, and matched by identity in onClick.
   */
  private val btnBack: PressableImageView = titleBar.addBackButton(this)
  private var tvTitle: TextView? = null

  /**
   * Matched in onActivityResult to recognise the return from location settings.
   */
  private val REQUEST_ENABLE_GPS = 0x43

  private var needReconnect = false

  init {
    // A clickable root consumes touches, so they do not reach views beneath this full-screen
    // guide.
    isClickable = true
    backgroundColor = Color.WHITE

    findViewById<TextView>(cn.com.welsavo.aifengxing.R.id.btnConnect).apply {
      setOnClickListener(this@DrvGuideView)
      pressableRipple(
        0xff888888.toInt(),
        Color.WHITE,
        false,
        0f
      )
    }
  }

  /**
   * Ancestors' visibility changes also arrive here, so only changes to this view itself are
   * handled.
   */
  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    if (changedView == this) {
      if (visibility == View.VISIBLE) {
        tvTitle = titleBar.addCenterTitle(com.pelrivex.libdvr.R.string.dvr_title)

        if (needReconnect && isWifiConnect()) {
          DvrManager.checkConnect()
        }

        titleBar.setBackgroundColor(Color.WHITE)
      } else {
        titleBar.setBackgroundColor(Color.TRANSPARENT)
      }
      // Keeps the centre title shown or hidden together with this view.
      tvTitle?.visibility = visibility
    }
  }

  override fun onClick(v: View) {
    // A null result from ClickFilter.filter() drops the click entirely.
    if (ClickFilter.filter() == null) {
      return
    }

    when (v) {
      btnBack -> {
        activity.finish()
      }

      // The connect button is looked up again on each click and compared by identity.
      findViewById<View>(cn.com.welsavo.aifengxing.R.id.btnConnect) -> {
        if (isWifiConnect()) {
          DvrManager.checkConnect()
        } else {
          checkWifiState()
        }
      }
    }
  }

  private fun checkWifiState() {
    val wifiManager = context.applicationContext
      .getSystemService(Context.WIFI_SERVICE) as WifiManager

    if (wifiManager.isWifiEnabled) {
      checkWifiPermission()
    } else {
      // setWifiEnabled returns false when the switch is refused, which leads to the failure dialog
      // instead of the permission step.
      if (wifiManager.setWifiEnabled(true)) {
        checkWifiPermission()
      } else {
        DvrConnectFailedDialog(
          context,
          true,
          null
        ).show()
      }
    }
  }

  private fun checkWifiPermission() {
    val rxPermissions = RxPermissions(context.getActivity() as FragmentActivity)
    rxPermissions.setLogging(false)
    // With several permissions, request emits one Boolean that is true only when all of them are
    // granted.
    rxPermissions
      .request(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CHANGE_WIFI_STATE
      )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onNext = {
          if (it) {
            checkGps()
          } else {
            DvrConnectFailedDialog(
              context,
              true,
              null
            ).show()
          }
        }
      )
  }

  private fun checkGps() {
    if (PermissionUtils.isGpsEnable(context)) {
      context?.apply {
        startActivity(Intent(this, DvrWifiListActivity::class.java))
      }
    } else {
      // Cannot be dismissed, so the user must either open the settings screen or cancel into the
      // failure dialog.
      AppDialog(context)
        .title(com.brimenia.aifx.R.string.ble_gps_notice)
        .centerContent()
        .cancelable(false)
        .confirmButton(com.brimenia.aifx.R.string.ble_confirm, {
          activity.startActivityForResult(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            REQUEST_ENABLE_GPS
          )
        })
        .cancelButton {
          DvrConnectFailedDialog(context, true, null).show()
        }
        .show()
    }
  }

  /**
   * GPS is checked again here because the settings screen's result code does not say whether
   * location was turned on.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == REQUEST_ENABLE_GPS) {
      if (PermissionUtils.isGpsEnable(context)) {
        context?.apply {
          startActivity(Intent(this, DvrWifiListActivity::class.java))
        }
      } else {
        DvrConnectFailedDialog(context, true, null).show()
      }
    }
  }

  private fun isWifiConnect(): Boolean {
    val manager = context.applicationContext
      .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Scans every network for one whose info reports Wi-Fi type and a connected state.
    return manager.allNetworks.find { network ->
      val networkInfo = manager.getNetworkInfo(network)
      networkInfo.type == ConnectivityManager.TYPE_WIFI && networkInfo.isConnected
    } != null
  }
}
