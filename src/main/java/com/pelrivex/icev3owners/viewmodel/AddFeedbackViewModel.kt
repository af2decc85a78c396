/*
 * Submits a feedback form through ApiImpl.apiService.addFeedback, first uploading any images with
 * a FileUploader, and reports each stage as a string on applyLD. Progress and upload-error
 * handlers are wired once in init. The completion handler is set inside addFeedback so that it
 * carries that call's form fields into applyFeedback.
 */
package com.pelrivex.icev3owners.viewmodel

import androidx.lifecycle.MediatorLiveData
import cn.com.welsavo.aifengxing.app.isNullOrEmpty
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.viewmodel.BaseViewModel
import com.pelrivex.icev3owners.utils.FileUploader

class AddFeedbackViewModel : BaseViewModel() {

    companion object {
        const val APPLY_SUCCEED = "APPLY_SUCCEED"
        const val APPLY_ERROR = "APPLY_ERROR"
        const val UPLOAD_ERROR = "UPLOAD_ERROR"
    }

    private val fileUploader = FileUploader.create()

    /**
     * Observers must tell apart progress text such as "2/5", the empty string posted when
     * uploading ends, and the three constants.
     */
    val applyLD = MediatorLiveData<String>()

    init {
        fileUploader.setOnStart {
            applyLD.postValue("开始上传")
        }
        fileUploader.setOnNext { count, totalCount, _ ->
            applyLD.postValue("$count/$totalCount")
        }
        fileUploader.setOnError { _, _, _ ->
            applyLD.postValue(UPLOAD_ERROR)
        }
    }

    fun addFeedback(content: String, createBy: String?, imageContent: List<String?>,
                    mobile: String?, name: String?, terminal: String?, version: String?) {
        // Null entries are dropped, so a list holding only nulls takes the no-image path.
        val files = imageContent.filterNotNull()

        if (files.isNullOrEmpty()) {//无图片，直接提交申请

            applyFeedback(content, createBy, null, mobile,
                name, terminal, version)

        } else {//有图片，先上传，成功后提交申请

            fileUploader.setOnComplete {
                applyLD.postValue("")

                // The uploaded results are joined by FileUploader.toString into the imageContent
                // field.
                applyFeedback(content, createBy, FileUploader.toString(it), mobile,
                    name, terminal, version)

                L.i(FileUploader.toString(it))
            }

            // A returned disposable is passed to addDispose with the view model's other
            // subscriptions.
            fileUploader.uploadFiles(files)?.let { addDispose(it) }
        }
    }

    private fun applyFeedback(content: String?, createBy: String?, imageContent: String?,
                              mobile: String?, name: String?, terminal: String?, version: String?) {
        addDispose(apiSingleObserver(ApiImpl.apiService.addFeedback(
            ApiImpl.bodyOf("content", content, "createBy", createBy, "imageContent", imageContent,
                "mobile", mobile, "name", name, "terminal", terminal, "version", version)
        )) {
            onApiSuccess {
                applyLD.postValue(APPLY_SUCCEED)
            }

            onApiError {
                applyLD.postValue(APPLY_ERROR)
                true
            }
        })
    }
}
