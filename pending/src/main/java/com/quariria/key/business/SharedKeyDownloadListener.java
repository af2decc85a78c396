/*
 * First stage of downloading a shared key. The clear JSON is parsed into a
 * SharedKeyKpreResponseBean that must have a non-empty kpre and vin, then
 * PkiCertDownloader.ensureCerts checks the certificates for that VIN, and CertCheckCallback
 * continues the chain. An empty body, a null bean, a missing field or an exception during this
 * step all end in 3003, while a transport failure passes on only its error code.
 */
package com.quariria.key.business;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.cert.PkiCertDownloader;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.bean.SharedKeyKpreResponseBean;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.security.model.bean.CertInfo;

import java.lang.reflect.Type;

final class SharedKeyDownloadListener implements DisposeDataListener {

    private BorrowKeyManager outer;
    private CertInfo keyInfo;
    /**
     * Package-private so CertCheckCallback can report the chain's outcome through it.
     */
    final QuaririaCallback callback;

    SharedKeyDownloadListener(BorrowKeyManager borrowKeyManager, QuaririaCallback quaririaCallback, CertInfo certInfo) {
        this.outer = borrowKeyManager;
        this.callback = quaririaCallback;
        this.keyInfo = certInfo;
    }

    @Override
    public void onSuccess(Object obj) {

        final String clearJson = ((SimpleResponse) obj).getClearJson();
        // The body is logged only as empty or masked.
        LogUtils.v(BorrowKeyManager.TAG, "获取分享钥匙信息结果：" + (TextUtils.isEmpty(clearJson) ? "空" : "***"));
        if (TextUtils.isEmpty(clearJson)) {
            this.callback.onError(new QuaririaException(3003));
            return;
        }
        // 将响应字符串转化为对象
        try {
            // The TypeToken subclass supplies SharedKeyKpreResponseBean as Gson's target type.
            Type type = new SharedKeyKpreTypeToken(SharedKeyDownloadListener.this).getType();
            SharedKeyKpreResponseBean responseBean = new GsonBuilder().create().fromJson(clearJson, type);
            if (responseBean == null) {
                LogUtils.d(BorrowKeyManager.TAG, "下载分享钥匙失败: SharedKeyKpreResponseBean 为空");
                this.callback.onError(new QuaririaException(3003));
                return;
            }
            // kpre is checked before vin; either one empty gives 3003.
            if (TextUtils.isEmpty(responseBean.kpre)) {
                LogUtils.d(BorrowKeyManager.TAG, "下载分享钥匙失败: kpre 为空");
                this.callback.onError(new QuaririaException(3003));
                return;
            }
            if (TextUtils.isEmpty(responseBean.vin)) {
                this.callback.onError(new QuaririaException(3003));
                LogUtils.d(BorrowKeyManager.TAG, "下载分享钥匙失败:Vin为空");
                return;
            }
            // 确保传入有效对象
            CertInfo info = keyInfo;
            // A null keyInfo is replaced with a new CertInfo so that CertCheckCallback has an
            // object to write deviceCert into.
            if (info == null) {
                info = new CertInfo();
            }
            final CertInfo certInfo = info;
            // 检测证书是否存在
            LogUtils.d(this, "check certs by vin:" + responseBean.vin);
            new PkiCertDownloader().ensureCerts(responseBean.vin, new CertCheckCallback(this, responseBean, certInfo));
        } catch (Exception e) {
            // Exceptions thrown while parsing or while calling ensureCerts are turned into 3003
            // here.
            e.printStackTrace();
            this.callback.onError(new QuaririaException(3003));
        }
    }

    @Override
    public void onFailure(OkHttpException okHttpException) {
        // Only the error code is kept; the message is not passed on.
        this.callback.onError(new QuaririaException(okHttpException.getErrorCode()));
    }
}
