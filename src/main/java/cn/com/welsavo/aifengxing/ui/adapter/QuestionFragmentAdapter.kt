/*
 * Fills each row of a load-more list with the title of a PageData item; LoadMoreModule turns on
 * the adapter library's load-more support.
 */
package cn.com.welsavo.aifengxing.ui.adapter

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.PageData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class QuestionFragmentAdapter(layoutResId: Int, data: List<PageData>?) : BaseQuickAdapter<PageData, BaseViewHolder>(layoutResId, data?.toMutableList()), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: PageData) {
        helper.setText(R.id.title, item.title)
    }

}
