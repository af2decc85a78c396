/*
 * Decides what must happen before the Bluetooth key can be opened, from HomeViewModel's
 * initialization check and the outcome of BlueToothManager.getBleInfo. When initialization is
 * needed, TestUser is initialized with the current account and car after a successful lookup or a
 * failed one while offline, and then the fragment is asked for Bluetooth permissions. When it is
 * not needed, a successful lookup goes straight to BBleCheck.checkPinAndOpen. On both paths, a
 * failure that reports needAgree while online is routed by AiFXUtils.getBType to an alert or to
 * BAgreeWebActivity.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.BAgreeWebActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.bluetooth.TestUser
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.dravovio.rxbus.RxBus

import org.jetbrains.anko.support.v4.startActivityForResult

class BBleInit(var homeFragment: HomeFragment, var openBBle: BBleCheck) : () -> Unit {
    override fun invoke() {
        checkInitialization()
    }

    fun checkInitialization() {
        HomeViewModel.isNeedenableInitialization() { need ->
            if (need) {
                BlueToothManager.getBleInfo(homeFragment.type, {            //成功
                    // While the fragment reports isIniting, the user is told to try again later
                    // and the lambda returns without calling TestUser.init or requesting
                    // permissions.
                    if (homeFragment.isIniting) {
                        homeFragment.toast("正在进行初始化，请稍后再试")
                        return@getBleInfo
                    }
                    // Without a default car the VIN falls back to an empty string, and the MAC
                    // address is null when UserManager.bleInfo is null.
                    TestUser.init(
                        UserManager.userBean.username.toString(),
                        UserManager.userBean.accountId.toString(),
                        UserManager.defaultCar?.vin?:"",
                        UserManager.bleInfo?.bleMacAddress
                    )
                    homeFragment.requestBlueToothPremissionEn()
                }, { needAgree ->                          //失败
                    var isGoOption =
                        NetworkUtils.isConnected(homeFragment.context)  //true为有网.
                    // Offline, the lookup failure is not fatal: the success-branch steps run with
                    // whatever account and car data UserManager already holds.
                    if (!isGoOption) {
                        if (homeFragment.isIniting) {
                            homeFragment.toast("正在进行初始化，请稍后再试")
                            return@getBleInfo
                        }
                        TestUser.init(
                            UserManager.userBean.username.toString(),
                            UserManager.userBean.accountId.toString(),
                            UserManager.defaultCar?.vin?:"",
                            UserManager.bleInfo?.bleMacAddress
                        )
                        homeFragment.requestBlueToothPremissionEn()
                    } else {
                        // Online with needAgree false, the flow ends here after the wait dialog is
                        // dismissed.
                        DialogUtils.dismissWaitDialog(homeFragment.activity)
                        if (needAgree) {
                            RxBus.post("PrintLog","未签订蓝牙协议，去签订蓝牙协议")
                            // Connectivity is queried again, so the else branch below runs only if
                            // this second call returns false after the outer one returned true.
                            val isGoOption =
                                NetworkUtils.isConnected(homeFragment.context)
                            if (isGoOption) {
                                // A getBType result of 1 shows the fragment's alert, while 2 and 3
                                // both clear needRefresh and open BAgreeWebActivity for a result.
                                // Any other value leaves the flow stopped.
                                when (AiFXUtils.getBType(UserManager.defaultCar?.deviceList)) {
                                    1 -> homeFragment.showBBluetoothAlert()
                                    2 ->
                                       {
                                           homeFragment.needRefresh=false
                                           homeFragment.startActivityForResult<BAgreeWebActivity>(
                                           CommentActivity.REQUEST_CODE
                                       )}
                                    3 ->
                                    {
                                        homeFragment.needRefresh=false
                                        homeFragment.startActivityForResult<BAgreeWebActivity>(
                                            CommentActivity.REQUEST_CODE
                                        )
                                    }
                                    else -> {
                                    }
                                }
                            } else {
                                DialogUtils.dismissWaitDialog(homeFragment.activity)
                                openBBle.checkPinAndOpen()
                            }
                        }
                    }
                })
            } else {
                // Only this path shows the wait dialog before the lookup, and both callbacks below
                // dismiss it first.
                DialogUtils.showWaitDialog(homeFragment.activity, "")
                BlueToothManager.getBleInfo(homeFragment.type, {            //成功
                    DialogUtils.dismissWaitDialog(homeFragment.activity)
                    openBBle.checkPinAndOpen()
                }, { needAgree ->                          //失败
                    DialogUtils.dismissWaitDialog(homeFragment.activity)
                    // With needAgree false the flow ends here; otherwise the same getBType
                    // dispatch as above runs when online, and the flow falls back to
                    // checkPinAndOpen when offline.
                    if (needAgree) {
                        RxBus.post("PrintLog","未签订蓝牙协议，去签订蓝牙协议")
                        val isGoOption =
                            NetworkUtils.isConnected(homeFragment.context)
                        if (isGoOption) {
                            when (AiFXUtils.getBType(UserManager.defaultCar?.deviceList)) {
                                1 -> homeFragment.showBBluetoothAlert()
                                2 -> {
                                    homeFragment.needRefresh=false
                                    homeFragment.startActivityForResult<BAgreeWebActivity>(
                                    CommentActivity.REQUEST_CODE
                                )}
                                3 -> {
                                    homeFragment.needRefresh=false
                                    homeFragment.startActivityForResult<BAgreeWebActivity>(
                                    CommentActivity.REQUEST_CODE
                                )}
                                else -> {
                                }
                            }
                        } else {
                            DialogUtils.dismissWaitDialog(homeFragment.activity)
                            openBBle.checkPinAndOpen()
                        }
                    }
                })
            }
        }
    }
}
