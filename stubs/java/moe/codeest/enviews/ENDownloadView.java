// Stand-in for the ENViews library bundled with GSYVideoPlayer (no Maven registry serves it): only the members this app calls; draws nothing, keeps its state.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** 下载/加载动画的占位 View：只记住动画状态。 */
public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_RESET = 3;

    private int currentState = STATE_PRE;

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        currentState = STATE_DOWNLOADING;
    }

    public void reset() {
        currentState = STATE_PRE;
    }

    public int getCurrentState() {
        return currentState;
    }
}
