/*
 * Shows a swipeable set of image slots for an identity or appeal submission and controls the
 * title-bar actions around them. The integer type from the intent and AiFXUtils.getBType over the
 * passed AuthData's device list decide which placeholder images and tip strings fill the pager.
 * The UploadPagerAdapter holds the chosen images and publishes emptyIndex, which the activity
 * observes to enable the next-step action only when every slot is filled. Pressing it either
 * uploads appeal images through UploadImagesViewModel or, for authentication types, asks for
 * camera, storage and audio permissions and opens VideoRecordActivity with the image paths.
 * setUpTitle must run before setUpImages, because the emptyIndex observer writes to tvNextStep,
 * which setUpTitle creates.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.uploadimg

import android.Manifest
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addText
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.TextActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.AuthData
import cn.com.welsavo.aifengxing.ui.activity.scan.video.VideoRecordActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.UploadImagesViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.tencentmap.net.NetUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_upload_img.*
import org.jetbrains.anko.setBackgroundColorResource
import org.jetbrains.anko.startActivity

class UploadImgActivity : BaseActivity() {

    /**
     * View model scoped to this activity through ViewModelProviders. The unsynchronized lazy is
     * read only from click handlers on the main thread, and only the appeal branch of the
     * next-step action uses it.
     */
    val uploadImagesViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this)[UploadImagesViewModel::class.java] }

    /**
     * Parcelable taken from EXTRA_DATA. Its deviceList feeds getBType in both setup methods, and
     * it is passed on to the upload or to the video screen.
     */
    val authData by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra<AuthData>(EXTRA_DATA)
    }

    /**
     * Defaults to 100, which equals TYPE_AUTH_PERSONAL_F. An intent without EXTRA_TYPE therefore
     * gets the personal F slots and the personal video flow, not the else fallback.
     */
    val type by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra(EXTRA_TYPE, 100)
    }

    /**
     * Set in setUpTitle to the view returned by the title bar's click helper. Its enabled state is
     * then driven by the adapter's emptyIndex observer.
     */
    private lateinit var tvNextStep: View

    /**
     * setUpTitle runs first, so tvNextStep is set before setUpImages registers the observer that
     * toggles it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_img)
        setUpTitle()
        setUpImages()
        tvAuthAgreement.click {
            eventId("006020109B")
            // Opens the real-name agreement text, loaded from the named file, in TextActivity.
            TextActivity.open(this, getString(R.string.real_name_auth_agreement), "agreement_hu_sim.txt")
        }

    }

    /**
     * One UploadImg per slot, each pairing a placeholder drawable with its tip string. Its size
     * sets both the page count and the offscreen limit.
     */
    private lateinit var imageItemList: Array<UploadImg>

    private fun setUpImages() {
        // A negative margin of 30dp makes neighbouring pages overlap, so the edges of adjacent
        // slots show beside the current one.
        vpUploadImg.setPageMargin(-ScreenUtils.dip2px(30F).toInt())
        // The agreement link is hidden only when getBType returns 2. For 1, 3 or any other value
        // it stays visible.
        when (AiFXUtils.getBType(authData.deviceList)) {
            1 -> tvAuthAgreement.show()
            2 -> tvAuthAgreement.gone()
            3 -> tvAuthAgreement.show()
            else -> tvAuthAgreement.show()
        }
        when (type) {
            TYPE_APPEAL -> {
                // Entries 0 to 4 are read, so this string array needs at least five items or the
                // indexing throws.
                val tip = resources.getStringArray(R.array.tip_upload_appeal)
                //车辆信息，申请书，身份证，营业执照
                imageItemList = arrayOf(
                        UploadImg(R.drawable.carid, tip[0]),
                        UploadImg(R.drawable.paper, tip[1]),
                        UploadImg(R.drawable.idcard_side, tip[2]),
                        UploadImg(R.drawable.idcard_front, tip[3]),
                        UploadImg(R.drawable.userlicense, tip[4]))
                // With the limit equal to the slot count, the ViewPager keeps every page attached
                // instead of destroying far-off ones while the user swipes.
                vpUploadImg.setOffscreenPageLimit(imageItemList.size)
            }
            TYPE_APPEAL_S -> {
                // Same five-slot layout as TYPE_APPEAL, but it reads its own tip array and uses
                // the type_ps ID card and licence drawables.
                val tip = resources.getStringArray(R.array.tip_upload_appeal_s)
                //车辆信息，申请书，身份证，营业执照
                imageItemList = arrayOf(
                        UploadImg(R.drawable.carid, tip[0]),
                        UploadImg(R.drawable.paper, tip[1]),
                        UploadImg(R.drawable.type_ps_idcard_front, tip[2]),
                        UploadImg(R.drawable.type_ps_idcard_side, tip[3]),
                        UploadImg(R.drawable.type_ps_idcard_userlicence, tip[4]))
                vpUploadImg.setOffscreenPageLimit(imageItemList.size)
            }
            TYPE_APPEAL_O -> {
                // Reads the tip_upload_appeal_t array and the type_po drawables, again with five
                // slots.
                val tip = resources.getStringArray(R.array.tip_upload_appeal_t)
                //车辆信息，申请书，身份证，营业执照
                imageItemList = arrayOf(
                        UploadImg(R.drawable.carid, tip[0]),
                        UploadImg(R.drawable.paper, tip[1]),
                        UploadImg(R.drawable.type_po_idcard_front, tip[2]),
                        UploadImg(R.drawable.type_po_idcard_front, tip[3]),
                        UploadImg(R.drawable.type_po_idcard_userlicence, tip[4]))
                vpUploadImg.setOffscreenPageLimit(imageItemList.size)
            }
            TYPE_AUTH_PERSONAL_F -> {
                val tip = resources.getStringArray(R.array.tip_upload_personal_f)
                // For getBType 1 and 3 there are two ID card slots using tip[0] and tip[1]. For 2
                // a third licence slot is added, which reads tip[2].
                when (AiFXUtils.getBType(authData.deviceList)) {
                    1 -> {
                        imageItemList = arrayOf(
                                UploadImg(R.drawable.type_pf_idcard_front, tip[0]),
                                UploadImg(R.drawable.type_pf_idcard_side, tip[1])
                        )

                    }
                    2 -> {
                        imageItemList = arrayOf(
                                UploadImg(R.drawable.type_pf_idcard_front, tip[0]),
                                UploadImg(R.drawable.type_pf_idcard_side, tip[1]),
                                UploadImg(R.drawable.type_pf_idcard_userlicence, tip[2])
                        )
                    }
                    3 -> {
                        imageItemList = arrayOf(
                                UploadImg(R.drawable.type_pf_idcard_front, tip[0]),
                                UploadImg(R.drawable.type_pf_idcard_side, tip[1])
                        )
                    }
                }
                // With bType 2 this becomes 3; otherwise it is 2.
                vpUploadImg.setOffscreenPageLimit(imageItemList.size)
            }
            TYPE_AUTH_PERSONAL_S -> {
                // Builds the same slot layout as personal F, but takes its tips from
                // tip_upload_personal_s.
                val tip = resources.getStringArray(R.array.tip_upload_personal_s)
                when (AiFXUtils.getBType(authData.deviceList)) {
                    1 -> {
                        imageItemList = arrayOf(
                                UploadImg(R.drawable.type_pf_idcard_front, tip[0]),
                                UploadImg(R.drawable.type_pf_idcard_side, tip[1])
                        )

                    }
                    2 -> {
                        imageItemList = arrayOf(
                                UploadImg(R.drawable.type_pf_idcard_front, tip[0]),
                                UploadImg(R.drawable.type_pf_idcard_side, tip[1]),
                                UploadImg(R.drawable.type_pf_idcard_userlicence, tip[2])
                        )
                    }
                    3 -> {
                        imageItemList = arrayOf(
                                UploadImg(R.drawable.type_pf_idcard_front, tip[0]),
                                UploadImg(R.drawable.type_pf_idcard_side, tip[1])
                        )
                    }
                }
                vpUploadImg.setOffscreenPageLimit(imageItemList.size)
            }
            TYPE_AUTH_PERSONAL_O -> {
                // Builds the same slot layout again, with tips from tip_upload_personal_o.
                val tip = resources.getStringArray(R.array.tip_upload_personal_o)
                when (AiFXUtils.getBType(authData.deviceList)) {
                    1 -> {
                        imageItemList = arrayOf(
                                UploadImg(R.drawable.type_pf_idcard_front, tip[0]),
                                UploadImg(R.drawable.type_pf_idcard_side, tip[1])
                        )

                    }
                    2 -> {
                        imageItemList = arrayOf(
                                UploadImg(R.drawable.type_pf_idcard_front, tip[0]),
                                UploadImg(R.drawable.type_pf_idcard_side, tip[1]),
                                UploadImg(R.drawable.type_pf_idcard_userlicence, tip[2])
                        )
                    }
                    3 -> {
                        imageItemList = arrayOf(
                                UploadImg(R.drawable.type_pf_idcard_front, tip[0]),
                                UploadImg(R.drawable.type_pf_idcard_side, tip[1])
                        )
                    }
                }
                vpUploadImg.setOffscreenPageLimit(imageItemList.size)
            }
            TYPE_AUTH_ENTERPRISE -> {
                val tip = resources.getStringArray(R.array.tip_upload_company)

                // The enterprise list has four slots for getBType 1 and 3: two paper slots and
                // both ID card sides. For bType 2 a fifth licence slot is added from tip[4].
                when (AiFXUtils.getBType(authData.deviceList)) {
                    1 -> {
                        imageItemList = arrayOf(
                                UploadImg(R.drawable.paper, tip[0]),
                                UploadImg(R.drawable.paper, tip[1]),
                                UploadImg(R.drawable.idcard_side, tip[2]),
                                UploadImg(R.drawable.idcard_front, tip[3])
                        )
                    }
                    2 -> {
                        imageItemList = arrayOf(
                                UploadImg(R.drawable.paper, tip[0]),
                                UploadImg(R.drawable.paper, tip[1]),
                                UploadImg(R.drawable.idcard_side, tip[2]),
                                UploadImg(R.drawable.idcard_front, tip[3]),
                                UploadImg(R.drawable.userlicense, tip[4])
                        )
                    }
                    3 -> {
                        imageItemList = arrayOf(
                                UploadImg(R.drawable.paper, tip[0]),
                                UploadImg(R.drawable.paper, tip[1]),
                                UploadImg(R.drawable.idcard_side, tip[2]),
                                UploadImg(R.drawable.idcard_front, tip[3])
                        )
                    }
                }
                vpUploadImg.setOffscreenPageLimit(imageItemList.size)

            }
            else -> {
                // Any other type gets the three personal F slots, whatever getBType returns. The
                // tip array must then have at least three entries.
                val tip = resources.getStringArray(R.array.tip_upload_personal_f)
                imageItemList = arrayOf(
                        UploadImg(R.drawable.type_pf_idcard_front, tip[0]),
                        UploadImg(R.drawable.type_pf_idcard_side, tip[1]),
                        UploadImg(R.drawable.type_pf_idcard_userlicence, tip[2])
                )
                vpUploadImg.setOffscreenPageLimit(imageItemList.size)
            }
        }

        // The adapter receives the list and later reports which slot is still empty.
        uploadAdapter = UploadPagerAdapter(this, imageItemList)
        uploadAdapter.let {
            vpUploadImg.adapter = it
            // The next step is only enabled once every image is filled; otherwise jump to the first empty one
            it.emptyIndex.observe(this, Observer {
                it?.let {
                    // An index of -1 means no slot is empty. For example, an index of 2 disables
                    // the action, and 500 ms later the pager scrolls smoothly to the third page.
                    tvNextStep.isEnabled = (it == -1)
                    if (it != -1) {
                        vpUploadImg.postDelayed({
                            vpUploadImg.setCurrentItem(it, true)
                        }, 500)
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Intent key for the slot layout type read by the type property.
         */
        const val EXTRA_TYPE = "upload_img_type"
        /**
         * Intent key for the AuthData parcelable read by the authData property.
         */
        const val EXTRA_DATA = "upload_data"

        // 100 个人认证，   F 法人
        const val TYPE_AUTH_PERSONAL_F = 100
        /**
         * Personal variants 100, 101 and 102 differ only in their tip arrays. They share the same
         * video flow with "personal".
         */
        const val TYPE_AUTH_PERSONAL_S = 101
        const val TYPE_AUTH_PERSONAL_O = 102
        /**
         * Value 1 selects the enterprise layout and the "company" video flow.
         */
        const val TYPE_AUTH_ENTERPRISE = 1
        //27 申诉  F 法人
        const val TYPE_APPEAL = 27
        /**
         * Equal to TYPE_APPEAL, so a caller passing TYPE_APPEAL_F matches the TYPE_APPEAL branch
         * in every when here.
         */
        const val TYPE_APPEAL_F = 27
        const val TYPE_APPEAL_S = 28
        /**
         * Appeal values 27 to 29 are the ones that upload directly instead of recording video.
         */
        const val TYPE_APPEAL_O = 29
    }

    /**
     * Created in setUpImages. It is used later by the next-step action and by onActivityResult, so
     * those must not run before setUpImages.
     */
    private lateinit var uploadAdapter: UploadPagerAdapter

    private fun setUpTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.setBackgroundColorResource(R.color.main_bg_dark)
        titleBar.addCenterTitle(R.string.image_upload)
        // Every branch finishes the activity. Only the analytics event differs: appeal and
        // authentication types log different ids, and any other type logs none.
        titleBar.addText(3, R.string.previous_step)
                .click {
                    when (type) {
                        TYPE_APPEAL, TYPE_APPEAL_S, TYPE_APPEAL_O -> {
                            eventId("006020302B")
                            finish()
                        }
                        TYPE_AUTH_ENTERPRISE, TYPE_AUTH_PERSONAL_F, TYPE_AUTH_PERSONAL_O, TYPE_AUTH_PERSONAL_S -> {
                            eventId("006020102B")
                            finish()
                        }
                        else -> {
                            finish()
                        }
                    }
                }
        // The label is "下一步" (next step) for getBType 1 or 3, and "提交" (submit) for 2 or any
        // unlisted value. Whatever the label, authentication types still go on to the video
        // screen.
        var nextStep = "提交"
        when (AiFXUtils.getBType(authData.deviceList)) {
            1 -> {
                nextStep = "下一步"
            }
            2 -> {
                nextStep = "提交"
            }
            3 -> {
                nextStep = "下一步"
            }
        }
        tvNextStep = titleBar.addText(5, R.string.submit, nextStep).click {
            when (type) {
                TYPE_APPEAL, TYPE_APPEAL_S, TYPE_APPEAL_O -> {
                    eventId("006020303B")
                    // Only the appeal flow checks connectivity. Without a network it shows a toast
                    // and returns from the click without uploading.
                    if (!NetUtil.isNetAvailable(this)) {
                        toast(R.string.host_unknown_exception)
                        return@click
                    }
                    // filterNotNull drops unset paths before upload. The action is enabled only
                    // once emptyIndex is -1, so normally nothing is dropped.
                    uploadImagesViewModel.uploadAppealImages(this, uploadAdapter.getImagesPath().filterNotNull(), authData)
                }
                TYPE_AUTH_PERSONAL_F -> {
                    eventId("006020105B")
                    // RxPermissions emits one boolean, which is true only when all four
                    // permissions are granted. A denial does nothing: no toast and no navigation.
                    // Unlike the appeal branch, the image paths are passed unfiltered.
                    RxPermissions(this)
                            .request(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy { granted ->
                                if (granted) startActivity<VideoRecordActivity>(
                                        "images" to uploadAdapter.getImagesPath(),
                                        "authData" to authData,
                                        "type" to "personal")
                            }
                }
                TYPE_AUTH_PERSONAL_S -> {
                    eventId("006020105B")
                    // Same permission request and "personal" video flow as TYPE_AUTH_PERSONAL_F.
                    RxPermissions(this)
                            .request(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy { granted ->
                                if (granted) startActivity<VideoRecordActivity>(
                                        "images" to uploadAdapter.getImagesPath(),
                                        "authData" to authData,
                                        "type" to "personal")
                            }
                }
                TYPE_AUTH_PERSONAL_O -> {
                    eventId("006020105B")
                    // Same permission request and "personal" video flow as TYPE_AUTH_PERSONAL_F.
                    RxPermissions(this)
                            .request(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy { granted ->
                                if (granted) startActivity<VideoRecordActivity>(
                                        "images" to uploadAdapter.getImagesPath(),
                                        "authData" to authData,
                                        "type" to "personal")
                            }
                }
                TYPE_AUTH_ENTERPRISE -> {
                    eventId("006020105B")
                    // Same permission request as the personal types, but VideoRecordActivity
                    // receives "company" as its type.
                    RxPermissions(this)
                            .request(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy { granted ->
                                if (granted) startActivity<VideoRecordActivity>(
                                        "images" to uploadAdapter.getImagesPath(),
                                        "authData" to authData,
                                        "type" to "company")
                            }
                }
            }
        }
        // The action starts disabled and stays that way until the adapter's emptyIndex first emits
        // -1.
        tvNextStep.isEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the adapter, which owns the image slots, so it can handle the
        // results of pickers launched from its pages.
        uploadAdapter.handleActivityResult(requestCode, resultCode, data)

    }

    override fun onConfigurationChanged(newConfig: Configuration?) {}
}
