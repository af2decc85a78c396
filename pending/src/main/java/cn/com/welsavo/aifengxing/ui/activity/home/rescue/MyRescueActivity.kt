package cn.com.welsavo.aifengxing.ui.activity.home.rescue

/**
 * File-private, so only code in this file reads this page size.
 */
private const val PAGE_SIZE = 10
