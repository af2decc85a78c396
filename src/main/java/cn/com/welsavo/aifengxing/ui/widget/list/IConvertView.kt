package cn.com.welsavo.aifengxing.ui.widget.list

/** Fills one row's views from its bean. */
interface IConvertView<in T> {
    fun convertDataToView(holder: BaseViewHolder, bean: T, position: Int)
}
