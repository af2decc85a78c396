/*
 * Shows the real-name authentication choices for the vehicle whose VIN arrives in the launching
 * intent, then opens the personal or enterprise auth screen with an AuthData bundle. It first
 * looks up the vehicle by VIN and reads only the first sale record. If that record says OWNED,
 * only the card matching the owner type is shown, and a second request loads owner details to
 * build non-editable prefilled data. Otherwise both cards are shown with editable data holding
 * just the VIN and devices. A failure in either request closes the activity.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.auth

import android.os.Bundle
import android.text.TextUtils
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addText
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.company.AuthEnterpriseActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.JsonUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_auth.*
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.startActivity

class AuthActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        ScreenUtils.statusBarCompat(window, false)
        titleBar.backgroundColorResource = R.color.main_bg_dark
        // The title bar's cancel text finishes the activity without starting either auth screen.
        titleBar.addText(3, R.string.cancel).click { finish() }
        titleBar.addCenterTitle(R.string.real_name_auth)
        setStatisticsId("0060201P")
        // getStringExtra returns null when EXTRA_VIN is absent, and that value goes unchecked into
        // both requests.
        val vin = intent.getStringExtra(EXTRA_VIN)

        // Results are observed on the main thread because the success handler shows views and sets
        // click listeners.
        apiSingleObserver(ApiImpl.apiService.getVehByVin(vin).observeOn(AndroidSchedulers.mainThread())) {
            onApiSuccess { vehInfo ->
                vehInfo.data.saleInfoList?.let {
                    // An empty sale list gives null here, so no card is shown by this code and no
                    // click listener is set.
                    val info = it.getOrNull(0)
                    info?.let {
                        // A null relationType does not equal "OWNED", so a missing relation takes
                        // the editable branch.
                        if (TextUtils.equals(it.relationType, "OWNED")) {

                            // Any owner type other than PERSONAL, including a null owner, shows
                            // the enterprise card instead.
                            if (info.vehicleOwner?.type == "PERSONAL") {
                                cvAuthPersonal.show()
                            } else {
                                cvAuthEnterprise.show()
                            }

                            // Already owned: prefill the auth data from the current owner
                            apiSingleObserver(ApiImpl.apiService.getOwnerInfo(vin).observeOn(AndroidSchedulers.mainThread())) {
                                onApiSuccess { ownerInfo ->
                                    val info = ownerInfo.data
                                    // Takes the first contact, or null when the list is null or
                                    // empty, which leaves every contact-derived field below null.
                                    val contact = info.ownerContacts?.run { if (isEmpty()) null else get(0) }
                                    // editMode is false because the data comes from the existing
                                    // owner, and both cards share this one instance.
                                    val data = AuthData(
                                        vin = vin,
                                        editMode = false,
                                        name = info.firstName,
                                        contactPhone = contact?.mobilePhone,
                                        number = info.idNumber,
                                        companyType = info.companyType,
                                        industryType = info.industryType,
                                        address = info.address,
                                        peopleName = contact?.firstName,
                                        peopleType = contact?.idType,
                                        peopleNumber = contact?.idNumber,
                                        idType = info.idType,
                                        deviceList = vehInfo.data.deviceList
                                    )

                                    // The cards become clickable only after owner info arrives, so
                                    // taps on a shown card do nothing until then.
                                    cvAuthPersonal.click {
                                        eventId("006020107B")
                                        startActivity<AuthPersonalActivity>(EXTRA_AUTH_DATA to data)
                                    }

                                    cvAuthEnterprise.click {
                                        eventId("006020108B")
                                        startActivity<AuthEnterpriseActivity>(EXTRA_AUTH_DATA to data)
                                    }
                                }

                                // A failed owner lookup closes the screen rather than leaving
                                // cards visible with no listeners.
                                onApiError {
                                    finish()
                                    true
                                }
                            }

                        } else {
                            cvAuthPersonal.show()
                            cvAuthEnterprise.show()
                            // Only the VIN and device list are set; the identity and contact
                            // fields keep their defaults, with editMode true.
                            val data = AuthData(vin = vin, editMode = true, deviceList = vehInfo.data.deviceList)
                            L.i(JsonUtils.toJson(vehInfo.data.deviceList))
                            cvAuthPersonal.click {
                                eventId("006020107B")
                                startActivity<AuthPersonalActivity>(EXTRA_AUTH_DATA to data)
                            }

                            cvAuthEnterprise.click {
                                eventId("006020108B")
                                startActivity<AuthEnterpriseActivity>(EXTRA_AUTH_DATA to data)
                            }

                        }
                    }
                }
            }

            // A failed vehicle lookup closes the activity.
            onApiError {
                finish()
                true
            }
        }

    }
}
