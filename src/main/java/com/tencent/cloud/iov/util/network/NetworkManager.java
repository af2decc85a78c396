/*
 * Tracks whether a network connection is available and publishes changes in that state through an
 * RxJava subject. A lazily created singleton reads the active network once at construction and
 * registers itself for connectivity broadcasts. On each broadcast it re-reads the network and
 * emits the new availability only when it differs from the previous value. destroy unregisters the
 * receiver and drops the instance, so a later getInstance builds a fresh one with a new subject.
 */
package com.tencent.cloud.iov.util.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.cloud.iov.util.UtilServices;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class NetworkManager extends BroadcastReceiver {

    /**
     * Volatile so the double-checked locking in getInstance and destroy sees a fully built
     * instance.
     */
    private static volatile NetworkManager sInstance;
    private Context mContext = UtilServices.getContext();
    private NetworkInfo mNetworkInfo;
    /**
     * A PublishSubject emits only to current subscribers, so a new subscriber gets no value until
     * the next change.
     */
    private PublishSubject<Boolean> mNetworkChangeSubject = PublishSubject.create();

    public static NetworkManager getInstance() {
        if (sInstance == null) {
            synchronized (NetworkManager.class) {
                if (sInstance == null) {
                    sInstance = new NetworkManager();
                }
            }
        }

        return sInstance;
    }

    public static void destroy() {
        if (sInstance != null) {
            synchronized (NetworkManager.class) {
                if (sInstance != null) {
                    sInstance.onDestroy();
                    sInstance = null;
                }
            }
        }
    }

    private NetworkManager() {
        updateNetworkInfo();
        registerConnectivityReceiver();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This string is the value of ConnectivityManager.CONNECTIVITY_ACTION, the same action the
        // receiver is registered for.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            boolean wasConnected = isAvailable();
            updateNetworkInfo();
            // Emitting only on a change in availability filters out broadcasts that switch
            // networks but keep a connection, e.g. moving from mobile to Wi-Fi.
            if (wasConnected != isAvailable()) {
                notifyNetworkChanged();
            }
        }
    }

    public boolean isAvailable() {
        return mNetworkInfo != null && mNetworkInfo.isAvailable();
    }

    public boolean isTypeMobile() {
        return mNetworkInfo != null && mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private void updateNetworkInfo() {
        // With no context the previous network info is kept unchanged.
        if (mContext == null) {
            return;
        }
        ConnectivityManager manager =
                (ConnectivityManager) mContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        mNetworkInfo =
                manager == null ? null
                        : manager.getActiveNetworkInfo() == null ? null : manager.getActiveNetworkInfo();
    }

    private void registerConnectivityReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(this, filter);
    }

    private void unregisterConnectivityReceiver() {
        mContext.unregisterReceiver(this);
    }

    private void notifyNetworkChanged() {
        mNetworkChangeSubject.onNext(isAvailable());
    }

    /**
     * After this the subject is null, so getNetworkChangeObservable on this old instance returns
     * null, and subscribers of the old subject receive no further values.
     */
    private void onDestroy() {
        unregisterConnectivityReceiver();
        mNetworkChangeSubject = null;
        mContext = null;
    }


    public Observable<Boolean> getNetworkChangeObservable() {
        return mNetworkChangeSubject;
    }
}
