package com.pelrivex.icev3owners.utils

import cn.com.welsavo.aifengxing.net.ApiImpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Uploads files one after another to the file service (file-service/upload/ali) and reports on
 * the main thread: the start, each file done (count done, total, its address), the first failure
 * (its index, path, error; the rest is not sent) and, when all are up, their addresses in order.
 */
class FileUploader private constructor() {

    companion object {
        private const val PATH = "feedback"

        fun create() = FileUploader()

        /** The addresses as the services take them: comma-separated. */
        fun toString(urls: List<String>): String = urls.joinToString(",")
    }

    private var onStart: () -> Unit = {}
    private var onNext: (Int, Int, String) -> Unit = { _, _, _ -> }
    private var onError: (Int, String, Throwable) -> Unit = { _, _, _ -> }
    private var onComplete: (List<String>) -> Unit = {}

    fun setOnStart(block: () -> Unit) {
        onStart = block
    }

    fun setOnNext(block: (count: Int, totalCount: Int, url: String) -> Unit) {
        onNext = block
    }

    fun setOnError(block: (index: Int, path: String, error: Throwable) -> Unit) {
        onError = block
    }

    fun setOnComplete(block: (urls: List<String>) -> Unit) {
        onComplete = block
    }

    fun uploadFiles(paths: List<String>): Disposable? {
        if (paths.isEmpty()) return null
        val urls = ArrayList<String>()
        onStart()
        return Observable.fromIterable(paths.withIndex())
            .concatMap { (index, path) ->
                upload(path)
                    .onErrorResumeNext { e: Throwable -> Observable.error(UploadException(index, path, e)) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ url ->
                urls.add(url)
                onNext(urls.size, paths.size, url)
            }, { e ->
                if (e is UploadException) onError(e.index, e.path, e.cause ?: e) else onError(urls.size, paths[urls.size], e)
            }, {
                onComplete(urls)
            })
    }

    private fun upload(path: String): Observable<String> {
        val file = File(path)
        val part = MultipartBody.Part.createFormData("file", file.name,
            RequestBody.create(MediaType.parse("application/octet-stream"), file))
        return ApiImpl.apiService.uploadFile(part, RequestBody.create(MediaType.parse("text/plain"), PATH))
            .map { resp ->
                if (!resp.isSuccess() || resp.data == null) throw IllegalStateException(resp.getErrorMessage())
                resp.data!!
            }
            .toObservable()
    }

    private class UploadException(val index: Int, val path: String, cause: Throwable) : Exception(cause)
}
