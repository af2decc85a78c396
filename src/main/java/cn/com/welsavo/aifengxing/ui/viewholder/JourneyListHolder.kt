package cn.com.welsavo.aifengxing.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import android.view.View

import kotlinx.android.extensions.LayoutContainer

/**
 * A day's row of the journey list (adapter_journey_list_item): its date, totals and the
 * container the day's journeys are put in.
 */
class JourneyListHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
