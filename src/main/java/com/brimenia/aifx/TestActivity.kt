/*
 * Test screen that requests WeChat user info through UMShareAPI.getPlatformInfo when the click
 * view is tapped. Each stage of that request only passes a status message to L.i. onActivityResult
 * then hands the returning result back to UMShareAPI, so the SDK can finish the request and call
 * authListener.
 */
package com.brimenia.aifx

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.utils.L
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_test2.*

class TestActivity : AppCompatActivity() {
    // Every callback only passes a fixed message to L.i. The data map in onComplete and the
    // Throwable in onError are not used.
    private var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            L.i("微信登录中...")
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
            L.i("onComplete")
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            L.i("onError")
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            L.i("cancel")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test2)
        click.click {
            // Both the share API and the request use this Activity, which also receives the result
            // forwarded in onActivityResult.
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform, authListener)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result to the SDK so it can complete the WeChat request started
        // above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
