package com.selsatec.uikit.area;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A city of a province with its districts, in file order. toString gives the name, which AreaView
 * puts into the picked text.
 */
public class CityModel implements IPickerViewData {
    private String name;
    private List<DistanceModel> districtList = new ArrayList<>();

    public CityModel(String name) {
        this.name = name;
    }

    /**
     * Always an ArrayList: AreaView casts it.
     */
    public List<DistanceModel> getDistrictList() {
        return districtList;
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
