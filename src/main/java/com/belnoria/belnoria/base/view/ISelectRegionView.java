/*
 * Contract for showing a region picker fed by three nested lists: provinces, the cities of each
 * province, and the districts of each city.
 */
package com.belnoria.belnoria.base.view;

import com.belnoria.belnoria.base.entity.SelectCityEntity;

import java.util.List;

public interface ISelectRegionView {
    void showRegionView(List<SelectCityEntity> provinceList, List<List<SelectCityEntity>> cityList, List<List<List<SelectCityEntity>>> districtList);
}
