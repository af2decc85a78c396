/*
 * Glide factory that hands out a new stateless SignUrlLoader on each build call, so teardown has
 * nothing to release.
 */
package cn.com.welsavo.aifengxing.utils.glide

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

import java.io.InputStream

class SignUrlLoaderFactory : ModelLoaderFactory<String, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> =
        SignUrlLoader()

    override fun teardown() {
    }

}
