/*
 * Converts a ZenQAModel into bindable question fields. The constructor works out the reward and
 * pay state from the free flag. It wraps the asker profile and the first answer in their own view
 * models and copies the tag name and counters. @Bindable getters derive display values from the
 * private fields, and setAnswer notifies both answer and answered because isAnswered depends on
 * it.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.selsatec.domain.model.zen.Answer;
import com.selsatec.domain.model.zen.ZenQAModel;
import com.selsatec.uikit.BR;

import java.io.Serializable;

/**
 * 问题，包含解答
 */

public class QuestionViewModel extends BaseObservable implements Serializable {

    public ObservableInt id = new ObservableInt();
    public ObservableBoolean isPpayRecord = new ObservableBoolean();
    public ObservableField<String> summary = new ObservableField<>();
    public ObservableField<String> tag = new ObservableField<>();// 标签名称
    public ObservableInt commentNumber = new ObservableInt();// 评论数
    public ObservableInt followNumber = new ObservableInt();// 关注数
    public ObservableBoolean isAnonymous = new ObservableBoolean();
    private long createTime;
    private double reward;// 悬赏金额，不是合法金额，不显示

    private UserViewModel asker;// 提问人
    private AnswerViewModel answer;// 解答

    public QuestionViewModel( ZenQAModel zenQAModel) {
        id.set(zenQAModel.getId());// 问题ID
        this.createTime = zenQAModel.getCreateTime();
        // A free question (flag 1) forces reward to 0, so isReward is false, and leaves
        // isPpayRecord at its default false. Otherwise reward comes from the model and payRecord
        // == 1 sets isPpayRecord.
        if (zenQAModel.getIsFree()==1) {// 免费问答
            this.reward = 0.00;// 不显示
        } else {
            this.reward = zenQAModel.getReward();
            this.isPpayRecord.set(zenQAModel.getPayRecord()==1);
        }
        summary.set(zenQAModel.getSummary());

        // asker and tag stay unset when the model has none; MessageDetailViewModel.getShowComment
        // reads the asker's nickname through getAsker.
        if (zenQAModel.getProfile() != null) {
            asker = new UserViewModel(zenQAModel.getProfile());
        }
        if (zenQAModel.getTag() != null) {
            tag.set(zenQAModel.getTag().getName());
        }

        // Only the first entry of the answer list is kept, cast to Answer; a null or empty list
        // leaves answer null, which makes isAnswered false.
        answer = zenQAModel.getAnswerList()!=null&&zenQAModel.getAnswerList().size()>0? new AnswerViewModel((Answer) zenQAModel.getAnswerList().get(0)):null;
        commentNumber.set(zenQAModel.getCommentNumber());
        followNumber.set(zenQAModel.getFollowNumber());
        isAnonymous.set(zenQAModel.getIsAnonymous());
    }

    @Bindable
    public UserViewModel getAsker() {
        return asker;
    }

    public void setAsker(UserViewModel asker) {
        this.asker = asker;
        notifyPropertyChanged(BR.asker);
    }

    @Bindable
    public AnswerViewModel getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerViewModel answer) {
        this.answer = answer;
        notifyPropertyChanged(BR.answer);
        notifyPropertyChanged(BR.answered);
    }

    /**
     * Returns the raw createTime as decimal digits, so 1500 becomes "1500"; no date formatting
     * happens here.
     */
    @Bindable
    public String getTime() {
        return String.valueOf(createTime);
    }

    /**
     * A paid question whose reward is 0 is also reported as having no reward.
     */
    @Bindable
    public boolean isReward() {
        return reward > 0;
    }

    @Bindable
    public boolean isAnswered() {
        return answer != null;
    }

    /**
     * Same drawable resource URI that MessageDetailViewModel stores in its defaultAvatar field.
     */
    @Bindable
    public String getDefaultAvatar() {
        return "android.resource://com.selsatec.masterplus/drawable/ic_avatar_default";
    }
}
