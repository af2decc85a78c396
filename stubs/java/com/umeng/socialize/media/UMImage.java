// Stand-in for the closed Umeng share SDK (not served by any registry): only the members the older app calls; shares and logs in nothing, reports a cancel.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    public final int resId;
    /** The picture's file, for an image shared from a file (null for a resource). */
    public final File file;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.file = null;
    }

    public UMImage(Context context, File file) {
        this.resId = 0;
        this.file = file;
    }
}
