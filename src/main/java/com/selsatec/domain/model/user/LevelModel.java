/*
 * Holds four int values for a level: the level itself, a current record, a next record and a
 * difference. The class computes nothing, so difference is whatever the caller sets and is not
 * derived from nextRecord and nowRecord. All four values read as 0 until they are set.
 */
package com.selsatec.domain.model.user;

public class LevelModel
{
    private int level;
    private int nextRecord;
    private int nowRecord;
    private int difference;

    public int getLevel()
    {
        return level;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public int getNextRecord()
    {
        return nextRecord;
    }

    public void setNextRecord(int nextRecord)
    {
        this.nextRecord = nextRecord;
    }

    public int getNowRecord()
    {
        return nowRecord;
    }

    public void setNowRecord(int nowRecord)
    {
        this.nowRecord = nowRecord;
    }

    public int getDifference()
    {
        return difference;
    }

    public void setDifference(int difference)
    {
        this.difference = difference;
    }
}
