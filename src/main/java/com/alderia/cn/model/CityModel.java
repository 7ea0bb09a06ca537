/*
 * An immutable city name, held in a province's city list.
 */
package com.alderia.cn.model;

public class CityModel {
    private final String name;

    public CityModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
