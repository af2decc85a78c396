/*
 * Starts WeChat or Alipay payments for one activity and reports each outcome to a single
 * PayResultListener as success, failure or cancel. For Alipay, payV2 runs on a new thread and its
 * result map is posted to mHandler, which maps the status to a callback. For WeChat, a PayReq is
 * sent on a new thread, and the result arrives later as an Intent on the RxBus, caught by a
 * subscription set up just before sending. Results that arrive while the listener is null are
 * dropped, so set the listener before paying.
 */
package com.tencent.cloud.iov.common.util.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.alipay.sdk.app.PayTask;
import com.tencent.cloud.iov.common.R;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayUtils implements LifecycleObserver {

  private static final String TAG = "PayUtils";

  // 支付宝支付结果消息
  private static final int SDK_PAY_FLAG = 200;
  private static final String WX_PAY_ACTION = "PAY_ACTION";
  private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

  /**
   * Weak so that pending payment threads do not keep the activity alive. get() may therefore
   * return null once the activity is collected.
   */
  private WeakReference<Activity> mWeakActivity;
  /**
   * Keeps at most one WeChat result subscription; it is replaced on each WeChat payment and
   * disposed in onDestroy.
   */
  private Disposable mWxPayDisposable;

  public interface PayResultListener {

    void onPaySuccessful();

    void onPayFailed();

    void onPayCancel();
  }

  public PayUtils(Activity activity) {
    this.mWeakActivity = new WeakReference<>(activity);
    // Only a LifecycleOwner gets onDestroy called automatically at ON_DESTROY; for any other
    // activity nothing here calls it.
    if (activity instanceof LifecycleOwner) {
      ((LifecycleOwner) activity).getLifecycle().addObserver(this);
    }
  }

  private PayResultListener mPayResultListener;
  /**
   * Created with no looper argument, so it handles messages on the looper of the thread that
   * constructs PayUtils. Constructing on the main thread makes the Alipay listener callbacks run
   * there.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG:
          // msg.obj is the result map from payV2, posted by payByAliPay.
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          /**
           对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
           */
          payResult.getResult();// 同步返回需要验证的信息
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            if (mPayResultListener != null) {
              mPayResultListener.onPaySuccessful();
            }
          } else if (TextUtils.equals(resultStatus, "6001")) {
            if (mPayResultListener != null) {
              mPayResultListener.onPayCancel();
            }
          } else {
            // 判断resultStatus 为非"9000"则代表可能支付失败
            if (mPayResultListener != null) {
              mPayResultListener.onPayFailed();
            }
          }
          break;
        default:
          break;
      }
    }
  };

  public void setResultListener(PayResultListener payResultListener) {
    this.mPayResultListener = payResultListener;
  }

  /**
   * 微信支付结果回调
   */
  private void onWxPaySubscribe() {
    // Disposing first keeps repeated WeChat payments from stacking subscribers that would each
    // call the listener for the same result.
    RxUtils.dispose(mWxPayDisposable);

    // Listens to every Intent on the bus, drops an emission equal to the one just before it, and
    // delivers the rest on the main thread.
    mWxPayDisposable = RxBus.getInstance().toObservable(Intent.class)
      .distinctUntilChanged()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Consumer<Intent>() {
        @Override
        public void accept(Intent intent) throws Exception {
          // Other Intents on the shared bus are ignored; only the PAY_ACTION action counts.
          if (intent != null && TextUtils.equals(WX_PAY_ACTION, intent.getAction())) {
            // State 0 calls onPaySuccessful, -2 calls onPayCancel, and any other value calls
            // onPayFailed. A missing state extra reads as 0 and so counts as success.
            int code = intent.getIntExtra("state", 0);
            switch (code) {
              case 0:
                if (mPayResultListener != null) {
                  mPayResultListener.onPaySuccessful();
                }
                break;
              case -2:
                if (mPayResultListener != null) {
                  mPayResultListener.onPayCancel();
                }
                break;
              default:
                if (mPayResultListener != null) {
                  mPayResultListener.onPayFailed();
                }
            }
          }
        }
      });
  }


  /**
   * 微信支付
   */
  public void payByWechat(final WxPayEntity entity) {
    // A null entity or a null API falls through to the generic failure toast at the end. A missing
    // WeChat app instead shows its own toast and returns before any subscription is made.
    if (entity != null) {
      final IWXAPI api = WXManager.getInstance().getApi(mWeakActivity.get());

      if (null != api) {
        // 判断是否安装微信
        if (!api.isWXAppInstalled()) {
          StateToast.show(mWeakActivity.get(), ResourcesUtils.getString(R.string.not_installed_wechat));
          return;
        }

        // Subscribing before the request is sent ensures the result Intent already has a listener
        // when it arrives.
        onWxPaySubscribe();

        Runnable payRunnable = new Runnable() {
          @Override
          public void run() {
            PayReq req = new PayReq();
            req.appId = WX_APP_ID;
            req.nonceStr = entity.getNoncestr();
            req.partnerId = entity.getPartnerId();
            req.prepayId = entity.getPrepayId();
            // The package value is fixed and the timestamp is turned into a string, while the
            // other request fields come straight from the entity.
            req.packageValue = "Sign=WXPay";
            req.timeStamp = String.valueOf(entity.getTimestamp());
            req.sign = entity.getSign();
            api.sendReq(req);
          }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
        return;
      }
    }

    StateToast.show(mWeakActivity.get(), "支付失败,请检查后重试!");
  }

  /**
   * 支付宝支付
   */
  public void payByAliPay(final AliPayEntity entity) {
    // Unlike payByWechat, a null entity here returns silently with no toast.
    if (entity == null) {
      return;
    }

    Runnable payRunnable = new Runnable() {

      @Override
      public void run() {
        PayTask alipay = new PayTask(mWeakActivity.get());
        Log.e(TAG, entity.aliOrderInfo);
        // payV2 blocks until the Alipay flow finishes, which is why it runs on its own thread. The
        // map is then handed back through mHandler rather than the listener being called from this
        // thread.
        Map<String, String> result = alipay.payV2(entity.aliOrderInfo, true);
        Log.i(TAG, result.toString());

        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };

    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  /**
   * lifecycle
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy(LifecycleOwner owner) {
    // Removing pending handler messages drops a late Alipay result, so the listener is not called
    // after destroy. The weak reference and the lifecycle observer are released after that.
    RxUtils.dispose(mWxPayDisposable);

    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
    }

    if (mWeakActivity != null) {
      mWeakActivity.clear();
      mWeakActivity = null;
    }

    if (owner != null) {
      owner.getLifecycle().removeObserver(this);
    }
  }
}
