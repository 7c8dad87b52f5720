/*
 * Wraps a Tag for data binding and exposes its name; the tag is fixed at construction and must be
 * non-null for getName.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;

import com.selsatec.domain.model.tag.Tag;

public class TagViewModel extends BaseObservable {

    private final Tag mModel;

    public TagViewModel(Tag model) {
        mModel = model;

    }

    public Tag getModel() {
        return mModel;
    }

    public String getName() {
        return mModel.getName();
    }

}
