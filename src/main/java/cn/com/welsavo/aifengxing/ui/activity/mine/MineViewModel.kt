/*
 * Loads and saves the signed-in account's profile through the API service, keeping
 * UserManager.userBean, the accountInfo LiveData and RxBus listeners in step. Each request is
 * observed on the main thread, so LiveData values are set directly rather than posted. A
 * successful change copies userBean with an updated Account and posts ACCOUNT_INFO_CHANGED. The
 * save methods report their outcome through a Boolean callback.
 */
package cn.com.welsavo.aifengxing.ui.activity.mine

import androidx.lifecycle.MutableLiveData
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.Account
import cn.com.welsavo.aifengxing.bean.AccountBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.utils.ToastUtils
import cn.com.welsavo.aifengxing.viewmodel.BaseViewModel
import com.dravovio.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.SocketTimeoutException

class MineViewModel : BaseViewModel() {

	var accountInfo = MutableLiveData<AccountBean>()

	fun getAccountInfo_2() {
		addDispose(apiSingleObserver(
			ApiImpl.apiService.getAccountInfo(UserManager.userBean.username).observeOn(AndroidSchedulers.mainThread())
		) {
			onApiSuccess {
				it.apply {
					data?.run {
						// Builds a fresh Account from the response's name and avatar instead of
						// editing the stored one.
						UserManager.userBean = UserManager.userBean.copy(user = Account(name, avatar))
						accountInfo.value = this
					}
					// Posted even when the response carries no data.
					RxBus.post(BusConstant.ACCOUNT_INFO_CHANGED, 0)
				}

			}
		})
	}

	fun saveAccountAvatar(url: String, success: ((Boolean) -> Unit)) {

		apiSingleObserver(
			ApiImpl.apiService.saveAccountInfo(
				ApiImpl.bodyOf(
					"accountId" to UserManager.userBean.accountId,
					"avatar" to url
				)
			).observeOn(AndroidSchedulers.mainThread())
		) {
			onApiSuccess {
				// apply edits the existing Account in place; if user is null it stays null and the
				// avatar is not stored locally.
				UserManager.userBean = UserManager.userBean.copy(user = UserManager.userBean.user?.apply {
					avatar = url
				})
				RxBus.post(BusConstant.ACCOUNT_INFO_CHANGED, 0)
				success(true)
			}

			onApiError {
				success(false)
				// A timeout is reported here; returning false skips the default error handling
				if (it.throwable is SocketTimeoutException) {
					ToastUtils.show("\u63d0\u4ea4\u4fe1\u606f\u8d85\u65f6")
					return@onApiError false
				}
				return@onApiError true
			}
		}
	}

	fun saveAccountName(name: String, success: ((Boolean) -> Unit)) {
		apiSingleObserver(
			ApiImpl.apiService.saveAccountInfo(
				ApiImpl.bodyOf(
					"accountId" to UserManager.userBean.accountId,
					"name" to name
				)
			).observeOn(AndroidSchedulers.mainThread())
		) {
			onApiSuccess {
				// If accountInfo was never loaded it stays null, since copy runs only on a
				// non-null value.
				accountInfo.value = accountInfo.value?.copy(name = name)

				// With no stored Account, a new one is created holding just the name.
				if (UserManager.userBean.user == null) {
					UserManager.userBean = UserManager.userBean.copy(user = Account().apply {
						this.name = name
					})
				} else {
					UserManager.userBean = UserManager.userBean.copy(user = UserManager.userBean.user!!.apply {
						this.name = name
					})
				}


				RxBus.post(BusConstant.ACCOUNT_INFO_CHANGED, 0)
				success(true)
			}
		}
	}

}
