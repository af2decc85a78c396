/*
 * Names share and jump actions by the string keys they arrive as, and resolves a key back to its
 * constant.
 */
package com.belnoria.belnoria.base.enums;

import android.text.TextUtils;

/**
 * 产品功能性枚举
 */

public enum ShareActionEnum {
    DOU_YIN_SHARE_FRIEND("tiktok_publishStory"),
    DOU_YIN_COPY_LINK("tiktok_copyCommandUrl"),
    WX_SHARE_FRIEND("shareOther"),
    WX_SHARE_CIRCLE("weixin_friendCircle"),
    NORMAL_JUMP("nativeJumpAction"),
    SINA_SHARE("sina_share"),
    KUAI_SHOU_SHARE("kuai_shou_share"),
    ;

    private String type;

    private ShareActionEnum(String type) {
        this.type = type;
    }

    /**
     * A null or empty key returns null at once. Otherwise the first constant whose key matches
     * exactly and case-sensitively is returned, so "shareother" gives null.
     */
    public static ShareActionEnum getShareAction(String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        for (ShareActionEnum item : ShareActionEnum.values()) {
            if (TextUtils.equals(item.getType(), type)) {
                return item;
            }
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
