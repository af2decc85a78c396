/*
 * Holds one page of CarBean results with paging counts and a status string.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type, CarBean included, must be one
 * it can write.
 */
@Parcelize
data class CarBeanList (
    val datas:List<CarBean>,
    val pageCount:Int,
    val pageIndex:Int,
    val pageSize:Int,
    val status:String,
    val totalCount:Int
):Parcelable{

}
