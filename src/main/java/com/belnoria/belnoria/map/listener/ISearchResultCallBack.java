/*
 * Receives a map search's response, or its status code and error text.
 */
package com.belnoria.belnoria.map.listener;

import com.belnoria.belnoria.bean.map.BaseMapResponse;

public interface ISearchResultCallBack {
    void onSuccess(BaseMapResponse response);

    void onFailure(int statusCode, String error);
}
