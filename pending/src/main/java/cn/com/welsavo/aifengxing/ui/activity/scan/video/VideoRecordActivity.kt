package cn.com.welsavo.aifengxing.ui.activity.scan.video

/**
 * Two codes telling video from image; keep them distinct.
 */
val TYPE_VIDEO = 0
val TYPE_IMAGE = 1
