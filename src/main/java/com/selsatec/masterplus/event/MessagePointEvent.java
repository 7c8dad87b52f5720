/*
 * Immutable set of three flags, for followed items, comments and new questions, all set by the
 * constructor; the false initializers are always overwritten, so every flag comes from the caller.
 */
package com.selsatec.masterplus.event;

/**
 * 消息提示
 */
public class MessagePointEvent {
    private boolean myFollow = false;
    private boolean comment = false;
    private boolean newQuestion = false;

    public MessagePointEvent(boolean myFollow, boolean comment, boolean newQuestion) {
        this.myFollow = myFollow;
        this.comment = comment;
        this.newQuestion = newQuestion;
    }

    public boolean isMyFollow() {
        return myFollow;
    }

    public boolean isComment() {
        return comment;
    }

    public boolean isNewQuestion() {
        return newQuestion;
    }
}
