/*
 * Glide factory that returns a fresh VideoCoverModelLoader on each build; it keeps no state, so
 * teardown is empty.
 */
package cn.com.welsavo.aifengxing.utils.glide

import android.graphics.Bitmap

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class VideoCoverModelLoaderFactory : ModelLoaderFactory<String, Bitmap> {
    override fun teardown() {
    }

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, Bitmap> =
        VideoCoverModelLoader()
}
