/*
 * Lets the signed-in user edit their nickname and avatar, or log out. The name and avatar are
 * shown first from locally stored user data, then replaced by the account info that MineViewModel
 * publishes, and the nickname is saved through the title bar's save action. An avatar change runs
 * as a chain: a choose dialog, a permission check, the EasyImage camera or gallery picker, a
 * system crop activity that writes to outputUri, then a background RxJava pipeline that saves,
 * compresses and uploads the bitmap to COS before the returned URL is stored through the view
 * model. In experience mode, editing is blocked and logout skips the server call.
 */
package cn.com.welsavo.aifengxing.ui.activity.mine

import android.Manifest
import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import android.util.Log
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.easyimage.EasyImage
import cn.com.welsavo.aifengxing.extensions.addLeftText
import cn.com.welsavo.aifengxing.extensions.addRightText
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.base.BasePermissionActivity
import cn.com.welsavo.aifengxing.ui.base.PermissionListenerAdapter
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.utils.ChooseDialogUtil
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ImageUtils
import cn.com.welsavo.aifengxing.utils.PrefUtils
import cn.com.welsavo.aifengxing.utils.QServiceCfg
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils
import cn.com.welsavo.aifengxing.viewmodel.LogoutViewModel
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.dravovio.imageloader.base.ImageLoader
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_mine.*
import java.io.File
import java.io.FileNotFoundException

class MineActivity : BasePermissionActivity() {

    /**
     * Request code of the crop activity started in startPhotoZoom; onActivityResult uses it to
     * tell the crop result apart from the picker results.
     */
    private val REQUESTCODE_CUTTING = 2

    /**
     * Set by startPhotoZoom before the crop activity starts and read back when its result arrives.
     * It is not kept in saved instance state, so a recreated activity finds it null and only logs.
     */
    private var outputUri: Uri? = null

    /**
     * Built on first access, which only happens on the main thread, so the lazy needs no locking.
     * ViewModelProviders returns the same instance across configuration changes.
     */
    private val mineViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(MineViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine)
        initTitle()
        setStatisticsId("007P")
        ivMine.click { chooseImage() }

        //首先显示本地user数据
        setDefaultInfo()
        // Server data arriving later overwrites the locally shown name and avatar; a null value
        // leaves the screen unchanged.
        mineViewModel.accountInfo.observe(this, Observer {
            it?.run {
                refreshUI(name, avatar)
            }
        })

        tvLogout.click {
            eventId("00705B")
            createDialog(this, "确认退出登录").cancelable(true).centerTitle()
                    .cancelButton()
                    .confirmButton("确定") {
                        logout()
                    }.show()
        }
    }

    /**
     * Experience mode has no server session, so only the local user state is cleared. Otherwise
     * the local logout and the firstUsePin reset run in the callback passed to
     * LogoutViewModel.logout.
     */
    fun logout() {
        var isExperienceMode = AppEngine.experienceMode
        if (isExperienceMode) {
            UserManager.logout()
            return
        }
        LogoutViewModel.logout {
            firstUsePin = true
            UserManager.logout()
        }
    }

    /**
     * Both options also ask for write storage, and the picker opens only once every requested
     * permission is granted. A choice that matches neither of the first two entries of the array
     * does nothing.
     */
    private fun chooseImage() {
        if (AppEngine.experienceMode) {
            showCannotUse()
            return
        }
        var arrays = resources.getStringArray(R.array.choose_image)
        ChooseDialogUtil.createChooseDialog(this, arrays) {

            // The wait dialog opens once the permissions are granted, just before the picker. It is
            // dismissed only in the EasyImage callbacks in onActivityResult.

            if (it == arrays[0]) {
                eventId("00702B")
                checkPermissionsAndRequest(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        object : PermissionListenerAdapter("需要打开照相机权限") {
                            override fun onPermissionAllConfirmed(hadRequest: Boolean) {
                                DialogUtils.showWaitDialog(this@MineActivity, "loading...")
                                EasyImage.openCamera(this@MineActivity, 0)
                            }
                        })
            } else if (it == arrays[1]) {
                eventId("00703B")
                checkPermissionsAndRequest(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        object : PermissionListenerAdapter("需要打开照相机权限") {
                            override fun onPermissionAllConfirmed(hadRequest: Boolean) {
                                DialogUtils.showWaitDialog(this@MineActivity, "loading...")
                                EasyImage.openGallery(this@MineActivity, 0)
                            }
                        })
            }

        }.show()
    }

    /**
     * Called after a successful avatar save, so the observer set in onCreate redraws the name and
     * avatar from fresh account info. In experience mode only a fixed placeholder name is shown.
     */
    fun refreshData() {
        var isExperienceMode = AppEngine.experienceMode
        if (isExperienceMode) {
            etMine.setText("体验用户")
            return
        }
        mineViewModel.getAccountInfo_2()
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addLeftText(R.string.cancel).click { finish() }
        titleBar.addRightText(R.string.save).click {
            eventId("00704B")
            saveNickName()
        }
    }

    /**
     * Empty text is refused before any request is made. The activity closes only when the view
     * model reports success, so a failed save keeps the edit on screen.
     */
    private fun saveNickName() {
        if (AppEngine.experienceMode) {
            showCannotUse()
            return
        }
        var nikeName = etMine.text.toString()
        if (nikeName.isEmpty()) {
            toast("请输入要修改的昵称")
            return
        }
        mineViewModel.saveAccountName(nikeName) {
            if (it) {
                toast("修改成功")
                finish()
            }
        }
    }

    private fun setDefaultInfo() {
        UserManager.userBean.user?.run {
            refreshUI(name, avatar)
        }
    }

    /**
     * Nulls become empty strings, and the cursor goes to the end of the name; for example, a
     * 5-character name gives selection 5.
     */
    private fun refreshUI(name: String?, avatar: String?) {
        val name = name ?: ""
        val avatar = avatar ?: ""
        etMine.setText(name)
        etMine.setSelection(name.length)
        setAvatar(avatar)
    }

    private fun setAvatar(avatar: String?) {
        avatar?.run {
            if (length == 0)
                return
            var avatarUrl = if (contains("http")) this else "http://$this"
            ImageLoader.with(this@MineActivity)
                    .load(avatarUrl)
                    .into(ivMine)
        }
    }


    /**
     * Every result goes to EasyImage first; its callbacks close the wait dialog and hand a picked
     * file to the crop step. The crop result is then handled separately by its request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        EasyImage.handleActivityResult(requestCode, resultCode, data, this, object : EasyImage.Callbacks {
            override fun onImagePicked(imageFile: File, source: EasyImage.ImageSource?, type: Int) {
                DialogUtils.dismissWaitDialog(this@MineActivity)
                var appRestore = applicationContext

                Log.i("PRETTY_LOGGER", appRestore.packageName)

                var photoUri = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
                        FileProvider.getUriForFile(this@MineActivity, "com.brimenia.aifx.PhotoPicker", imageFile)
                    else -> Uri.fromFile(imageFile)
                }

                //启动裁剪
                startPhotoZoom(photoUri)
            }

            override fun onImagePickerError(e: java.lang.Exception?, source: EasyImage.ImageSource?, type: Int) {
                DialogUtils.dismissWaitDialog(this@MineActivity)
            }

            override fun onCanceled(source: EasyImage.ImageSource?, type: Int) {
                DialogUtils.dismissWaitDialog(this@MineActivity)
            }
        })
        // A cancelled or failed crop leaves the current avatar untouched.
        if (requestCode == REQUESTCODE_CUTTING) {
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            try {
                outputUri?.run {
                    // Reads the file the crop activity wrote to outputUri; if the file is missing,
                    // control ends in the FileNotFoundException branch and nothing is uploaded.
                    var bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(this));
                    saveAvatar(bitmap)
                }?: run {
                    Log.i("PRETTY_LOGGER", "onActivityResult: Uri is null")
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The wait dialog stays open until both the upload and the account update finish, or until the
     * chain fails. The work runs on a new thread and results come back on the main thread, and
     * bindToLifecycle ties the subscription to the activity's lifecycle.
     */
    private fun saveAvatar(bitmap: Bitmap) {

        DialogUtils.showWaitDialog(this, "")

        ImageUtils.saveBitmap(this, bitmap)
                .flatMap { ImageUtils.compressBitmap(this, it, 450) }
                .flatMap { uploadImage(it.absolutePath) }
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<String> {

                    override fun onSubscribe(d: Disposable) {
                    }

                    // t is the access URL produced by uploadImage; refreshData then reloads the
                    // account so the new avatar is drawn.
                    override fun onSuccess(t: String) {
                        mineViewModel.saveAccountAvatar(t) {
                            DialogUtils.dismissWaitDialog(this@MineActivity)
                            if (it) {
                                toast("头像保存成功")
                                refreshData()
                            }
                        }
                    }

                    // A failure in any step, whether saving, compressing or uploading, lands here
                    // and shows one fixed message.
                    override fun onError(e: Throwable) {
                        DialogUtils.dismissWaitDialog(this@MineActivity)
                        ToastUtils.show("提交信息超时")
                    }

                })

    }


    /**
     * Blocks the subscribing thread on the COS put call, so it has to run off the main thread, as
     * saveAvatar arranges. Any exception, including one for a null path, is passed to onError
     * rather than thrown.
     */
    private fun uploadImage(imagePath: String?) = Single.create<String> {
        try {
            if (imagePath == null) {
                throw NullPointerException("图片路径为空")
            }

            // Values 0 and 1 select the same test bucket. Any other value, including the default 2
            // when nothing is stored, selects the live bucket.
            val environment = PrefUtils.get("ENVIRONMENT", 2)


            //存储桶 Bucket 的命名格式为 BucketName-APPID
            val bucketName: String
            when (environment) {
                0 -> {
                    bucketName = "dflq-tsp-uat2"
                }

                1 -> {
                    bucketName = "dflq-tsp-uat2"
                }

                else -> {
                    bucketName = "dflq-tsp-live2"
                }

            }
            val appid = "YOUR_COS_APP_ID"

            //cos path 对象在存储桶中的位置，以 / 分隔最后为对象全称
            var cosPath = "/img/avatar/"
            // Objects go under /img/avatar/<accountId>/<millis>.jpg; for example, account 42 at
            // millis 1000 gives /img/avatar/42/1000.jpg, so each upload gets a new key.
            var accountId = UserManager.userBean.accountId
            cosPath += "$accountId/"
            cosPath += "${System.currentTimeMillis()}.jpg"

            //存储桶名称，由 bucketname-appid 组成
            val putObjectRequest = PutObjectRequest(bucketName + "-" + appid, cosPath, imagePath)

            val cosXmlService = QServiceCfg.instance(AppEngine.getEngine(),
                    "YOUR_COS_APP_ID",
                    "YOUR_COS_SECRET_KEY",
                    "YOUR_COS_SECRET_ID").cosXmlService

            var putObjectResult = cosXmlService.putObject(putObjectRequest)

            // The access URL of the stored object is what the view model later saves as the
            // avatar.
            var finalUrl = putObjectResult.accessUrl

            it.onSuccess(finalUrl)

        } catch (e: Exception) {
            it.onError(e)
        }
    }


    /**
     * Asks a crop activity for a 1:1 crop scaled to 300x300. Because return-data is false, the
     * result is written as JPEG to a fixed file in the public Pictures folder rather than returned
     * in the intent, and each crop overwrites the previous one.
     */
    private fun startPhotoZoom(uri: Uri) {
        val path = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "crop_image.jpg")
        outputUri = Uri.fromFile(path)

        val intent = Intent("com.android.camera.action.CROP")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The read grant lets the crop app open the content URI produced by the FileProvider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", true)
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 300)
        intent.putExtra("outputY", 300)
        intent.putExtra("return-data", false)
        intent.putExtra("noFaceDetection", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        startActivityForResult(intent, REQUESTCODE_CUTTING)
    }

    private fun setPicToView(bitmap: Bitmap) {
        val drawable = BitmapDrawable(resources, bitmap)
        ivMine.setImageDrawable(drawable)
    }

}
