/*
 * Maps device picture-size codes 0 to 12 to resolution labels and back. The static block fills a
 * SparseArray keyed by code once the constants exist, so getValue and getDescriptionByType look
 * codes up in it, while getTypeByDescription scans values() in declaration order.
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

/**
 * PicSizeType enums
 *
 */
public enum PicSizeType {
    PIC_SIZE_0(0, "CIF(352*288/352*240)"),
    PIC_SIZE_1(1, "QCIF(176*144/176*120)"),
    PIC_SIZE_2(2, "4CIF(704*576/704*480) D1(720*576/720*486)"),
    PIC_SIZE_3(3, "UXGA(1600*1200)"),
    PIC_SIZE_4(4, "SVGA(800*600)"),
    PIC_SIZE_5(5, "HD720P(1280*720)"),
    PIC_SIZE_6(6, "VGA(640*480)"),
    PIC_SIZE_7(7, "XVGA(1280*960)"),
    PIC_SIZE_8(8, "HD900P(1600*900)"),
    PIC_SIZE_9(9, "HD1080P(1920*1080)"),
    PIC_SIZE_10(10, "2560*1920"),
    PIC_SIZE_11(11, "1600*304"),
    PIC_SIZE_12(12, "2048*1536");
    /**
     * Initialized after the constants and before the static block below that fills it.
     */
    private static SparseArray<PicSizeType> types = new SparseArray<>();

    static {
        for (PicSizeType t : PicSizeType.values()) {
            types.put(t.getType(), t);
        }
    }

    private String mDescription;
    private int mType;

    PicSizeType(int type, String description) {
        this.mType = type;
        this.mDescription = description;
    }

    public static PicSizeType getValue(int type) {
        return types.get(type);
    }

    /**
     * Needs the whole label and is case-sensitive: "UXGA(1600*1200)" gives 3, but "UXGA" or null
     * gives -1.
     */
    public static int getTypeByDescription(String description) {
        for (PicSizeType t : PicSizeType.values()) {
            if (t.getDescription().equals(description)) {
                return t.getType();
            }
        }
        return -1;
    }

    /**
     * Unknown codes such as 13 or -1 give null instead of throwing.
     */
    public static String getDescriptionByType(int type) {
        if (types.get(type) == null) {
            return null;
        } else {
            return types.get(type).getDescription();
        }
    }

    public String getDescription() {
        return mDescription;
    }

    public int getType() {
        return mType;
    }
}
