/*
 * Wraps a package-private list of HelpModel entries, which stays null until setDataList assigns
 * it.
 */
package com.selsatec.domain.model.user;

import java.util.List;

public class HelpList
{
    List<HelpModel>  dataList;

    public List<HelpModel> getDataList()
    {
        return dataList;
    }

    public void setDataList(List<HelpModel> dataList)
    {
        this.dataList = dataList;
    }
}
