package cn.com.welsavo.aifengxing.ui.fragment.repair

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.RepairContentBean
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.widget.list.BaseViewHolder
import cn.com.welsavo.aifengxing.ui.widget.list.IConvertView

/**
 * One mileage card: its mileage, and a tap opens the card's maintenance items (ContentActivity)
 * growing out of the card.
 */
class RepairConvertView(private val activity: RepairActivity) : IConvertView<RepairContentBean> {
    override fun convertDataToView(holder: BaseViewHolder, bean: RepairContentBean, position: Int) {
        holder.setText(R.id.tvItemRepairMile, getMile(bean.mileage.toString()))
        holder.itemView.click {
            ContentActivity.open(activity, it, bean)
        }
    }
}
