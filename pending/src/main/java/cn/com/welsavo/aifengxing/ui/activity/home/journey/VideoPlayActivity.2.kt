package cn.com.welsavo.aifengxing.ui.activity.home.journey

/**
 * Top-level and mutable, so one value is shared process-wide until reassigned.
 */
var fromDvr = false
