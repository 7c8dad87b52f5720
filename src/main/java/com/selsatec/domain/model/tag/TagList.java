/*
 * Holds a list of Tag entries in a field named dataList, read and written through getTagList and
 * setTagList.
 */
package com.selsatec.domain.model.tag;

import java.io.Serializable;
import java.util.List;

public class TagList implements Serializable
{
    private List<Tag> dataList;

    public void setTagList(List<Tag> tagList)
    {
        this.dataList = tagList;
    }

    public List<Tag> getTagList()
    {
        return dataList;
    }

}
