/*
 * Binds a mutable list of map points of interest into RecyclerView rows, each showing a title, an
 * address, a distance in kilometres and a send-to-car status control. The row layout is chosen
 * once per holder from userInChargeCenter. Distances come from the item's own _distance when
 * nonzero, otherwise from latLng, and are hidden when latLng is null. Per-row send state lives in
 * sendStatusMap, keyed by adapter position, and callers change it and then rebind the row.
 */
package cn.com.welsavo.aifengxing.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.tmap.TMapPoi
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.textOrHide
import cn.com.welsavo.aifengxing.ui.viewholder.SearchPoiHolder
import cn.com.welsavo.aifengxing.utils.CoordinateUtil
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.dravovio.yrecyclerview.RecyclerListAdapter
import kotlinx.android.synthetic.main.adapter_search_poi_item.*
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class SearchPoiAdapter(lists: MutableList<TMapPoi.DataBean>, private val itemBgColor: Int, var latLng: LatLng? = null, var userInChargeCenter: Boolean = false) : RecyclerListAdapter<TMapPoi.DataBean, SearchPoiHolder>(lists) {

    /**
     * Set only in onAttachedToRecyclerView, so holders must not be created before the adapter is
     * attached or this access throws.
     */
    private lateinit var inflater: LayoutInflater

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): SearchPoiHolder {
        // Read only when a holder is created, so changing the flag later leaves already created
        // rows on the old layout.
        val inflate = if (userInChargeCenter) {
            inflater.inflate(R.layout.item_search_poi_charge_center, parent, false)
        } else {
            inflater.inflate(R.layout.adapter_search_poi_item, parent, false)
        }
        return SearchPoiHolder(inflate)
    }

    override fun onBindNormalViewHolder(holder: SearchPoiHolder, position: Int) {
        val poi = lists[position]
        holder.apply {
            itemView.backgroundColor = itemBgColor
            tv_title.text = poi.title
            tv_addr.text = poi.address
            when {
                latLng == null -> tv_distance.hide()
                // A value of 0.0 counts as absent and falls through to computing the distance.
                // Otherwise it is divided by 1000, so 1500.0 shows as "1.5km".
                poi._distance != 0.0 -> tv_distance.textOrHide(String.format("%.1fkm", (poi._distance / 1000)), 4)
                else -> {
                    // The first branch already handled a null latLng, so the non-null assertions
                    // hold here. The result goes through the same division by 1000 and formatting
                    // as _distance.
                    val distance = CoordinateUtil.distance(latLng!!.latitude, latLng!!.longitude, poi.location.lat, poi.location.lng)
                    tv_distance.textOrHide(String.format("%.1fkm", (distance / 1000)), 4)
                }
            }
            // SparseIntArray.get returns 0 for a missing key, so rows never given a status render
            // as statusNormal. A code outside 0 to 3 matches no branch and keeps the recycled
            // views' previous look.
            when (sendStatusMap.get(position)) {
                SearchPoiAdapter.statusNormal -> {
                    SearchPoiHolder.stopLoading(iv_send_status)
                    iv_send_status.imageResource = R.mipmap.icon_map_send
                    tv_send_status.text = "发送到车机"
                    tv_send_status.textColorResource = R.color.black
                    iv_send_status.isEnabled = true
                    tv_send_status.isEnabled = true
                }
                // While sending and after success both views are disabled, which blocks another
                // send. The normal and failed states enable them again.
                SearchPoiAdapter.statusSending -> {
                    SearchPoiHolder.startLoading(iv_send_status)
                    iv_send_status.imageResource = R.mipmap.list_loading
                    tv_send_status.text = "发送中..."
                    tv_send_status.textColorResource = R.color.half_white
                    iv_send_status.isEnabled = false
                    tv_send_status.isEnabled = false
                }
                SearchPoiAdapter.statusSuccess -> {
                    SearchPoiHolder.stopLoading(iv_send_status)
                    iv_send_status.imageResource = R.mipmap.list_succeed
                    tv_send_status.text = "发送成功"
                    tv_send_status.textColorResource = R.color.half_white
                    iv_send_status.isEnabled = false
                    tv_send_status.isEnabled = false
                }
                SearchPoiAdapter.statusFailed -> {
                    SearchPoiHolder.stopLoading(iv_send_status)
                    iv_send_status.imageResource = R.mipmap.list_defeat
                    tv_send_status.text = "重新发送"
                    tv_send_status.textColorResource = R.color.black
                    iv_send_status.isEnabled = true
                    tv_send_status.isEnabled = true
                }
            }
        }
    }

    @JvmField
    val sendStatusMap = SparseIntArray()

    /**
     * Codes stored in sendStatusMap. statusNormal must stay 0 to match SparseIntArray's default
     * for unset positions.
     */
    companion object {
        const val statusNormal = 0
        const val statusSending = 1
        const val statusSuccess = 2
        const val statusFailed = 3
    }

}
