/*
 * Adapts a domain Answer into bindable fields: id, question id, summary, content and like state
 * are copied at construction, and the respondent is wrapped in a UserViewModel. The user can be
 * replaced later with a binding notification, and getTime exposes the creation time as raw numeric
 * text.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.selsatec.domain.model.zen.Answer;

import java.io.Serializable;
import com.selsatec.uikit.BR;

public class AnswerViewModel extends BaseObservable implements Serializable {
    public long id;
    private UserViewModel user;
    public final ObservableInt questionId = new ObservableInt();
    public final ObservableField<String> summary = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    private long createTime;
    public final ObservableBoolean isLike = new ObservableBoolean();

    public AnswerViewModel(Answer answerModel) {
        id = answerModel.getId();
        questionId.set(answerModel.getQuestionId());
        summary.set(answerModel.getSummary());
        content.set(answerModel.getContent());
        user = new UserViewModel(answerModel.getRespondent());
        createTime = answerModel.getCreateTime();
        isLike.set(answerModel.getIsLiked());
    }

    @Bindable
    public UserViewModel getUser() {
        return user;
    }

    public void setUser(UserViewModel user) {
        this.user = user;
        notifyPropertyChanged(BR.user);
    }

    /**
     * Leaves every observable empty and user null, so getUser returns null until setUser runs.
     */
    public AnswerViewModel() {
    }

    public long getId() {
        return id;
    }

    /**
     * No date formatting is applied; a createTime of 1500 becomes "1500".
     */
    @Bindable
    public String getTime() {
        return String.valueOf(createTime);
    }
}
