/*
 * A province and its cities. The name is fixed, and getCityList returns the live list, so cities
 * are added by adding to that list.
 */
package com.alderia.cn.model;

import java.util.ArrayList;
import java.util.List;

public class ProvinceModel {
    private final String name;
    private final List<CityModel> cityList = new ArrayList<>();

    public ProvinceModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }
}
