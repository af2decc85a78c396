/*
 * Plays back a route on a map page loaded into a web view from a local HTML asset. setTrackLine
 * sends the route to the page's setLineList handler as JSON, and playLine starts playback at a
 * given speed through the playLine handler. The page calls playEnd, which it can reach because
 * this view registers itself as a JavaScript object. playEnd then forwards to the listener set
 * with setTrackLineListener.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.belnoria.belnoria.car.bean.MapTrackLineBean;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

import java.util.List;

/**
 * 轨迹回放执行线路
 */
public class MapTrackLineView extends BaseWebView {
    private MapTrackLineListener mTrackLineListener;

    public MapTrackLineView(Context context, AttributeSet mAttrs) {
        super(context, mAttrs);
        initView();
    }

    public MapTrackLineView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // 添加 JS 回调，供 H5 调用
        addJavascriptObject(this, null);
        // 加载 H5 界面
        loadUrl("file:///android_asset/map_of_track_line.html");
    }

    public void playLine(float mSpeed) {
        callHandler("playLine", new Object[]{mSpeed});
    }

    /**
     * playEnd方法是给js调用的方法
     */
    @JavascriptInterface
    public void playEnd(Object msg) {
        if (mTrackLineListener != null) {
            mTrackLineListener.onPlayEnd();
        }
    }

    /**
     * 设置路线
     */
    public void setTrackLine(List<MapTrackLineBean> mTrackList) {
        callHandler("setLineList", new Object[]{GsonHelper.jsonString(mTrackList)});
    }

    public void setTrackLineListener(MapTrackLineListener mListener) {
        this.mTrackLineListener = mListener;
    }

    public interface MapTrackLineListener {
        /**
         * 轨迹回放结束
         */
        void onPlayEnd();
    }
}
