/*
 * Maps the two product kinds to the integer codes 0 and 1, and builds a code-to-constant table
 * once when the enum class is initialised.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.util.SparseArray;

import java.io.Serializable;

public enum ProductType implements Serializable{
    HIKVISION(0),
    OTHER(1);

    ProductType(int type){
        mType = type;
    }

    private int mType;

    private static SparseArray<ProductType> types = new SparseArray<>();
    static {
        ProductType[] all = values();
        int count = all.length;

        for(int i = 0; i < count; ++i) {
            ProductType t = all[i];
            types.put(t.getType(), t);
        }

    }

    /**
     * Looks the code up in the prebuilt table. A code with no constant, such as 2, gets null from
     * SparseArray.
     */
    public static ProductType getValue(int type) {
        return types.get(type);
    }

    public int getType() {
        return this.mType;
    }
}
