/*
 * Holds one ZenQAModel for binding, along with two flags, isShowAll and haveMore, that bound views
 * read.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.zen.ZenQAModel;

import java.io.Serializable;

/**
 * 问答详情
 */

public class QuestionDetailViewModel  extends BaseObservable implements Serializable {

    public ObservableField<ZenQAModel> detailViewModel = new ObservableField<>();
    public ObservableBoolean isShowAll = new ObservableBoolean();
    public ObservableBoolean haveMore=new ObservableBoolean();

    /**
     * Loading a new model resets isShowAll to false and haveMore to true; within this class only
     * setShow changes isShowAll afterwards.
     */
    public void setdetailViewModel(ZenQAModel zenQA) {
        this.detailViewModel.set(zenQA);
        this.isShowAll.set(false);
        this.haveMore.set(true);
    }

    public void setShow(boolean show){
        this.isShowAll.set(show);
    }
}
