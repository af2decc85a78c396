@file:JvmName("LoginVerifyActivityKt")

package cn.com.welsavo.aifengxing.ui.activity.login

/**
 * 验证码输入，点击发送验证码倒计时
 */
const val COUNT_DURATION: Long = 60
