/*
 * Shares one map of price-condition values through a lifecycle-aware ViewModel. One side calls
 * setData and observers of the LiveData returned by getData receive the new map.
 */
package com.belnoria.belnoria.mall.entity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public class PriceConditionViewModel extends ViewModel {
    private MutableLiveData<HashMap<String, Object>> mData = new MutableLiveData<>();

    /**
     * MutableLiveData.setValue must run on the main thread. Observers are notified with this exact
     * map instance.
     */
    public void setData(HashMap<String, Object> data) {
        mData.setValue(data);
    }

    public MutableLiveData<HashMap<String, Object>> getData() {
        return mData;
    }

}
