/*
 * Converts follower profiles into UserViewModel items and keeps them both in its own list and in
 * the FansAdapter. setUserVMs replaces the list and hands the adapter a copy, while addUserVMs
 * appends one batch to both.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.view.business.master.FansAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝的情况
 */

public class FansViewModel extends BaseObservable {
    private List<UserViewModel> userVMs;
    private FansAdapter fansAdapter;

    @Bindable
    public boolean isShowFansResult() {
        // False before the first setUserVMs, while the list is still null, and also after an empty
        // result.
        if (userVMs != null && userVMs.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public FansAdapter getFansAdapter() {
        return fansAdapter;
    }

    public void setFansAdapter(FansAdapter adapter) {
        this.fansAdapter = adapter;
    }

    public void setUserVMs(List<ProfileModel> profileMs) {
        List<UserViewModel> models = new ArrayList<>();
        for (ProfileModel profileM : profileMs) {
            models.add(new UserViewModel(profileM));
        }
        this.userVMs = models;
        if (fansAdapter != null) {
            fansAdapter.setUserViewModels(new ArrayList<>(userVMs));
        }
    }

    public void addUserVMs(List<ProfileModel> profileMs) {
        List<UserViewModel> models = new ArrayList<>();
        for (ProfileModel profileM : profileMs) {
            models.add(new UserViewModel(profileM));
        }
        // Requires an earlier setUserVMs; until then userVMs is null and addAll throws
        // NullPointerException.
        this.userVMs.addAll(models);
        if (fansAdapter != null) {
            fansAdapter.addUserViewModels(models);
        }
    }
}
