/*
 * Shows CarBean items as rows inflated from adapter_car_info_list_item; CarInfoListHolder.onBind
 * receives the full list and a position and fills each row. Holders can be created only after
 * attachment, because that is when the inflater is taken from the RecyclerView's context.
 */
package cn.com.welsavo.aifengxing.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.ui.viewholder.CarInfoListHolder
import com.dravovio.yrecyclerview.RecyclerListAdapter

class CarInfoListAdapter(lists:List<CarBean>):RecyclerListAdapter<CarBean,CarInfoListHolder>(lists){
    private lateinit var inflater: LayoutInflater

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): CarInfoListHolder {
        return CarInfoListHolder(inflater.inflate(R.layout.adapter_car_info_list_item, parent, false))
    }

    override fun onBindNormalViewHolder(holder: CarInfoListHolder, position: Int) {
        holder.onBind(lists, position)
    }
}
