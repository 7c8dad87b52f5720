/*
 * Extends ProfileModel with three long values: examineId, questionNumber and liveNumber. Each has
 * a plain getter and setter. Because they are primitives, each reads as 0 until it is set.
 */
package com.selsatec.domain.model.user;

public class MyHomeModel extends ProfileModel

{
    private long examineId;
    private long questionNumber;
    private long liveNumber;

    public long getExamineId()
    {
        return examineId;
    }

    public void setExamineId(long examineId)
    {
        this.examineId = examineId;
    }

    public long getQuestionNumber()
    {
        return questionNumber;
    }

    public void setQuestionNumber(long questionNumber)
    {
        this.questionNumber = questionNumber;
    }

    public long getLiveNumber()
    {
        return liveNumber;
    }

    public void setLiveNumber(long liveNumber)
    {
        this.liveNumber = liveNumber;
    }
}
