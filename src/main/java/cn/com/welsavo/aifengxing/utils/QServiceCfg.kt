package cn.com.welsavo.aifengxing.utils

import android.content.Context
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials

/**
 * The COS (object storage) client for uploads of pictures and videos: bucket "aifengxing" in
 * ap-shanghai, keys from the app's placeholders.
 */
class QServiceCfg private constructor(
    context: Context,
    private val appId: String,
    private val secretKey: String,
    private val secretId: String
) {
    val cosXmlService: CosXmlService = CosXmlService(
        context.applicationContext,
        CosXmlServiceConfig.Builder().setRegion(REGION).isHttps(true).builder(),
        object : BasicLifecycleCredentialProvider() {
            override fun fetchNewCredentials(): QCloudLifecycleCredentials? = null
        }
    )

    companion object {
        private const val REGION = "ap-shanghai"
        private const val BUCKET = "aifengxing"
        private const val APP_ID = "YOUR_COS_APP_ID"
        private var instance: QServiceCfg? = null

        @JvmStatic
        fun instance(context: Context): QServiceCfg =
            instance ?: QServiceCfg(context, APP_ID, "YOUR_COS_SECRET_KEY", "YOUR_COS_SECRET_ID").also { instance = it }

        @JvmStatic
        fun instance(context: Context, appId: String, secretKey: String, secretId: String): QServiceCfg =
            QServiceCfg(context, appId, secretKey, secretId)

        @JvmStatic
        fun burket(): String = BUCKET

        @JvmStatic
        fun appid(): String = APP_ID
    }
}
