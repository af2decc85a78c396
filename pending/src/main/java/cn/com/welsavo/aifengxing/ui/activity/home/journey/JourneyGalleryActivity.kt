package cn.com.welsavo.aifengxing.ui.activity.home.journey

/**
 * This is top-level, so any code can read or change it; it starts as true.
 */
var fromGallery =true
