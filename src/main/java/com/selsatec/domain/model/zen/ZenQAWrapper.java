/*
 * Holds a list of ZenQAModel entries. The SerializedName annotation makes Gson read and write it
 * under the JSON key qa_list instead of the field name.
 */
package com.selsatec.domain.model.zen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZenQAWrapper
{
    @SerializedName("qa_list")
    private List<ZenQAModel> zenQAModelList;

    public List<ZenQAModel> getZenQAModelList()
    {
        return zenQAModelList;
    }

    public void setZenQAModelList(List<ZenQAModel> zenQAModelList)
    {
        this.zenQAModelList = zenQAModelList;
    }
}
