/*
 * Handles the reply to a certificate-state request made by a CertStateTask. It writes one boolean
 * into the task's shared result array, then wakes every thread waiting on the task's lock; this is
 * how KeyStatusChecker.checkCertOnline gets its answer back from the worker thread. The outcome is
 * true unless the reply is empty, parsing fails, the first entry's certStatus equals 1, or the
 * request fails with a code other than 3100.
 */
package com.quariria.key.business.key;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.bean.CertStatusBean;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.log.LogUtils;

import java.lang.reflect.Type;
import java.util.List;

final class CertStateListener implements DisposeDataListener {

    private CertStateTask task;

    CertStateListener(CertStateTask certStateTask) {
        this.task = certStateTask;
    }

    @Override
    public final void onSuccess(Object obj) {
        String responseStr = ((SimpleResponse) obj).getClearJson();
        LogUtils.v(KeyStatusChecker.TAG, "获取证书状态结果：" + responseStr);

        // An empty reply records false and notifies at once, but execution still continues into
        // the parse below, which sets the final value.
        if (TextUtils.isEmpty(responseStr)) {
            task.result[0] = false;
            synchronized (task.lock) {
                task.lock.notifyAll();
            }
        }

        try {
            // The TypeToken subclass keeps List<CertStatusBean> at runtime, so Gson can build a
            // typed list despite erasure.
            Type type = new CertStatusListToken(this).getType();
            Gson gson = new GsonBuilder().create();
            List<CertStatusBean> responseAry = gson.fromJson(responseStr, type);

            // Only the first entry is read, since the task asks about a single VIN. A certStatus
            // of 1 gives false, any other value gives true, and an empty list gives true.
            if (responseAry.size() > 0) {
                task.result[0] = responseAry.get(0).certStatus != 1;
            } else {
                task.result[0] = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            task.result[0] = false;
        }

        synchronized (task.lock) {
            task.lock.notifyAll();
        }
    }

    @Override
    public final void onFailure(OkHttpException okHttpException) {
        // 3100 is the one failure code that yields true; every other error yields false.
        if (okHttpException.getErrorCode() == 3100) {
            task.result[0] = true;
        } else {
            task.result[0] = false;
        }

        // The notify comes after the write, so the waiting caller reads the final value once it
        // wakes.
        synchronized (task.lock) {
            task.lock.notifyAll();
        }
    }
}
