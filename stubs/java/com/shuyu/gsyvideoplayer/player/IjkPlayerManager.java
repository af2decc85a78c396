// Stand-in for the GSYVideoPlayer library (no Maven registry serves it): only the members this app calls; decodes nothing, keeps url and state.
package com.shuyu.gsyvideoplayer.player;

/** IJKPlayer 内核的名字（其原生解码库在这里加载不了）；这里不真的解码。 */
public class IjkPlayerManager implements IPlayerManager {
}
