// Stand-in for the GSYVideoPlayer library (no Maven registry serves it): only the members this app calls; decodes nothing, keeps url and state.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
