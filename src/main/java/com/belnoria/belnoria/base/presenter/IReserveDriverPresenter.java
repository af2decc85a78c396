/*
 * Declares one submission call taking a raw HashMap and a typed map.
 */
package com.belnoria.belnoria.base.presenter;

import java.util.HashMap;
import java.util.Map;

public interface  IReserveDriverPresenter {
    void onSubmitDriver(HashMap hashMap, Map<String, Object> map);
}
