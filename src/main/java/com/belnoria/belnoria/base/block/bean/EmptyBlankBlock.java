/*
 * Data item for the empty-state block, holding an optional icon resource and message. Either may
 * stay null, and EmptyBlockLayout then falls back to a default icon or text.
 */
package com.belnoria.belnoria.base.block.bean;

import com.belnoria.belnoria.base.block.base.IIovBlockItem;

public class EmptyBlankBlock implements IIovBlockItem{
    /**
     * Boxed so that null means no icon was chosen.
     */
    private Integer emptyIcon;
    private String emptyMsg;

    public EmptyBlankBlock(Integer emptyIcon, String emptyMsg) {
        this.emptyIcon = emptyIcon;
        this.emptyMsg = emptyMsg;
    }

    public EmptyBlankBlock() {
    }

    public Integer getEmptyIcon() {
        return emptyIcon;
    }

    public String getEmptyMsg() {
        return emptyMsg;
    }

    public void setEmptyIcon(Integer emptyIcon) {
        this.emptyIcon = emptyIcon;
    }

    public void setEmptyMsg(String emptyMsg) {
        this.emptyMsg = emptyMsg;
    }
}
