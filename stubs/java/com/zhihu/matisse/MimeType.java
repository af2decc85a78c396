// Stand-in for the Matisse picture picker (com.zhihu.matisse; not served): the kinds of file a choice may hold.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** One type for the system's picker: the single type, or image/* for several. */
    static String typeOf(Set<MimeType> types) {
        return types.size() == 1 ? types.iterator().next().mimeTypeName : "image/*";
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
