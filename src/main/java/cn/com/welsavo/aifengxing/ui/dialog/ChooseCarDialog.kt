/*
 * Shows a full-screen list of car names and hands the tapped car to chooseCarCallback before
 * dismissing. carList and chooseCarCallback must be assigned before the dialog is first shown,
 * because onCreate builds the list from carList at that point. A null carList shows a toast and
 * dismisses instead. Names are added in carList order, so each row's adapter position indexes the
 * matching car.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.VMaintainBean
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.widget.list.BaseRecycleAdapter
import cn.com.welsavo.aifengxing.ui.widget.list.BaseViewHolder
import cn.com.welsavo.aifengxing.ui.widget.list.IConvertView
import cn.com.welsavo.aifengxing.utils.ToastUtils
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.dialog_choose_car.*

/**
 * @Description:
 * 选择车辆弹窗
 *
 */
class ChooseCarDialog(activity: Activity) : Dialog(activity) {

    private var disposable: Disposable? = null
    var carList: List<VMaintainBean>? = null
    var chooseCarCallback: ((VMaintainBean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView in initView, because a window feature cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initView()
        // The transparent background and MATCH_PARENT size let the dialog layout fill the screen
        // without the default frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @SuppressLint("RtlHardcoded")
    private fun initView() {
        setContentView(R.layout.dialog_choose_car)
        titleBar.addCenterTitle(R.string.choose_repair_car)
        titleBar.addImgView(Gravity.LEFT, R.drawable.closed).click {
            dismiss()
        }
        // Only null takes this branch; an empty non-null list still proceeds and shows no rows.
        if (carList == null) {
            ToastUtils.show("暂无车辆")
            dismiss()
            return
        }
        val carNames = ArrayList<String>()
        carList?.forEach {
            carNames.add(it.getShowName()!!)
        }
        val adapter =
            BaseRecycleAdapter<String>(context, R.layout.item_choose_car, object : IConvertView<String> {
                override fun convertDataToView(holder: BaseViewHolder, name: String, position: Int) {
                    holder.getView<TextView>(R.id.tvItemChooseCar).click{
                        // The position indexes carList directly, which holds because carNames was
                        // built from carList in the same order.
                        chooseCarCallback?.invoke(carList!![position])
                        dismiss()
                    }.text = name
                }
            })
        lvDialogChooseCar.adapter = adapter
        adapter.addAll(carNames)
    }

    // Disposes the subscription, if one was stored, before the base class detaches the window.
    public override fun onDetachedFromWindow() {
        disposable?.dispose()
        super.onDetachedFromWindow()
    }
}
