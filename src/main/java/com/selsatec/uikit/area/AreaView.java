/*
 * Shows a wheel picker of provinces, cities and districts and hands the chosen area to an
 * IAreaSelect callback as one string. Each call to showAreaSelect first reloads the three static
 * lists from the province_data.xml asset through getData, then gives them to the picker. The lists
 * are shared by every call, so a later load replaces the data an earlier picker indexes into. With
 * showNum 2 only two levels are filled; any other value shows all three.
 */
package com.selsatec.uikit.area;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.widget.Button;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.selsatec.uikit.R;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class AreaView {
    /**
     * 所有省
     */
    static ArrayList<ProvinceModel> options1Items = new ArrayList<>();
    /**
     * 所有市
     */
    static ArrayList<ArrayList<CityModel>> options2Items = new ArrayList<>();
    /**
     * 所有区
     */
    static ArrayList<ArrayList<ArrayList<DistanceModel>>> options3Items = new ArrayList<>();


    /// 区域选中
    public static  void showAreaSelect(final Context context, final int showNum, final IAreaSelect iAreaSelect)
    {
        final OptionsPickerView pvOptions = new OptionsPickerView(context);
        // Must run before setPicker so the picker gets freshly loaded lists; getData clears them
        // first, so repeated calls do not pile up entries.
        getData(context);
        //三级联动效果
        if (showNum == 2) {
            // Two-level mode gives the third wheel no data and starts at the first province and
            // its first city.
            pvOptions.setPicker(options1Items, options2Items,true);
            pvOptions.setSelectOptions(0, 0);
            pvOptions.setCyclic(false);//循环与否
        } else {
            // Three-level mode passes all lists, which getData keeps index-aligned:
            // options3Items[p][c] holds the districts of options2Items[p][c].
            pvOptions.setPicker(options1Items, options2Items,options3Items,true);
            pvOptions.setSelectOptions(0,0, 0);
            pvOptions.setCyclic(false,false,false);//循环与否
        }

        ((WheelView)pvOptions.findViewById(R.id.options1)).setTextSize(15);
        ((WheelView)pvOptions.findViewById(R.id.options2)).setTextSize(15);
        ((WheelView)pvOptions.findViewById(R.id.options3)).setTextSize(15);
        ((Button)pvOptions.findViewById(R.id.btnSubmit)).setTextSize(15);
        ((Button)pvOptions.findViewById(R.id.btnCancel)).setTextSize(15);
        //点选监听
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String tx;
                // In two-level mode every 省 and 市 is removed from the province text and every 市
                // from the city text, joined by a hyphen; e.g. 广东省 and 广州市 give 广东-广州.
                if (showNum == 2) {
                    //返回的分别是三个级别的选中位置
                    tx = options1Items.get(options1).getPickerViewText().replace("省","").replace("市","")
                            + "-" + options2Items.get(options1).get(option2).getPickerViewText().replace("市", "");

                } else {
                    // The three parts are joined with no separator, and the city part comes from
                    // String.valueOf on the CityModel object.
                    tx = options1Items.get(options1).getPickerViewText()
                            + String.valueOf(options2Items.get(options1).get(option2))
                            + options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                }

                // With a null callback the selection is dropped and nothing else happens.
                if (iAreaSelect != null)
                {
                    iAreaSelect.getSelectArea(tx);
                }
            }
        });
        pvOptions.show();//弹出选择页面
    }

    /**
     * Rebuilds the three static lists from the XML asset; on any exception it logs and leaves
     * whatever was filled so far, so the picker may show empty wheels.
     */
    static void getData(Context context)
    {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        AssetManager assetManager = context.getResources().getAssets();

        try {
            // The asset is parsed with a SAX handler, which collects provinces with their nested
            // cities and districts while the document streams through.
            InputStream input = assetManager.open("province_data.xml");
            //创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            //解析xml
            SAXParser parser = spf.newSAXParser();
            CityXmlParser cityParser = new CityXmlParser();
            parser.parse(input, cityParser);
            input.close();
            // 获取解析出来的数据
            options1Items = (ArrayList<ProvinceModel>) cityParser.getDataList();

            /**
             * 添加省份数据
             * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
             * PickerView会通过getPickerViewText方法获取字符串显示出来。
             */
            for (int i = 0; i < options1Items.size(); i++) {
                /**
                 * 添加城市数据
                 */
                ArrayList<CityModel> CityList = (ArrayList<CityModel>) options1Items.get(i).getCityList();
                // Adds the province's own city list object, so the city wheel and the province
                // model share one list.
                options2Items.add(CityList);

                // One entry per city, in city order, keeps district lists aligned with the city
                // indexes the listener receives.
                ArrayList<ArrayList<DistanceModel>> options3Items_List = new ArrayList<>();
                for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {
                    /**
                     * 添加地区数据
                     */
                    ArrayList<DistanceModel> Province_AreaList = (ArrayList<DistanceModel>) options1Items.get(i).getCityList().get(c).getDistrictList();
                    options3Items_List.add(Province_AreaList);
                }
                options3Items.add(options3Items_List);
            }
        }catch(Exception e)
        {
            // Errors are only logged; the caller still shows the picker with the partial data.
            Log.e("area view",e.getMessage().toString());
        }

    }
}
