/*
 * Loads every string model as an HTTP image stream for Glide, with a cache key that drops a
 * changing signature query so that re-signed URLs of one image share a cache entry.
 */
package cn.com.welsavo.aifengxing.utils.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.signature.ObjectKey

import java.io.InputStream

class SignUrlLoader : ModelLoader<String, InputStream> {
    override fun handles(model: String): Boolean = true

    override fun buildLoadData(
        model: String,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? =
        LoadData(
            // 签名参数会变化，缓存键只取 "?" 之前的部分
            ObjectKey(
                if (model.contains("?sign")) model.split("?")[0] else model
            ),
            HttpUrlFetcher(GlideUrl(model), 5000)
        )


}
