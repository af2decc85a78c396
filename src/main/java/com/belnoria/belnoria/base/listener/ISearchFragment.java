/*
 * Contract for ViewPager fragments that run a search on a key and report the current key.
 */
package com.belnoria.belnoria.base.listener;

/**
 *  用于viewpage 搜索接口
 *
 */
public interface ISearchFragment {

    //搜索
    void onSearch(String key);

    String getSearchKey();

}
