/*
 * Shows the vehicle decoded from a scanned QR code and offers whatever binding step its status
 * allows. onCreate inflates the layout and then initData reads the QrScanResult extra, fills the
 * name, color, VIN and engine-number texts, stores the VIN, and hands off to iniType and
 * carBackground. iniType branches first on isSpecialCar and then on vehicleStatus: NORMAL hides
 * the tip area and wires the action button to open WebTempActivity on an owner-binding page, while
 * the other statuses fill the status and detail texts. carBackground picks a backdrop image from
 * an appearance code derived from the VIN.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan

import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.util.Log
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.CarAppearance
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.activity.WebTempActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.UploadImagesViewModel
import kotlinx.android.synthetic.main.old_activity_add_car.*
import java.util.Locale

class AddCarActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key under which a caller must put the QrScanResult parcelable that initData
         * reads back.
         */
        const val EXTRA_DATA = "data"
    }

    /**
     * Assigned in initData during onCreate, before any click handler can fire; the special-car
     * NORMAL handler reads it for putInfo.
     */
    private lateinit var vin: String

    private  val mCarAppearance = CarAppearance()

    /**
     * Created on first click rather than in onCreate; ViewModelProviders scopes the instance to
     * this activity, and NONE skips locking because only UI callbacks touch it.
     */
    private val uploadImagesViewModel: UploadImagesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(UploadImagesViewModel::class.java)
    }

    /**
     * Prefixed to the series in the name text; with a null series the text becomes this title
     * followed by one trailing space.
     */
    private val CAR_TITLE_FENGXING = "东风风行"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.old_activity_add_car)
        ScreenUtils.statusBarCompat(window, false)
        // Must follow setContentView, because initData writes straight into the synthetic view
        // references, which resolve only after the layout is inflated.
        initData()

        pivAddCarBack.click {
            finish()
        }
        // Page id used for statistics, set once per creation.
        setStatisticsId("00602P")

    }

    private fun initData() {
        val data = intent.getParcelableExtra<QrScanResult>(EXTRA_DATA)
        Log.w("addCar", "jdoe get car:" + data)
        // Null series, color and engine number fall back to empty text, while the VIN is shown and
        // used as is.
        tvAddCarName.text = "$CAR_TITLE_FENGXING ${data.series ?: ""}"
        tvAddCarColor.text = data.color ?: ""

        tvAddCarVin.text = data.vin

        tvAddCarEngineNumber.text = data.engineNumber ?: ""
        // Status handling runs before the VIN is stored, which is harmless because the handlers
        // that read vin only run on a later click.
        iniType(data)
        vin = data.vin
        carBackground(data.vin)
    }

    /**
     * Both branches list the same statuses, but only the non-special branch offers an appeal
     * button, and the two NORMAL actions open different pages.
     */
    private fun iniType(data: QrScanResult) {
        // Special cars also show their car type; their NORMAL action calls putInfo first and opens
        // the vehicle list page from its callback.
        if (data.isSpecialCar()) {
            tvAddCarType.text = data.carType
            when (data.vehicleStatus) {
                VehicleStatus.NORMAL -> {
                    rlAddCarTip.gone()
                    ptvAddCarAuth.show()
                    ptvAddCarAuth.text = getString(R.string.bing_car)
                    ptvAddCarAuth.click {
                        eventId(this@AddCarActivity, "0060202B")
                        // The trailing lambda is putInfo's completion callback; it hides the soft
                        // keyboard before starting the web page so the keyboard does not stay over
                        // it.
                        uploadImagesViewModel.putInfo(
                            vin
                        ) {
                            ScreenUtils.hideSoftKeyboard(window)
                            startActivity(
                                Intent(
                                    this@AddCarActivity,
                                    WebTempActivity::class.java
                                )
                                    .putExtra("EXTRA_URL", "${Environment.OWNER_BIND_HOST}pages/vehicleList/List?origin=APP&mobilePhone=${UserManager.userBean?.username}")
                                    .putExtra("hide_back", true)
                            )

                        }
                    }
                }
                /*
                * 车辆销售交车30分钟后再添加
                * */
                VehicleStatus.CAN_NOT_BIND -> {
                    // Statuses other than NORMAL leave the tip area visible and the action button
                    // untouched here, so only the status and detail texts change.
                    tvAddCarStatus.text = "当前车辆不支持绑定"
                    tvAddCarContent.text = "请在车辆销售交车30分钟后再添加"
                }
                /*
                * 无权添加
                * */
                VehicleStatus.CAN_NOT_BIND_SHOW -> {
                    tvAddCarStatus.text = "当前手机号权限不足"
                    tvAddCarContent.text = "车辆为销售展示用车，请联系销售经理"
                }
                VehicleStatus.OTHER_BIND -> {
                    tvAddCarStatus.text = "车辆已被其他账号绑定"
                    // This status has no detail line, so the detail text is hidden rather than
                    // left with its layout default.
                    tvAddCarContent.gone()
                }
                VehicleStatus.ALREADY_BIND -> {
                    tvAddCarStatus.text = "您已经绑定当前车辆"
                    tvAddCarContent.text = "请更换车辆重新扫描"
                }
                /*
                * 车辆已被/正在被其他车主添加，待审核通过后再试
                * */
                VehicleStatus.OTHER_AUTH -> {
                    tvAddCarStatus.text = "车辆已被其他车主实名认证中"
                    tvAddCarContent.text = "您目前无法绑定此车辆，待审核通过后再试"
                }
                VehicleStatus.AUTH -> {
                    tvAddCarStatus.text = "车辆正在实名认证中，请耐心等待"
                    tvAddCarContent.gone()
                }
                /*
                * 车辆已被其他车主申请解绑
                * */
                VehicleStatus.OTHER_APPEAL -> {
                    tvAddCarStatus.text = "车辆已被其他账号申请原车主解除中"
                    tvAddCarContent.text = "您目前无法绑定此车辆，待审核通过后再试"
                }
            }

        } else {
            // Ordinary cars hide the type line, and their NORMAL action opens the bind page
            // directly with the VIN and account id in the URL.
            tvAddCarType.gone()
            when (data.vehicleStatus) {
                VehicleStatus.NORMAL -> {
                    rlAddCarTip.gone()
                    ptvAddCarAuth.show()
                    ptvAddCarAuth.click {
                        Log.w("AddCarActivity", "jdoe normal2 WebTempActivity")
                        // The URL is built inside the click handler, so the username and account
                        // id are read when the button is tapped, not when the screen opens.
                        startActivity(Intent(this@AddCarActivity, WebTempActivity::class.java)
                                .putExtra("EXTRA_URL","${Environment.OWNER_BIND_HOST}pagesA/vehicleBind/Index?type=SCAN_BIND&vin=${data.vin}&origin=APP&mobilePhone=${UserManager.userBean?.username}&accountId=${UserManager.userBean?.accountId!!}")
                                .putExtra("hide_back", true)
                        )

                    }
                }
                /*
             * 车辆销售交车30分钟后再添加
             * */
                VehicleStatus.CAN_NOT_BIND -> {
                    tvAddCarStatus.text = "当前车辆不支持绑定"
                    tvAddCarContent.text = "请在车辆销售交车30分钟后再添加"
                }
                /*
                * 无权添加
                * */
                VehicleStatus.CAN_NOT_BIND_SHOW -> {
                    tvAddCarStatus.text = "当前手机号权限不足"
                    tvAddCarContent.text = "车辆为销售展示用车，请联系销售经理"
                }
                VehicleStatus.OTHER_BIND -> {
                    tvAddCarStatus.text = "车辆已被其他账号绑定"
                    tvAddCarContent.gone()
                    // Unlike the special-car branch, this status offers an appeal action that
                    // opens the unbind page.
                    ptvAddCarAuth.text = getString(R.string.apply_appeal_other)
                    ptvAddCarAuth.show().click {
                        eventId(this@AddCarActivity, "0060203P")
                        // The authId from the scan result identifies the existing authorization
                        // and is appended to the unbind URL.
                        val authId = data.authId
                        Log.w("AddCarActivity", "jdoe OTHER_BIND WebTempActivity:" + authId)
                        startActivity(Intent(this@AddCarActivity, WebTempActivity::class.java)
                                .putExtra("EXTRA_URL","${Environment.OWNER_BIND_HOST}pagesA/vehicleInfo/Unbind?vin=${data.vin}&origin=APP&mobilePhone=${UserManager.userBean?.username}&authId=${authId}")
                                .putExtra("hide_back", true)
                        )

                    }

                }
                VehicleStatus.ALREADY_BIND -> {
                    tvAddCarStatus.text = "您已经绑定当前车辆"
                    tvAddCarContent.text = "请更换车辆重新扫描"
                }
                /*
                * 车辆已被/正在被其他车主添加，待审核通过后再试
                * */
                VehicleStatus.OTHER_AUTH -> {
                    tvAddCarStatus.text = "车辆已被其他车主实名认证中"
                    tvAddCarContent.text = "您目前无法绑定此车辆，待审核通过后再试"
                    ptvAddCarAuth.text = getString(R.string.apply_appeal_other)
                    // The appeal button is shown but disabled, so the option is visible while the
                    // user cannot tap it during another owner's review.
                    ptvAddCarAuth.show().isEnabled = false
                }
                VehicleStatus.AUTH -> {
                    tvAddCarStatus.text = "车辆正在实名认证中，请耐心等待"
                    tvAddCarContent.gone()
                }
                /*
                * 车辆已被其他车主申请解绑
                * */
                VehicleStatus.OTHER_APPEAL -> {
                    tvAddCarStatus.text = "车辆已被其他账号申请原车主解除中"
                    tvAddCarContent.text = "您目前无法绑定此车辆，待审核通过后再试"
                    ptvAddCarAuth.text = getString(R.string.apply_appeal_other)
                    // Same disabled appeal button as OTHER_AUTH.
                    ptvAddCarAuth.show().isEnabled = false
                }

            }
        }
    }

    private fun carBackground(aVIN: String) {
        // The appearance code comes from CarAppearance using only the VIN.
        val appearance: String = mCarAppearance.getAppearance(aVIN)
        Log.w("TAG", "jdoe get a new car:" + appearance.toUpperCase(Locale.ROOT))
        // Upper-casing with Locale.ROOT makes matching independent of the device locale, so a code
        // such as "suv" still selects the SUV image; any unknown code falls back to the X5G image.
        when(appearance.toUpperCase(Locale.ROOT)){
            "X5G"-> img_carbackdrop.setImageResource(R.mipmap.ic_car_x5g)
            "SUV"-> img_carbackdrop.setImageResource(R.mipmap.ic_car_suv)
            "M4"->img_carbackdrop.setImageResource(R.mipmap.ic_car_m4)
            "SX5GEV"-> img_carbackdrop.setImageResource(R.mipmap.ic_car_sx5gev)
            "T5HEV"-> img_carbackdrop.setImageResource(R.mipmap.ic_car_hev)
            else -> img_carbackdrop.setImageResource(R.mipmap.ic_car_x5g) //默认背景
        }

    }
}
