/*
 * Holds one question entry: its asker, content, tag, reward, flags, counters, timestamps, author
 * profile and answers, each with a getter and setter. Most int flags are returned unchanged.
 * getIsAnonymous is the exception: it turns the stored int into a boolean. No field is derived
 * from another, so tagId and tag, or answerNumber and answerList, are set separately and can
 * disagree.
 */
package com.selsatec.domain.model.zen;

import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.domain.model.tag.Tag;
import com.selsatec.domain.model.user.ProfileModel;

import java.util.List;

public class ZenQAModel
{
    /**
     * The int and long fields default to 0 when they are never set, so a zero id or count cannot
     * be told apart from a missing one.
     */
    private int id;
    private int askerId;
    private String content;
    private int tagId;
    private String summary;
    /**
     * Kept as a double and returned as stored; this class does no rounding.
     */
    private double reward;
    private int assignId;
    private int isAnonymous;
    private int isFree;
    private int isHot;
    private int isRec;
    private int status;
    /**
     * Both timestamps are plain longs, and this class sets no unit for them; it only stores and
     * returns them.
     */
    private long createTime;
    private long updateTime;
    /**
     * The nested tag and profile objects stay null unless set, unlike the primitive fields beside
     * them, which default to 0.
     */
    private Tag tag;
    private ProfileModel profile;
    private int commentNumber;
    private int followNumber;
    /**
     * Typed as Object, so its runtime type depends on whatever was set or parsed into it, and
     * callers must check or cast it before use.
     */
    private Object param;
    private int questionIsFollow;
    private int payRecord;
    private int answerNumber;
    /**
     * Stays null until setAnswerList runs. answerNumber is stored on its own and is not kept equal
     * to this list's size.
     */
    private List<AnswerQuestionModel> answerList;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getAskerId()
    {
        return askerId;
    }

    public void setAskerId(int askerId)
    {
        this.askerId = askerId;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public int getTagId()
    {
        return tagId;
    }

    public void setTagId(int tagId)
    {
        this.tagId = tagId;
    }

    public String getSummary()
    {
        return summary;
    }

    public void setSummary(String summary)
    {
        this.summary = summary;
    }

    public double getReward()
    {
        return reward;
    }

    public void setReward(double reward)
    {
        this.reward = reward;
    }

    public int getAssignId()
    {
        return assignId;
    }

    public void setAssignId(int assignId)
    {
        this.assignId = assignId;
    }

    /**
     * Returns true only when the stored value is exactly 1, so 0, 2 and -1 all read as false. The
     * matching setter still takes the raw int.
     */
    public boolean getIsAnonymous()
    {
        return isAnonymous == 1;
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

    public int getIsHot()
    {
        return isHot;
    }

    public void setIsHot(int isHot)
    {
        this.isHot = isHot;
    }

    public int getIsRec()
    {
        return isRec;
    }

    public void setIsRec(int isRec)
    {
        this.isRec = isRec;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public long getUpdateTime()
    {
        return updateTime;
    }

    public void setUpdateTime(long updateTime)
    {
        this.updateTime = updateTime;
    }

    public Tag getTag()
    {
        return tag;
    }

    public void setTag(Tag tag)
    {
        this.tag = tag;
    }

    public ProfileModel getProfile()
    {
        return profile;
    }

    public void setProfile(ProfileModel profile)
    {
        this.profile = profile;
    }

    public int getCommentNumber()
    {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber)
    {
        this.commentNumber = commentNumber;
    }

    public int getFollowNumber()
    {
        return followNumber;
    }

    public void setFollowNumber(int followNumber)
    {
        this.followNumber = followNumber;
    }

    public Object getParam()
    {
        return param;
    }

    public void setParam(Object param)
    {
        this.param = param;
    }

    public int getQuestionIsFollow()
    {
        return questionIsFollow;
    }

    public void setQuestionIsFollow(int questionIsFollow)
    {
        this.questionIsFollow = questionIsFollow;
    }

    public int getPayRecord()
    {
        return payRecord;
    }

    public void setPayRecord(int payRecord)
    {
        this.payRecord = payRecord;
    }

    public int getAnswerNumber()
    {
        return answerNumber;
    }

    public void setAnswerNumber(int answerNumber)
    {
        this.answerNumber = answerNumber;
    }

    public List<AnswerQuestionModel> getAnswerList()
    {
        return answerList;
    }

    public void setAnswerList(List<AnswerQuestionModel> answerList)
    {
        this.answerList = answerList;
    }
}
