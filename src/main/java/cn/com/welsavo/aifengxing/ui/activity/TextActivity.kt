/*
 * Shows a titled screen whose body is an HTML-formatted asset file. open() puts a title and an
 * asset path into the intent, and onCreate reads both back. It then loads the asset through
 * readTxt and renders the markup into tvText when the Single succeeds. The subscription is bound
 * to the activity lifecycle through BaseActivity, and the title also decides which statistics ID
 * is set.
 */
package cn.com.welsavo.aifengxing.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.android.synthetic.main.activity_text.*
import org.jetbrains.anko.internals.AnkoInternals

class TextActivity : BaseActivity() {

    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_PATH = "EXTRA_PATH"

        @JvmStatic
        fun open(activity: Activity, title: String, path: String) {
            // onCreate reads both extras. bindStatistics compares the title with string resources,
            // so only the exact resource text gets a statistics ID.
            activity.startActivity(AnkoInternals.createIntent(activity, TextActivity::class.java, arrayOf(EXTRA_TITLE to title, EXTRA_PATH to path)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text)
        ScreenUtils.statusBarCompat(window, false)
        val title = intent.getStringExtra(EXTRA_TITLE)
        titleBar.addImgView(Gravity.LEFT, R.drawable.ic_back_black).click { finish() }
        titleBar.addCenterTitle(0, title)
        val path = intent.getStringExtra(EXTRA_PATH)
        // readTxt drops line breaks, so any layout in the rendered text must come from tags such
        // as br or p in the asset itself.
        readTxt(path).compose(bindToLifecycle<String>()).subscribeBy(onSuccess = {
            tvText.text = Html.fromHtml(it)
        })
        bindStatistics(title)
    }

    private fun bindStatistics(title: String) {
        title.let {
            // The title must match one of the localized agreement strings exactly; any other title
            // sets no statistics ID.
            when (title) {
                getString(R.string.user_agreement) -> setStatisticsId("0120702P")
                getString(R.string.sim_agreement) -> setStatisticsId("0120703P")
                else -> {
                }
            }
        }
    }


    /**
     * Reads the named asset line by line and emits the lines joined with no separator, because
     * readLine strips terminators: a file with the lines "a" and "b" yields "ab".
     */
    fun readTxt(fileName :String): Single<String> {
        return Single.create{emitter->
            val result = StringBuilder()
            try {
                val assetManager = assets
                val bf = BufferedReader(InputStreamReader(assetManager.open(fileName)))
                while (true) {
                    val line = bf.readLine() ?: break
                    result.append(line)
                }

            } catch (e: IOException) {
                emitter.onError(e)
            }
            emitter.onSuccess(result.toString())
        }

    }
}
