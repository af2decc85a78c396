/*
 * Holds a title given at construction and reports a fixed index of zero; the title has no setter.
 */
package com.belnoria.belnoria.find.block;

public class TitleBlockItem implements ITitleBlockItem {
    private String mTitle;
    public TitleBlockItem(String title){
        mTitle = title;
    }
    @Override
    public int getIovIndex() {
        return 0;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }
}
