package com.selsatec.uikit.area;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A district (区/县) of a city, with its postal code.
 */
public class DistanceModel implements IPickerViewData {
    private String name;
    private String zipcode;

    public DistanceModel(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public String getZipcode() {
        return zipcode;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
