/*
 * Holds one answer: its author both as an id and as a full ProfileModel, the text and a shorter
 * summary, the creation time, and the like and comment counts. Every field is read-only except the
 * author profile, which setRespondent replaces.
 */
package com.selsatec.domain.model.zen;

import com.selsatec.domain.model.user.ProfileModel;

/**
 * One answer to a question: its author (respondent), text, summary and counters. isLiked is 1 when
 * the current user likes it.
 */
public class Answer {

    private int id;
    private int questionId;
    private long respondentId;
    private ProfileModel respondent;
    private String content;
    private String summary;
    private long createTime;
    private int isLiked;
    private int answerLikeNumber;
    private int answerCommentNumber;

    public int getId() {
        return id;
    }

    public int getQuestionId() {
        return questionId;
    }

    public long getRespondentId() {
        return respondentId;
    }

    public ProfileModel getRespondent() {
        return respondent;
    }

    public void setRespondent(ProfileModel respondent) {
        this.respondent = respondent;
    }

    public String getContent() {
        return content;
    }

    public String getSummary() {
        return summary;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Turns the stored int into a boolean that is true only for 1, so 0 or any other value,
     * including a field left at its default 0, reads as not liked.
     */
    public boolean getIsLiked() {
        return isLiked == 1;
    }

    public int getAnswerLikeNumber() {
        return answerLikeNumber;
    }

    public int getAnswerCommentNumber() {
        return answerCommentNumber;
    }
}
