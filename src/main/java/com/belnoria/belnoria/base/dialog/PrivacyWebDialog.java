/*
 * Shows a centred privacy dialog with a title, a web view for the policy text, an agree toggle
 * row, a submit button and a cancel button. init inflates the layout, sizes the window and wires
 * every listener; callers then load content with setWebUrl or setWebHttpStr and fill the title and
 * tip text. Cancel dismisses the dialog, while submit only passes the current agree state to the
 * OnClickSubmit listener and leaves dismissing to that listener. The web client records each
 * page's URL as it starts loading and uses it to decide how later navigations are handled.
 */
package com.belnoria.belnoria.base.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ConvertUtils;
import com.belnoria.belnoria.base.R;
import com.tencent.cloud.uikit.widget.webview.BaseWebClient;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

public class PrivacyWebDialog extends AppCompatDialog {
    BaseWebView mWebView;
    /**
     * Set by onPageStarted and read by shouldOverrideUrlLoading; it starts empty, so no navigation
     * matches it before the first page starts.
     */
    private String currentUrl = "";
    private TextView mTvTitle;
    private OnClickSubmit mOnClickSubmit;
    private TextView mTvAgreeTip;
    /**
     * Starts false and flips on each tap of the agree row; nothing resets it, so reopening the
     * same instance keeps the last choice.
     */
    private boolean isAgree;
    View mBtnSubmit;
    ImageView mIvProtocol;

    public PrivacyWebDialog(Context context) {
        super(context, R.style.ComDialog);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_web_privacy_view, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window is MATCH_PARENT wide, so 36 dp of decor padding on each side leaves a
            // visible margin around the transparent-backed content.
            window.getDecorView().setPadding(ConvertUtils.dp2px(36), 0, ConvertUtils.dp2px(36), 0);
        }
        // Outside taps do not close it; the cancel button calls dismiss.
        setCanceledOnTouchOutside(false);
        view.findViewById(R.id.btn_item_privacy_cancel).setOnClickListener(v -> dismiss());
        mIvProtocol = view.findViewById(R.id.iv_read_agree);
        mTvAgreeTip = view.findViewById(R.id.tv_read_agree_tip);
        view.findViewById(R.id.ll_read_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAgree = !isAgree;
                // The radio icon always mirrors isAgree, the same value submit reports.
                mIvProtocol.setImageResource(isAgree ? R.drawable.icon_radio_check : R.drawable.icon_radio_uncheck);
            }
        });

        mTvTitle = view.findViewById(R.id.tv_title);
        mWebView = view.findViewById(R.id.wb_item_privacy_content);
        // A transparent web view background lets the layout behind it show, matching the
        // transparent window drawable.
        mWebView.setBackgroundColor(0);
        mWebView.setWebViewClient(new BaseWebClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentUrl = url;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so a page with a certificate problem is not
                // shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A request for the same URL as the page that just started is loaded in this web
                // view and reported as handled; every other URL goes to BaseWebClient's default
                // handling.
                if (currentUrl != null && currentUrl.equals(url)) {
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }
        });
        mBtnSubmit = view.findViewById(R.id.btn_item_privacy_submit);
        // With no listener set, tapping submit does nothing, and the dialog stays open in either
        // case.
        mBtnSubmit.setOnClickListener(v -> {
            if (mOnClickSubmit != null) {
                mOnClickSubmit.onClickSubmit(isAgree);
            }
        });
    }

    public void setWebUrl(String webUrl) {
        if (mWebView != null)
            mWebView.loadUrl(webUrl);
    }

    public void setWebHttpStr(String httpStr) {
        if (mWebView != null)
            mWebView.loadDataContent(httpStr);
    }

    /**
     * This String overload writes into the layout's own title view, not the window title.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setAgreeTip(String msg) {
        mTvAgreeTip.setText(msg);
    }

    public void setOnClickSubmit(OnClickSubmit onClickSubmit) {
        mOnClickSubmit = onClickSubmit;
    }

    public interface OnClickSubmit {
        void onClickSubmit(boolean isAgree);
    }
}
