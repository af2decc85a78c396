@file:JvmName("RepairActivityKt")

package cn.com.welsavo.aifengxing.ui.fragment.repair

import android.view.View

import cn.com.welsavo.aifengxing.bean.MaintainBean
import cn.com.welsavo.aifengxing.bean.RepairContentBean
import cn.com.welsavo.aifengxing.bean.VMaintainBean
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiSingleObserver
import cn.com.welsavo.aifengxing.ui.dialog.ChooseCarDialog
import cn.com.welsavo.aifengxing.utils.DialogUtils

import kotlinx.android.synthetic.main.fragment_repair.*

/**
 * 包名:  cn.com.welsavo.aifengxing.ui.fragment.repair
 */

/**
 * The user's cars with their maintenance state: the page is set up for them, or shows the
 * no-network view when the list cannot be had.
 */
fun requestListCallback(activity: RepairActivity): ApiSingleObserver<List<VMaintainBean>>.() -> Unit = {
    onApiSuccess {
        DialogUtils.dismissWaitDialog(activity)
        activity.noNetRepair.setNoNet(false)
        activity.setUpCar(it.data ?: emptyList())
    }
    onApiError {
        DialogUtils.dismissWaitDialog(activity)
        activity.noNetRepair.setNoNet(true)
        true
    }
}

/**
 * The car's current maintenance order, shown for [bean].
 */
fun queryMaintainCallback(activity: RepairActivity, bean: VMaintainBean?): ApiSingleObserver<List<MaintainBean>>.() -> Unit = {
    onApiSuccess {
        activity.showMaintainStatus(bean, it.data ?: emptyList())
    }
}

/**
 * Tapping the title lets the user pick another of [list]'s cars; the page then shows that car.
 */
fun setUpCarCallback(activity: RepairActivity, list: List<VMaintainBean>): (View) -> Unit = {
    ChooseCarDialog(activity).apply {
        carList = list
        chooseCarCallback = { car ->
            activity.currCarBean = car
            activity.tvRepairTitle.text = car.getShowName()
            activity.setMaintain()
        }
    }.show()
}

/**
 * The maintenance mileage cards; they are asked for while the car has no order, so the empty
 * state is shown again with the card of the car's next maintenance.
 */
fun repairCardsCallback(activity: RepairActivity): ApiSingleObserver<List<RepairContentBean>>.() -> Unit = {
    onApiSuccess {
        activity.adapter.clear()
        activity.adapter.addAll(it.data ?: emptyList())
        activity.showMaintainStatus(activity.currCarBean, emptyList())
    }
}

fun send2CarCallback(activity: RepairActivity): ApiSingleObserver<Any>.() -> Unit = {
    onApiSuccess {
        activity.toast("发送成功")
    }
    onApiError { true }
}
