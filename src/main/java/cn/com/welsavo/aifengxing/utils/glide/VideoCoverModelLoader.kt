/*
 * Routes string models that look like video files to VideoCoverFetcher, cached under the full
 * model string.
 */
package cn.com.welsavo.aifengxing.utils.glide

import android.graphics.Bitmap

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

class VideoCoverModelLoader : ModelLoader<String, Bitmap> {
    /**
     * Matches by case-sensitive suffix only, so "a.MP4" or "a.mp4?t=1" is not handled and falls to
     * other loaders; any string ending in ".ts" is accepted.
     */
    override fun handles(model: String): Boolean {
        return model.endsWith(".mp4")
            || model.endsWith(".mkv")
            || model.endsWith(".avi")
            || model.endsWith(".m4v")
            || model.endsWith(".3gp")
            || model.endsWith(".swf")
            || model.endsWith(".ts")
    }

    override fun buildLoadData(
        model: String,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Bitmap>? {
        return ModelLoader.LoadData(
            ObjectKey(model), VideoCoverFetcher(model)
        )
    }
}
