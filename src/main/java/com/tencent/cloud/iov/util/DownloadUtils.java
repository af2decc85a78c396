package com.tencent.cloud.iov.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载；回调在后台线程执行
 */
public class DownloadUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Call mCall;

    /**
     * 下载 url 到 destDir/fileName，目录不存在时创建
     */
    public void download(String url, String destDir, String fileName, OnDownloadListener listener) {
        mCall = CLIENT.newCall(new Request.Builder().url(url).build());
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    listener.onDownloadCancel();
                } else {
                    listener.onDownloadFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(destDir);
                dir.mkdirs();
                File file = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed, http code " + response.code());
                    }
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buffer = new byte[8192];
                    int len;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            sum += len;
                            if (total > 0) {
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    if (call.isCanceled()) {
                        file.delete();
                        listener.onDownloadCancel();
                    } else {
                        listener.onDownloadFailed(e);
                    }
                }
            }
        });
    }

    /**
     * 取消正在进行的下载
     */
    public void cancelDownload() {
        if (mCall != null) {
            mCall.cancel();
        }
    }

    public interface OnDownloadListener {

        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度 0-100
         */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);

        /**
         * 下载被 cancelDownload 取消
         */
        default void onDownloadCancel() {
        }
    }
}
