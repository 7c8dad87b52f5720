/*
 * Carries the fields of a question request: a list of strings, a tag id, a reward, an assigned id
 * and two int flags. It can be built empty and filled through setters, or filled in one step by
 * the six-argument constructor.
 */
package com.selsatec.domain.model.zen;

import java.util.List;

public class FreeQuestionRequestBody
{
    private List<String> param;
    /**
     * Declared as a boxed Integer, so it can hold null when set through setTagId or left unset
     * after the no-argument constructor.
     */
    private Integer tagId;
    private double reward;
    /**
     * A boxed Long that stays null unless a value is given, through either the constructor or
     * setAssignId.
     */
    private Long assignId;
    private int isAnonymous;
    private int isFree;

    public FreeQuestionRequestBody()
    {

    }

    /**
     * Takes tagId as a primitive int, so this path always stores a number and can never leave
     * tagId null. Pass the other fields as needed; assignId and param go in exactly as given.
     */
    public FreeQuestionRequestBody(
            List<String> param,
            int tagId,
            double reward,
            Long assignId,
            int isAnonymous,
            int isFree)
    {
        this.param = param;
        this.tagId = tagId;
        this.reward = reward;
        this.assignId = assignId;
        this.isAnonymous = isAnonymous;
        this.isFree = isFree;
    }

    public List<String> getParam()
    {
        return param;
    }

    public void setParam(List<String> param)
    {
        this.param = param;
    }

    public Integer getTagId()
    {
        return tagId;
    }

    public void setTagId(Integer tagId)
    {
        this.tagId = tagId;
    }

    public double getReward()
    {
        return reward;
    }

    public void setReward(double reward)
    {
        this.reward = reward;
    }

    public Long getAssignId()
    {
        return assignId;
    }

    public void setAssignId(Long assignId)
    {
        this.assignId = assignId;
    }

    public int getIsAnonymous()
    {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous)
    {
        this.isAnonymous = isAnonymous;
    }

    public int getIsFree()
    {
        return isFree;
    }

    public void setIsFree(int isFree)
    {
        this.isFree = isFree;
    }
}
