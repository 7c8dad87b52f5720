/*
 * Holds three separately set lists of search results: LiveModel, ZenQAModel and ProfileModel
 * entries. Each list has a plain getter and setter, and toString prints the contents of all three.
 */
package com.selsatec.domain.model.search;

import com.selsatec.domain.model.live.LiveModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.zen.ZenQAModel;

import java.util.List;

public class SearchAllBean
{
    private List<LiveModel> liveList;
    private List<ZenQAModel> questionList;
    private List<ProfileModel> profileList;

    public List<LiveModel> getLiveList()
    {
        return liveList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through the getter.
     */
    public void setLiveList(List<LiveModel> liveList)
    {
        this.liveList = liveList;
    }

    public List<ZenQAModel> getQuestionList()
    {
        return questionList;
    }

    public void setQuestionList(List<ZenQAModel> questionList)
    {
        this.questionList = questionList;
    }

    public List<ProfileModel> getProfileList()
    {
        return profileList;
    }

    public void setProfileList(List<ProfileModel> profileList)
    {
        this.profileList = profileList;
    }

    /**
     * Builds on each list's own string form; string concatenation turns an unset list into "null",
     * so an empty bean prints without throwing.
     */
    @Override
    public String toString()
    {
        return "SearchAllBean{"
                + "liveList="
                + liveList
                + ", questionList="
                + questionList
                + ", profileList="
                + profileList
                + '}';
    }
}
