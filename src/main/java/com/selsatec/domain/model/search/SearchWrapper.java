/*
 * Groups four lists of search results by kind: people, messages, question entries and live
 * entries. Each list is set and read through its own accessor pair, and no list depends on
 * another. The fields carry an s prefix that the accessor names drop, so setPersonModels writes
 * sPersonModels, and so on for the rest. toString reports only how many entries each list holds,
 * not what they contain.
 */
package com.selsatec.domain.model.search;

import com.selsatec.domain.model.live.LiveModel;
import com.selsatec.domain.model.message.MessageListModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.zen.ZenQAModel;

import java.util.List;

public class SearchWrapper
{
    /**
     * None of the four lists is initialized, so each getter returns null until its setter has run.
     */
    private List<ProfileModel>  sPersonModels;
    private List<MessageListModel> sMessageModels;
    private List<ZenQAModel> sZenModels;
    private List<LiveModel> sLiveModels;

    public List<ProfileModel> getPersonModels()
    {
        return sPersonModels;
    }

    public void setPersonModels(List<ProfileModel> sPersonModels)
    {
        this.sPersonModels = sPersonModels;
    }

    public List<MessageListModel> getMessageModels()
    {
        return sMessageModels;
    }

    public void setMessageModels(List<MessageListModel> sMessageModels)
    {
        this.sMessageModels = sMessageModels;
    }

    public List<ZenQAModel> getZenModels()
    {
        return sZenModels;
    }

    public void setZenModels(List<ZenQAModel> sZenModels)
    {
        this.sZenModels = sZenModels;
    }

    public List<LiveModel> getLiveModels()
    {
        return sLiveModels;
    }

    public void setLiveModels(List<LiveModel> sLiveModels)
    {
        this.sLiveModels = sLiveModels;
    }

    /**
     * Calls size() on every list that is set; an unset list prints as null. Label and count are
     * joined with no separator; three persons print as "sPersonModels.size3".
     */
    @Override
    public String toString()
    {
        return "SearchWrapper{"
                + "sPersonModels.size"
                + (sPersonModels == null ? "null" : sPersonModels.size())
                + ", sMessageModels.size"
                + (sMessageModels == null ? "null" : sMessageModels.size())
                + ", sZenModels.size"
                + (sZenModels == null ? "null" : sZenModels.size())
                + ", sLiveModels.size"
                + (sLiveModels == null ? "null" : sLiveModels.size())
                + '}';
    }
}
