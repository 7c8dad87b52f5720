/*
 * Holds one notification as private fields with getters. question is the only field with a setter,
 * so it is the only part code outside the class can replace after the model is made. The single
 * type field decides which of the nested members carries data, so readers branch on getType before
 * using them.
 */
package com.selsatec.domain.model.message;

import com.selsatec.domain.model.live.LiveModel;
import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.zen.CommentModel;
import com.selsatec.domain.model.zen.ZenQAModel;

/**
 * One notification. type tells what it is about; isRead is 1 once read. Only the member that
 * matches the type (question, live, answer, comment) is filled.
 */
public class MessageModel {

    /**
     * Ids here are int while LiveModel uses long ids, so a value above Integer.MAX_VALUE cannot
     * fit in these fields.
     */
    private int id;
    private int accountId;
    private int type;
    private String message;
    /**
     * An int flag, not a boolean: test it for equality with 1 rather than for truth.
     */
    private int isRead;
    private int originId;
    private long createTime;
    private long updateTime;
    /**
     * origin and originId sit side by side; the class itself does not check that they refer to the
     * same profile.
     */
    private ProfileModel origin;
    private ZenQAModel question;
    private LiveModel live;
    private AnswerQuestionModel answer;
    /**
     * comment and targetComment share one type; only the field they sit in tells them apart.
     */
    private CommentModel comment;
    private CommentModel targetComment;

    public int getId() {
        return id;
    }

    public int getAccountId() {
        return accountId;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getOriginId() {
        return originId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public ProfileModel getOrigin() {
        return origin;
    }

    public ZenQAModel getQuestion() {
        return question;
    }

    public LiveModel getLive() {
        return live;
    }

    public AnswerQuestionModel getAnswer() {
        return answer;
    }

    public CommentModel getComment() {
        return comment;
    }

    public CommentModel getTargetComment() {
        return targetComment;
    }

    public void setQuestion(ZenQAModel question) {
        this.question = question;
    }
}
