package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.widget.list.BaseRecycleAdapter
import cn.com.welsavo.aifengxing.ui.widget.list.BaseViewHolder
import cn.com.welsavo.aifengxing.ui.widget.list.IConvertView
import cn.com.welsavo.aifengxing.utils.StringUtils

/**
 * Rescue card over the rescue map: its layout children (hotline, insurer and the list
 * rvRescueCard) come from the screen's layout; the list shows the rescue stations, each with a
 * call button handed to the request-rescue listener. The card rests half open and follows a drag
 * up or down; the top view (the screen's title strip) shows while the card is open.
 */
class RescueCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        CardView(context, attrs, defStyleAttr) {

    private var topView: View? = null
    private var requestRescueListener: ((Station) -> Unit)? = null
    private lateinit var adapter: BaseRecycleAdapter<Station>
    private var halfHeight = 0f
    private var downY = 0f

    override fun onFinishInflate() {
        super.onFinishInflate()
        adapter = BaseRecycleAdapter(context, R.layout.recycle_item_rescue_station, object : IConvertView<Station> {
            override fun convertDataToView(holder: BaseViewHolder, bean: Station, position: Int) {
                holder.setText(R.id.tvRescueStationName, bean.name)
                        .setText(R.id.tvRescueStationAddress, bean.address)
                        .setText(R.id.tvRescueStationDistance,
                                if (bean.distance == Station.NO_VALUE) "" else StringUtils.kmFormat(bean.distance) + "km")
                holder.getView<TextView>(R.id.tvRescueStationCall).click {
                    requestRescueListener?.invoke(bean)
                }
            }
        })
        findViewById<RecyclerView>(R.id.rvRescueCard).adapter = adapter
    }

    fun setTopView(view: View) {
        topView = view
    }

    fun setRequestRescueListener(listener: (Station) -> Unit) {
        requestRescueListener = listener
    }

    fun showStation(stations: List<Station>) {
        adapter.clear()
        adapter.addAll(stations)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (halfHeight == 0f && height > 0) {
            halfHeight = height / 2f
            translationY = halfHeight
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) downY = ev.rawY
        // A drag of more than 8 px moves the card instead of the list.
        return ev.action == MotionEvent.ACTION_MOVE && Math.abs(ev.rawY - downY) > 8
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                translationY = (translationY + ev.rawY - downY).coerceIn(0f, halfHeight)
                downY = ev.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                translationY = if (translationY < halfHeight / 2) 0f else halfHeight
        }
        return true
    }

    override fun setTranslationY(translationY: Float) {
        super.setTranslationY(translationY)
        // The title strip shows only while the card is fully open.
        topView?.visibility = if (translationY == 0f && halfHeight > 0f) View.VISIBLE else View.GONE
    }
}
