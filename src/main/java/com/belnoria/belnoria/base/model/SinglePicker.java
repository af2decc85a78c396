/*
 * Pairs a display text with a key as an IBottomData entry, exposing the text through getName; both
 * fields stay mutable and are null after the no-argument constructor.
 */
package com.belnoria.belnoria.base.model;

import com.tencent.cloud.uikit.listener.IBottomData;

public class SinglePicker implements IBottomData {
    private  String showText;
    private  String singleKey;

    public SinglePicker() {
    }

    public SinglePicker(String showText, String singleKey) {
        this.showText = showText;
        this.singleKey = singleKey;
    }

    /**
     * Delegates to getShowText, so setShowText changes what getName returns.
     */
    @Override
    public String getName() {
        return getShowText();
    }

    public String getShowText() {
        return showText;
    }

    public String getSingleKey() {
        return singleKey;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public void setSingleKey(String singleKey) {
        this.singleKey = singleKey;
    }
}
