package cn.com.welsavo.aifengxing.ui.widget
