package com.selsatec.uikit.area;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * SAX handler for the asset province_data.xml:
 * &lt;root&gt;&lt;province name=".."&gt;&lt;city name=".."&gt;&lt;district name=".." zipcode=".."/&gt;
 * &lt;/city&gt;&lt;/province&gt;&lt;/root&gt;. Cities outside a province and districts outside a
 * city are skipped.
 */
public class CityXmlParser extends DefaultHandler {
    private List<ProvinceModel> provinceList = new ArrayList<>();
    private ProvinceModel province;
    private CityModel city;

    /**
     * The provinces in file order; an ArrayList, which AreaView casts it to.
     */
    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startDocument() throws SAXException {
        provinceList = new ArrayList<>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        String tag = elementName(localName, qName);
        if ("province".equals(tag)) {
            province = new ProvinceModel(attributes.getValue("name"));
        } else if ("city".equals(tag)) {
            city = province == null ? null : new CityModel(attributes.getValue("name"));
        } else if ("district".equals(tag) && city != null) {
            city.getDistrictList().add(new DistanceModel(attributes.getValue("name")));
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        String tag = elementName(localName, qName);
        if ("city".equals(tag)) {
            if (city != null) {
                province.getCityList().add(city);
            }
            city = null;
        } else if ("province".equals(tag)) {
            if (province != null) {
                provinceList.add(province);
            }
            province = null;
        }
    }

    /**
     * Without namespace awareness the parser reports the name in qName only.
     */
    private static String elementName(String localName, String qName) {
        return localName == null || localName.length() == 0 ? qName : localName;
    }
}
