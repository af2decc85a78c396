/*
 * Pairs a drawable resource id with a label for one upload pager slot.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.uploadimg

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class UploadImg(
        @DrawableRes val icon: Int,
        @StringRes val text: String)
