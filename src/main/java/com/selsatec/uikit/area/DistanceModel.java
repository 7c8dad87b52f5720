/*
 * Holds one district name, which CityXmlParser reads from the name attribute, for a picker to
 * show.
 */
package com.selsatec.uikit.area;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A district (区/县) of a city.
 */
public class DistanceModel implements IPickerViewData {
    private String name;

    public DistanceModel(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
