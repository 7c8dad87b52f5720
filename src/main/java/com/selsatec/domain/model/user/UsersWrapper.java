/*
 * Holds one list of ProfileModel entries, which Gson reads from and writes to the JSON key
 * dataList. The list stays null until it is set.
 */
package com.selsatec.domain.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsersWrapper
{
    @SerializedName("dataList")
    private List<ProfileModel> dataList;

    public List<ProfileModel> getDataList()
    {
        return dataList;
    }

    public void setDataList(List<ProfileModel> dataList)
    {
        this.dataList = dataList;
    }
}
