/*
 * Builds a selection dialog anchored to the bottom of the screen. It inflates dialog_choose, fills
 * its list with the given strings and passes the tapped string to onItemClick before dismissing.
 * The dialog is returned without being shown, so the caller must call show() on it.
 */
package cn.com.welsavo.aifengxing.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import cn.com.welsavo.aifengxing.R

class ChooseDialogUtil {
    companion object {
        @JvmStatic
        fun createChooseDialog(
            activity: Activity,
            chooseTextList: Array<String>,
            onItemClick: (String) -> Unit,
        ): Dialog {
            // The BottomDialog style and the window settings below place the dialog along the
            // screen bottom at full width.
            val mDialog = Dialog(activity, R.style.BottomDialog)
            val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose, null, false)
            mDialog.setContentView(contentView)
            //点击取消
            contentView.findViewById<TextView>(R.id.tvDialogChooseCancel).setOnClickListener {
                mDialog.dismiss() //点击取消时 dialog消失
            }
            //配置窗口
            val window: Window? = mDialog.window
            window?.apply {
                setGravity(Gravity.BOTTOM) //dialog的显示位置
                val wl: WindowManager.LayoutParams = attributes
                wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wl.y = 20//设置dialog距离底部的距离
                wl.alpha = 9.0f //设置透明度
                attributes = wl
            }
            val lvDialogChoose = contentView.findViewById<ListView>(R.id.lvDialogChoose)
            // Each row uses item_text_center and writes its string into tvItemText, so row i shows
            // chooseTextList[i].
            val chooseAdapter = ArrayAdapter(
                activity, R.layout.item_text_center,
                R.id.tvItemText, chooseTextList
            )
            lvDialogChoose.adapter = chooseAdapter
            lvDialogChoose.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, view, i, l ->
                    onItemClick(chooseAdapter.getItem(i))
                    mDialog.dismiss()
                }

            return mDialog
        }


    }

}
