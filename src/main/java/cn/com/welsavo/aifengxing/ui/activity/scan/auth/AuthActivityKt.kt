/*
 * Intent extra keys shared by the auth activities.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.auth

internal const val EXTRA_AUTH_DATA = "auth_data"

internal const val EXTRA_VIN = "vin"
