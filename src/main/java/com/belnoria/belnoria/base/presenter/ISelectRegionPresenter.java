/*
 * Declares region loading, parsing and caching, each keyed by a province id, plus getCacheKey to
 * derive a cache key from that id.
 */
package com.belnoria.belnoria.base.presenter;

import com.belnoria.belnoria.base.entity.SelectCityEntity;

import java.util.List;

public interface  ISelectRegionPresenter {
  void getRegionData(int provinceId);

   void doParseRegionData(List<SelectCityEntity> entityList, int provinceId);

  String getCacheKey(int provinceId);

   void setRegionCache(List<SelectCityEntity> entityList, int provinceId);

  List<SelectCityEntity> getRegionCacheData(int provinceId);
}
