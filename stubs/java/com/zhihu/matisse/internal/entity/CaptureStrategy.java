// Stand-in for the Matisse picture picker (com.zhihu.matisse; not served): where a photo taken in the picker is stored (public or not, through which FileProvider authority).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
