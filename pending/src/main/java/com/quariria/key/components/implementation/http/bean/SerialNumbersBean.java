/*
 * Holds serial numbers in snList, which starts empty; the chained setter replaces the whole list.
 */
package com.quariria.key.components.implementation.http.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SerialNumbersBean implements Serializable {
    private ArrayList<String> snList = new ArrayList<>();

    public SerialNumbersBean setSerialNumbers(ArrayList<String> snList) {
        this.snList = snList;
        return this;
    }
}
