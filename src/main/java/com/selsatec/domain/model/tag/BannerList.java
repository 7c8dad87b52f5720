/*
 * Wraps one list of BannerModel entries, which stays null until setDataList assigns it.
 */
package com.selsatec.domain.model.tag;

import java.util.List;

public class BannerList
{
    private List<BannerModel> dataList;

    public List<BannerModel> getDataList()
    {
        return dataList;
    }

    public void setDataList(List<BannerModel> dataList)
    {
        this.dataList = dataList;
    }

}
