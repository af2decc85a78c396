/*
 * Name-and-avatar pair with non-null fields that, unlike Account, is not Parcelable.
 */
package cn.com.welsavo.aifengxing.bean

data class AccountBean(var name: String, var avatar: String)
