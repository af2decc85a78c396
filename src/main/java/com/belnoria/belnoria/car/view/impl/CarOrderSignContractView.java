/*
 * Shows a WebView with a confirm button. onComplete loads a fixed address and attaches a plain
 * WebViewClient. Tapping confirm routes to the vehicle small-to-big order path; this screen makes
 * no presenter call.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.presenter.impl.CarOrderSignContractPresenter;
import com.tencent.cloud.iov.router.RouterUtils;

public class CarOrderSignContractView extends ComBaseIovView<CarOrderSignContractPresenter> {


  @BindView(R2.id.web_view)
  WebView mWebView;
  @BindView(R2.id.btn_sure)
  Button btnSure;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_car_order_sign_contract;
  }

  @Override
  public void onComplete() {
    mWebView.loadUrl("http://www.baidu.com");
    // A default WebViewClient keeps link navigation inside this WebView instead of handing it to
    // an external browser.
    mWebView.setWebViewClient(new WebViewClient());
  }

  /**
   * The binding class also wires btn_sure to this method through a debouncing listener.
   */
  @OnClick(R2.id.btn_sure)
  public void onSureSignContract(View view) {
    RouterUtils.navigation("/vehicle/path_car_order_small_to_big_activity");
  }

  @Override
  public Class<CarOrderSignContractPresenter> onCreatePresenter() {
    return CarOrderSignContractPresenter.class;
  }


}
