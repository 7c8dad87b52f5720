/*
 * Bindable search result for a person, filled from a ProfileModel. nickname, level, avatar and
 * introduction are observable fields. follow is private and exposed through isFollow, and
 * setFollow notifies the binding so the toggle in followClick shows at once.
 */
package com.selsatec.masterplus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.uikit.BR;

public class SearchPersonViewModel extends BaseObservable {
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableInt userLevel = new ObservableInt();
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> introduce = new ObservableField<>();

    private boolean follow;

    public SearchPersonViewModel(ProfileModel profileModel) {
        this.nickname.set(profileModel.getNickname());
        this.userLevel.set(profileModel.getUserLevel());
        this.avatar.set(profileModel.getAvatar());
        this.introduce.set(profileModel.getIntroduce());
        // Any followId above 0 counts as followed; 0 or a negative value means not followed.
        this.setFollow(profileModel.getFollowId() > 0);
    }

    /**
     * Computed from userLevel on each read; setting userLevel notifies only its own observers, not
     * this property.
     */
    @Bindable
    public boolean isShowLevel() {
        return userLevel.get() > 0;
    }

    @Bindable
    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
        notifyPropertyChanged(BR.follow);
    }

    /**
     * Flips the local follow flag and notifies; the View argument is not used.
     */
    public void followClick(View view) {
        setFollow(!follow);
    }

    /**
     * Package-private contract for any type that can produce a SearchPersonViewModel.
     */
    interface Transform {
        SearchPersonViewModel toSearchPersonViewModel();
    }

}
