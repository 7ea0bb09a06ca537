/*
 * Builds a list of provinces while a SAX parser walks the XML. Each province start adds a
 * ProvinceModel and empties the text buffer. Text gathers between the start and end tags, and the
 * end splits it into cities on the last-added province. getProvinces returns the list field
 * itself, so read it after parsing is done.
 */
package com.alderia.cn.util;

import com.alderia.cn.model.CityModel;
import com.alderia.cn.model.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads province_data.xml: one province element per province, its name in "name" and its
 * cities as text separated by 、.
 */
public class ProvinceXmlHandler extends DefaultHandler {
    private final List<ProvinceModel> provinces = new ArrayList<>();
    /**
     * One buffer reused for every province; startElement clears it.
     */
    private final StringBuilder cities = new StringBuilder();

    public List<ProvinceModel> getProvinces() {
        return provinces;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if ("province".equals(qName)) {
            provinces.add(new ProvinceModel(attributes.getValue("name")));
            // Emptying here drops any text seen before this province, such as whitespace between
            // elements.
            cities.setLength(0);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // A parser may deliver one text node in several chunks, so chunks are appended, not
        // assigned.
        cities.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if ("province".equals(qName)) {
            // For example, text " 杭州、宁波 " trims to 杭州、宁波 and adds two cities to the province
            // created most recently.
            for (String city : cities.toString().trim().split("、")) {
                provinces.get(provinces.size() - 1).getCityList().add(new CityModel(city));
            }
        }
    }
}
