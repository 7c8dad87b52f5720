/*
 * Holds the data behind an answer-detail view: a bindable question and answer, a show-more flag,
 * and a comment list shared with a QuestionCommentAdapter. The question and answer setters take
 * either domain models, which they wrap, or ready view models, and each raises the matching
 * binding notification. Comments become CommentViewModel items with fromType 0, which renders a
 * referenced user as an "@name：" prefix. addCommentViewModels and removeViewModels use the adapter
 * directly, so it must be set before them, and addCommentViewModels also needs commentVMs from an
 * earlier setCommentViewModels.
 */
package com.selsatec.masterplus.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;

import com.selsatec.domain.model.zen.Answer;
import com.selsatec.domain.model.zen.CommentModel;
import com.selsatec.domain.model.zen.ZenQAModel;
import com.selsatec.masterplus.view.business.zen.QuestionCommentAdapter;

import java.util.ArrayList;
import java.util.List;
import com.selsatec.uikit.BR;

public class AnswerDetailViewModel extends BaseObservable {
    private QuestionViewModel question;
    private AnswerViewModel answer;
    private QuestionCommentAdapter commentAdapter;
    public List<CommentViewModel> commentVMs;
    List<String> strings = new ArrayList<>();
    public final ObservableBoolean isShowMore = new ObservableBoolean();

    @Bindable
    public QuestionViewModel getQuestion() {
        return question;
    }

    public void setQuestion(ZenQAModel question) {
        this.question = new QuestionViewModel(question);
        notifyPropertyChanged(BR.question);
    }

    public void setQuestion(QuestionViewModel question) {
        this.question = question;
        notifyPropertyChanged(BR.question);
    }

    @Bindable
    public AnswerViewModel getAnswer() {
        return answer;
    }

    public void setAnswer(Answer answer) {
        this.answer = new AnswerViewModel(answer);
        notifyPropertyChanged(BR.answer);
    }

    public void setAnswer(AnswerViewModel answer) {
        this.answer = answer;
        notifyPropertyChanged(BR.answer);
    }

    /**
     * An ObservableBoolean notifies its own observers, so flipping it needs no
     * notifyPropertyChanged call.
     */
    public void showMoreOrLess() {
        isShowMore.set(!isShowMore.get());
    }

    public QuestionCommentAdapter getCommentAdapter() {
        return commentAdapter;
    }

    public void setCommentAdapter(QuestionCommentAdapter adapter) {
        this.commentAdapter = adapter;
    }

    /**
     * Replaces commentVMs with a fresh list; if no adapter is set yet, only the field changes and
     * the adapter gets nothing from this call.
     */
    public void setCommentViewModels(Context context, List<CommentModel> comments) {
        List<CommentViewModel> models = new ArrayList<>();
        for (CommentModel commentModel : comments) {
            models.add(new CommentViewModel(context, commentModel, 0));
        }
        this.commentVMs = models;
        if (commentAdapter != null) {
            commentAdapter.setCommentViewModels(commentVMs);
        }
    }

    public void addCommentViewModels(Context context, List<CommentModel> data) {
        List<CommentViewModel> models = new ArrayList<>();
        for (CommentModel commentModel : data) {
            models.add(new CommentViewModel(context, commentModel, 0));
        }
        this.commentVMs.addAll(models);
        commentAdapter.addCommentViewModels(models);
    }

    /**
     * Removes the item from the adapter's own list, not from commentVMs, then redraws the whole
     * list with notifyDataSetChanged.
     */
    public void removeViewModels(CommentViewModel commentVMs) {
        commentAdapter.getCommentViewModels().remove(commentVMs);
        commentAdapter.notifyDataSetChanged();
    }
}
