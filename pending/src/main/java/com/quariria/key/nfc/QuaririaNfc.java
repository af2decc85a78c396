/*
 * Dispatches four public key operations to one of two managers, both declared as interanl.O000000o
 * and created once in the constructor. Each method tests one flag in paramsMap, then hands the
 * same map and callback to simNfcManager or nfcManager and returns nothing itself; the callback is
 * passed on untouched. The method each one calls is fixed: canAddKey calls O000000o, addKey
 * O00000Oo, deleteKey O00000oO and getKeyInfo O00000o0 on whichever manager is chosen.
 */
package com.quariria.key.nfc;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.e.O00000Oo;
import com.quariria.key.nfc.interanl.d.O00000o;

import java.util.Map;

public class QuaririaNfc {

    private final com.quariria.key.nfc.interanl.O000000o nfcManager;
    private final com.quariria.key.nfc.interanl.O000000o simNfcManager;

    public QuaririaNfc() {
        nfcManager = new O00000Oo().O000000o();
        simNfcManager = new com.quariria.key.nfc.interanl.e.O000000o();
    }

    /**
     * 判断是否能添加车钥匙
     *
     * @param paramsMap 参数
     * @param callback  结果回调接口
     */
    public void canAddKey(Map<String, String> paramsMap, QuaririaNfcCallback callback) {
        // Only an exact "1" under key O00000o.O00000o0 selects the SIM manager. A null map, a
        // missing key, or values such as "true" or "01" all go to nfcManager, which gets the null
        // or unflagged map as is. The same test is repeated in all four methods, so a change to
        // the flag rule must be made in each.
        boolean isSIMKey = paramsMap != null && "1".equals(paramsMap.get(O00000o.O00000o0));
        if (isSIMKey) {
            simNfcManager.O000000o(paramsMap, callback);
        } else {
            nfcManager.O000000o(paramsMap, callback);
        }
    }

    /**
     * 添加车钥匙
     *
     * @param paramsMap 参数
     * @param callback  结果回调接口
     */
    public void addKey(Map<String, String> paramsMap, QuaririaNfcCallback callback) {
        boolean isSIMKey = paramsMap != null && "1".equals(paramsMap.get(O00000o.O00000o0));
        if (isSIMKey) {
            simNfcManager.O00000Oo(paramsMap, callback);
        } else {
            nfcManager.O00000Oo(paramsMap, callback);
        }
    }

    /**
     * 删除车钥匙
     *
     * @param paramsMap 参数
     * @param callback  结果回调接口
     */
    public void deleteKey(Map<String, String> paramsMap, QuaririaNfcCallback callback) {
        boolean isSIMKey = paramsMap != null && "1".equals(paramsMap.get(O00000o.O00000o0));
        if (isSIMKey) {
            simNfcManager.O00000oO(paramsMap, callback);
        } else {
            nfcManager.O00000oO(paramsMap, callback);
        }
    }

    /**
     * 获取钥匙信息
     *
     * @param paramsMap 参数
     * @param callback  结果回调接口
     */
    public void getKeyInfo(Map<String, String> paramsMap, QuaririaNfcCallback callback) {
        boolean isSIMKey = paramsMap != null && "1".equals(paramsMap.get(O00000o.O00000o0));
        if (isSIMKey) {
            simNfcManager.O00000o0(paramsMap, callback);
        } else {
            nfcManager.O00000o0(paramsMap, callback);
        }
    }
}
