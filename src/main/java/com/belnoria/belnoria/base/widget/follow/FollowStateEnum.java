/*
 * Maps the three follow states to the numeric codes carried by follow events and to the button
 * labels, and turns a code back into a state.
 */
package com.belnoria.belnoria.base.widget.follow;

import android.util.Log;

/**
 * <p>描述：关注状态枚举</p>
 */
public enum FollowStateEnum {

  NOT_FOLLOWED(0, "关注"),
  FOLLOWED(1, "已关注"),
  MUTUAL_CONCERN(2, "互相关注");

  private final int state;
  private String stateText;

  FollowStateEnum(int state, String stateText) {
    this.state = state;
    this.stateText = stateText;
  }

  /**
   * Codes 2, 1 and 0 map to their states; any other code, such as -1, logs a warning and returns
   * NOT_FOLLOWED, so the result is never null.
   */
  public static FollowStateEnum convertResponse(int responseState) {
    if (responseState == MUTUAL_CONCERN.getState()) {
      return MUTUAL_CONCERN;
    } else if (responseState == FOLLOWED.getState()) {
      return FOLLOWED;
    } else if (responseState == NOT_FOLLOWED.getState()) {
      return NOT_FOLLOWED;
    } else {
      Log.w("FollowStateEnum", "未匹配到 FollowStateEnum ! 设置默认值 -> FollowStateEnum.NOT_FOLLOWED");
      return NOT_FOLLOWED;
    }
  }

  public int getState() {
    return state;
  }

  public String getStateText() {
    return stateText;
  }
}
