/*
 * Adds the asker's profile and the question being answered to the fields inherited from Answer,
 * and declares Serializable.
 */
package com.selsatec.domain.model.master;

import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.zen.Answer;
import com.selsatec.domain.model.zen.ZenQAModel;

import java.io.Serializable;

public class AnswerQuestionModel extends Answer implements Serializable {

    private ProfileModel asker;//提问人profile
    private ZenQAModel question;//问题实体

    /**
     * getQuestioin and setQuestioin read and write the question field, so code must use that
     * spelling.
     */
    public ZenQAModel getQuestioin() {
        return question;
    }

    public void setQuestioin(ZenQAModel questioin) {
        this.question = questioin;
    }

    public ProfileModel getAsker() {
        return asker;
    }

    public void setAsker(ProfileModel asker) {
        this.asker = asker;
    }
}
