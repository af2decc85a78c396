/*
 * Shows a list of HuHistoryBean items as rows inflated from adapter_car_hu_item, and leaves
 * filling each row to CarHuLoginHistoryHolder.onBind, which gets the whole list and the position.
 * The inflater comes from the RecyclerView's context when the adapter is attached.
 */
package cn.com.welsavo.aifengxing.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.HuHistoryBean
import cn.com.welsavo.aifengxing.ui.viewholder.CarHuLoginHistoryHolder
import com.dravovio.yrecyclerview.RecyclerListAdapter

class CarHuLoginHistoryAdapter(lists:List<HuHistoryBean>): RecyclerListAdapter<HuHistoryBean,CarHuLoginHistoryHolder>(lists){
    private lateinit var inflater: LayoutInflater

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The inflater is lateinit, so creating a holder before this attach callback has run would
        // throw.
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): CarHuLoginHistoryHolder {
        return CarHuLoginHistoryHolder(inflater.inflate(R.layout.adapter_car_hu_item, parent, false))
    }

    override fun onBindNormalViewHolder(holder: CarHuLoginHistoryHolder, position: Int) {
        holder.onBind(lists, position)
    }

}
