// Stand-in for the GSYVideoPlayer library (no Maven registry serves it): only the members this app calls; decodes nothing, keeps url and state.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> sPlayerManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayerManager = playManager;
    }

    public static Class<? extends IPlayerManager> getPlayManager() {
        return sPlayerManager;
    }
}
