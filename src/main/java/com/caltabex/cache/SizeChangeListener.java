package com.caltabex.cache;

public interface SizeChangeListener {
    /**
     * Called with the new width w and height h after the size has changed.
     */
    void onSizeChanged(int w, int h);
}
