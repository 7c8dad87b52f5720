package com.selsatec.domain.model.master;

import com.selsatec.domain.model.PageBean;

/**
 * Binds the generic PageBean to AnswerQuestionModel items, adding no members.
 */
public class AnswerQuestionPageBean extends PageBean<AnswerQuestionModel> {
}
