/*
 * Holds one list of Topic entries. The SerializedName annotation ties its JSON key to dataList, so
 * renaming the field does not change the key Gson uses.
 */
package com.selsatec.domain.model.tag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicList
{
    @SerializedName("dataList")
    private List<Topic> dataList;

    public List<Topic> getDataList()
    {
        return dataList;
    }

    public void setDataList(List<Topic> dataList)
    {
        this.dataList = dataList;
    }
}
