/*
 * Collects a written feedback message and up to nine picked images, then submits them through
 * AddFeedbackViewModel. The image grid's adapter list starts with a single null entry that serves
 * as the trailing "add image" cell. Tapping that cell checks camera and storage permissions and
 * opens the Matisse picker with the remaining quota, and onActivityResult swaps the cell for the
 * returned paths. A TextWatcher enables the submit button only for non-empty text and caps the
 * text at 1000 characters. Submitting passes the text, images, user fields, device model and app
 * version to the view model, whose applyLD status strings drive the wait dialog, the toasts and
 * closing the screen.
 */
package cn.com.welsavo.aifengxing.ui.activity.mine

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.Glide4Engine
import cn.com.welsavo.aifengxing.app.ble.PermissionUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils
import com.pelrivex.icev3owners.ui.adapter.FeedbackImageAdapter
import com.pelrivex.icev3owners.ui.adapter.FeedbackViewHolder
import com.pelrivex.icev3owners.viewmodel.AddFeedbackViewModel
import com.dravovio.yrecyclerview.HolderListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_user_feedback.*
import java.util.concurrent.TimeUnit

class UserFeedBackActivity : BaseActivity(), View.OnClickListener {
    val TAG = "123asd"

    companion object {
        const val EXTRA_JUMP_RESULT = "EXTRA_JUMP_RESULT"
    }

    private lateinit var vm: AddFeedbackViewModel

    val REQUEST_CODE_CHOOSE = 1
    private val REQUEST_PERMISSION = 2
    /**
     * Starts with one null element, the "add image" cell; the list size counts that cell, and the
     * other code treats the last position as the cell.
     */
    val adapter = FeedbackImageAdapter(arrayListOf(null))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_feedback)
        setStatisticsId("01209P")
        // Scoped to this activity through ViewModelProviders, so the same instance and its
        // LiveData survive configuration changes.
        vm = ViewModelProviders.of(this).get(AddFeedbackViewModel::class.java)
        initViews()
    }


    private fun initViews() {
        ScreenUtils.statusBarCompat(window, false)
        val iv_back = titleBar.addImgView(3, R.drawable.back)
        iv_back.click {
            finish()
        }
        titleBar.addCenterTitle(R.string.feed_back_title)
        initImages()
        btnFeedbackApply.onClick(this)
        etFeedback.addTextChangedListener(mTextWatcher)
        // Three status codes are matched exactly; any other string is shown as the wait dialog's
        // message, so the view model can report progress this way.
        vm.applyLD.observe(this, Observer {
            when (it) {
                "APPLY_ERROR" -> {
                    DialogUtils.dismissWaitDialog(this)
                }
                "APPLY_SUCCEED" -> {
                    DialogUtils.dismissWaitDialog(this)
                    ToastUtils.show("提交成功")
                    // Waits one second on the main thread before finishing, so the success toast
                    // appears while the screen is still open.
                    Single.timer(1,TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe { _ ->
                        finish()
                    }
                }
                "UPLOAD_ERROR" -> {
                    DialogUtils.dismissWaitDialog(this)
                    ToastUtils.show("图片上传失败")
                }
                else -> {
                    DialogUtils.showWaitDialog(this, it)
                }
            }
        })
    }

    private fun initImages() {
        // A 6dp inset on all four sides of each cell, so adjacent images end up two insets apart.
        val pading = ScreenUtils.dip2px(6F).toInt()
        rvFeedback.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State?
            ) {
                outRect.set(pading, pading, pading, pading)
            }
        })
        rvFeedback.adapter = adapter
        rvFeedback.addOnChildAttachStateChangeListener(object : HolderListener<FeedbackViewHolder>(),
            View.OnClickListener {



            override fun onHolderAttach(holder: FeedbackViewHolder?) {
                holder?.deleteImg?.click {
                    // The entry at the tapped position is removed and the adapter is notified from
                    // that position onward.
                    val adapterPosition: Int = getAdapterPosition(it)
                    adapter.lists.removeAt(adapterPosition)
                    adapter.notifyData(adapterPosition)
                }
                holder?.ivImage?.click {
                    val size = adapter.lists.size
                    // the last item is the "add image" entry
                    if (getAdapterPosition(it) == size - 1) {
                        chooseImage(9 - size + 1)
                    }
                }

            }

            override fun onClick(v: View) {
            }
        })
    }

    private fun chooseImage(maxPickSize: Int) {
        fun openGallery(maxPickSize: Int) {
            Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .theme(R.style.Matisse_Dracula) //选择dark主题样式
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "com.brimenia.aifx.PhotoPicker")) //配置FileProvider类设置
                .maxSelectable(maxPickSize)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)//缩略图显示大小
                .imageEngine(Glide4Engine())
                .forResult(REQUEST_CODE_CHOOSE)
        }


        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // The gallery opens only when all three permissions are granted; a denial leaves the
        // screen unchanged without any message.
        PermissionUtils.checkPermissions(this, permissions) {

            if (PermissionUtils.isAllGranted(it)) {
                openGallery(maxPickSize)
            }
        }
    }

    /**
     * Only btnFeedbackApply is registered with this listener in initViews; the back arrow in the
     * title bar finishes through its own click handler.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.brimenia.aifx.R.id.btnBack -> finish()
            com.brimenia.aifx.R.id.btnFeedbackApply -> applyFeedback()
            else -> {
            }
        }
    }

    private fun applyFeedback() {
        eventId(this, "0120901B")
        val inputFeedbackContent = etFeedback.text.toString()
        // Empty text returns before the wait dialog is shown, so no dialog is left open.
        if (inputFeedbackContent.isEmpty()) {
            return
        }
        // Shown before the request starts; the applyLD observer dismisses it on success or on
        // either error code.
        DialogUtils.showWaitDialog(this, "")
        try {
            val packageManager = packageManager
            val displayOpt = 0
            // Flags of 0 request only basic package info, which is enough to read versionName.
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, displayOpt)
            // The image list is passed as the adapter holds it, including a null "add image" entry
            // if one is still at the end; the user's name is passed in two argument positions.
            vm.addFeedback(
                inputFeedbackContent,
                UserManager.userBean.user?.name,
                adapter.lists,
                UserManager.userBean.username,
                UserManager.userBean.user?.name,
                Build.MODEL,
                packageInfo.versionName

            )
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result from the picker request changes the list; a cancelled pick
        // leaves it untouched.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            val list = Matisse.obtainPathResult(data)
            //去掉最后一个添加图标后得到的数据
            val index = adapter.lists.size
            if (index > 0) {
                //删除最后一个data数据
                adapter.lists.removeAt(index - 1)
            }
            adapter.lists.addAll(list)
            adapter.notifyData()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Grant results are forwarded to PermissionUtils as well as to the superclass.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    internal var mTextWatcher: TextWatcher = object : TextWatcher {
        // temp holds the latest full text from onTextChanged, which afterTextChanged then reads;
        // editStart and editEnd are recorded but not used afterwards.
        private var temp: CharSequence? = null
        private var editStart: Int = 0
        private var editEnd: Int = 0
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            temp = s
        }

        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable) {
            editStart = etFeedback.selectionStart
            editEnd = etFeedback.selectionEnd
            // Empty text disables the button and dims its label to half-opaque white on the
            // unclicked background; otherwise the label is fully opaque white on the clicked
            // background.
            if (temp!!.isEmpty()) {
                btnFeedbackApply.setEnabled(false)
                btnFeedbackApply.setTextColor(0x80FFFFFF.toInt())
                btnFeedbackApply.setQmBgColor(
                    this@UserFeedBackActivity,
                    btnFeedbackApply,
                    R.color.bg_unclick
                )
            } else {
                btnFeedbackApply.setEnabled(true)
                btnFeedbackApply.setTextColor(0xFFFFFFFF.toInt())
                btnFeedbackApply.setQmBgColor(
                    this@UserFeedBackActivity,
                    btnFeedbackApply,
                    R.color.bg_clicked
                )
            }
            // The counter shows the current length against the 1000-character limit, for example
            // "350/1000字".
            num.setText(temp!!.length.toString() + "/1000" + "字")

            // Text longer than 1000 characters is cut to its first 1000 and the cursor is moved to
            // the end. The setText call triggers this watcher again, and that second pass sees
            // exactly 1000 characters and does not truncate again.
            if (temp!!.length > 1000) {
                toast("你输入的字数已经超过了限制!")
                etFeedback.setText(s.toString().substring(0,1000))
                etFeedback.setSelection(1000)
            }
        }
    }
}
