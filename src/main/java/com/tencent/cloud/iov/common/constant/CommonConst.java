/*
 * Groups shared string constants into two nested interfaces: Intent holds keys for window setup,
 * URL page options, titles and payload data, and Action holds a list-item click name.
 */
package com.tencent.cloud.iov.common.constant;

public interface CommonConst {

    interface Intent {
        String SET_ACTION_BAR_OVERLAY = "set_action_bar_overlay";
        String SET_NEED_TITLE = "set_need_title";
        String SET_WINDOW_BACKGROUND_COLOR = "set_window_background_color";
        String HIDE_BACKGROUND_URL = "url_hide_background";
        String SHOW_TOOLBAR_URL = "url_show_toolbar";
        String TITLE_URL = "url_title";
        String SHOW_CLOSE_URL = "show_close_url";
        String CAN_GO_BACK_SHOW_ACTION_BAR = "can_go_back_show_action_bar";
        String KEY_URL = "url";
        String KEY_DATA = "data";
        String KEY_BACK_TITLE = "back_title";
        String KEY_WEIBO_SHARE = "key_weibo_share";
    }

    /**
     * This nested Action is a separate type from the com.tencent.cloud.iov.action.Action
     * annotation, even though both have the same simple name.
     */
    interface Action {
        String ACTION_CLICK_LIST_ITEM = "action_click_list_item";
    }
}
