/*
 * Shows a top-anchored dialog listing the user's available cars and makes the tapped car the
 * default vehicle on the server. onCreate builds the list in initView, then styles the window. A
 * tap shows a wait dialog, disconnects any connected vehicle and sends setDefaultVeh. On success
 * it updates UserManager.defaultCar and clears remoteMenus. The request's Disposable is kept in a
 * field and disposed in onDetachedFromWindow.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.widget.list.BaseRecycleAdapter
import cn.com.welsavo.aifengxing.ui.widget.list.BaseViewHolder
import cn.com.welsavo.aifengxing.ui.widget.list.IConvertView
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import com.tencent.stat.StatService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.dialog_choose_car.*

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

class ChooseDefaultCarDialog @JvmOverloads constructor(
    context: Context?, themeResId: Int = R.style.DialogStyle
) : Dialog(context, themeResId) {
    /**
     * Each tap overwrites this field, so only the most recent setDefaultVeh subscription is
     * disposed on detach.
     */
    private var disposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initView()
        // The window is styled after setContentView: transparent background, full width, height
        // fitted to content, pinned to the top of the screen.
        window.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.apply {
                width = matchParent
                height = wrapContent
                gravity = Gravity.TOP
            }
        }
    }

    /**
     * Disposing here stops success or error callbacks from touching UserManager or dismissing
     * after the dialog has left the window.
     */
    override fun onDetachedFromWindow() {
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    private fun initView() {
        setContentView(R.layout.dialog_choose_car)
        back.onClick {
            dismiss()
        }
        // toList makes a new list, so the positions used by the click handler stay tied to this
        // snapshot even if UserManager's cars change.
        dataList = UserManager.getAvailableCars().toList()
        val adapter =
            BaseRecycleAdapter<CarBean>(context, R.layout.item_choose_car, object : IConvertView<CarBean> {
                override fun convertDataToView(holder: BaseViewHolder, data: CarBean, position: Int) {
                    holder?.run {
                        val textView = getView<TextView>(R.id.tvItemChooseCar)
                        textView.click { _ ->
                            DialogUtils.showWaitDialog(context, "")
                            // A vehicle reported as connected is disconnected when a different
                            // default car is chosen.
                            HomeViewModel.isConnected() {
                                if (it) {
                                    HomeViewModel.disconnectVehicle()
                                    Log.w("TAG", "alexk checkout:disconnect vehicle")
                                }
                            }
                            // position indexes dataList, which holds the same items passed to the
                            // adapter, so it names the tapped car.
                            val bean = dataList!![position]
                            disposable =
                                    apiSingleObserver(
                                        ApiImpl.apiService.setDefaultVeh(bean.vehicleId, UserManager.userBean.username).observeOn(
                                        AndroidSchedulers.mainThread())) {
                                        // On success the wait dialog closes, the tapped car
                                        // becomes UserManager.defaultCar and remoteMenus is reset
                                        // to null, then this dialog closes.
                                        onApiSuccess {
                                            AppEngine.isNeedStopBlue = true
                                            StatService.trackCustomEvent(context, "00201B")
                                            DialogUtils.dismissWaitDialog(context)
                                            UserManager.defaultCar = dataList!![position]
                                            UserManager.remoteMenus = null
                                            dismiss()
                                        }
                                        // On failure both dialogs close and UserManager.defaultCar
                                        // keeps its previous value.
                                        onApiError {
                                            DialogUtils.dismissWaitDialog(context)
                                            dismiss()
                                            true
                                        }
                                    }
                        }.text = data.getShowName()
                        // Cars are matched by vin rather than by object identity; with no default
                        // car, defaultCar?.vin is null.
                        val defaultCar = UserManager.defaultCar
                        // highlight the current default car
                        if (defaultCar?.vin == data.vin) {
                            // The matching row gets the highlight colours, and every other row is
                            // reset. Reset is needed because holders may be reused for other cars.
                            textView.backgroundColor = 0xFFD1291A.toInt()
                            textView.textColor = 0xFFFFFFFF.toInt()
                        } else {
                            textView.backgroundColor = 0xFFFFFFFF.toInt()
                            textView.textColor = 0xFF000000.toInt()
                        }
                    }
                }
            })
        lvDialogChooseCar.adapter = adapter
        // The adapter is filled only after it is attached, with the same snapshot the click
        // handler reads from.
        adapter.addAll(dataList!!)
    }

    /**
     * This stays null until initView runs from onCreate, which the non-null assertions above rely
     * on.
     */
    private var dataList: List<CarBean>? = null
}
