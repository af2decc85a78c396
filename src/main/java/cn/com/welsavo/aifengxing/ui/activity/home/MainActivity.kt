package cn.com.welsavo.aifengxing.ui.activity.home

//首次使用服务密码
var firstUsePin = true
