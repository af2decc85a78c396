/*
 * Binds one card in the list of the user's cars, choosing background, status text, plate or
 * special name, and action button from the car's authType and then its authStatus. onBind sets the
 * first-row margin and the car name, then hands off to handleAccredit, handleAuth or handleAppeal.
 * Each handler gets background resources for the car's VIN from carAppearance and picks one by
 * index. Each handler then shows or hides views through updateBtn and updateLicensePlate. The
 * holder keeps one GradientDrawable, attached to the button in init, which updateBtn restyles on
 * later binds.
 */
package cn.com.welsavo.aifengxing.ui.viewholder

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.CarAppearance
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.extensions.colorRes
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.textAndAppend
import cn.com.welsavo.aifengxing.extensions.textOrHide
import cn.com.welsavo.aifengxing.utils.BusinessUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils

import com.dravovio.pressable.PressableTextView

import kotlinx.android.extensions.LayoutContainer

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource

/**
 * 我的车辆列表vh
 */
class CarInfoListHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Created once per holder and reused on every bind; each handler asks it for the background
     * set that matches the car's VIN.
     */
    private val carAppearance = CarAppearance()
    /**
     * One drawable per holder, attached as the button background in init, so updateBtn can change
     * the border colour without setting a new background.
     */
    private val btnBg =
        GradientDrawable().apply {
            cornerRadius = ScreenUtils.dip2px(4f).toFloat()
        }

    init {
        //387x185  比例
        itemView.minimumHeight = ((ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(40f)) * 0.4776f).toInt()
        // Requires the layout to contain a PressableTextView with id btn; btnBg must be attached
        // here before updateBtn's stroke changes can show on screen.
        containerView.findViewById<PressableTextView>(R.id.btn).backgroundDrawable = btnBg
    }

    /**
     * position must be a valid index into lists, or lists[position] throws.
     */
    fun onBind(lists: List<CarBean>, position: Int) {
        (itemView.layoutParams as RecyclerView.LayoutParams).apply {
            // Rows are recycled, so the else branch resets the margin that a reused first row
            // would otherwise keep. Only position 0 gets the 20dp gap above it.
            if (position == 0) {
                topMargin = ScreenUtils.dip2px(20f).toInt()
            } else {
                topMargin = 0
            }
        }

        val item = lists[position]
        with(containerView) {
            //car name
            findViewById<TextView>(R.id.tv_car_name).textOrHide(item.carName, View.GONE)

            // An authType or authStatus not matched below changes no more views, so the row keeps
            // whatever state its previous bind left, apart from the name and the margin.
            when (item.authType) {
                "ACCREDIT" -> {  //如果是授权状态
                    handleAccredit(item)
                }

                "AUTH" -> {
                    handleAuth(item) //INREVIEW  SUCCEED  FAILED
                }

                "APPEAL" -> { //申诉状态
                    handleAppeal(item)
                }
            }
        }
    }

    private fun handleAuth(item: CarBean) {
        // The handlers use index 2 for a succeeded state, 3 for in-review or pending states, and 4
        // for failed states.
        val appearanceRes = carAppearance.Appearance(item.vin, true)
        when (item.authStatus) {
            "SUCCEED" -> {
                with(containerView) {
                    itemView.backgroundResource = appearanceRes[2]
                    findViewById<TextView>(R.id.tv_status).visibility = View.INVISIBLE
                    findViewById<PressableTextView>(R.id.btn).gone()

                    if (item.isSpecialCar) {
                        // show() returns the view, so the special name is set on the label that
                        // was just made visible, and the plate is hidden in its place.
                        findViewById<TextView>(R.id.tv_special).show().text = item.getSpecialName()
                        findViewById<TextView>(R.id.tv_car_num).gone()
                    } else {
                        updateLicensePlate(item.licensePlate)
                        findViewById<TextView>(R.id.tv_special).gone()
                    }
                }
            }

            "INREVIEW" -> {
                with(containerView) {
                    itemView.backgroundResource = appearanceRes[3]
                    findViewById<TextView>(R.id.tv_status).textColorResource = R.color.half_white
                    // Uses the dimmed colour and fixed in-review text; the plate stays hidden and
                    // no button is offered while the review is pending.
                    findViewById<TextView>(R.id.tv_status).textOrHide("实名认证审核中", View.GONE)
                    findViewById<TextView>(R.id.tv_car_num).hide()
                    findViewById<PressableTextView>(R.id.btn).gone()
                }
            }

            "FAILED" -> {
                with(containerView) {
                    itemView.backgroundResource = appearanceRes[4]
                    findViewById<TextView>(R.id.tv_status).textColorResource = R.color.half_white
                    // textAndAppend combines the fixed failure text with the description supplied
                    // in the CarBean.
                    findViewById<TextView>(R.id.tv_status).textAndAppend(
                        "实名认证失败",
                        item.description
                    )
                    findViewById<TextView>(R.id.tv_car_num).hide()
                    // A failed authentication brings the button back with red text and border so
                    // the user can authenticate again.
                    updateBtn("重新认证", R.color.red)
                }
            }
        }
    }

    private fun handleAppeal(item: CarBean) {
        val appearanceRes = carAppearance.Appearance(item.vin, true)
        when (item.authStatus) {
            "SUCCEED" -> {
                with(containerView) {
                    // A succeeded appeal still needs real-name authentication, so it uses the
                    // pending background and a blue button to start it.
                    itemView.backgroundResource = appearanceRes[3]

                    findViewById<TextView>(R.id.tv_status).textColorResource = R.color.half_white
                    findViewById<TextView>(R.id.tv_status).textOrHide("待实名认证", View.GONE)
                    findViewById<TextView>(R.id.tv_car_num).hide()
                    updateBtn("实名认证", R.color.blue)
                }
            }

            "FAILED", "DISABLED" -> {
                with(containerView) {
                    itemView.backgroundResource = appearanceRes[4]
                    val statusTv = findViewById<TextView>(R.id.tv_status)
                    findViewById<TextView>(R.id.tv_status).textColorResource = R.color.half_white
                    if ("FAILED" == item.authStatus) {
                        statusTv.textAndAppend("解除原车主申请失败", item.description)
                    } else {
                        statusTv.textAndAppend("解除原车主申请失败", item.description)
                    }
                    findViewById<TextView>(R.id.tv_car_num).hide()
                    // The button label follows the status: FAILED offers to apply again, and
                    // DISABLED offers to add the vehicle again.
                    val descriptions = if ("FAILED" == item.authStatus) "重新申请" else "重新添加车辆"
                    updateBtn(descriptions, R.color.red)
                }
            }

            "INREVIEW" -> {
                with(containerView) {
                    itemView.backgroundResource = appearanceRes[3]
                    findViewById<TextView>(R.id.tv_status).textColorResource = R.color.half_white
                    findViewById<TextView>(R.id.tv_status).textOrHide("解除原车主申请审核中", View.GONE)
                    findViewById<TextView>(R.id.tv_car_num).hide()
                    findViewById<PressableTextView>(R.id.btn).gone()
                }
            }
        }
    }

    /**
     * 授权状态
     */
    private fun handleAccredit(item: CarBean) {
        val appearanceRes = carAppearance.Appearance(item.vin, true)
        when (item.authStatus) {
            //授权该车 SUCCEED
            "SUCCEED" -> {
                with(containerView) {
                    itemView.backgroundResource = appearanceRes[2]
                    //授权成功 显示授权到期时间
                    findViewById<TextView>(R.id.tv_status).textColorResource = R.color.blue
                    // accreditExpiryTime must be non-null for a succeeded accreditation, or the !!
                    // assertion throws a NullPointerException while binding.
                    findViewById<TextView>(R.id.tv_status).textOrHide("授权期限 ${BusinessUtils.getExpireTimeStr(item.accreditExpiryTime!!.toLong())}", View.GONE)
                    updateLicensePlate(item.licensePlate)
                    findViewById<PressableTextView>(R.id.btn).gone()
                    if (item.isSpecialCar) {
                        findViewById<TextView>(R.id.tv_special).show().text = item.getSpecialName()
                        findViewById<TextView>(R.id.tv_car_num).gone()
                    } else {
                        updateLicensePlate(item.licensePlate)
                        findViewById<TextView>(R.id.tv_special).gone()
                    }
                }
            }

            "FAILED" -> {
                with(containerView) {
                    itemView.backgroundResource = appearanceRes[4]
                    findViewById<TextView>(R.id.tv_status).textColorResource = R.color.half_white
                    findViewById<TextView>(R.id.tv_status).textOrHide("授权失效", View.GONE)
                    // A lapsed accreditation keeps showing the plate but offers no button.
                    updateLicensePlate(item.licensePlate)
                    findViewById<PressableTextView>(R.id.btn).gone()
                }
            }
        }
    }

    private fun updateBtn(text: String, resId: Int) {
        // Resolves the colour resource to one colour int, so the text and the stroke below use the
        // same value.
        val color = containerView.findViewById<PressableTextView>(R.id.btn).colorRes(resId)

        containerView.findViewById<PressableTextView>(R.id.btn).textColor = color
        containerView.findViewById<PressableTextView>(R.id.btn).textOrHide(text, View.GONE)
        // The border is 1dp wide. It changes on screen only because init made this same drawable
        // the button's background.
        btnBg.setStroke(
            ScreenUtils.dip2px(1f).toInt(),
            color
        )
    }


    private fun updateLicensePlate(licensePlate: String?) {
        // Null and empty plates both show a dimmed placeholder text; a set plate is shown in
        // white.
        if (licensePlate.isNullOrEmpty()) {
            containerView.findViewById<TextView>(R.id.tv_car_num).textColorResource = R.color.half_white
            containerView.findViewById<TextView>(R.id.tv_car_num).text = "车牌未设置"
        } else {
            containerView.findViewById<TextView>(R.id.tv_car_num).textColorResource = R.color.white
            containerView.findViewById<TextView>(R.id.tv_car_num).textOrHide(licensePlate, View.GONE)
        }
    }
}
