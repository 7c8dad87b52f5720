/*
 * Holds the question and live lists shown on a user's home page, plus the viewed user in an
 * observable field. Set methods convert domain models into item view models, replace the stored
 * list and pass it to the matching adapter. Add methods convert a batch, append it and pass only
 * the batch to the adapter. Unlike the search model, none of these methods notify data binding;
 * changes reach the screen only through the adapters. clear() empties both lists in place and
 * clears both adapters, and the adapters remain attached.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.selsatec.domain.model.live.LiveModel;
import com.selsatec.domain.model.zen.ZenQAModel;
import com.selsatec.masterplus.view.business.master.UserHomeAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserHomeViewModel extends BaseObservable {


    private UserHomeAdapter userHomeZenAdapter;
    private UserHomeAdapter userHomeLiveAdapter;

    /**
     * Public observable field bound directly by layouts and set by callers; nothing in this class
     * reads it.
     */
    public ObservableField<UserViewModel> user = new ObservableField<>();
    private List<QuestionViewModel> userHomeZenVMs;
    private List<LiveViewModel> userHomeLiveVMs;

    public UserHomeViewModel() {
    }

    public UserHomeAdapter getUserHomeZenAdapter() {
        return userHomeZenAdapter;
    }

    public void setUserHomeZenAdapter(UserHomeAdapter userHomeZenAdapter) {
        this.userHomeZenAdapter = userHomeZenAdapter;
    }

    public UserHomeAdapter getUserHomeLiveAdapter() {
        return userHomeLiveAdapter;
    }

    public void setUserHomeLiveAdapter(UserHomeAdapter userHomeLiveAdapter) {
        this.userHomeLiveAdapter = userHomeLiveAdapter;
    }

    /**
     * Each ZenQAModel becomes a QuestionViewModel; the adapter receives the same list instance
     * that is stored here.
     */
    public void setUserHomeZenVMs(List<ZenQAModel> userHomeZenMs) {
        List<QuestionViewModel> userHomeZenVMs = new ArrayList<>();
        for (ZenQAModel item : userHomeZenMs) {
            userHomeZenVMs.add(new QuestionViewModel(item));
        }

        this.userHomeZenVMs = userHomeZenVMs;

        if (userHomeZenAdapter != null) {
            userHomeZenAdapter.setQuestionViewModels(this.userHomeZenVMs);
        }
    }

    /**
     * Requires an earlier setUserHomeZenVMs, because the stored list is appended to without a null
     * check.
     */
    public void addUserHomeZenVMs(List<ZenQAModel> userHomeZenMs) {
        List<QuestionViewModel> userHomeZenVMs = new ArrayList<>();
        for (ZenQAModel item : userHomeZenMs) {
            userHomeZenVMs.add(new QuestionViewModel(item));
        }

        this.userHomeZenVMs.addAll(userHomeZenVMs);
        if (userHomeZenAdapter != null)
            userHomeZenAdapter.addQuestionViewModels(userHomeZenVMs);
    }

    /**
     * Same pattern as the question setter, using LiveViewModel for each LiveModel.
     */
    public void setUserHomeLiveVMs(List<LiveModel> userHomeLiveMs) {
        List<LiveViewModel> userHomeLiveVMs = new ArrayList<>();
        for (LiveModel item : userHomeLiveMs) {
            userHomeLiveVMs.add(new LiveViewModel(item));
        }
        this.userHomeLiveVMs = userHomeLiveVMs;
        if (userHomeLiveAdapter != null)
            userHomeLiveAdapter.setLiveViewModels(this.userHomeLiveVMs);
    }

    /**
     * Requires an earlier setUserHomeLiveVMs.
     */
    public void addUserHomeLiveVMs(List<LiveModel> userHomeLiveMs) {
        List<LiveViewModel> userHomeLiveVMs = new ArrayList<>();
        for (LiveModel item : userHomeLiveMs) {
            userHomeLiveVMs.add(new LiveViewModel(item));
        }

        this.userHomeLiveVMs.addAll(userHomeLiveVMs);
        if (userHomeLiveAdapter != null)
            userHomeLiveAdapter.addLiveViewModels(userHomeLiveVMs);
    }

    /**
     * Lists are emptied rather than set to null, so add methods still work after a clear.
     */
    public void clear() {
        if (userHomeZenVMs != null) userHomeZenVMs.clear();
        if (userHomeLiveVMs != null) userHomeLiveVMs.clear();
        if (userHomeZenAdapter != null) userHomeZenAdapter.clear();
        if (userHomeLiveAdapter != null) userHomeLiveAdapter.clear();
    }

}
