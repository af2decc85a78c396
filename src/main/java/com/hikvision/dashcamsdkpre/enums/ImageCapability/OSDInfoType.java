/*
 * Maps eight on-screen display items, such as "TIME", "SPEED" and "LOGO", to the codes 0 through
 * 7. OSD_INFO_5 is declared last, so values() order differs from code order; the SparseArray is
 * keyed by code, so getValue is unaffected.
 */
package com.hikvision.dashcamsdkpre.enums.ImageCapability;

import android.util.SparseArray;

public enum  OSDInfoType {
    OSD_INFO_0(0, "TIME"),
    OSD_INFO_1(1, "SPEED"),
    OSD_INFO_2(2, "LIGHT"),
    OSD_INFO_3(3, "BRAKE"),
    OSD_INFO_4(4, "ACCELERATOR"),
    OSD_INFO_6(6, "LOW_BEAM"),
    OSD_INFO_7(7, "LOGO"),
    OSD_INFO_5(5, "HIGH_BEAM");

    private int mType;
    private String mDescription;
    private static SparseArray<OSDInfoType> types = new SparseArray<>();

    static {
        OSDInfoType[] _Types = values();
        for (OSDInfoType type : _Types) {
            types.put(type.getType(), type);
        }
    }

    OSDInfoType(int type, String description){
        this.mType = type;
        this.mDescription = description;
    }

    public static OSDInfoType getValue(int type){
        return types.get(type);
    }

    /**
     * "HIGH_BEAM" returns 5, found on the last of the eight comparisons because it is declared
     * last.
     */
    public static int getTypeByDescription(String description){
        for (OSDInfoType type : values()) {
            if (type.getDescription().equals(description)){
                return type.getType();
            }
        }
        return -1;
    }

    public static String getDescriptionByType(int i) {
        if (null == types.get(i)) {
            return null;
        }
        return types.get(i).getDescription();
    }

    public String getDescription(){
        return mDescription;
    }

    public int getType(){
        return mType;
    }

}
