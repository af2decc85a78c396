/*
 * Lists the user's available cars from UserManager in a dialog with only its top corners rounded,
 * and reports the chosen car's vin and row index to a registered listener before closing.
 * onViewCreated sets up the background, title and close button, then binds each CarBean row
 * through an adapter callback that handles selection and highlighting. Binding reads both the
 * listener and mPosition, so both should be set before the rows appear.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.ui.base.BaseDialogFragment
import cn.com.welsavo.aifengxing.ui.widget.list.BaseRecycleAdapter
import cn.com.welsavo.aifengxing.ui.widget.list.BaseViewHolder
import cn.com.welsavo.aifengxing.ui.widget.list.IConvertView
import kotlinx.android.synthetic.main.dialog_choose_car_mall.*

class ChooseCarToMall : BaseDialogFragment() {

    // Nullable, so a selection is silently dropped when no listener has been set.
    private var selectCarClickListener: SelectCarClickListener?= null
    // Starts at -1, which matches no row, so nothing is highlighted until an index is set or a row
    // is clicked.
    private var mPosition = -1
    interface SelectCarClickListener {
        fun select(vin: String?,position: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.dialog_choose_car_mall, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val radius = dp2px(4)
        val drawable = GradientDrawable().apply {
            setColor(0xFF333A49.toInt())
            // cornerRadii holds x,y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the two top corners get the 4dp radius.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }
        view.background = drawable


        titleBar.addCenterTitle(R.string.choose_car_to_mall)


        close.click {
            dismiss()
        }

        val adapter = BaseRecycleAdapter(context, R.layout.item_choose_car_to_mall, object : IConvertView<CarBean> {
            override fun convertDataToView(holder: BaseViewHolder, data: CarBean, position: Int) {
                // A null or empty plate shows placeholder text instead of a blank field.
                holder.getView<TextView>(R.id.carType).text = if (data.licensePlate.isNullOrEmpty()) "车牌号未设置" else  data.licensePlate
                holder.getView<TextView>(R.id.carVin).text = "车架号："+ data.vin

                // With a single car there is nothing to choose: select it right away
                if(UserManager.getAvailableCars().size == 1){
                    // This runs inside binding, so the listener fires as soon as the list lays out
                    // the row, with no tap.
                    selectCarClickListener?.select(data.vin,position)
                    dismiss()
                }else{
                    holder.getView<View>(R.id.llChoose).click {
                        selectCarClickListener?.select(data.vin,position)
                        mPosition = position
                        // mPosition is stored before the refresh so that rebinding highlights the
                        // clicked row.
                        rvChooseCarToMall.adapter?.notifyDataSetChanged()
                        dismiss()
                    }
                    // Binding the row at mPosition only highlights it; clicking a row closes the dialog.
                    if(position == mPosition){
                        holder.getView<View>(R.id.llChoose).setBackgroundResource(R.color.bg_select_car)
                    }else{
                        // Every other row is reset explicitly because recycled holders can still
                        // carry the highlight color.
                        holder.getView<View>(R.id.llChoose).setBackgroundResource(R.color.bg_zxsc)
                    }
                }
            }
        })
        rvChooseCarToMall.layoutManager = LinearLayoutManager(context)
        rvChooseCarToMall.adapter = adapter
        adapter.addAll(UserManager.getAvailableCars())

    }


    // Call this before the dialog is shown, or single-car auto-selection and row clicks report to
    // no one.
    fun setSelectCarClickListener(selectCarClickListener: SelectCarClickListener){
        this.selectCarClickListener = selectCarClickListener
    }

    // If this index is in range, binding that row highlights it.
    fun setmPosition(mPosition: Int){
        this.mPosition = mPosition
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
