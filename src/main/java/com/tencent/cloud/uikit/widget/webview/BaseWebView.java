package com.tencent.cloud.uikit.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.tencent.cloud.uikit.dsbridge.DWebView;

/**
 * 通用 WebView：开启 JS 与 DOM 存储，并可直接加载富文本片段
 */
public class BaseWebView extends DWebView {

    private static final String HTML_HEAD = "<html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
            + "<style>%s</style></head><body>%s</body></html>";

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        setWebViewClient(new BaseWebClient());
        setWebChromeClient(new BaseWebChromeClient());
    }

    /**
     * 加载 html 片段，原样显示
     */
    public void loadDataContent(String content) {
        loadDataWithBaseURL(null, wrap("", content), "text/html", "utf-8", null);
    }

    /**
     * 加载 html 片段，图片不超过屏幕宽度
     */
    public void loadDataContentImg(String content) {
        loadDataWithBaseURL(null, wrap("img{max-width:100%;height:auto;}", content), "text/html", "utf-8", null);
    }

    /**
     * 加载 html 片段，图片铺满屏幕宽度
     */
    public void loadDataContentImgMatch(String content) {
        loadDataWithBaseURL(null, wrap("img{width:100%;height:auto;}", content), "text/html", "utf-8", null);
    }

    private static String wrap(String style, String content) {
        return String.format(HTML_HEAD, style, content == null ? "" : content);
    }
}
