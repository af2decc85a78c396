/*
 * Holds one immutable, parcelable page of comment results with its paging counts.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so Data() gives an empty page with null pageData.
 */
@Parcelize
data class Data(
    //评论List
    val pageData: List<PageData>? = null,
    //当前页
    val pageIndex: Int = 0,
    //每页大小
    val pageSize: Int = 0,
    //评论总条数
    val totalCount: Int = 0,
    //总页数
    val totalPage: Int = 0
) : Parcelable
