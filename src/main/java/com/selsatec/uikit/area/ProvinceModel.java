package com.selsatec.uikit.area;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A province of province_data.xml with its cities, in file order.
 */
public class ProvinceModel implements IPickerViewData {
    private String name;
    private List<CityModel> cityList = new ArrayList<>();

    public ProvinceModel(String name) {
        this.name = name;
    }

    /**
     * Always an ArrayList: AreaView casts it.
     */
    public List<CityModel> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
