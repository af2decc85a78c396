/*
 * Carries a city name and two lists of IComChooseBean choice items, one for cars and one for
 * hobbies, each stored and returned by reference. Java serialization writes the lists along with
 * this object, so their elements must be serializable too.
 */
package com.belnoria.belnoria.find.entity.club;

import com.belnoria.belnoria.bean.com.IComChooseBean;

import java.io.Serializable;
import java.util.List;

public class ClubChooseBean implements Serializable {

    private List<IComChooseBean> carList;
    private String cityName;
    private List<IComChooseBean> hobbiesList;

    public List<IComChooseBean> getCarList() {
        return carList;
    }

    public String getCityName() {
        return cityName;
    }

    public List<IComChooseBean> getHobbiesList() {
        return hobbiesList;
    }

    public void setCarList(List<IComChooseBean> carList) {
        this.carList = carList;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setHobbiesList(List<IComChooseBean> hobbiesList) {
        this.hobbiesList = hobbiesList;
    }
}
