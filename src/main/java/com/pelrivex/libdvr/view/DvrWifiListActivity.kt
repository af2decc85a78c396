/*
 * Lists nearby Wi-Fi networks in a pull-to-refresh list and connects to the one the user taps. A
 * broadcast receiver drives the flow. Wi-Fi becoming enabled starts the first scan. Scan results
 * are sorted off the main thread and shown through scanSuccess. An empty result, a failed scan or
 * a 30-second timeout goes to scanFailure instead. A tap reuses a saved configuration or adds a
 * new one, then connectWifi sets DvrManager.connect to connecting and records targetSsid. The
 * receiver clears targetSsid once that network connects and asks DvrManager to check the link, and
 * the observer closes the activity when the state turns to none or connected.
 */
package com.pelrivex.libdvr.view

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.app.isNullOrEmpty
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.TitleBar
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils

import com.pelrivex.libdvr.R
import com.pelrivex.libdvr.pressableRipple
import com.pelrivex.libdvr.viewmodel.DvrManager
import com.dravovio.yrecyclerview.HolderListener
import com.dravovio.yrecyclerview.RecyclerListAdapter
import com.dravovio.yrecyclerview.lor.LoadOrRefreshView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor

class DvrWifiListActivity : BaseActivity(), View.OnClickListener, LoadOrRefreshView.OnLORListener {
    private inner class WifiAdapter(lists: List<ScanResult>) : RecyclerListAdapter<ScanResult, Holder>(lists), View.OnClickListener {
        override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(TextView(parent.context)).apply {
                textView.setOnClickListener(this@WifiAdapter)
                textView.pressableRipple(Color.GRAY, Color.WHITE, false, 0f)
            }
        }

        override fun onBindNormalViewHolder(holder: Holder, position: Int) {
            holder.textView.text = lists[position].SSID
        }

        override fun onClick(v: View) {
            // When ClickFilter.filter() returns null the tap is ignored.
            ClickFilter.filter() ?: return
            val position = HolderListener.getLayoutPosition(v)
            val scanResult = lists[position]
            // Saved configurations keep SSIDs wrapped in double quotes, so the scanned name is
            // quoted before comparing; MyCam becomes "MyCam".
            val scanSsid = "\"${scanResult.SSID}\""
            // A saved match connects with its existing network id. Otherwise a secured network
            // (capabilities containing WPA or WEP) opens the password dialog, whose callback adds
            // a configuration with the entered text, and an open network is added with no
            // password.
            wifiManager.configuredNetworks
                    .firstOrNull { it.SSID == scanSsid }
                    ?.let { connectWifi(it.networkId, it.SSID) }
                    ?: if (scanResult.capabilities.contains(Regex("WPA|WEP"))) {
                DvrGuideWifiPwdDialog(this@DvrWifiListActivity, scanResult.SSID)
                { connectWifi(getNetworkId(scanResult, it), scanSsid) }.show()
            } else {
                connectWifi(getNetworkId(scanResult, null), scanSsid)
            }
        }
    }

    private inner class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView) {
        init {
            textView.run {
                backgroundColor = 0xfaffffff.toInt()
                // Each row is 44dp tall, with a 1dp bottom margin that leaves a gap between rows.
                layoutParams = RecyclerView.LayoutParams(matchParent, ScreenUtils.dip2px(44f).toInt()).apply { bottomMargin = ScreenUtils.dip2px(1f).toInt() }
                setPaddingRelative(ScreenUtils.dip2px(20f).toInt(), 0, ScreenUtils.dip2px(24f).toInt(), 0)
                compoundDrawablePadding = ScreenUtils.dip2px(10f).toInt()
                // The lock icon is shown at the end of every row, whatever the network's security.
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_wifi_locked_black, 0)
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                textColor = Color.BLACK
                textSize = 14f
            }
        }
    }

    private lateinit var lor: LoadOrRefreshView
    private lateinit var wifiManager: WifiManager
    private val adapter = WifiAdapter(ArrayList())
    /**
     * Stays true until the first WIFI_STATE_ENABLED broadcast starts a scan. Until then onRefresh
     * does nothing, and a disabled-state broadcast reports no failure.
     */
    private var isFirstScan = true
    /**
     * Holds the quoted SSID passed to enableNetwork while a connection is pending. It is cleared
     * either by the receiver on connection or by the 5-second timeout in connectWifi, whichever
     * comes first.
     */
    private var targetSsid: String? = null
    private var dialog: DvrConnectFailedDialog? = null
    /**
     * Fires 30 s after a successful startScan and reports failure only if the list is still
     * refreshing by then.
     */
    private val refreshTimeoutRunnable = Runnable { if (lor.isRefreshing) scanFailure() }
    private val wifiReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // While the failure dialog is showing, every broadcast is dropped, so no scan result
            // or connection event is handled until it closes.
            if (dialog?.isShowing == true) return
            when (intent.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    // A missing extra defaults to DISABLING, which matches neither branch.
                    when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLING)) {
                        WifiManager.WIFI_STATE_ENABLED -> {
                            // WIFI_STATE_CHANGED_ACTION is a sticky broadcast, so registering in
                            // onCreate delivers the current state at once; with Wi-Fi already on,
                            // this starts the first scan.
                            lor.autoRefresh()
                            if (isFirstScan) {
                                isFirstScan = false
                                scanWifi()
                            }
                        }
                        WifiManager.WIFI_STATE_DISABLED -> if (!isFirstScan) scanFailure()
                    }
                }
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                    try {
                        val list = wifiManager.scanResults
                        // An empty result list counts as a failure.
                        if (list.isNullOrEmpty()) {
                            scanFailure()
                        } else {
                            // The list is sorted in place on an io thread, and the result is
                            // delivered back on the main thread.
                            Single.just(list)
                                    .subscribeOn(Schedulers.io())
                                    .map { it.sortWifi() }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { it -> if (list.isNullOrEmpty()) scanFailure() else scanSuccess(it) }
                        }
                    } catch (t: Throwable) {
                        // Any exception while reading or sorting the results ends the refresh as a
                        // failure.
                        t.printStackTrace()
                        scanFailure()
                    }
                }
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    // Network changes matter only while a connection requested by connectWifi is
                    // pending.
                    if (!targetSsid.isNullOrEmpty()) {
                        val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                        if (info != null && info.isConnected) {
                            try {
                                val ssid = wifiManager.connectionInfo.ssid
                                // connectionInfo.ssid is also quoted, so it compares directly with
                                // targetSsid.
                                if (ssid == targetSsid) {
                                    targetSsid = null
                                    // The DVR link is checked 5 s after Wi-Fi connects.
                                    lor.postDelayed({ DvrManager.checkConnect() }, 5000L)
                                }
                            } catch (t: Throwable) {
                                t.printStackTrace()
                            }
                        }
                    }

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(this).apply {
            backgroundColor = Color.WHITE
            orientation = LinearLayout.VERTICAL
            // The title bar is inflated into the vertical layout above the list.
            layoutInflater.inflate(com.brimenia.aifx.R.layout.title_bar, this, true)
            findViewById<TitleBar>(cn.com.welsavo.aifengxing.R.id.titleBar).addBackButton(this@DvrWifiListActivity)
            findViewById<TitleBar>(cn.com.welsavo.aifengxing.R.id.titleBar).addCenterTitle(R.string.dvr_device_wifi)
            lor = LoadOrRefreshView(context).apply {
                setOnLORListener(this@DvrWifiListActivity)
                loadRecyclerView.apply {
                    // Only pull-to-refresh is used; loading more is turned off.
                    setDisableLoad(true)
                    adapter = this@DvrWifiListActivity.adapter
                }
            }
            addView(lor, ViewGroup.LayoutParams(matchParent, matchParent))
        }
        setContentView(layout)

        ScreenUtils.statusBarCompat(window, false)

        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        IntentFilter().run {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            registerReceiver(wifiReceiver, this)
        }

        // Only shows the refresh indicator; the scan itself is started by the receiver.
        lor.autoRefresh()

        observe()
    }

    private fun observe() {
        // The current value is delivered right after subscribing; only later changes are handled
        var ignoreFirstState = true
        DvrManager.connect.observe(this, Observer { state ->
            if (ignoreFirstState) {
                ignoreFirstState = false
                return@Observer
            }
            when (state!!) {
                // Both none and connected end the flow: the wait dialog is removed and the
                // activity closes.
                DvrManager.CONNECT_STATE_NONE, DvrManager.CONNECT_STATE_CONNECTED -> {
                    DialogUtils.dismissWaitDialog(this@DvrWifiListActivity)
                    finish()
                }
                DvrManager.CONNECT_STATE_CONNECTING -> {
                    DialogUtils.showWaitDialog(this@DvrWifiListActivity, getString(R.string.dvr_connecting), false)
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    fun scanSuccess(scanResults: List<ScanResult>) {
        // Cancels the pending timeout so it cannot report a failure after results arrive.
        lor.removeCallbacks(refreshTimeoutRunnable)
        lor.finishLOR()

        adapter.lists.clear()
        adapter.lists.addAll(scanResults)
        adapter.notifyDataSetChanged()
        // Scrolls to the top so the first sorted entry is visible.
        lor.loadRecyclerView.scrollToPosition(0)
    }

    fun scanFailure() {
        lor.run {
            removeCallbacks(refreshTimeoutRunnable)
            finishLOR()
        }

        adapter.lists.clear()
        adapter.notifyDataSetChanged()

        // The dialog is created once and reused on later failures; its callback closes the
        // activity when it reports false.
        if (dialog == null) {
            dialog = DvrConnectFailedDialog(this, true) { success -> if (!success) finish() }
        }
        dialog!!.show()
    }

    /**
     * Sorts SSIDs starting with FORTHING first, then other named networks, then empty SSIDs last,
     * with each named group ordered by descending signal level. For levels -40 and -70, r2.level -
     * r1.level gives -70 - (-40) = -30, so the -40 network comes first.
     */
    fun MutableList<ScanResult>.sortWifi(): MutableList<ScanResult> {
        sortWith(Comparator { r1, r2 ->
            val firstIsForthing = r1.SSID.startsWith("FORTHING")
            val secondIsForthing = r2.SSID.startsWith("FORTHING")
            if (firstIsForthing && secondIsForthing) r2.level - r1.level
            else when {
                firstIsForthing -> -1
                secondIsForthing -> 1
                r1.SSID.isEmpty() -> if (r2.SSID.isEmpty()) 0 else 1
                r2.SSID.isEmpty() -> -1
                else -> r2.level - r1.level
            }
        })
        // Entries without SSID are sorted to the end; drop them
        for (i in size - 1 downTo 0) {
            // Empty SSIDs sit at the end after sorting, so removal walks back from the end and
            // stops at the first named entry; for [A, B, "", ""] it removes indices 3 and 2.
            if (get(i).SSID.isNotEmpty()) break
            removeAt(i)
        }
        return this
    }

    /**
     * Builds a configuration for the scanned network and returns the id that
     * WifiManager.addNetwork assigns to it.
     */
    fun getNetworkId(scanResult: ScanResult, psd: String?): Int {
        val scanSsid = "\"${scanResult.SSID}\""
        // An open network, called with null psd, takes the else branch, so quotePsd is only stored
        // for WPA or WEP.
        val quotePsd = "\"$psd\""
        val config = WifiConfiguration().apply {
            this.SSID = scanSsid
            when {
                // WPA is checked first, so capabilities listing both WPA and WEP use a pre-shared
                // key.
                scanResult.capabilities
                        .contains("WPA") -> preSharedKey = quotePsd
                scanResult.capabilities
                        .contains("WEP") -> {
                    // The WEP key goes into slot 0, which is also the transmit key index, with a
                    // 40-bit group cipher.
                    wepKeys[0] = quotePsd
                    wepTxKeyIndex = 0
                    allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                }
                else -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            }
        }
        return wifiManager.addNetwork(config)
    }

    fun connectWifi(networkId: Int, ssid: String) {
        DvrManager.connect.value = DvrManager.CONNECT_STATE_CONNECTING
        val info = wifiManager.connectionInfo
        // Already on the requested network: skip enableNetwork and check the DVR link after 5 s.
        if (info.ssid == ssid) {
            lor.postDelayed({
                DvrManager.checkConnect()
            }, 5000L)
        } else {
            targetSsid = ssid
            // Passing true asks the platform to disable the other configured networks while
            // attempting this one.
            wifiManager.enableNetwork(networkId, true)
            // If no connection broadcast clears targetSsid within 5 s, the state goes back to
            // none, which the observer handles by closing the activity.
            lor.postDelayed({
                if (!targetSsid.isNullOrEmpty()) {
                    targetSsid = null
                    DvrManager.connect.value = DvrManager.CONNECT_STATE_NONE
                }
            }, 5000L)
        }
    }

    override fun onLoad(lor: LoadOrRefreshView) {
        // loading more is disabled
    }

    override fun onRefresh(lor: LoadOrRefreshView) {
        // Before the first enabled broadcast, a pull does nothing; the scan the receiver starts
        // will end the refresh.
        if (isFirstScan) return
        scanWifi()
    }

    fun scanWifi() {
        // If startScan is refused, failure is reported immediately; otherwise the 30-second
        // timeout is armed.
        if (!wifiManager.startScan()) {
            scanFailure()
        } else {
            lor.postDelayed(refreshTimeoutRunnable, 30000L)
        }
    }

    override fun onClick(v: View) {
        // Closes the activity unless ClickFilter.filter() returns null.
        ClickFilter.filter() ?: return
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the timeout and the receiver so neither calls back into the destroyed activity.
        lor.removeCallbacks(refreshTimeoutRunnable)
        unregisterReceiver(wifiReceiver)
    }
}
