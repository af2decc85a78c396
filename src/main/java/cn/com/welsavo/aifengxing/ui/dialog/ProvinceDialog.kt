/*
 * Shows a bottom-anchored, full-width dialog with a grid of 32 one-character buttons in 8 columns,
 * all built once in init. Calling show with a value highlights the matching button. Tapping a
 * button clears every highlight, dismisses the dialog, then passes that button's text to
 * clickProvinceCallback. Children are added in list order, so a child's index must match its list
 * index for the highlighting to work.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import android.view.Gravity
import android.view.Window
import android.widget.GridLayout
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import com.dravovio.pressable.PressableTextView
import com.dravovio.pressable.PressableUtils
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

/**
 * 选择省份的弹框
 */
class ProvinceDialog(context: Context?) : Dialog(context) {
    /**
     * This order sets both the grid order and the child index that checkProvince relies on; 32
     * entries fill four full rows of eight.
     */
    val list = listOf("京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂",
            "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼", "使")

    private lateinit var gridLayout: GridLayout

    /**
     * Receives the tapped text after the dialog is dismissed; while it is null, a tap only closes
     * the dialog.
     */
    var clickProvinceCallback: ((String) -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setCancelable(true)
        initViews()
        window.attributes.run {
            gravity = Gravity.BOTTOM
            width = matchParent
            height = wrapContent
            alpha = 1.0f
        }
    }

    private fun initViews() {
        val childWidth = context.dip(36)
        val childHeight = context.dip(56)
        val childTopMargin = context.dip(10)
        val childRadius = context.dip(4)

        // 定义控件，规定列数
        gridLayout = GridLayout(context).apply {
            bottomPadding = dip(10)
            backgroundColor = 0xFF303745.toInt()
            columnCount = 8
        }
        setContentView(gridLayout)

        list.forEach { s ->
            val child = PressableTextView(context).apply {
                text = s
                textSize = 24f
                textColor = 0xFFBDC3D2.toInt()
                gravity = Gravity.CENTER
                backgroundDrawable = GradientDrawable().apply {
                    setColor(0xFF3B445A.toInt())
                    cornerRadius = childRadius.toFloat()
                }

                // Clears all highlights, then closes the dialog, and only then hands the text to
                // the callback.
                click {
                    // 取消状态
                    checkProvince()

                    // 关闭弹框
                    dismiss()
                    clickProvinceCallback?.invoke(s)
                }
            }
            PressableUtils.setPressableDrawable(child, ContextCompat.getColor(context, R.color.default_black_pressed_color))

            // 设置子控件宽高与间距
            gridLayout.addView(child, GridLayout.LayoutParams().apply {
                width = childWidth
                height = childHeight
                // Spreads the 8 columns evenly: nine gaps share the leftover width. For example, a
                // 1080 px screen with 108 px cells gives (1080 - 864) / 9 = 24 px per start
                // margin, using integer division.
                marginStart = (ScreenUtils.getScreenWidth() - width * 8) / 9
                topMargin = childTopMargin
            })
        }
    }

    /**
     * Walks the list and recolours the child at the same index. The default empty string matches
     * no entry, so every button goes back to the unselected colours. The cast assumes each
     * background is still the GradientDrawable set in initViews.
     */
    private fun checkProvince(province: String = "") {
        list.forEachIndexed { index, s ->
            val child = gridLayout.getChildAt(index) as TextView
            val bg = child.background as GradientDrawable
            if (province == s) {
                // 选中状态
                child.textColor = Color.WHITE
                bg.setColor(ContextCompat.getColor(context, R.color.blue))
            } else {
                // 取消状态
                child.textColor = 0xFFBDC3D2.toInt()
                bg.setColor(0xFF3B445A.toInt())
            }
        }
    }

    /**
     * Highlights after showing; a value that is not in the list leaves every button unselected.
     */
    fun show(province: String) {
        show()
        checkProvince(province)
    }
}
