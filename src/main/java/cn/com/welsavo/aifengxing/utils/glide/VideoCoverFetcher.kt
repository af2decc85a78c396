/*
 * Supplies a video's cover frame to Glide as a Bitmap by opening the model string with
 * MediaMetadataRetriever. A cancel request only sets a flag, which loadData checks after opening
 * the source and again after taking the frame.
 */
package cn.com.welsavo.aifengxing.utils.glide

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

import java.util.HashMap

class VideoCoverFetcher(val model: String) : DataFetcher<Bitmap> {
    override fun cleanup() {
    }

    /**
     * Written by cancel and read by loadData, with no synchronisation between them.
     */
    private var isCancelled = false

    override fun getDataClass(): Class<Bitmap> = Bitmap::class.java

    override fun getDataSource(): DataSource = DataSource.LOCAL

    override fun cancel() {
        isCancelled = true
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(model, HashMap())
            // Opening the source can take a long time, so a cancel that arrives meanwhile skips
            // frame extraction and returns null data.
            if (isCancelled) {
                retriever.release()
                callback.onDataReady(null)
            } else {
                // Uses the retriever's default frame, and frees the retriever before reporting the
                // result.
                val bitmap = retriever.frameAtTime
                retriever.release()
                // A missing frame is reported as a failure, not as null data.
                if (bitmap == null) {
                    callback.onLoadFailed(RuntimeException("No Cover Found!"))
                } else if (!isCancelled) {
                    callback.onDataReady(bitmap)
                } else {
                    callback.onDataReady(null)
                }
            }
        } catch (e: Exception) {
            callback.onLoadFailed(e)
        }
    }
}
