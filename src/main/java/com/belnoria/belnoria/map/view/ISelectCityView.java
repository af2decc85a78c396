/*
 * Callback a city-picker view implements to receive the cities to display.
 */
package com.belnoria.belnoria.map.view;

import com.belnoria.belnoria.base.entity.SelectCityEntity;

import java.util.List;

public interface ISelectCityView {
    void showCityView(List<SelectCityEntity> city);
}
