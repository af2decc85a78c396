// Stand-in for the GSYVideoPlayer library (no Maven registry serves it): only the members this app calls; decodes nothing, keeps url and state.
package com.shuyu.gsyvideoplayer.player;

/** 播放内核的标记接口。 */
public interface IPlayerManager {
}
