/*
 * Lets the user unbind a car: it reads the CarBean passed under "BEAN", collects a reason, an ID
 * number, an SMS verification code and an optional photo, and submits them through
 * UnbindViewModel. Clicks go through onClick, which requests codes and checks input before calling
 * vm.unbind. The view model reports back through three LiveData streams observed in initViews:
 * code countdown, upload progress and result. onActivityResult stores the photo in imgFile, which
 * is read when the form is submitted. A successful unbind clears Bluetooth state, logs out the
 * secure key manager and restarts MainTabActivity as a fresh task.
 */
package cn.com.welsavo.aifengxing.ui.activity.carmanager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.easyimage.EasyImage
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.dialog.ItemWheelPickerDialog
import cn.com.welsavo.aifengxing.ui.widget.LineDrawable
import cn.com.welsavo.aifengxing.utils.BusinessUtils
import cn.com.welsavo.aifengxing.utils.ChooseDialogUtil
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.app.ble.PermissionUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils
import cn.com.welsavo.aifengxing.viewmodel.UnbindViewModel
import cn.com.welsavo.aifengxing.viewmodel.VerifyCodeViewModel

import com.quariria.key.QuaririaSecureKeyManager
import com.dravovio.imageloader.base.ImageLoader
import com.dravovio.rxbus.RxBus

import java.io.File

import kotlinx.android.synthetic.main.activity_unbind_car.*

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor

class UnbindCarActivity : BaseActivity(), View.OnClickListener {
    /**
     * Created on first use in initViews; NONE skips locking because it is only touched from
     * activity callbacks on the main thread.
     */
    private val vm by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(UnbindViewModel::class.java) }
    // pairs of reason code and display label
    private val reasonArray = arrayOf("WRITE_OFF","报废","ASSIGNED","过户","DEAL","二手车交易","OTHER","其他")
    /**
     * Stays null if no photo is picked, and is then passed to vm.unbind as null.
     */
    private var imgFile:File? = null
    lateinit var bean:CarBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first because the result observer and the unbind call both read bean.
        bean = intent.getParcelableExtra("BEAN")
        setContentView(R.layout.activity_unbind_car)
        ScreenUtils.statusBarCompat(window,false)
        initViews()
        setStatisticsId("0080210P")
    }

    private fun initViews(){
        titleBar.addBackButton(this)
        titleBar.addCenterTitle(0, "解绑车辆")
        btn_reason.onClick(this)
        btn_code.onClick(this)
        btn_unbind.onClick(this)
        iv_photo.onClick(this)
        // One drawable instance is shared as the background of the reason button and both input
        // fields.
        val lineDrawable = LineDrawable(0x33FFFFFF,dip(1))
        btn_reason.backgroundDrawable = lineDrawable
        et_id_card.backgroundDrawable = lineDrawable
        et_code.backgroundDrawable = lineDrawable

        // Every emission closes the wait dialog opened by the code request. START_COUNT_DOWN
        // disables the button, RESEND_VERIFY_CODE or 0 re-enables it, and any other value becomes
        // the button label.
        vm.countDownLD.observe(this, Observer {
            DialogUtils.dismissWaitDialog(this)
            when (it) {
                VerifyCodeViewModel.START_COUNT_DOWN -> {
                    Toast.makeText(this@UnbindCarActivity,R.string.verify_code_send_success, Toast.LENGTH_SHORT).show()
                    btn_code.isEnabled = false
                }
                VerifyCodeViewModel.RESEND_VERIFY_CODE,0->{
                    btn_code.isEnabled = true
                    btn_code.text = getText(R.string.re_send)
                }
                else -> {
                    btn_code.text = it.toString()
                }
            }
        })

        // Progress arrives as a fraction, so 0.4567 shows "上传图片 45.67%"; the wait dialog is shown
        // again with new text on each update.
        vm.progressLD.observe(this, Observer { DialogUtils.showWaitDialog(this,"上传图片 %.2f%%".format(it!!*100)) })
        vm.resultLD.observe(this, Observer {
            DialogUtils.dismissWaitDialog(this)
            // A false result only closes the wait dialog and leaves the user on this screen.
            if(it!!){
                BlueToothManager.clean()
                // The message quotes the last six VIN characters; for a 17-character VIN that is
                // substring(11, 17).
                AppDialog(this).title("你的爱车车架号后6位${bean.vin!!.substring(bean.vin!!.length-6, bean.vin!!.length)}在${BusinessUtils.getTimeStr(System.currentTimeMillis())}完成实名制解绑,有疑问请联系客服400-000-0000进行处理")
                        .confirmButton("我知道了"){
                            // On confirm, CAR_LIST_DELETED listeners receive the bean. NEW_TASK
                            // with CLEAR_TASK then drops the whole back stack, so MainTabActivity
                            // opens alone.
                            RxBus.post(BusConstant.CAR_LIST_DELETED,bean)
                            ScreenUtils.hideSoftKeyboard(window)
                            QuaririaSecureKeyManager.logout()
                            val intent = Intent(this@UnbindCarActivity, MainTabActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                        }.show()
            }
        })
    }

    override fun onClick(v: View) {
        // A null from ClickFilter.filter() drops the click before any branch runs.
        if(ClickFilter.filter()==null){
            return
        }
        when(v.id){
            R.id.btn_back->finish()
            R.id.btn_code->{
                // Picks the statistics id by whether the button currently shows the re-send label.
                eventId(if(btn_code.text.toString()==getText(R.string.re_send))"008021002B" else "008021001B")
                DialogUtils.showWaitDialog(this,"")
                // The wait dialog shown above is closed by the countDownLD observer when the view
                // model emits.
                vm.getVerifyCode(UserManager.userBean.username!!)
            }
            R.id.btn_reason->{
                // Only the labels (odd indices) are listed. The preselected row is labelIndex/2,
                // so "过户" at 3 selects row 1. Text not found gives -1/2 = 0, which is the first
                // row.
                ItemWheelPickerDialog(this){
                    this@UnbindCarActivity.tv_reason.textColor = Color.WHITE
                    this@UnbindCarActivity.tv_reason.text = it.toString()
                }.initData(reasonArray.filterIndexed { i, _ ->i%2==1 },reasonArray.indexOf(tv_reason.text)/2).show()
            }
            R.id.btn_unbind->{
                eventId("008021003B")
                // Checks run in the order reason, ID number, code, and stop at the first one
                // missing; the photo is not checked.
                val index = reasonArray.indexOf(tv_reason.text)
                if(index<0){
                    ToastUtils.show("请选择解绑原因")
                    return
                }
                if(et_id_card.text.isEmpty()){
                    ToastUtils.show("请输入证件号码")
                    return
                }
                if(et_code.text.isEmpty()){
                    ToastUtils.show("请输入验证码")
                    return
                }
                DialogUtils.showWaitDialog(this,null)
                // index-1 maps the shown label to its code; for example "其他" at 7 sends "OTHER".
                vm.unbind(bean, reasonArray[index-1],et_id_card.text.toString(),et_code.text.toString(),imgFile)
            }
            R.id.iv_photo -> {
                // The first entry of choose_image opens the camera (request 123) and the second
                // opens the gallery (request 1234); any other choice does nothing.
                val stringArray = resources.getStringArray(R.array.choose_image)
                ChooseDialogUtil.createChooseDialog(this, stringArray) {
                    when (it) {
                        stringArray[0] -> EasyImage.openCamera(this@UnbindCarActivity, 123)
                        stringArray[1] -> EasyImage.openGallery(this@UnbindCarActivity, 1234)
                    }
                }.show()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new pick replaces both imgFile and the center-cropped preview. Cancel and error are
        // ignored, so any earlier photo is kept.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, object : EasyImage.Callbacks{
            override fun onImagePicked(imageFile: File, source: EasyImage.ImageSource?, type: Int) {
                imgFile = imageFile
                ImageLoader.with(this@UnbindCarActivity)
                        .load(imageFile)
                        .scaleType(ImageView.ScaleType.CENTER_CROP)
                        .into(iv_photo)
            }

            override fun onCanceled(source: EasyImage.ImageSource?, type: Int) {

            }

            override fun onImagePickerError(e: Exception?, source: EasyImage.ImageSource?, type: Int) {

            }

        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results go to the base class and are also passed on to PermissionUtils.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
