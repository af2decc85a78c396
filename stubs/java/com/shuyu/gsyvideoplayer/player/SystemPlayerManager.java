// Stand-in for the GSYVideoPlayer library (no Maven registry serves it): only the members this app calls; decodes nothing, keeps url and state.
package com.shuyu.gsyvideoplayer.player;

/** 系统 MediaPlayer 内核的名字；这里不真的解码。 */
public class SystemPlayerManager implements IPlayerManager {
}
