/*
 * Shows a gallery row's address and download progress in the row's views. updateProgress sorts an
 * integer into three states: below zero is idle, 100 or more is finished, and anything between is
 * in progress. Callers can call it again each time progress changes, because the spin helpers in
 * SearchPoiHolder's companion ignore a second start while a spin is running.
 */
package cn.com.welsavo.aifengxing.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import android.view.View

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.textOrHide

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_journey_gallery_item.*

import org.jetbrains.anko.imageResource

class JourneyGalleryHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun updateAddress(address: String) {
        tv_addr.text = address
    }

    /**
     * For example, -1 and 100 both re-enable the button, switch back to the static icon and stop
     * the spin. 45 disables the button and shows "45%" while the icon spins.
     */
    fun updateProgress(progress: Int) {
        if (progress < 0) {
            btn_download.isEnabled = true
            tv_download.text = "下载到本地"
            iv_download.imageResource = R.mipmap.ic_journey_file_download
            tv_progress.hide()
            SearchPoiHolder.stopLoading(iv_download)
        } else if (progress >= 100) {
            btn_download.isEnabled = true
            tv_download.text = "下载完成"
            iv_download.imageResource = R.mipmap.ic_journey_file_download
            tv_progress.hide()
            SearchPoiHolder.stopLoading(iv_download)
        } else {
            btn_download.isEnabled = false
            tv_download.text = "下载中..."
            iv_download.imageResource = R.mipmap.ic_journey_file_download_loading
            tv_progress.textOrHide("$progress%", 4)
            // A spin that has already started is left running, so updates at 10, 20 and 30 keep
            // one smooth rotation.
            SearchPoiHolder.startLoading(iv_download)
        }
    }
}
