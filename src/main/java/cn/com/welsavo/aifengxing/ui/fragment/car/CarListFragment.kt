/*
 * Shows the user's cars in a RecyclerView and routes taps on each row to detail, auth, appeal or
 * re-scan screens. Rows come from three sources: the list passed to newInstance, full replacements
 * from CarManagerViewModel's carListLD, and single-car updates or removals from RxBus events. The
 * LiveData observer and bus subscriptions are set up in onCreate, while the adapter they use is
 * created only in onViewCreated. A full refresh also copies the list to UserManager.carList.
 */
package cn.com.welsavo.aifengxing.ui.fragment.car

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.ui.activity.carmanager.CarDetailActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanNewPageActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.appeal.AppealActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.AuthActivity
import cn.com.welsavo.aifengxing.ui.adapter.CarInfoListAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseFragment
import cn.com.welsavo.aifengxing.ui.viewholder.CarInfoListHolder
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.ViewUtils
import cn.com.welsavo.aifengxing.viewmodel.CarManagerViewModel

import com.dravovio.pressable.PressableTextView
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils
import com.dravovio.yrecyclerview.HolderListener

import kotlinx.android.synthetic.main.fragment_car_list.*

import org.jetbrains.anko.startActivity

class CarListFragment : BaseFragment() {
    companion object {
        private const val ARGS_CAR_LIST = "car_list"
        @JvmStatic
        fun newInstance(cars: ArrayList<CarBean>? = null): CarListFragment {
            val fragment = CarListFragment()
            // With no list given the fragment gets no arguments, so onViewCreated starts the
            // adapter with an empty list.
            cars ?: return fragment
            val args = Bundle()
            args.putParcelableArrayList(ARGS_CAR_LIST, cars)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var adapter: CarInfoListAdapter
    private lateinit var vm: CarManagerViewModel
    private var isFirstRefresh = true

    var onRefreshCarListListener: OnRefreshCarListListener? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host is kept as the listener only when it implements OnRefreshCarListListener;
        // otherwise the field stays null unless set from outside.
        if (context is OnRefreshCarListListener) {
            onRefreshCarListListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this).get(CarManagerViewModel::class.java)
        vm.carListLD.observe(this, Observer {
            if (it != null) {
                // Each non-null emission stores the list on UserManager and replaces the shown
                // rows; datas is cast to ArrayList, so it must be one at runtime.
                UserManager.carList = it.datas
                setList(it.datas as ArrayList<CarBean>)
                // The entrance animation runs on the first emission only; later refreshes just
                // redraw the rows.
                if (isFirstRefresh) {
                    ViewUtils.listAnimation(rvCarList, 350, true)
                    isFirstRefresh = false
                }
            }
        })
        // bus event 2: a car was updated
        RxBus.observe(BusConstant.CAR_INFO_UPDATED, CarBean::class.java)
                .`as`(RxUtils.bindLifecycle(this))
                .subscribe {
                    // indexOf matches rows through CarBean.equals; a car with no matching row
                    // gives -1 and the event is ignored.
                    val index = adapter.lists.indexOf(it)
                    if (index >= 0) {
                        adapter.lists[index] = it
                        adapter.notifyNormalItemChanged(index)
                    }
                }
        // bus event 3: a car was removed
        RxBus.observe(BusConstant.CAR_LIST_DELETED, CarBean::class.java)
                .`as`(RxUtils.bindLifecycle(this))
                .subscribe {
                    // As with updates, a car that matches no row gives -1 and nothing is removed.
                    val index = adapter.lists.indexOf(it)
                    if (index >= 0) {
                        adapter.lists.removeAt(index)
                        adapter.notifyNormalItemRemoved(index)
                    }
                }
    }

    private fun setList(carList: ArrayList<CarBean>?) {
        // New lists are dropped while the fragment is not shown, and a null list keeps the current
        // rows; otherwise all rows are replaced.
        if (!isShown()) return
        carList ?: return
        adapter.lists.clear()
        adapter.lists.addAll(carList)
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_car_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatisticsId("00801P")
        // The adapter starts from the list passed to newInstance, or from an empty list when none
        // was passed.
        adapter = CarInfoListAdapter(arguments?.getParcelableArrayList<CarBean>(ARGS_CAR_LIST) ?: arrayListOf())
        rvCarList.adapter = adapter
        // One object serves as both the attach listener and the click listener, so each row that
        // attaches gets it on its item view and on its btn view.
        rvCarList.addOnChildAttachStateChangeListener(object : HolderListener<CarInfoListHolder>(), View.OnClickListener {
            override fun onHolderAttach(holder: CarInfoListHolder) {
                holder.itemView.onClick(this)
                holder.itemView.findViewById<PressableTextView>(R.id.btn).onClick(this)
            }

            override fun onClick(v: View) {
                // A null from ClickFilter.filter() drops the click.
                ClickFilter.filter() ?: return

                val bean = adapter.getItem(getAdapterPosition(v))
                if (v.id == com.brimenia.aifx.R.id.btn) {
                    // The action is chosen by the button's current label text; a label that
                    // matches none of the branches does nothing.
                    when ((v as TextView).text) {
                        "重新认证", "实名认证" -> {
                            // Both auth labels open AuthActivity with the car's vin and differ
                            // only in the event id they log.
                            eventId(this@CarListFragment, if (v.text == "重新认证") "0080101B" else "0080104B")
                            activity!!.startActivity<AuthActivity>("vin" to bean.vin)
                        }
                        "重新申请" -> {
                            eventId(this@CarListFragment, "0080102B")
                            activity!!.startActivity<AppealActivity>("vin" to bean.vin)
                        }
                        "重新添加车辆" -> {
                            eventId(this@CarListFragment, "0080103B")
                            activity!!.startActivity<QrScanNewPageActivity>()
                        }
                    }
                }else{
                    // A tap anywhere else on the row opens CarDetailActivity with the whole
                    // CarBean.
                    activity!!.startActivity<CarDetailActivity>("BEAN" to bean)
                }
            }

        })

        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
