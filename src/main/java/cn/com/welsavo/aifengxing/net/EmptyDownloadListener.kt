/*
 * Gives each DownloadListener callback an empty body, so subclasses override only the events they
 * need; tag goes straight to the parent constructor.
 */
package cn.com.welsavo.aifengxing.net

import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import java.io.File

abstract class EmptyDownloadListener(tag: Any?) : DownloadListener(tag) {

    override fun onStart(progress: Progress) {
    }

    override fun onProgress(progress: Progress) {
    }

    override fun onFinish(file: File, progress: Progress) {
    }

    override fun onError(progress: Progress) {
    }

    override fun onRemove(progress: Progress) {
    }

}
