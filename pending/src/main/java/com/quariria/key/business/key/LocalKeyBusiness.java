/*
 * A lazily created singleton, plus a static lookup that loads the locally stored secure key for a
 * VIN through a new LocalKeyLoader.
 */
package com.quariria.key.business.key;

import com.quariria.key.business.bean.QuaririaSecureKey;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.util.TextUtils;

public class LocalKeyBusiness {
    //单例
    private static LocalKeyBusiness instance;

    private LocalKeyBusiness() {
        //do nothing
    }

    public static LocalKeyBusiness getInstance() {
        // Double-checked creation: the second null test under the class lock stops two threads
        // from each creating an instance.
        if (null == instance) {
            synchronized (LocalKeyBusiness.class) {
                if (null == instance) {
                    instance = new LocalKeyBusiness();
                }
            }
        }
        return instance;
    }


    public static QuaririaSecureKey queryLocalKey(String vin) {
        LogUtils.i("LocalKeyBusiness", "enter queryLocalKey");
        // A VIN that fails isNotEmpty returns null before any loader is created.
        if (!TextUtils.isNotEmpty(vin)) {
            return null;
        }

        LocalKeyLoader loader = new LocalKeyLoader();
        return loader.load(vin);
    }

}
