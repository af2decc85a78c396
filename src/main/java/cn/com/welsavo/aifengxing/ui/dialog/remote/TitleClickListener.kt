/*
 * Click handler for a title in the remote dialog's tab strip; it moves the dialog's pager to that
 * title's page index.
 */
package cn.com.welsavo.aifengxing.ui.dialog.remote

import androidx.viewpager.widget.ViewPager
import android.view.View

import cn.com.welsavo.aifengxing.R

class TitleClickListener(private val dialog: BBaseRemoteDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        this.dialog.requireView().findViewById<ViewPager>(R.id.vpRemote).currentItem = this.index
    }
}
