package cn.com.welsavo.aifengxing.ui.fragment

/**
 * The Bluetooth button's refresh (RefreshRemoteMenuAction) as its click and connection handlers see
 * it: the car home they update.
 */
class RefreshRemoteMenuListener(val fragment: HomeFragment)
